package app.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

/**
 * Custom deserializer for Json.
 *
 * @param <T> type for which the deserializer is being registered
 */
public interface JsonDeserializer<T> {

    /**
     * Called during deserialization for a value of the registered type.
     *
     * @param json The Json data being deserialized
     * @param typeOfT The type of the Object to deserialize to
     * @return a deserialized object of the specified type typeOfT
     */
    public T deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context);
}
