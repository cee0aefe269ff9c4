package app.di;

import app.prefs.PrefsRegistry;

import g1.a_2;

import x3.g_2;

/**
 * Moves the schema from version 1 to 2. The names here must match what the version 2 code reads.
 */
public final class Migration1To2 extends a_2 {
    @Override
    public void a(i1.a_2 database) {
        g_2.j(database, "database");
        PrefsRegistry registry = PrefsRegistry.instance;
        PrefsRegistry.syncDates.e("");
        j1.a_2 frameworkDatabase = (j1.a_2) database;
        // ALTER TABLE ADD is not repeatable; running it on an already migrated table fails with a
        // duplicate column. Existing rows get null in the new columns.
        frameworkDatabase.f.execSQL("ALTER TABLE `Destination` ADD  `travelAdvisory` TEXT");
        frameworkDatabase.f.execSQL("ALTER TABLE `Place` ADD  `localAugmentedLogForAndroid` TEXT");
        frameworkDatabase.f.execSQL("ALTER TABLE `Place` ADD  `localRetailerLogoForAndroid` TEXT");
        frameworkDatabase.f.execSQL("ALTER TABLE `Place` ADD  `qRCode` TEXT");
        frameworkDatabase.f.execSQL("ALTER TABLE `Place` ADD  `localQRCode` TEXT");
        frameworkDatabase.f.execSQL("ALTER TABLE `Tour` ADD  `expireOn` TEXT");
        frameworkDatabase.f.execSQL("ALTER TABLE `analytics_table` ADD  `place_id` INTEGER");
        frameworkDatabase.f.execSQL("ALTER TABLE `analytics_table` ADD  `action_date_ms` INTEGER");
        frameworkDatabase.f.execSQL("ALTER TABLE `analytics_location_table` ADD  `action_date_ms` INTEGER");
        // IF NOT EXISTS lets this step tolerate an existing table, unlike the ALTER statements.
        frameworkDatabase.f.execSQL(
                "CREATE TABLE IF NOT EXISTS `MarkerPositionEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idType` TEXT, " +
                        "`posX` REAL, `posY` REAL, `posTop` REAL, `posLeft` REAL, `placeId` INTEGER NOT NULL, `destinationId` INTEGER NOT NULL)");
        // Clearing both last-sync dates makes the next sync fetch places and tours again, filling
        // the new columns for existing rows.
        frameworkDatabase.f.execSQL("UPDATE Destination set placesLastSyncDate = null");
        frameworkDatabase.f.execSQL("UPDATE Destination set tourListLastSyncDate = null");
        String str = "DB";
        g_2.j(str, "tag");
        g_2.j("Db migration 1 ->2", "message");


    }
    public Migration1To2() {
        super(1, 2);
    }
}
