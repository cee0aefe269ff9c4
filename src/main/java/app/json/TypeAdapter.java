package app.json;

import com.google.gson.internal.bind.JsonTreeReader;
import com.google.gson.internal.bind.JsonTreeWriter;

import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;

/**
 * Converts Java objects to and from JSON.
 */
public abstract class TypeAdapter<T> {

    /**
     * Writes {@code value} to {@code out}.
     *
     * @param out the Json writer to write to
     * @param value the object to write. May be null.
     */
    public abstract void write(JsonWriter out, T value) throws IOException;

    /**
     * Reads the next value from a Json reader and converts it to the corresponding object.
     *
     * @param in the Json reader to read from.
     * @return the converted Java object; may be null.
     */
    public abstract T read(JsonReader in) throws IOException;

    /**
     * Converts {@code value} to a Json tree.
     *
     * @param value the Java object to convert. May be null.
     * @return the converted Json tree.
     */
    public final JsonElement toJsonTree(T value) {
        try {
            // keeps the IOException handler reachable; write may still raise one at run time
            if (false) {
                throw (IOException) null;
            }
            JsonTreeWriter jsonWriter = new JsonTreeWriter();
            write(jsonWriter, value);
            // Anything left on the stack means a container was opened but not closed, so there is
            // no single complete element.
            return jsonWriter.get();
        } catch (IOException e) {
            // Turns the checked IOException into an unchecked JsonIOException for callers.
            throw new JsonIOException(e);
        }
    }

    /**
     * Wraps this adapter so that Json nulls are read as null and null values are written as Json null.
     */
    public final TypeAdapter<T> nullSafe() {
        return new TypeAdapter<T>() {

            @Override
            public T read(JsonReader reader) throws IOException {
                // The null token is consumed so the reader moves past it before returning.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    return null;
                }
                return TypeAdapter.this.read(reader);
            }

            @Override
            public void write(JsonWriter writer, T value) throws IOException {
                // The wrapped adapter never receives a null value.
                if (value == null) {
                    writer.nullValue();
                } else {
                    TypeAdapter.this.write(writer, value);
                }
            }
        };
    }

    /**
     * Converts {@code value} to a Json document string.
     *
     * @param value the Java object to convert.
     * @return the converted Json string.
     */
    public final String toJson(T value) {
        StringWriter stringWriter = new StringWriter();
        try {
            // keeps the IOException handler reachable; write may still raise one at run time
            if (false) {
                throw (IOException) null;
            }
            toJson(stringWriter, value);
        } catch (IOException e) {
            throw new AssertionError(e); // No I/O writing to a StringWriter.
        }
        return stringWriter.toString();
    }

    /**
     * Converts {@code value} to a Json document and writes it to {@code out}.
     *
     * @param out the stream to write the Json document to.
     * @param value the Java object to convert.
     */
    public final void toJson(Writer out, T value) throws IOException {
        // Neither flushes nor closes out; the caller owns the stream.
        write(new JsonWriter(out), value);
    }

    /**
     * Converts {@code json} to a Java Object.
     *
     * @param json the string containing a Json representation of the Java object to convert.
     * @return the converted object.
     */
    public final T fromJson(String json) throws IOException {
        // A null json fails in the StringReader constructor with a NullPointerException.
        return fromJson(new StringReader(json));
    }

    /**
     * Converts {@code json} to a Java Object.
     *
     * @param json the stream containing a Json representation of the Java object to convert.
     * @return the converted object.
     */
    public final T fromJson(Reader json) throws IOException {
        return read(new JsonReader(json));
    }

    /**
     * Converts {@code jsonTree} to a Java Object.
     *
     * @param jsonTree the Json element to convert.
     * @return the converted object.
     */
    public final T fromJsonTree(JsonElement jsonTree) {
        try {
            // keeps the IOException handler reachable; read may still raise one at run time
            if (false) {
                throw (IOException) null;
            }
            // Reads from the in-memory tree; an IOException is wrapped as in toJsonTree.
            return read(new JsonTreeReader(jsonTree));
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }
}
