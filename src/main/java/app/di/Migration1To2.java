/*
 * Upgrades the Room schema from version 1 to 2. It clears the stored destinations sync date in
 * preferences and adds nullable columns to four existing tables. It also creates the
 * MarkerPositionEntity table and nulls each destination's places and tour-list sync dates.
 */
package app.di;

import app.prefs.PrefsRegistry;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class Migration1To2 extends Migration {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        PrefsRegistry registry = PrefsRegistry.instance;
        // The preference is cleared before any SQL runs, so it stays cleared even if a later
        // statement throws and the migration fails.
        PrefsRegistry.syncDates.setDestinationsLastSyncDate("");
        SupportSQLiteDatabase frameworkDatabase = database;
        // Columns added without a default hold null in every existing row.
        frameworkDatabase.execSQL("ALTER TABLE `Destination` ADD  `travelAdvisory` TEXT");
        frameworkDatabase.execSQL("ALTER TABLE `Place` ADD  `localAugmentedLogForAndroid` TEXT");
        frameworkDatabase.execSQL("ALTER TABLE `Place` ADD  `localRetailerLogoForAndroid` TEXT");
        frameworkDatabase.execSQL("ALTER TABLE `Place` ADD  `qRCode` TEXT");
        frameworkDatabase.execSQL("ALTER TABLE `Place` ADD  `localQRCode` TEXT");
        frameworkDatabase.execSQL("ALTER TABLE `Tour` ADD  `expireOn` TEXT");
        frameworkDatabase.execSQL("ALTER TABLE `analytics_table` ADD  `place_id` INTEGER");
        frameworkDatabase.execSQL("ALTER TABLE `analytics_table` ADD  `action_date_ms` INTEGER");
        frameworkDatabase.execSQL("ALTER TABLE `analytics_location_table` ADD  `action_date_ms` INTEGER");
        // IF NOT EXISTS keeps this statement from failing when the table is already present.
        frameworkDatabase.execSQL(
                "CREATE TABLE IF NOT EXISTS `MarkerPositionEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idType` TEXT, " +
                        "`posX` REAL, `posY` REAL, `posTop` REAL, `posLeft` REAL, `placeId` INTEGER NOT NULL, `destinationId` INTEGER NOT NULL)");
        frameworkDatabase.execSQL("UPDATE Destination set placesLastSyncDate = null");
        frameworkDatabase.execSQL("UPDATE Destination set tourListLastSyncDate = null");
        String str = "DB";
        Intrinsics.checkNotNullParameter(str, "tag");
        Intrinsics.checkNotNullParameter("Db migration 1 ->2", "message");


    }
    public Migration1To2() {
        // Declares the start and end versions that Room matches this migration against.
        super(1, 2);
    }
}
