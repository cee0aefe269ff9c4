/*
 * Stand-in for the app's REST backend: reads one part of a multipart/form-data body (the image
 * upload of the profile photo).
 */
package backend;

import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Finds a named part in a multipart/form-data body. */
final class Multipart {

    static final class Part {
        String filename;
        byte[] data;
    }

    private Multipart() {
    }

    static Part part(String contentType, byte[] body, String name) {
        if (contentType == null || body == null) {
            return null;
        }
        Matcher boundaryMatch = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!boundaryMatch.find()) {
            return null;
        }
        byte[] boundary = ("--" + boundaryMatch.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int headersStart = start + boundary.length + 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            if (headersEnd < 0) {
                return null;
            }
            int next = indexOf(body, boundary, headersEnd + 4);
            if (next < 0) {
                return null;
            }
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            Matcher nameMatch = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (nameMatch.find() && nameMatch.group(1).equals(name)) {
                Part part = new Part();
                Matcher fileMatch = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
                part.filename = fileMatch.find() ? fileMatch.group(1) : null;
                int dataEnd = next - 2;
                part.data = new byte[Math.max(0, dataEnd - (headersEnd + 4))];
                System.arraycopy(body, headersEnd + 4, part.data, 0, part.data.length);
                return part;
            }
            start = next;
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
