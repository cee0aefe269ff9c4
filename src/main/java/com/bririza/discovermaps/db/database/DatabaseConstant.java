/*
 * Keeps the database file name in a static field behind a singleton, so a call to setDATABASE_NAME
 * changes what every later getDATABASE_NAME returns.
 */
package com.bririza.discovermaps.db.database;

public final class DatabaseConstant {
    public static final DatabaseConstant INSTANCE = new DatabaseConstant();
    private static String DATABASE_NAME = "aliv_database";

    private DatabaseConstant() {}

    public final String getDATABASE_NAME() {
        return DATABASE_NAME;
    }

    public final void setDATABASE_NAME(String databaseName) {
        DATABASE_NAME = databaseName;
    }
}
