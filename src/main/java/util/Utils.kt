@file:JvmName("Utils")

package util

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.database.Cursor
import android.util.Log
import com.bririza.discovermaps.R
import java.util.Calendar

/**
 * A null errorMessage becomes the message "null".
 */
fun checkArgument(expression: Boolean, errorMessage: Any?) {
  if (!expression) {
    throw IllegalArgumentException(errorMessage.toString())
  }
}

/**
 * Ensures that an `int` argument is non-negative.
 *
 * @throws IllegalArgumentException if the `int` argument is negative.
 */
fun checkNonNegative(value: Int): Int {
  if (value < 0) {
    throw IllegalArgumentException()
  }
  return value
}

/**
 * Ensures that an `int` argument is non-negative.
 *
 * @throws IllegalArgumentException with the given message if the `int` argument is negative.
 */
fun checkNonNegativeWithMessage(value: Int, message: String): Int {
  if (value < 0) {
    throw IllegalArgumentException(message)
  }
  return value
}

/**
 * Ensures that an object reference is not null, and throws a [NullPointerException] with the
 * given message if it is null.
 *
 * @return the non-null reference that was validated.
 */
fun <T> checkNotNull(reference: T?, errorMessage: Any?): T {
  if (reference == null) {
    throw NullPointerException(errorMessage.toString())
  }
  return reference
}

/**
 * Ensures the truth of an expression involving the state of the calling instance.
 *
 * @param expression a boolean expression
 * @throws IllegalStateException if `expression` is false
 */
fun checkState(expression: Boolean, message: String) {
  if (!expression) {
    throw IllegalStateException(message)
  }
}

/** Logs a message at the debug level */
fun logDebug(tag: String, format: String, arg: Any?) {
    Log.d(buildTag(tag), String.format(format, arg))
}

/** Logs a message at the debug level */
fun logDebug(tag: String, format: String, vararg args: Any?) {
    Log.d(buildTag(tag), String.format(format, *args))
}

/*** Logs an error. */
fun logError(tag: String, message: String, t: Throwable?) {
    Log.e(buildTag(tag), message, t)
}

/** See also [getColumnIndexOrThrowSafe]. */
fun getColumnIndexSafe(c: Cursor, columnName: String): Int {
    val index = c.getColumnIndex(columnName)
    // Retries with the name wrapped in grave accents. Returns -1 if neither form is found.
    return if (index >= 0) index else c.getColumnIndex("`$columnName`")
}

/**
 * Equivalent to [Cursor.getColumnIndexOrThrow] but checks for
 * surrounding grave accents (`) on failure.
 */
fun getColumnIndexOrThrowSafe(c: Cursor, columnName: String): Int {
    val index = c.getColumnIndex(columnName)
    // Throws IllegalArgumentException only if neither the plain nor the quoted name exists.
    return if (index >= 0) index else c.getColumnIndexOrThrow("`$columnName`")
}

fun getToday(): Calendar {
  val today = Calendar.getInstance()
  clearTime(today)
  return today
}

/**
 * Formats a calendar's month+year string
 *
 * @param calendar Calendar containing month of display
 * @param context Context
 *
 * @return String representation of month+year for calendar
 */
fun formatMonthYear(calendar: Calendar, context: Context): String {
  // Calendar.MONTH is zero-based, so the array must list twelve months starting with January.
  // MONTH 2 picks the third entry. Month and year are separated by two spaces.
  return String.format(
    "%s  %s",
    context.resources.getStringArray(R.array.material_calendar_months_array)[calendar[Calendar.MONTH]],
    calendar[Calendar.YEAR]
  )
}

/**
 * "Foo" becomes "TransportRuntime.Foo".
 */
fun buildTag(scope: String): String {
  return "TransportRuntime.$scope"
}

/** Logs an info message. */
fun logInfo(tag: String, message: String) {
  Log.i(buildTag(tag), message)
}

/**
 * Compares by month only. Both clones are moved to day 1 at midnight, so other dated day 3 of the
 * previous month gives true, while any day of the same month gives false. A null argument gives
 * false, and the callers' calendars are not modified.
 */
fun isBeforeMonth(calendar: Calendar?, other: Calendar?): Boolean {
    if (calendar == null || other == null) {
        return false
    }

    val c=calendar.clone() as Calendar
    clearTime(c)

    val o=other.clone() as Calendar
    clearTime(o)

    c[Calendar.DAY_OF_MONTH] = 1
    o[Calendar.DAY_OF_MONTH] = 1
    return o.before(c)
}



/**
 * Inserts a no-op animator at index 0 of the caller's list, whose duration is the latest end time.
 * For (startDelay 100, duration 200) and (0, 250), that duration is 300. An empty list yields
 * duration 0.
 */
fun playAnimatorsTogether(animatorSet: AnimatorSet, animatorList: MutableList<Animator>) {
    var minimumDuration: Long = 0
    val size = animatorList.size
    for (i in 0 until size) {
        val current = animatorList[i]
        val endTime = current.startDelay + current.duration
        minimumDuration = Math.max(minimumDuration, endTime)
    }
    val mDateAnimator = ValueAnimator.ofInt(0, 0)
    mDateAnimator.duration = minimumDuration
    animatorList.add(0, mDateAnimator)
    animatorSet.playTogether(animatorList)
}
/**
 * Mutates and returns the same instance. HOUR_OF_DAY clears the hour regardless of AM/PM.
 */
fun clearTime(calendar: Calendar): Calendar {
    calendar[Calendar.HOUR_OF_DAY] = 0
    calendar[Calendar.MINUTE] = 0
    calendar[Calendar.SECOND] = 0
    calendar[Calendar.MILLISECOND] = 0
    return calendar
}
/** Given a class that may be a primitive Java type, returns the corresponding wrapper type; other classes are returned unchanged. */
@Suppress("UNCHECKED_CAST")
fun <T> toWrapperClass(c: Class<T>): Class<T> {
    return if (c == Int::class.javaPrimitiveType) {
        Int::class.javaObjectType as Class<T>
    } else if (c == Float::class.javaPrimitiveType) {
        Float::class.javaObjectType as Class<T>
    } else if (c == Byte::class.javaPrimitiveType) {
        Byte::class.javaObjectType as Class<T>
    } else if (c == Double::class.javaPrimitiveType) {
        Double::class.javaObjectType as Class<T>
    } else if (c == Long::class.javaPrimitiveType) {
        Long::class.javaObjectType as Class<T>
    } else if (c == Char::class.javaPrimitiveType) {
        Char::class.javaObjectType as Class<T>
    } else if (c == Boolean::class.javaPrimitiveType) {
        Boolean::class.javaObjectType as Class<T>
    } else if (c == Short::class.javaPrimitiveType) {
        Short::class.javaObjectType as Class<T>
    } else if (c == Void.TYPE) {
        Void::class.java as Class<T>
    } else {
        c
    }
}
