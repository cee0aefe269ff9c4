/*
 * Tests two Utils calendar helpers under Robolectric, which supplies the Context that
 * formatMonthYear needs. formatMonthYear must render 15 March 2024 as the month name, two spaces
 * and the year. isBeforeMonth must compare only year and month, return false for a null first
 * calendar, and leave its argument's hour untouched.
 */
package util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;
import android.app.Application;
import java.util.Calendar;
import java.util.GregorianCalendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The calendar rules the date pickers rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UtilsTest {

    @Test
    public void monthTitleUsesTheMonthNamesFromJanuary() {
        Calendar march = new GregorianCalendar(2024, Calendar.MARCH, 15);
        // Calendar.MARCH is 2, so a list of names that starts at January gives "March" for index
        // 2.
        assertEquals("March  2024", Utils.formatMonthYear(march, RuntimeEnvironment.getApplication()));
    }

    @Test
    public void beforeMonthComparesMonthsOnly() {
        Calendar march = new GregorianCalendar(2024, Calendar.MARCH, 1, 10, 0);
        // With March first and February second the result is true, so the second calendar's month
        // is the one tested for coming earlier.
        assertTrue(Utils.isBeforeMonth(march, new GregorianCalendar(2024, Calendar.FEBRUARY, 28)));
        // Same month, later day: the result is false, because days are ignored.
        assertFalse(Utils.isBeforeMonth(march, new GregorianCalendar(2024, Calendar.MARCH, 31)));
        assertFalse(Utils.isBeforeMonth(null, march));
        // The hour is still 10, so isBeforeMonth must not clear time fields on the calendar it is
        // passed.
        assertEquals(10, march.get(Calendar.HOUR_OF_DAY));
    }
}
