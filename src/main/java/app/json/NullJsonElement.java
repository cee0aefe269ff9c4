package app.json;

import com.google.gson.JsonElement;

/**
 * A class representing a Json null value.
 */
@SuppressWarnings("serial")
public final class NullJsonElement extends JsonElement {

    /**
     * Singleton instance of JSON null.
     */
    public static final NullJsonElement INSTANCE = new NullJsonElement();

    /** Singletons should be constructed by using the INSTANCE field. */
    @Deprecated
    public NullJsonElement() {
        super();
    }

    @Override
    public JsonElement deepCopy() {
        // Every NullJsonElement equals every other, so a copy can return the shared instance.
        return INSTANCE;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof NullJsonElement;
    }

    @Override
    public int hashCode() {
        // Constant per class, so instances that are equal also hash alike.
        return NullJsonElement.class.hashCode();
    }

}
