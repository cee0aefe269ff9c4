/*
 * Migration that adds a nullable payload_encoding text column to events, leaving it NULL in rows
 * already stored.
 */
package app.storage;

import android.database.sqlite.SQLiteDatabase;

public final class EventsPayloadEncodingMigration
implements DbSchema.Migration {
    public static final EventsPayloadEncodingMigration INSTANCE = new EventsPayloadEncodingMigration();

    @Override
    public final void migrate(SQLiteDatabase sQLiteDatabase) {
        sQLiteDatabase.execSQL("ALTER TABLE events ADD COLUMN payload_encoding TEXT");
    }
}
