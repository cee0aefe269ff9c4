package app.di;

import g1.a_2;

/**
 * Holds one Migration1To2, created once per holder.
 */
public final class DatabaseMigrationHolder {
    public final a_2 migration;
    public DatabaseMigrationHolder() {
        this.migration =new Migration1To2();
    }

}
