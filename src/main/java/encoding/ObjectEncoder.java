/*
 * Writes one value of type TValue into a given encoding context.
 */
package encoding;

import java.io.IOException;

public interface ObjectEncoder<TValue, TContext> {
    void encode(TValue value, TContext context) throws IOException;
}
