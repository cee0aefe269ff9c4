package text;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Text settings shared by the raw-resource readers. */
public final class TextConstants {
    public static final Charset CHARSET = StandardCharsets.UTF_8;

    private TextConstants() {
    }
}
