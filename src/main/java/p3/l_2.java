/*
 * Collects form-style pairs into a caller-owned list, URL-encoding each value as UTF-8 but leaving
 * keys unchanged.
 */
package p3;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Locale;

public class l_2 implements k_2.e_2 {

    /**
     * Holds the caller's list itself, so each added pair shows up there.
     */
    public final ArrayList a;

    public l_2(final k_2 request, final ArrayList list) {
        this.a = list;
    }

    @Override
    public void a(final String key, final String value) throws UnsupportedEncodingException {
        // For example, key "q" with value "a b" adds "q=a+b".
        a.add(
                String.format(Locale.US, "%s=%s", key,
                        URLEncoder.encode(value, "UTF-8")));
    }
}
