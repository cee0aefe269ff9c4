/*
 * Wraps one AppDatabase reference in a final field so it can be passed around as a single object.
 */
package app.location.tasks;

import com.bririza.discovermaps.db.database.AppDatabase;

public final class DatabaseHolder {
    public final AppDatabase database;

    public DatabaseHolder(AppDatabase appDatabase) {
        this.database = appDatabase;
    }
}
