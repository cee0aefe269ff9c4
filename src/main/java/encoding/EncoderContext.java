/*
 * Receives one field value at a time, keyed by a FieldDescriptor. Every add returns a context so
 * calls can be chained, and any add may throw IOException.
 */
package encoding;

import java.io.IOException;

public interface EncoderContext {
    EncoderContext add(FieldDescriptor fieldDescriptor, int value) throws IOException;

    EncoderContext add(FieldDescriptor fieldDescriptor, long value) throws IOException;

    EncoderContext add(FieldDescriptor fieldDescriptor, Object value) throws IOException;

    EncoderContext add(FieldDescriptor fieldDescriptor, boolean value) throws IOException;
}
