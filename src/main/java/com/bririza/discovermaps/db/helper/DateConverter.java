/*
 * Converts between java.sql.Date and epoch-millisecond Long values and passes null through in both
 * directions; for example, 0L maps to the epoch.
 */
package com.bririza.discovermaps.db.helper;

import java.sql.Date;

public final class DateConverter {
    public final Date fromTimestamp(Long value) {
        return value == null ? null : new Date(value.longValue());
    }

    public final Long dateToTimestamp(Date date) {
        return date == null ? null : Long.valueOf(date.getTime());
    }
}
