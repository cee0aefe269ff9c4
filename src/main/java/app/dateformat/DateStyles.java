/*
 * Two mutable static integers, one for a date style and one for a time style.
 */
package app.dateformat;

public final class DateStyles {
    public static int dateStyle;
    public static int timeStyle;
}
