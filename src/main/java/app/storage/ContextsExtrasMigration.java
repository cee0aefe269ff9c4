/*
 * Migration that gives transport_contexts a nullable extras BLOB and moves its unique key from
 * backend and priority to backend, priority and extras.
 */
package app.storage;

import android.database.sqlite.SQLiteDatabase;

public final class ContextsExtrasMigration
implements DbSchema.Migration {
    public static final ContextsExtrasMigration INSTANCE = new ContextsExtrasMigration();

    @Override
    public final void migrate(SQLiteDatabase sQLiteDatabase) {
        sQLiteDatabase.execSQL("ALTER TABLE transport_contexts ADD COLUMN extras BLOB");
        // Existing rows get NULL extras, and SQLite treats NULLs as distinct within a unique
        // index.
        sQLiteDatabase.execSQL("CREATE UNIQUE INDEX contexts_backend_priority_extras on transport_contexts(backend_name, priority, extras)");
        sQLiteDatabase.execSQL("DROP INDEX contexts_backend_priority");
    }
}
