package app.json;

import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;

import java.lang.reflect.Type;

/**
 * Custom serializer for Json.
 *
 * @param <T> type for which the serializer is being registered
 */
public interface JsonSerializer<T> {

    /**
     * Called during serialization for a value of the registered type.
     *
     * @param src the object that needs to be converted to Json.
     * @param typeOfSrc the actual type of the source object.
     * @return a JsonElement corresponding to the specified object.
     */
    public JsonElement serialize(T src, Type typeOfSrc, JsonSerializationContext context);
}
