package app.util.locale;

import java.util.Locale;

/**
 * Holds a fixed locale constant.
 */

public class LocaleConstants {

    /**
     * Text formatted with this ignores the device locale.
     */
    public static final Locale US_LOCALE = Locale.US;
}
