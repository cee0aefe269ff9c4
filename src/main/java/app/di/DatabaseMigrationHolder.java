/*
 * Holds one Migration1To2 instance, which the Room database builder registers.
 */
package app.di;

import androidx.room.migration.Migration;

public final class DatabaseMigrationHolder {
    public final Migration migration;
    public DatabaseMigrationHolder() {
        this.migration =new Migration1To2();
    }

}
