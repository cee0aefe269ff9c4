/*
 * Gives each thread its own UTF-8 Charset, created lazily on that thread's first get.
 */
package app.buffer;

import java.nio.charset.Charset;

public final class Utf8CharsetHolder extends ThreadLocal<Charset> {
    @Override
    public final Charset initialValue() {
        return Charset.forName("UTF-8");
    }
}
