package app.json;

import java.lang.reflect.Type;

/**
 * Creates instances of a type, for example where the type has no no-arg constructor.
 */
public interface InstanceCreator<T> {

    /**
     * Creates an instance of type {@code type}.
     *
     * @param type the type of the object to instantiate
     * @return an instance of {@code type}
     */
    public T create(Type type);
}
