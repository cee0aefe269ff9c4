/*
 * Appends base and then add to sb, and returns all of sb's text, including anything it held
 * before.
 */
package ar;

public final class StringBuilderUtil {
    public static String appendChar(StringBuilder sb,  String base, char add) {
        sb.append(base);
        sb.append(add);
        return sb.toString();
    }
}
