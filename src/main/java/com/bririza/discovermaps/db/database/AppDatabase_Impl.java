/*
 * Sets up a local SQLite store of 32 entity tables plus room_master_table, and hands out one
 * lazily built DAO per kind of data. createOpenHelper gives RoomOpenHelper a delegate that
 * creates, drops and validates the tables and relays lifecycle callbacks.
 * createInvalidationTracker names the same tables for change observers, and clearAllTables empties
 * them all in one transaction. Table names and columns must agree across every list in this class.
 * The hash stored in room_master_table must equal the one handed to RoomOpenHelper. Each DAO
 * getter builds its implementation once and shares this database with it.
 */
package com.bririza.discovermaps.db.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.bririza.discovermaps.db.dao.AdFeatureDao;
import com.bririza.discovermaps.db.dao.AdFeatureDao_Impl;
import com.bririza.discovermaps.db.dao.AdImageDao;
import com.bririza.discovermaps.db.dao.AdImageDao_Impl;
import com.bririza.discovermaps.db.dao.AdVideoDao;
import com.bririza.discovermaps.db.dao.AdVideoDao_Impl;
import com.bririza.discovermaps.db.dao.AdsDao;
import com.bririza.discovermaps.db.dao.AdsDao_Impl;
import com.bririza.discovermaps.db.dao.AnalyticsDao;
import com.bririza.discovermaps.db.dao.AnalyticsDao_Impl;
import com.bririza.discovermaps.db.dao.CategoryDao;
import com.bririza.discovermaps.db.dao.CategoryDao_Impl;
import com.bririza.discovermaps.db.dao.DepartureDetailsDao;
import com.bririza.discovermaps.db.dao.DepartureDetailsDao_Impl;
import com.bririza.discovermaps.db.dao.DestinationDao;
import com.bririza.discovermaps.db.dao.DestinationDao_Impl;
import com.bririza.discovermaps.db.dao.FaqItemDao;
import com.bririza.discovermaps.db.dao.FaqItemDao_Impl;
import com.bririza.discovermaps.db.dao.FeatureDao;
import com.bririza.discovermaps.db.dao.FeatureDao_Impl;
import com.bririza.discovermaps.db.dao.LocationAnalyticsDao;
import com.bririza.discovermaps.db.dao.LocationAnalyticsDao_Impl;
import com.bririza.discovermaps.db.dao.LocationDao;
import com.bririza.discovermaps.db.dao.LocationDao_Impl;
import com.bririza.discovermaps.db.dao.MarkerPositionDao;
import com.bririza.discovermaps.db.dao.MarkerPositionDao_Impl;
import com.bririza.discovermaps.db.dao.Model3DDao;
import com.bririza.discovermaps.db.dao.Model3DDao_Impl;
import com.bririza.discovermaps.db.dao.NotificationDao;
import com.bririza.discovermaps.db.dao.NotificationDao_Impl;
import com.bririza.discovermaps.db.dao.OfferFeatureDao;
import com.bririza.discovermaps.db.dao.OfferFeatureDao_Impl;
import com.bririza.discovermaps.db.dao.OfferImageDao;
import com.bririza.discovermaps.db.dao.OfferImageDao_Impl;
import com.bririza.discovermaps.db.dao.OfferItemDao;
import com.bririza.discovermaps.db.dao.OfferItemDao_Impl;
import com.bririza.discovermaps.db.dao.OfferVideoDao;
import com.bririza.discovermaps.db.dao.OfferVideoDao_Impl;
import com.bririza.discovermaps.db.dao.PlaceAudioDao;
import com.bririza.discovermaps.db.dao.PlaceAudioDao_Impl;
import com.bririza.discovermaps.db.dao.PlaceDao;
import com.bririza.discovermaps.db.dao.PlaceDao_Impl;
import com.bririza.discovermaps.db.dao.PlaceFeatureDao;
import com.bririza.discovermaps.db.dao.PlaceFeatureDao_Impl;
import com.bririza.discovermaps.db.dao.PlaceImageDao;
import com.bririza.discovermaps.db.dao.PlaceImageDao_Impl;
import com.bririza.discovermaps.db.dao.PlaceVideoDao;
import com.bririza.discovermaps.db.dao.PlaceVideoDao_Impl;
import com.bririza.discovermaps.db.dao.RetailerAugmentedLogoDao;
import com.bririza.discovermaps.db.dao.RetailerAugmentedLogoDao_Impl;
import com.bririza.discovermaps.db.dao.RetailerAvatarDao;
import com.bririza.discovermaps.db.dao.RetailerAvatarDao_Impl;
import com.bririza.discovermaps.db.dao.RetailerQRCodeDao;
import com.bririza.discovermaps.db.dao.RetailerQRCodeDao_Impl;
import com.bririza.discovermaps.db.dao.TourDao;
import com.bririza.discovermaps.db.dao.TourDao_Impl;
import com.bririza.discovermaps.db.dao.TourImageDao;
import com.bririza.discovermaps.db.dao.TourImageDao_Impl;
import com.bririza.discovermaps.db.dao.TourVideoDao;
import com.bririza.discovermaps.db.dao.TourVideoDao_Impl;
import com.bririza.discovermaps.db.dao.UserReviewsDao;
import com.bririza.discovermaps.db.dao.UserReviewsDao_Impl;
import com.bririza.discovermaps.db.dao.WeekScheduleDao;
import com.bririza.discovermaps.db.dao.WeekScheduleDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete AppDatabase. RoomDatabase calls createOpenHelper and createInvalidationTracker while it
 * is being set up. Callers reach the tables only through the DAO getters below, and each getter is
 * backed by one of the 32 volatile fields.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached DAO for destinationDao(), null until the first call and never replaced after that. It
  // is volatile so the getter's unlocked null check sees an object that another thread fully built
  // inside the synchronized block, without taking the lock again.
  private volatile DestinationDao _destinationDao;

  // Holds the PlaceDao_Impl built by placeDao(); null until that getter first runs.
  private volatile PlaceDao _placeDao;

  // Set once by placeImageDao() and returned unchanged afterwards.
  private volatile PlaceImageDao _placeImageDao;

  // Set once by placeVideoDao(); volatile for the same unlocked read as the other DAO fields.
  private volatile PlaceVideoDao _placeVideoDao;

  // Holds the Model3DDao_Impl created on the first model3DDao() call.
  private volatile Model3DDao _model3DDao;

  // Set once by weekScheduleDao() and then served without locking.
  private volatile WeekScheduleDao _weekScheduleDao;

  // Holds the CategoryDao_Impl created by categoryDao(); stays null until that call.
  private volatile CategoryDao _categoryDao;

  // Set once by locationDao() and reused for the life of this database object.
  private volatile LocationDao _locationDao;

  // Holds the OfferItemDao_Impl created lazily by offerItemDao().
  private volatile OfferItemDao _offerItemDao;

  // Set once by offerImageDao(); the getter never assigns it again after it is non-null.
  private volatile OfferImageDao _offerImageDao;

  // Holds the RetailerQRCodeDao_Impl created by retailerQRCodeDao().
  private volatile RetailerQRCodeDao _retailerQRCodeDao;

  // Set once by retailerAugmentedLogoDao() and then returned as is.
  private volatile RetailerAugmentedLogoDao _retailerAugmentedLogoDao;

  // Holds the TourDao_Impl created on the first tourDao() call.
  private volatile TourDao _tourDao;

  // Set once by tourImageDao(); null until that getter first runs.
  private volatile TourImageDao _tourImageDao;

  // Holds the DepartureDetailsDao_Impl created by departureDetailsDao().
  private volatile DepartureDetailsDao _departureDetailsDao;

  // Set once by featureDao() and reused afterwards.
  private volatile FeatureDao _featureDao;

  // Holds the UserReviewsDao_Impl that userReviewDao() creates and returns.
  private volatile UserReviewsDao _userReviewsDao;

  // Set once by tourVideoDao(); volatile so the unlocked read sees a finished object.
  private volatile TourVideoDao _tourVideoDao;

  // Holds the PlaceAudioDao_Impl created by placeAudioDao().
  private volatile PlaceAudioDao _placeAudioDao;

  // Set once by retailerAvatarDao() and returned unchanged afterwards.
  private volatile RetailerAvatarDao _retailerAvatarDao;

  // Holds the FaqItemDao_Impl created on the first faqItemDao() call.
  private volatile FaqItemDao _faqItemDao;

  // Set once by analyticsDao(); null until then.
  private volatile AnalyticsDao _analyticsDao;

  // Holds the LocationAnalyticsDao_Impl created by locationAnalyticsDao().
  private volatile LocationAnalyticsDao _locationAnalyticsDao;

  // Set once by adFeatureDao() and then served without locking.
  private volatile AdFeatureDao _adFeatureDao;

  // Holds the AdImageDao_Impl created by adImageDao().
  private volatile AdImageDao _adImageDao;

  // Set once by adsDao(); the only assignment sits inside that getter's locked null check.
  private volatile AdsDao _adsDao;

  // Holds the AdVideoDao_Impl created on the first adVideoDao() call.
  private volatile AdVideoDao _adVideoDao;

  // Set once by notificationDao() and reused for the life of this database object.
  private volatile NotificationDao _notificationDao;

  // Holds the OfferVideoDao_Impl created by offerVideoDao().
  private volatile OfferVideoDao _offerVideoDao;

  // Set once by offerFeatureDao(); null until that getter first runs.
  private volatile OfferFeatureDao _offerFeatureDao;

  // Holds the PlaceFeatureDao_Impl created by placeFeatureDao().
  private volatile PlaceFeatureDao _placeFeatureDao;

  // Set once by markerPositionDao() and returned unchanged afterwards.
  private volatile MarkerPositionDao _markerPositionDao;

  // Builds the framework open helper for this database. RoomDatabase keeps the result and exposes
  // it through getOpenHelper(), which clearAllTables below uses to reach the writable connection.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper is the callback that the SQLite helper drives on create, upgrade and open.
    // The 2 is the schema version this class describes. A file stored at another version needs a
    // migration path from DatabaseConfiguration, or a destructive fallback, before it can be used.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      // Runs on a brand-new file. Every statement uses IF NOT EXISTS, so a table that already
      // exists keeps its old columns untouched; onValidateSchema is what reports such a
      // difference.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The key is declared as a table constraint on a nullable INTEGER, so SQLite makes
        // destinationId an alias of the rowid. Inserting a row whose destinationId is null gets
        // the next free rowid, for example 8 when the largest stored id is 7. Inserting an id
        // already present hits the key. No column carries NOT NULL. Bounding coordinates are held
        // as TEXT, and so are the sync dates.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Destination` (`destinationId` INTEGER, `title` TEXT, `description` TEXT, `categoryId` INTEGER, `backgroundImage` TEXT, `imageReference` TEXT, `backgroundImageLocal` TEXT, `imageReferenceLocal` TEXT, `isDownloaded` INTEGER, `downLoadProgress` INTEGER, `isProgressing` INTEGER, `hasDownLoadFailed` INTEGER, `sWlatitude` TEXT, `sWlongitude` TEXT, `nElatitude` TEXT, `nElongitude` TEXT, `avatarVideo` TEXT, `destinationDistance` REAL, `placesLastSyncDate` TEXT, `offerListLastSyncDate` TEXT, `tourListLastSyncDate` TEXT, `localAvatarVideo` TEXT, `qrCodeLastSyncDate` TEXT, `adsLastSyncDate` TEXT, `status` INTEGER, `hasLocations` INTEGER, `travelAdvisory` TEXT, PRIMARY KEY(`destinationId`))");
        // placeId follows the same nullable rowid-alias pattern as Destination. companyLogoLocal
        // is the only NOT NULL column, so an insert that leaves it null fails with a constraint
        // error even when everything else is filled. Latitude and longitude are TEXT here, so any
        // numeric comparison on them in SQL compares strings unless they are cast.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Place` (`placeId` INTEGER, `city` TEXT, `name` TEXT, `email` TEXT, `price` REAL, `state` TEXT, `island` TEXT, `address` TEXT, `country` TEXT, `website` TEXT, `featured` INTEGER, `latitude` TEXT, `isDeleted` INTEGER, `longitude` TEXT, `statusId` INTEGER, `categoryId` INTEGER, `interestId` INTEGER, `rotation_x` REAL, `rotation_y` REAL, `phoneNumber` TEXT, `companyLogo` TEXT, `destinationId` INTEGER, `isBoosterActive` INTEGER, `longDescription` TEXT, `referenceOffsetX` REAL, `referenceOffsetY` REAL, `shortDescription` TEXT, `totalReviewcount` INTEGER, `userRating` REAL, `retailerAvatorAudio` TEXT, `retailerAvatorVideo` TEXT, `companyLogoLocal` TEXT NOT NULL, `augmentedLogForAndroid` TEXT, `retailerLogoForAndroid` TEXT, `donateUrl` TEXT, `qRCode` TEXT, `localAugmentedLogForAndroid` TEXT, `localRetailerLogoForAndroid` TEXT, `localQRCode` TEXT, PRIMARY KEY(`placeId`))");
        // id is an AUTOINCREMENT surrogate key, so SQLite never hands out an id that a deleted row
        // once used. placeImageId is an ordinary nullable integer with no uniqueness, so two rows
        // may carry the same value. This table spells its place column placeid, and the validation
        // map below uses that same spelling.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PlaceImage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `imageurl` TEXT, `title` TEXT, `placeid` INTEGER, `isDeleted` INTEGER, `localImageUrl` TEXT, `destinationId` INTEGER, `placeImageId` INTEGER)");
        // Besides id, placeId, isDeleted, destinationId and localVideoUrl are NOT NULL. A row
        // therefore cannot be stored until a local path value and the owning ids are supplied.
        // videoUrl and title may stay null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PlaceVideo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `videoUrl` TEXT, `title` TEXT, `placeId` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `destinationId` INTEGER NOT NULL, `localVideoUrl` TEXT NOT NULL)");
        // The NOT NULL columns are placeId, destinationId, isDeleted, isDefault and localModel3D.
        // thumbnailImage, its local copy, rotationY and placeModelId may be null. rotationY is
        // REAL while the rest of the positioning data elsewhere differs in type, so values read
        // from here arrive as doubles.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Model3D` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `model3d` TEXT, `placeId` INTEGER NOT NULL, `destinationId` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, `thumbnailImage` TEXT, `localModel3D` TEXT NOT NULL, `localThumbnailImage` TEXT, `rotationY` REAL, `placeModelId` INTEGER)");
        // weekday is TEXT NOT NULL, while fromTime and toTime are nullable TEXT. Ordering or
        // comparing times in SQL therefore follows string order, which matches clock order only
        // when every value shares the same fixed format.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WeekSchedules` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `weekday` TEXT NOT NULL, `placeId` INTEGER NOT NULL, `destinationId` INTEGER NOT NULL, `toTime` TEXT, `fromTime` TEXT, `isDeleted` INTEGER)");
        // Unlike most tables here, the columns use snake_case, and the key is category_id as a
        // nullable INTEGER rowid alias. The tracker list and clearAllTables refer to the table as
        // category_table, so a rename has to change all of them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `category_table` (`category_id` INTEGER, `category_name` TEXT, `category_Icon` TEXT, `category_Type` INTEGER, `category_is_discover` INTEGER, `map_pin_color` TEXT, `updated_at` TEXT, `isDeleted` INTEGER, `localCategoryIcon` TEXT, PRIMARY KEY(`category_id`))");
        // Four columns only: an AUTOINCREMENT locationId, a nullable destinationId, and TEXT
        // coordinates. Nothing prevents several rows for the same destination or duplicated
        // points.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Location` (`locationId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `destinationId` INTEGER, `latitude` TEXT, `longitude` TEXT)");
        // id is a local AUTOINCREMENT key, and offerId is a separate nullable column, so the same
        // offerId can appear in more than one row. isValid, destinationId and distance are NOT
        // NULL. An insert with a null distance fails, so distance must be computed or defaulted
        // before storing.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OfferItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `offerId` INTEGER, `companyLogo` TEXT, `description` TEXT, `expireOn` TEXT, `isValid` INTEGER NOT NULL, `offerName` TEXT, `destinationId` INTEGER NOT NULL, `retailerId` INTEGER, `url` TEXT, `visibility` INTEGER, `featured` INTEGER, `city` TEXT, `state` TEXT, `island` TEXT, `address` TEXT, `country` TEXT, `placeId` INTEGER, `latitude` TEXT, `isDeleted` INTEGER, `longitude` TEXT, `categoryId` INTEGER, `companyLogoLocal` TEXT, `distance` REAL NOT NULL, `retailerName` TEXT, `isBoosterActive` INTEGER)");
        // isDeleted is NOT NULL here, whereas the same column in PlaceImage is nullable. Copying
        // rows between the two image tables must therefore supply a flag value. offerItemId and
        // destinationId may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OfferImage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `imageurl` TEXT, `title` TEXT, `imageId` INTEGER, `isDeleted` INTEGER NOT NULL, `localImageUrl` TEXT, `offerItemId` INTEGER, `destinationId` INTEGER)");
        // Every column except the AUTOINCREMENT id accepts null, including retailerId and
        // destinationId. Uniqueness of a QR code per retailer is not enforced by the schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RetailerQRCode` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `destinationId` INTEGER, `retailerId` INTEGER, `retailerName` TEXT, `qrCode` TEXT, `website` TEXT, `localQrCode` TEXT, `accountType` INTEGER, `status` INTEGER)");
        // A small link table: placeId, retailerId and destinationId plus one TEXT column, all
        // nullable. id is the AUTOINCREMENT key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RetailerAugmentedLogoEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `placeId` INTEGER, `retailerId` INTEGER, `destinationId` INTEGER, `augmentedLogoForAndroid` TEXT)");
        // tourId is INTEGER NOT NULL as the table-level key without AUTOINCREMENT. It is a rowid
        // alias that callers must supply, and storing a second row with an existing tourId hits
        // the key. distance is the only other NOT NULL column. meetingPointLatitude and
        // meetingPointLongitude are TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Tour` (`tourId` INTEGER NOT NULL, `placeId` INTEGER, `destinationId` INTEGER, `isDeleted` INTEGER, `logo` TEXT, `duration` REAL, `featured` INTEGER, `logoText` TEXT, `tourName` TEXT, `bookingUrl` TEXT, `categoryId` INTEGER, `rating` REAL, `companyName` TEXT, `meetingPoint` TEXT, `startingPrice` REAL, `isBoosterActive` INTEGER, `longDescription` TEXT, `hoursOfOperation` TEXT, `totalReviewCount` INTEGER, `cancellationPolicy` TEXT, `meetingPointLatitude` TEXT, `meetingPointLongitude` TEXT, `distance` REAL NOT NULL, `retailerPhone` TEXT, `logoLocalUrl` TEXT, `isApiTour` INTEGER, `retailerName` TEXT, `shortDescription` TEXT, `location` TEXT, `groupSize` TEXT, `tourFeatures` TEXT, `island` TEXT, `expireOn` TEXT, PRIMARY KEY(`tourId`))");
        // All columns except the AUTOINCREMENT id are nullable, isDeleted included. tourImageId,
        // like placeImageId, has no uniqueness.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TourImage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `imageurl` TEXT, `tourId` INTEGER, `placeId` INTEGER, `destinationId` INTEGER, `isDeleted` INTEGER, `title` TEXT, `localImageUrl` TEXT, `tourImageId` INTEGER)");
        // id, tourId, placeId, destinationId, isDeleted and departureDay are NOT NULL. A departure
        // therefore has to name its place as well as its tour. departureTime and departureDayId
        // may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DepartureDetails` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tourId` INTEGER NOT NULL, `placeId` INTEGER NOT NULL, `destinationId` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `departureDay` TEXT NOT NULL, `departureTime` TEXT, `departureDayId` INTEGER)");
        // Every column is NOT NULL, including the TEXT fromDate and toDate. An insert missing any
        // of tourId, placeId, destinationId or boosterId fails as a whole.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Feature` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isDeleted` INTEGER NOT NULL, `tourId` INTEGER NOT NULL, `destinationId` INTEGER NOT NULL, `placeId` INTEGER NOT NULL, `boosterId` INTEGER NOT NULL, `fromDate` TEXT NOT NULL, `toDate` TEXT NOT NULL)");
        // reviewId, placeId, destinationId and reviewType are NOT NULL, while tourId is nullable.
        // A review attached to a tour must still carry some placeId value to be stored. rating is
        // INTEGER, unlike the REAL userRating on Place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserReview` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `reviewId` INTEGER NOT NULL, `placeId` INTEGER NOT NULL, `destinationId` INTEGER NOT NULL, `reviewedUserId` INTEGER, `image` TEXT, `rating` INTEGER, `comment` TEXT, `lastName` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `firstName` TEXT, `reviewType` INTEGER NOT NULL, `tourId` INTEGER, `localImg` TEXT)");
        // Mirrors TourImage with video columns; only id is NOT NULL. tourVideoId is not unique.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TourVideo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `videoUrl` TEXT, `tourId` INTEGER, `placeId` INTEGER, `destinationId` INTEGER, `isDeleted` INTEGER, `title` TEXT, `localVideoUrl` TEXT, `tourVideoId` INTEGER)");
        // Same shape as PlaceVideo, with audio columns. placeId, isDeleted, destinationId and
        // localAudioUrl are NOT NULL, so an audio row needs its local path value at insert time.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PlaceAudio` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `audioUrl` TEXT, `title` TEXT, `placeId` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `destinationId` INTEGER NOT NULL, `localAudioUrl` TEXT NOT NULL)");
        // placeId, isDeleted and destinationId are NOT NULL. The audio and video references and
        // their local copies, together with language, may be null. Nothing limits a place to one
        // avatar row per language.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RetailerAvatar` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `avatarAudio` TEXT, `avatarVideo` TEXT, `language` TEXT, `placeId` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `destinationId` INTEGER NOT NULL, `localAvatarAudio` TEXT, `localAvatarVideo` TEXT)");
        // faqId is a nullable INTEGER rowid alias. Answer and question text have no length or null
        // constraints.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FaqItemEntity` (`faqId` INTEGER, `isDeleted` INTEGER, `answer` TEXT, `question` TEXT, PRIMARY KEY(`faqId`))");
        // id is AUTOINCREMENT but lacks NOT NULL, which is why its validation entry below is
        // notNull false. The action time is kept twice, as TEXT action_date and as INTEGER
        // action_date_ms. Numeric range queries work on the millisecond column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `analytics_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `engagement_id` INTEGER, `action_id` INTEGER, `action_date` TEXT, `place_id` INTEGER, `action_date_ms` INTEGER)");
        // Coordinates here are REAL, whereas Place and Location keep them as TEXT. Code moving
        // values between these tables has to convert them. Arrival and departure times are TEXT,
        // and action_date_ms is INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `analytics_location_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `horizontal_accuracy` REAL, `latitude` REAL, `longitude` REAL, `arrival_time` TEXT, `departure_time` TEXT, `action_date_ms` INTEGER)");
        // Only id is NOT NULL. The date range is held as TEXT in toDate and fromDate, linked to an
        // advertisement through a nullable advertisementId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AdFeature` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `destinationId` INTEGER, `retailerId` INTEGER, `toDate` TEXT, `fromDate` TEXT, `boosterId` INTEGER, `isDeleted` INTEGER, `advertisementId` INTEGER)");
        // localAdImageUrl is NOT NULL while the remote adImageUrl may be null. A row therefore
        // needs its local path value at insert time.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AdImage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `destinationId` INTEGER, `retailerId` INTEGER, `advertisementId` INTEGER, `title` TEXT, `adImageUrl` TEXT, `localAdImageUrl` TEXT NOT NULL)");
        // With 28 columns this is the widest ad table. destinationId, viewCount, score and
        // isNearby are NOT NULL. It has both isDeleted and placeIsDeleted, and the validation map
        // must name both exactly. advertisementId is nullable and has no uniqueness.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Ads` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `destinationId` INTEGER NOT NULL, `url` TEXT, `isValid` INTEGER, `expireOn` TEXT, `featured` INTEGER, `isDeleted` INTEGER, `retailerId` INTEGER, `visibility` INTEGER, `description` TEXT, `companyLogo` TEXT, `city` TEXT, `state` TEXT, `island` TEXT, `address` TEXT, `country` TEXT, `placeId` INTEGER, `latitude` TEXT, `placeIsDeleted` INTEGER, `longitude` TEXT, `categoryId` INTEGER, `advertisementId` INTEGER, `isBoosterActive` INTEGER, `advertisementName` TEXT, `viewCount` INTEGER NOT NULL, `localCompanyLogo` TEXT, `score` REAL NOT NULL, `isNearby` INTEGER NOT NULL)");
        // destinationId and advertisementId are NOT NULL here, although the same columns are
        // nullable in AdImage and AdFeature. There is no local URL column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AdVideo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `destinationId` INTEGER NOT NULL, `retailerId` INTEGER, `advertisementId` INTEGER NOT NULL, `title` TEXT, `adVideoUrl` TEXT)");
        // notificationId is a nullable INTEGER rowid alias. isRead, isDeleted, userRead and
        // userDelete are NOT NULL. Inserting with any of those four flags null fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Notification` (`notificationId` INTEGER, `userId` INTEGER, `notificationTypeId` INTEGER, `image` TEXT, `isRead` INTEGER NOT NULL, `actionId` INTEGER, `isDeleted` INTEGER NOT NULL, `lastName` TEXT, `createdAt` TEXT, `firstName` TEXT, `destinationId` INTEGER, `notificationMessage` TEXT, `localImage` TEXT, `userRead` INTEGER NOT NULL, `userDelete` INTEGER NOT NULL, PRIMARY KEY(`notificationId`))");
        // localVideoUrl is NOT NULL, while the remote videoUrl and every id column may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OfferVideoEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `videoUrl` TEXT, `videoId` INTEGER, `isDeleted` INTEGER, `title` TEXT, `offerId` INTEGER, `destinationId` INTEGER, `localVideoUrl` TEXT NOT NULL)");
        // id is AUTOINCREMENT without NOT NULL, like the analytics tables, so its expected column
        // is notNull false. All other columns are nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OfferFeatureEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `boosterId` INTEGER, `fromDate` TEXT, `isDeleted` INTEGER, `toDate` TEXT, `offerId` INTEGER, `destinationId` INTEGER)");
        // Same booster date-range idea as Feature, but every column except id is nullable here,
        // while Feature requires all of them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PlaceFeatureEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `toDate` TEXT, `placeId` INTEGER, `destinationId` INTEGER, `fromDate` TEXT, `boosterId` INTEGER, `isDeleted` INTEGER)");
        // placeId and destinationId are NOT NULL. The four REAL position values and idType may be
        // null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MarkerPositionEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idType` TEXT, `posX` REAL, `posY` REAL, `posTop` REAL, `posLeft` REAL, `placeId` INTEGER NOT NULL, `destinationId` INTEGER NOT NULL)");
        // Room's bookkeeping table for the schema hash. RoomOpenHelper reads it on each open and
        // refuses a file whose stored hash matches neither of the two strings passed after the
        // delegate.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed key keeps exactly one row, so rerunning creation overwrites
        // the hash instead of adding a second row. The literal must stay identical to the first
        // string given to RoomOpenHelper, or the next open treats the schema as changed.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0bdfb6125bac041260f7b1ce24e72de5')");
      }

      // Drops the 32 entity tables and leaves room_master_table alone. RoomOpenHelper calls this
      // before createAllTables when it falls back to a destructive migration, so all stored rows
      // are lost.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Destination`");
        _db.execSQL("DROP TABLE IF EXISTS `Place`");
        _db.execSQL("DROP TABLE IF EXISTS `PlaceImage`");
        _db.execSQL("DROP TABLE IF EXISTS `PlaceVideo`");
        _db.execSQL("DROP TABLE IF EXISTS `Model3D`");
        _db.execSQL("DROP TABLE IF EXISTS `WeekSchedules`");
        _db.execSQL("DROP TABLE IF EXISTS `category_table`");
        _db.execSQL("DROP TABLE IF EXISTS `Location`");
        _db.execSQL("DROP TABLE IF EXISTS `OfferItem`");
        _db.execSQL("DROP TABLE IF EXISTS `OfferImage`");
        _db.execSQL("DROP TABLE IF EXISTS `RetailerQRCode`");
        _db.execSQL("DROP TABLE IF EXISTS `RetailerAugmentedLogoEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `Tour`");
        _db.execSQL("DROP TABLE IF EXISTS `TourImage`");
        _db.execSQL("DROP TABLE IF EXISTS `DepartureDetails`");
        _db.execSQL("DROP TABLE IF EXISTS `Feature`");
        _db.execSQL("DROP TABLE IF EXISTS `UserReview`");
        _db.execSQL("DROP TABLE IF EXISTS `TourVideo`");
        _db.execSQL("DROP TABLE IF EXISTS `PlaceAudio`");
        _db.execSQL("DROP TABLE IF EXISTS `RetailerAvatar`");
        _db.execSQL("DROP TABLE IF EXISTS `FaqItemEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `analytics_table`");
        _db.execSQL("DROP TABLE IF EXISTS `analytics_location_table`");
        _db.execSQL("DROP TABLE IF EXISTS `AdFeature`");
        _db.execSQL("DROP TABLE IF EXISTS `AdImage`");
        _db.execSQL("DROP TABLE IF EXISTS `Ads`");
        _db.execSQL("DROP TABLE IF EXISTS `AdVideo`");
        _db.execSQL("DROP TABLE IF EXISTS `Notification`");
        _db.execSQL("DROP TABLE IF EXISTS `OfferVideoEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `OfferFeatureEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `PlaceFeatureEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `MarkerPositionEntity`");
        // Callbacks hear onDestructiveMigration only after every drop has run, so a callback sees
        // no entity tables. The null check covers a database built with no callbacks registered.
        if (mCallbacks != null) {
          // The size is read once before the loop. A callback added to the list during the loop is
          // therefore not visited in this pass.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file and only forwards to the registered callbacks.
      // The tables already exist when they run.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs each time the file is opened, after any creation or migration has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the connection on RoomDatabase first, so the tracker setup and the callbacks that
        // follow can work through this database.
        mDatabase = _db;
        // Prepares the invalidation tracker on this connection before user callbacks run, so it is
        // ready when a callback touches the tables.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migration steps and removes Room's FTS sync triggers, which table changes made
      // by a migration could otherwise disturb. The tracker below declares no FTS shadow tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Empty: with no FTS triggers to recreate, no step has to run after migrations.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected TableInfo of each of the 32 tables in the same order as
      // createAllTables, reads the live one, and returns an invalid result with both descriptions
      // at the first mismatch. RoomOpenHelper turns that result into an error that stops the open.
      // A table absent from the file reads back with no columns and fails its check.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // 27 entries are put, matching the 27 columns of the CREATE statement. The capacity is
        // only a sizing hint, since HashMap rounds 27 up to 32 and resizes once past 24 entries,
        // and it has no effect on equality.
        final HashMap<String, TableInfo.Column> _columnsDestination = new HashMap<String, TableInfo.Column>(27);
        // Arguments: column name, declared type, notNull, position in the primary key, and
        // default. destinationId is notNull false with position 1 because the CREATE declares a
        // plain INTEGER inside PRIMARY KEY(...). An AUTOINCREMENT NOT NULL id, as in PlaceImage,
        // is instead true with position 1.
        _columnsDestination.put("destinationId", new TableInfo.Column("destinationId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestination.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestination.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestination.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestination.put("backgroundImage", new TableInfo.Column("backgroundImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestination.put("imageReference", new TableInfo.Column("imageReference", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestination.put("backgroundImageLocal", new TableInfo.Column("backgroundImageLocal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestination.put("imageReferenceLocal", new TableInfo.Column("imageReferenceLocal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestination.put("isDownloaded", new TableInfo.Column("isDownloaded", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestination.put("downLoadProgress", new TableInfo.Column("downLoadProgress", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestination.put("isProgressing", new TableInfo.Column("isProgressing", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestination.put("hasDownLoadFailed", new TableInfo.Column("hasDownLoadFailed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestination.put("sWlatitude", new TableInfo.Column("sWlatitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestination.put("sWlongitude", new TableInfo.Column("sWlongitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestination.put("nElatitude", new TableInfo.Column("nElatitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestination.put("nElongitude", new TableInfo.Column("nElongitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestination.put("avatarVideo", new TableInfo.Column("avatarVideo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestination.put("destinationDistance", new TableInfo.Column("destinationDistance", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestination.put("placesLastSyncDate", new TableInfo.Column("placesLastSyncDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestination.put("offerListLastSyncDate", new TableInfo.Column("offerListLastSyncDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestination.put("tourListLastSyncDate", new TableInfo.Column("tourListLastSyncDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestination.put("localAvatarVideo", new TableInfo.Column("localAvatarVideo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestination.put("qrCodeLastSyncDate", new TableInfo.Column("qrCodeLastSyncDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestination.put("adsLastSyncDate", new TableInfo.Column("adsLastSyncDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestination.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestination.put("hasLocations", new TableInfo.Column("hasLocations", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestination.put("travelAdvisory", new TableInfo.Column("travelAdvisory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No table in this schema declares a foreign key. Rows are linked only by plain id
        // columns, and deleting a Destination row leaves its Place rows in place.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDestination = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDestination = new HashSet<TableInfo.Index>(0);
        // Assembles the expected description under the exact table name, which also opens the
        // error text below.
        final TableInfo _infoDestination = new TableInfo("Destination", _columnsDestination, _foreignKeysDestination, _indicesDestination);
        // Reads the live column list of the table from the open connection.
        final TableInfo _existingDestination = TableInfo.read(_db, "Destination");
        // The comparison covers column names, declared types, nullability and key positions. The
        // order of columns in the CREATE text does not matter because both sides are keyed by
        // name.
        if (! _infoDestination.equals(_existingDestination)) {
          // Returns at once, so the tables after Destination go unchecked in this call. The
          // message names the entity class and prints the expected and found descriptions one
          // after the other for comparison.
          return new RoomOpenHelper.ValidationResult(false, "Destination(com.bririza.discovermaps.db.entity.Destination).\n"
                  + " Expected:\n" + _infoDestination + "\n"
                  + " Found:\n" + _existingDestination);
        }
        // 39 columns. companyLogoLocal is the single entry with notNull true, matching its NOT
        // NULL in the CREATE.
        final HashMap<String, TableInfo.Column> _columnsPlace = new HashMap<String, TableInfo.Column>(39);
        _columnsPlace.put("placeId", new TableInfo.Column("placeId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("price", new TableInfo.Column("price", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("island", new TableInfo.Column("island", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("website", new TableInfo.Column("website", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("featured", new TableInfo.Column("featured", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("statusId", new TableInfo.Column("statusId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("interestId", new TableInfo.Column("interestId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("rotation_x", new TableInfo.Column("rotation_x", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("rotation_y", new TableInfo.Column("rotation_y", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("companyLogo", new TableInfo.Column("companyLogo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("destinationId", new TableInfo.Column("destinationId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("isBoosterActive", new TableInfo.Column("isBoosterActive", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("longDescription", new TableInfo.Column("longDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("referenceOffsetX", new TableInfo.Column("referenceOffsetX", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("referenceOffsetY", new TableInfo.Column("referenceOffsetY", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("shortDescription", new TableInfo.Column("shortDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("totalReviewcount", new TableInfo.Column("totalReviewcount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("userRating", new TableInfo.Column("userRating", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("retailerAvatorAudio", new TableInfo.Column("retailerAvatorAudio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("retailerAvatorVideo", new TableInfo.Column("retailerAvatorVideo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // This entry and the NOT NULL in the Place CREATE must change together. If only one side
        // drops it, a newly created file reads back notNull false against an expected true, and
        // the Place check fails.
        _columnsPlace.put("companyLogoLocal", new TableInfo.Column("companyLogoLocal", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("augmentedLogForAndroid", new TableInfo.Column("augmentedLogForAndroid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("retailerLogoForAndroid", new TableInfo.Column("retailerLogoForAndroid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("donateUrl", new TableInfo.Column("donateUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("qRCode", new TableInfo.Column("qRCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("localAugmentedLogForAndroid", new TableInfo.Column("localAugmentedLogForAndroid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("localRetailerLogoForAndroid", new TableInfo.Column("localRetailerLogoForAndroid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("localQRCode", new TableInfo.Column("localQRCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlace = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlace = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlace = new TableInfo("Place", _columnsPlace, _foreignKeysPlace, _indicesPlace);
        // On a file created at this version the live Place table carries exactly the 39 columns
        // above. An extra or missing column makes the comparison fail here.
        final TableInfo _existingPlace = TableInfo.read(_db, "Place");
        if (! _infoPlace.equals(_existingPlace)) {
          return new RoomOpenHelper.ValidationResult(false, "Place(com.bririza.discovermaps.db.entity.Place).\n"
                  + " Expected:\n" + _infoPlace + "\n"
                  + " Found:\n" + _existingPlace);
        }
        // 8 columns, and only id is notNull. The key placeid keeps the lowercase d of the CREATE;
        // other tables spell that column placeId.
        final HashMap<String, TableInfo.Column> _columnsPlaceImage = new HashMap<String, TableInfo.Column>(8);
        _columnsPlaceImage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceImage.put("imageurl", new TableInfo.Column("imageurl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceImage.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceImage.put("placeid", new TableInfo.Column("placeid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceImage.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceImage.put("localImageUrl", new TableInfo.Column("localImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceImage.put("destinationId", new TableInfo.Column("destinationId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceImage.put("placeImageId", new TableInfo.Column("placeImageId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlaceImage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlaceImage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlaceImage = new TableInfo("PlaceImage", _columnsPlaceImage, _foreignKeysPlaceImage, _indicesPlaceImage);
        final TableInfo _existingPlaceImage = TableInfo.read(_db, "PlaceImage");
        if (! _infoPlaceImage.equals(_existingPlaceImage)) {
          return new RoomOpenHelper.ValidationResult(false, "PlaceImage(com.bririza.discovermaps.db.entity.PlaceImage).\n"
                  + " Expected:\n" + _infoPlaceImage + "\n"
                  + " Found:\n" + _existingPlaceImage);
        }
        // 7 columns, five of them notNull: id, placeId, isDeleted, destinationId and
        // localVideoUrl, mirroring the NOT NULL markers in the CREATE.
        final HashMap<String, TableInfo.Column> _columnsPlaceVideo = new HashMap<String, TableInfo.Column>(7);
        _columnsPlaceVideo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceVideo.put("videoUrl", new TableInfo.Column("videoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceVideo.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceVideo.put("placeId", new TableInfo.Column("placeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceVideo.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceVideo.put("destinationId", new TableInfo.Column("destinationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceVideo.put("localVideoUrl", new TableInfo.Column("localVideoUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlaceVideo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlaceVideo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlaceVideo = new TableInfo("PlaceVideo", _columnsPlaceVideo, _foreignKeysPlaceVideo, _indicesPlaceVideo);
        final TableInfo _existingPlaceVideo = TableInfo.read(_db, "PlaceVideo");
        if (! _infoPlaceVideo.equals(_existingPlaceVideo)) {
          return new RoomOpenHelper.ValidationResult(false, "PlaceVideo(com.bririza.discovermaps.db.entity.PlaceVideo).\n"
                  + " Expected:\n" + _infoPlaceVideo + "\n"
                  + " Found:\n" + _existingPlaceVideo);
        }
        // 11 columns, with notNull for id, placeId, destinationId, isDeleted, isDefault and
        // localModel3D. rotationY and placeModelId may be null.
        final HashMap<String, TableInfo.Column> _columnsModel3D = new HashMap<String, TableInfo.Column>(11);
        _columnsModel3D.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModel3D.put("model3d", new TableInfo.Column("model3d", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModel3D.put("placeId", new TableInfo.Column("placeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModel3D.put("destinationId", new TableInfo.Column("destinationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModel3D.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModel3D.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModel3D.put("thumbnailImage", new TableInfo.Column("thumbnailImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModel3D.put("localModel3D", new TableInfo.Column("localModel3D", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModel3D.put("localThumbnailImage", new TableInfo.Column("localThumbnailImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModel3D.put("rotationY", new TableInfo.Column("rotationY", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModel3D.put("placeModelId", new TableInfo.Column("placeModelId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModel3D = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModel3D = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModel3D = new TableInfo("Model3D", _columnsModel3D, _foreignKeysModel3D, _indicesModel3D);
        final TableInfo _existingModel3D = TableInfo.read(_db, "Model3D");
        if (! _infoModel3D.equals(_existingModel3D)) {
          return new RoomOpenHelper.ValidationResult(false, "Model3D(com.bririza.discovermaps.db.entity.Model3D).\n"
                  + " Expected:\n" + _infoModel3D + "\n"
                  + " Found:\n" + _existingModel3D);
        }
        // 7 columns. id, weekday, placeId and destinationId are notNull; the two times and
        // isDeleted are not.
        final HashMap<String, TableInfo.Column> _columnsWeekSchedules = new HashMap<String, TableInfo.Column>(7);
        _columnsWeekSchedules.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeekSchedules.put("weekday", new TableInfo.Column("weekday", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeekSchedules.put("placeId", new TableInfo.Column("placeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeekSchedules.put("destinationId", new TableInfo.Column("destinationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeekSchedules.put("toTime", new TableInfo.Column("toTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeekSchedules.put("fromTime", new TableInfo.Column("fromTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeekSchedules.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWeekSchedules = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWeekSchedules = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWeekSchedules = new TableInfo("WeekSchedules", _columnsWeekSchedules, _foreignKeysWeekSchedules, _indicesWeekSchedules);
        final TableInfo _existingWeekSchedules = TableInfo.read(_db, "WeekSchedules");
        if (! _infoWeekSchedules.equals(_existingWeekSchedules)) {
          return new RoomOpenHelper.ValidationResult(false, "WeekSchedules(com.bririza.discovermaps.db.entity.WeekSchedules).\n"
                  + " Expected:\n" + _infoWeekSchedules + "\n"
                  + " Found:\n" + _existingWeekSchedules);
        }
        // 9 columns. category_id sits at key position 1 with notNull false, matching its nullable
        // INTEGER declaration in the CREATE.
        final HashMap<String, TableInfo.Column> _columnsCategoryTable = new HashMap<String, TableInfo.Column>(9);
        _columnsCategoryTable.put("category_id", new TableInfo.Column("category_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTable.put("category_name", new TableInfo.Column("category_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTable.put("category_Icon", new TableInfo.Column("category_Icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTable.put("category_Type", new TableInfo.Column("category_Type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTable.put("category_is_discover", new TableInfo.Column("category_is_discover", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTable.put("map_pin_color", new TableInfo.Column("map_pin_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTable.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTable.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTable.put("localCategoryIcon", new TableInfo.Column("localCategoryIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategoryTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategoryTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategoryTable = new TableInfo("category_table", _columnsCategoryTable, _foreignKeysCategoryTable, _indicesCategoryTable);
        final TableInfo _existingCategoryTable = TableInfo.read(_db, "category_table");
        if (! _infoCategoryTable.equals(_existingCategoryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "category_table(com.bririza.discovermaps.db.entity.Category).\n"
                  + " Expected:\n" + _infoCategoryTable + "\n"
                  + " Found:\n" + _existingCategoryTable);
        }
        // 4 columns. locationId is the AUTOINCREMENT NOT NULL key, so it is notNull true at
        // position 1.
        final HashMap<String, TableInfo.Column> _columnsLocation = new HashMap<String, TableInfo.Column>(4);
        _columnsLocation.put("locationId", new TableInfo.Column("locationId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("destinationId", new TableInfo.Column("destinationId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocation = new TableInfo("Location", _columnsLocation, _foreignKeysLocation, _indicesLocation);
        final TableInfo _existingLocation = TableInfo.read(_db, "Location");
        if (! _infoLocation.equals(_existingLocation)) {
          return new RoomOpenHelper.ValidationResult(false, "Location(com.bririza.discovermaps.db.entity.Location).\n"
                  + " Expected:\n" + _infoLocation + "\n"
                  + " Found:\n" + _existingLocation);
        }
        // 26 columns. The notNull entries are id, isValid, destinationId and distance.
        final HashMap<String, TableInfo.Column> _columnsOfferItem = new HashMap<String, TableInfo.Column>(26);
        _columnsOfferItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferItem.put("offerId", new TableInfo.Column("offerId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferItem.put("companyLogo", new TableInfo.Column("companyLogo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferItem.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferItem.put("expireOn", new TableInfo.Column("expireOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferItem.put("isValid", new TableInfo.Column("isValid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferItem.put("offerName", new TableInfo.Column("offerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferItem.put("destinationId", new TableInfo.Column("destinationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferItem.put("retailerId", new TableInfo.Column("retailerId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferItem.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferItem.put("visibility", new TableInfo.Column("visibility", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferItem.put("featured", new TableInfo.Column("featured", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferItem.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferItem.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferItem.put("island", new TableInfo.Column("island", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferItem.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferItem.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferItem.put("placeId", new TableInfo.Column("placeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferItem.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferItem.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferItem.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferItem.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferItem.put("companyLogoLocal", new TableInfo.Column("companyLogoLocal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferItem.put("distance", new TableInfo.Column("distance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferItem.put("retailerName", new TableInfo.Column("retailerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferItem.put("isBoosterActive", new TableInfo.Column("isBoosterActive", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfferItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfferItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOfferItem = new TableInfo("OfferItem", _columnsOfferItem, _foreignKeysOfferItem, _indicesOfferItem);
        final TableInfo _existingOfferItem = TableInfo.read(_db, "OfferItem");
        if (! _infoOfferItem.equals(_existingOfferItem)) {
          return new RoomOpenHelper.ValidationResult(false, "OfferItem(com.bririza.discovermaps.db.entity.OfferItem).\n"
                  + " Expected:\n" + _infoOfferItem + "\n"
                  + " Found:\n" + _existingOfferItem);
        }
        // 8 columns. isDeleted is notNull here, unlike the nullable isDeleted expected for
        // PlaceImage, so the two image maps differ on that entry.
        final HashMap<String, TableInfo.Column> _columnsOfferImage = new HashMap<String, TableInfo.Column>(8);
        _columnsOfferImage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferImage.put("imageurl", new TableInfo.Column("imageurl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferImage.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferImage.put("imageId", new TableInfo.Column("imageId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferImage.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferImage.put("localImageUrl", new TableInfo.Column("localImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferImage.put("offerItemId", new TableInfo.Column("offerItemId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferImage.put("destinationId", new TableInfo.Column("destinationId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfferImage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfferImage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOfferImage = new TableInfo("OfferImage", _columnsOfferImage, _foreignKeysOfferImage, _indicesOfferImage);
        final TableInfo _existingOfferImage = TableInfo.read(_db, "OfferImage");
        if (! _infoOfferImage.equals(_existingOfferImage)) {
          return new RoomOpenHelper.ValidationResult(false, "OfferImage(com.bririza.discovermaps.db.entity.OfferImage).\n"
                  + " Expected:\n" + _infoOfferImage + "\n"
                  + " Found:\n" + _existingOfferImage);
        }
        // 9 columns, and only id is notNull; every other value, status included, may be null.
        final HashMap<String, TableInfo.Column> _columnsRetailerQRCode = new HashMap<String, TableInfo.Column>(9);
        _columnsRetailerQRCode.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailerQRCode.put("destinationId", new TableInfo.Column("destinationId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailerQRCode.put("retailerId", new TableInfo.Column("retailerId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailerQRCode.put("retailerName", new TableInfo.Column("retailerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailerQRCode.put("qrCode", new TableInfo.Column("qrCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailerQRCode.put("website", new TableInfo.Column("website", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailerQRCode.put("localQrCode", new TableInfo.Column("localQrCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailerQRCode.put("accountType", new TableInfo.Column("accountType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailerQRCode.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRetailerQRCode = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRetailerQRCode = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRetailerQRCode = new TableInfo("RetailerQRCode", _columnsRetailerQRCode, _foreignKeysRetailerQRCode, _indicesRetailerQRCode);
        final TableInfo _existingRetailerQRCode = TableInfo.read(_db, "RetailerQRCode");
        if (! _infoRetailerQRCode.equals(_existingRetailerQRCode)) {
          return new RoomOpenHelper.ValidationResult(false, "RetailerQRCode(com.bririza.discovermaps.db.entity.RetailerQRCode).\n"
                  + " Expected:\n" + _infoRetailerQRCode + "\n"
                  + " Found:\n" + _existingRetailerQRCode);
        }
        // 5 columns, and only the AUTOINCREMENT id is notNull.
        final HashMap<String, TableInfo.Column> _columnsRetailerAugmentedLogoEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsRetailerAugmentedLogoEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailerAugmentedLogoEntity.put("placeId", new TableInfo.Column("placeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailerAugmentedLogoEntity.put("retailerId", new TableInfo.Column("retailerId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailerAugmentedLogoEntity.put("destinationId", new TableInfo.Column("destinationId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailerAugmentedLogoEntity.put("augmentedLogoForAndroid", new TableInfo.Column("augmentedLogoForAndroid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRetailerAugmentedLogoEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRetailerAugmentedLogoEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRetailerAugmentedLogoEntity = new TableInfo("RetailerAugmentedLogoEntity", _columnsRetailerAugmentedLogoEntity, _foreignKeysRetailerAugmentedLogoEntity, _indicesRetailerAugmentedLogoEntity);
        final TableInfo _existingRetailerAugmentedLogoEntity = TableInfo.read(_db, "RetailerAugmentedLogoEntity");
        if (! _infoRetailerAugmentedLogoEntity.equals(_existingRetailerAugmentedLogoEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "RetailerAugmentedLogoEntity(com.bririza.discovermaps.db.entity.RetailerAugmentedLogoEntity).\n"
                  + " Expected:\n" + _infoRetailerAugmentedLogoEntity + "\n"
                  + " Found:\n" + _existingRetailerAugmentedLogoEntity);
        }
        // 33 columns. tourId is notNull true at key position 1 because the CREATE adds NOT NULL to
        // it. distance is the only other notNull entry.
        final HashMap<String, TableInfo.Column> _columnsTour = new HashMap<String, TableInfo.Column>(33);
        _columnsTour.put("tourId", new TableInfo.Column("tourId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTour.put("placeId", new TableInfo.Column("placeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTour.put("destinationId", new TableInfo.Column("destinationId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTour.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTour.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTour.put("duration", new TableInfo.Column("duration", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTour.put("featured", new TableInfo.Column("featured", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTour.put("logoText", new TableInfo.Column("logoText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTour.put("tourName", new TableInfo.Column("tourName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTour.put("bookingUrl", new TableInfo.Column("bookingUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTour.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTour.put("rating", new TableInfo.Column("rating", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTour.put("companyName", new TableInfo.Column("companyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTour.put("meetingPoint", new TableInfo.Column("meetingPoint", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTour.put("startingPrice", new TableInfo.Column("startingPrice", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTour.put("isBoosterActive", new TableInfo.Column("isBoosterActive", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTour.put("longDescription", new TableInfo.Column("longDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTour.put("hoursOfOperation", new TableInfo.Column("hoursOfOperation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTour.put("totalReviewCount", new TableInfo.Column("totalReviewCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTour.put("cancellationPolicy", new TableInfo.Column("cancellationPolicy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTour.put("meetingPointLatitude", new TableInfo.Column("meetingPointLatitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTour.put("meetingPointLongitude", new TableInfo.Column("meetingPointLongitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTour.put("distance", new TableInfo.Column("distance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTour.put("retailerPhone", new TableInfo.Column("retailerPhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTour.put("logoLocalUrl", new TableInfo.Column("logoLocalUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTour.put("isApiTour", new TableInfo.Column("isApiTour", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTour.put("retailerName", new TableInfo.Column("retailerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTour.put("shortDescription", new TableInfo.Column("shortDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTour.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTour.put("groupSize", new TableInfo.Column("groupSize", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTour.put("tourFeatures", new TableInfo.Column("tourFeatures", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTour.put("island", new TableInfo.Column("island", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTour.put("expireOn", new TableInfo.Column("expireOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTour = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTour = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTour = new TableInfo("Tour", _columnsTour, _foreignKeysTour, _indicesTour);
        final TableInfo _existingTour = TableInfo.read(_db, "Tour");
        if (! _infoTour.equals(_existingTour)) {
          return new RoomOpenHelper.ValidationResult(false, "Tour(com.bririza.discovermaps.db.entity.Tour).\n"
                  + " Expected:\n" + _infoTour + "\n"
                  + " Found:\n" + _existingTour);
        }
        // 9 columns, and only id is notNull.
        final HashMap<String, TableInfo.Column> _columnsTourImage = new HashMap<String, TableInfo.Column>(9);
        _columnsTourImage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourImage.put("imageurl", new TableInfo.Column("imageurl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourImage.put("tourId", new TableInfo.Column("tourId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourImage.put("placeId", new TableInfo.Column("placeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourImage.put("destinationId", new TableInfo.Column("destinationId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourImage.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourImage.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourImage.put("localImageUrl", new TableInfo.Column("localImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourImage.put("tourImageId", new TableInfo.Column("tourImageId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTourImage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTourImage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTourImage = new TableInfo("TourImage", _columnsTourImage, _foreignKeysTourImage, _indicesTourImage);
        final TableInfo _existingTourImage = TableInfo.read(_db, "TourImage");
        if (! _infoTourImage.equals(_existingTourImage)) {
          return new RoomOpenHelper.ValidationResult(false, "TourImage(com.bririza.discovermaps.db.entity.TourImage).\n"
                  + " Expected:\n" + _infoTourImage + "\n"
                  + " Found:\n" + _existingTourImage);
        }
        // 8 columns, six notNull: id, tourId, placeId, destinationId, isDeleted and departureDay.
        final HashMap<String, TableInfo.Column> _columnsDepartureDetails = new HashMap<String, TableInfo.Column>(8);
        _columnsDepartureDetails.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepartureDetails.put("tourId", new TableInfo.Column("tourId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepartureDetails.put("placeId", new TableInfo.Column("placeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepartureDetails.put("destinationId", new TableInfo.Column("destinationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepartureDetails.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepartureDetails.put("departureDay", new TableInfo.Column("departureDay", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepartureDetails.put("departureTime", new TableInfo.Column("departureTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepartureDetails.put("departureDayId", new TableInfo.Column("departureDayId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDepartureDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDepartureDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDepartureDetails = new TableInfo("DepartureDetails", _columnsDepartureDetails, _foreignKeysDepartureDetails, _indicesDepartureDetails);
        final TableInfo _existingDepartureDetails = TableInfo.read(_db, "DepartureDetails");
        if (! _infoDepartureDetails.equals(_existingDepartureDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "DepartureDetails(com.bririza.discovermaps.db.entity.DepartureDetails).\n"
                  + " Expected:\n" + _infoDepartureDetails + "\n"
                  + " Found:\n" + _existingDepartureDetails);
        }
        // 8 columns, and every one is notNull, matching the Feature CREATE where each column
        // carries NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsFeature = new HashMap<String, TableInfo.Column>(8);
        _columnsFeature.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeature.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeature.put("tourId", new TableInfo.Column("tourId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeature.put("destinationId", new TableInfo.Column("destinationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeature.put("placeId", new TableInfo.Column("placeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeature.put("boosterId", new TableInfo.Column("boosterId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeature.put("fromDate", new TableInfo.Column("fromDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeature.put("toDate", new TableInfo.Column("toDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeature = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeature = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeature = new TableInfo("Feature", _columnsFeature, _foreignKeysFeature, _indicesFeature);
        final TableInfo _existingFeature = TableInfo.read(_db, "Feature");
        if (! _infoFeature.equals(_existingFeature)) {
          return new RoomOpenHelper.ValidationResult(false, "Feature(com.bririza.discovermaps.db.entity.Feature).\n"
                  + " Expected:\n" + _infoFeature + "\n"
                  + " Found:\n" + _existingFeature);
        }
        // 15 columns, five notNull: id, reviewId, placeId, destinationId and reviewType. rating is
        // expected as INTEGER.
        final HashMap<String, TableInfo.Column> _columnsUserReview = new HashMap<String, TableInfo.Column>(15);
        _columnsUserReview.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserReview.put("reviewId", new TableInfo.Column("reviewId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserReview.put("placeId", new TableInfo.Column("placeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserReview.put("destinationId", new TableInfo.Column("destinationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserReview.put("reviewedUserId", new TableInfo.Column("reviewedUserId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserReview.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserReview.put("rating", new TableInfo.Column("rating", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserReview.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserReview.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserReview.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserReview.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserReview.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserReview.put("reviewType", new TableInfo.Column("reviewType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserReview.put("tourId", new TableInfo.Column("tourId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserReview.put("localImg", new TableInfo.Column("localImg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserReview = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserReview = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserReview = new TableInfo("UserReview", _columnsUserReview, _foreignKeysUserReview, _indicesUserReview);
        final TableInfo _existingUserReview = TableInfo.read(_db, "UserReview");
        if (! _infoUserReview.equals(_existingUserReview)) {
          return new RoomOpenHelper.ValidationResult(false, "UserReview(com.bririza.discovermaps.db.entity.UserReview).\n"
                  + " Expected:\n" + _infoUserReview + "\n"
                  + " Found:\n" + _existingUserReview);
        }
        // 9 columns, and only id is notNull.
        final HashMap<String, TableInfo.Column> _columnsTourVideo = new HashMap<String, TableInfo.Column>(9);
        _columnsTourVideo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourVideo.put("videoUrl", new TableInfo.Column("videoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourVideo.put("tourId", new TableInfo.Column("tourId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourVideo.put("placeId", new TableInfo.Column("placeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourVideo.put("destinationId", new TableInfo.Column("destinationId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourVideo.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourVideo.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourVideo.put("localVideoUrl", new TableInfo.Column("localVideoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourVideo.put("tourVideoId", new TableInfo.Column("tourVideoId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTourVideo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTourVideo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTourVideo = new TableInfo("TourVideo", _columnsTourVideo, _foreignKeysTourVideo, _indicesTourVideo);
        final TableInfo _existingTourVideo = TableInfo.read(_db, "TourVideo");
        if (! _infoTourVideo.equals(_existingTourVideo)) {
          return new RoomOpenHelper.ValidationResult(false, "TourVideo(com.bririza.discovermaps.db.entity.TourVideo).\n"
                  + " Expected:\n" + _infoTourVideo + "\n"
                  + " Found:\n" + _existingTourVideo);
        }
        // 7 columns, five notNull: id, placeId, isDeleted, destinationId and localAudioUrl.
        final HashMap<String, TableInfo.Column> _columnsPlaceAudio = new HashMap<String, TableInfo.Column>(7);
        _columnsPlaceAudio.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceAudio.put("audioUrl", new TableInfo.Column("audioUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceAudio.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceAudio.put("placeId", new TableInfo.Column("placeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceAudio.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceAudio.put("destinationId", new TableInfo.Column("destinationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceAudio.put("localAudioUrl", new TableInfo.Column("localAudioUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlaceAudio = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlaceAudio = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlaceAudio = new TableInfo("PlaceAudio", _columnsPlaceAudio, _foreignKeysPlaceAudio, _indicesPlaceAudio);
        final TableInfo _existingPlaceAudio = TableInfo.read(_db, "PlaceAudio");
        if (! _infoPlaceAudio.equals(_existingPlaceAudio)) {
          return new RoomOpenHelper.ValidationResult(false, "PlaceAudio(com.bririza.discovermaps.db.entity.PlaceAudio).\n"
                  + " Expected:\n" + _infoPlaceAudio + "\n"
                  + " Found:\n" + _existingPlaceAudio);
        }
        // 9 columns, four notNull: id, placeId, isDeleted and destinationId.
        final HashMap<String, TableInfo.Column> _columnsRetailerAvatar = new HashMap<String, TableInfo.Column>(9);
        _columnsRetailerAvatar.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailerAvatar.put("avatarAudio", new TableInfo.Column("avatarAudio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailerAvatar.put("avatarVideo", new TableInfo.Column("avatarVideo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailerAvatar.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailerAvatar.put("placeId", new TableInfo.Column("placeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailerAvatar.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailerAvatar.put("destinationId", new TableInfo.Column("destinationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailerAvatar.put("localAvatarAudio", new TableInfo.Column("localAvatarAudio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailerAvatar.put("localAvatarVideo", new TableInfo.Column("localAvatarVideo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRetailerAvatar = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRetailerAvatar = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRetailerAvatar = new TableInfo("RetailerAvatar", _columnsRetailerAvatar, _foreignKeysRetailerAvatar, _indicesRetailerAvatar);
        final TableInfo _existingRetailerAvatar = TableInfo.read(_db, "RetailerAvatar");
        if (! _infoRetailerAvatar.equals(_existingRetailerAvatar)) {
          return new RoomOpenHelper.ValidationResult(false, "RetailerAvatar(com.bririza.discovermaps.db.entity.RetailerAvatar).\n"
                  + " Expected:\n" + _infoRetailerAvatar + "\n"
                  + " Found:\n" + _existingRetailerAvatar);
        }
        // 4 columns. faqId is at key position 1 with notNull false, as a nullable INTEGER key.
        final HashMap<String, TableInfo.Column> _columnsFaqItemEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsFaqItemEntity.put("faqId", new TableInfo.Column("faqId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaqItemEntity.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaqItemEntity.put("answer", new TableInfo.Column("answer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaqItemEntity.put("question", new TableInfo.Column("question", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFaqItemEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFaqItemEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFaqItemEntity = new TableInfo("FaqItemEntity", _columnsFaqItemEntity, _foreignKeysFaqItemEntity, _indicesFaqItemEntity);
        final TableInfo _existingFaqItemEntity = TableInfo.read(_db, "FaqItemEntity");
        if (! _infoFaqItemEntity.equals(_existingFaqItemEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "FaqItemEntity(com.bririza.discovermaps.db.entity.FaqItemEntity).\n"
                  + " Expected:\n" + _infoFaqItemEntity + "\n"
                  + " Found:\n" + _existingFaqItemEntity);
        }
        // 6 columns. id is expected notNull false at position 1 because the CREATE gives
        // AUTOINCREMENT without NOT NULL. Adding NOT NULL on one side only would fail this check.
        final HashMap<String, TableInfo.Column> _columnsAnalyticsTable = new HashMap<String, TableInfo.Column>(6);
        _columnsAnalyticsTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnalyticsTable.put("engagement_id", new TableInfo.Column("engagement_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnalyticsTable.put("action_id", new TableInfo.Column("action_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnalyticsTable.put("action_date", new TableInfo.Column("action_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnalyticsTable.put("place_id", new TableInfo.Column("place_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnalyticsTable.put("action_date_ms", new TableInfo.Column("action_date_ms", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAnalyticsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAnalyticsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAnalyticsTable = new TableInfo("analytics_table", _columnsAnalyticsTable, _foreignKeysAnalyticsTable, _indicesAnalyticsTable);
        final TableInfo _existingAnalyticsTable = TableInfo.read(_db, "analytics_table");
        if (! _infoAnalyticsTable.equals(_existingAnalyticsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "analytics_table(com.bririza.discovermaps.db.entity.Analytics).\n"
                  + " Expected:\n" + _infoAnalyticsTable + "\n"
                  + " Found:\n" + _existingAnalyticsTable);
        }
        // 7 columns, with the same nullable AUTOINCREMENT id as analytics_table. latitude,
        // longitude and horizontal_accuracy are expected as REAL.
        final HashMap<String, TableInfo.Column> _columnsAnalyticsLocationTable = new HashMap<String, TableInfo.Column>(7);
        _columnsAnalyticsLocationTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnalyticsLocationTable.put("horizontal_accuracy", new TableInfo.Column("horizontal_accuracy", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnalyticsLocationTable.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnalyticsLocationTable.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnalyticsLocationTable.put("arrival_time", new TableInfo.Column("arrival_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnalyticsLocationTable.put("departure_time", new TableInfo.Column("departure_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnalyticsLocationTable.put("action_date_ms", new TableInfo.Column("action_date_ms", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAnalyticsLocationTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAnalyticsLocationTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAnalyticsLocationTable = new TableInfo("analytics_location_table", _columnsAnalyticsLocationTable, _foreignKeysAnalyticsLocationTable, _indicesAnalyticsLocationTable);
        final TableInfo _existingAnalyticsLocationTable = TableInfo.read(_db, "analytics_location_table");
        if (! _infoAnalyticsLocationTable.equals(_existingAnalyticsLocationTable)) {
          return new RoomOpenHelper.ValidationResult(false, "analytics_location_table(com.bririza.discovermaps.db.entity.LocationAnalytics).\n"
                  + " Expected:\n" + _infoAnalyticsLocationTable + "\n"
                  + " Found:\n" + _existingAnalyticsLocationTable);
        }
        // 8 columns, and only id is notNull.
        final HashMap<String, TableInfo.Column> _columnsAdFeature = new HashMap<String, TableInfo.Column>(8);
        _columnsAdFeature.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdFeature.put("destinationId", new TableInfo.Column("destinationId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdFeature.put("retailerId", new TableInfo.Column("retailerId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdFeature.put("toDate", new TableInfo.Column("toDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdFeature.put("fromDate", new TableInfo.Column("fromDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdFeature.put("boosterId", new TableInfo.Column("boosterId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdFeature.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdFeature.put("advertisementId", new TableInfo.Column("advertisementId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdFeature = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdFeature = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdFeature = new TableInfo("AdFeature", _columnsAdFeature, _foreignKeysAdFeature, _indicesAdFeature);
        final TableInfo _existingAdFeature = TableInfo.read(_db, "AdFeature");
        if (! _infoAdFeature.equals(_existingAdFeature)) {
          return new RoomOpenHelper.ValidationResult(false, "AdFeature(com.bririza.discovermaps.db.entity.AdFeature).\n"
                  + " Expected:\n" + _infoAdFeature + "\n"
                  + " Found:\n" + _existingAdFeature);
        }
        // 7 columns. id and localAdImageUrl are notNull.
        final HashMap<String, TableInfo.Column> _columnsAdImage = new HashMap<String, TableInfo.Column>(7);
        _columnsAdImage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdImage.put("destinationId", new TableInfo.Column("destinationId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdImage.put("retailerId", new TableInfo.Column("retailerId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdImage.put("advertisementId", new TableInfo.Column("advertisementId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdImage.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdImage.put("adImageUrl", new TableInfo.Column("adImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdImage.put("localAdImageUrl", new TableInfo.Column("localAdImageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdImage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdImage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdImage = new TableInfo("AdImage", _columnsAdImage, _foreignKeysAdImage, _indicesAdImage);
        final TableInfo _existingAdImage = TableInfo.read(_db, "AdImage");
        if (! _infoAdImage.equals(_existingAdImage)) {
          return new RoomOpenHelper.ValidationResult(false, "AdImage(com.bririza.discovermaps.db.entity.AdImage).\n"
                  + " Expected:\n" + _infoAdImage + "\n"
                  + " Found:\n" + _existingAdImage);
        }
        // 28 columns, five notNull: id, destinationId, viewCount, score and isNearby.
        final HashMap<String, TableInfo.Column> _columnsAds = new HashMap<String, TableInfo.Column>(28);
        _columnsAds.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAds.put("destinationId", new TableInfo.Column("destinationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAds.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAds.put("isValid", new TableInfo.Column("isValid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAds.put("expireOn", new TableInfo.Column("expireOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAds.put("featured", new TableInfo.Column("featured", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAds.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAds.put("retailerId", new TableInfo.Column("retailerId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAds.put("visibility", new TableInfo.Column("visibility", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAds.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAds.put("companyLogo", new TableInfo.Column("companyLogo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAds.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAds.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAds.put("island", new TableInfo.Column("island", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAds.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAds.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAds.put("placeId", new TableInfo.Column("placeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAds.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAds.put("placeIsDeleted", new TableInfo.Column("placeIsDeleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAds.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAds.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAds.put("advertisementId", new TableInfo.Column("advertisementId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAds.put("isBoosterActive", new TableInfo.Column("isBoosterActive", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAds.put("advertisementName", new TableInfo.Column("advertisementName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAds.put("viewCount", new TableInfo.Column("viewCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAds.put("localCompanyLogo", new TableInfo.Column("localCompanyLogo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAds.put("score", new TableInfo.Column("score", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAds.put("isNearby", new TableInfo.Column("isNearby", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAds = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAds = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAds = new TableInfo("Ads", _columnsAds, _foreignKeysAds, _indicesAds);
        final TableInfo _existingAds = TableInfo.read(_db, "Ads");
        if (! _infoAds.equals(_existingAds)) {
          return new RoomOpenHelper.ValidationResult(false, "Ads(com.bririza.discovermaps.db.entity.Ads).\n"
                  + " Expected:\n" + _infoAds + "\n"
                  + " Found:\n" + _existingAds);
        }
        // 6 columns, three notNull: id, destinationId and advertisementId.
        final HashMap<String, TableInfo.Column> _columnsAdVideo = new HashMap<String, TableInfo.Column>(6);
        _columnsAdVideo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdVideo.put("destinationId", new TableInfo.Column("destinationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdVideo.put("retailerId", new TableInfo.Column("retailerId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdVideo.put("advertisementId", new TableInfo.Column("advertisementId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdVideo.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdVideo.put("adVideoUrl", new TableInfo.Column("adVideoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdVideo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdVideo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdVideo = new TableInfo("AdVideo", _columnsAdVideo, _foreignKeysAdVideo, _indicesAdVideo);
        final TableInfo _existingAdVideo = TableInfo.read(_db, "AdVideo");
        if (! _infoAdVideo.equals(_existingAdVideo)) {
          return new RoomOpenHelper.ValidationResult(false, "AdVideo(com.bririza.discovermaps.db.entity.AdVideo).\n"
                  + " Expected:\n" + _infoAdVideo + "\n"
                  + " Found:\n" + _existingAdVideo);
        }
        // 15 columns. notificationId is a nullable key at position 1, while isRead, isDeleted,
        // userRead and userDelete are notNull.
        final HashMap<String, TableInfo.Column> _columnsNotification = new HashMap<String, TableInfo.Column>(15);
        _columnsNotification.put("notificationId", new TableInfo.Column("notificationId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("notificationTypeId", new TableInfo.Column("notificationTypeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("actionId", new TableInfo.Column("actionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("destinationId", new TableInfo.Column("destinationId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("notificationMessage", new TableInfo.Column("notificationMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("localImage", new TableInfo.Column("localImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("userRead", new TableInfo.Column("userRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("userDelete", new TableInfo.Column("userDelete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotification = new TableInfo("Notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
        final TableInfo _existingNotification = TableInfo.read(_db, "Notification");
        if (! _infoNotification.equals(_existingNotification)) {
          return new RoomOpenHelper.ValidationResult(false, "Notification(com.bririza.discovermaps.db.entity.Notification).\n"
                  + " Expected:\n" + _infoNotification + "\n"
                  + " Found:\n" + _existingNotification);
        }
        // 8 columns. id and localVideoUrl are notNull.
        final HashMap<String, TableInfo.Column> _columnsOfferVideoEntity = new HashMap<String, TableInfo.Column>(8);
        _columnsOfferVideoEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferVideoEntity.put("videoUrl", new TableInfo.Column("videoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferVideoEntity.put("videoId", new TableInfo.Column("videoId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferVideoEntity.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferVideoEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferVideoEntity.put("offerId", new TableInfo.Column("offerId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferVideoEntity.put("destinationId", new TableInfo.Column("destinationId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferVideoEntity.put("localVideoUrl", new TableInfo.Column("localVideoUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfferVideoEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfferVideoEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOfferVideoEntity = new TableInfo("OfferVideoEntity", _columnsOfferVideoEntity, _foreignKeysOfferVideoEntity, _indicesOfferVideoEntity);
        final TableInfo _existingOfferVideoEntity = TableInfo.read(_db, "OfferVideoEntity");
        if (! _infoOfferVideoEntity.equals(_existingOfferVideoEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "OfferVideoEntity(com.bririza.discovermaps.db.entity.OfferVideoEntity).\n"
                  + " Expected:\n" + _infoOfferVideoEntity + "\n"
                  + " Found:\n" + _existingOfferVideoEntity);
        }
        // 7 columns. id is notNull false at position 1, matching AUTOINCREMENT without NOT NULL in
        // the CREATE.
        final HashMap<String, TableInfo.Column> _columnsOfferFeatureEntity = new HashMap<String, TableInfo.Column>(7);
        _columnsOfferFeatureEntity.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferFeatureEntity.put("boosterId", new TableInfo.Column("boosterId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferFeatureEntity.put("fromDate", new TableInfo.Column("fromDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferFeatureEntity.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferFeatureEntity.put("toDate", new TableInfo.Column("toDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferFeatureEntity.put("offerId", new TableInfo.Column("offerId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferFeatureEntity.put("destinationId", new TableInfo.Column("destinationId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfferFeatureEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfferFeatureEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOfferFeatureEntity = new TableInfo("OfferFeatureEntity", _columnsOfferFeatureEntity, _foreignKeysOfferFeatureEntity, _indicesOfferFeatureEntity);
        final TableInfo _existingOfferFeatureEntity = TableInfo.read(_db, "OfferFeatureEntity");
        if (! _infoOfferFeatureEntity.equals(_existingOfferFeatureEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "OfferFeatureEntity(com.bririza.discovermaps.db.entity.OfferFeatureEntity).\n"
                  + " Expected:\n" + _infoOfferFeatureEntity + "\n"
                  + " Found:\n" + _existingOfferFeatureEntity);
        }
        // 7 columns, and only id is notNull.
        final HashMap<String, TableInfo.Column> _columnsPlaceFeatureEntity = new HashMap<String, TableInfo.Column>(7);
        _columnsPlaceFeatureEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceFeatureEntity.put("toDate", new TableInfo.Column("toDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceFeatureEntity.put("placeId", new TableInfo.Column("placeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceFeatureEntity.put("destinationId", new TableInfo.Column("destinationId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceFeatureEntity.put("fromDate", new TableInfo.Column("fromDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceFeatureEntity.put("boosterId", new TableInfo.Column("boosterId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceFeatureEntity.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlaceFeatureEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlaceFeatureEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlaceFeatureEntity = new TableInfo("PlaceFeatureEntity", _columnsPlaceFeatureEntity, _foreignKeysPlaceFeatureEntity, _indicesPlaceFeatureEntity);
        final TableInfo _existingPlaceFeatureEntity = TableInfo.read(_db, "PlaceFeatureEntity");
        if (! _infoPlaceFeatureEntity.equals(_existingPlaceFeatureEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "PlaceFeatureEntity(com.bririza.discovermaps.db.entity.PlaceFeatureEntity).\n"
                  + " Expected:\n" + _infoPlaceFeatureEntity + "\n"
                  + " Found:\n" + _existingPlaceFeatureEntity);
        }
        // 8 columns. id, placeId and destinationId are notNull, and the four position values are
        // REAL.
        final HashMap<String, TableInfo.Column> _columnsMarkerPositionEntity = new HashMap<String, TableInfo.Column>(8);
        _columnsMarkerPositionEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkerPositionEntity.put("idType", new TableInfo.Column("idType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkerPositionEntity.put("posX", new TableInfo.Column("posX", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkerPositionEntity.put("posY", new TableInfo.Column("posY", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkerPositionEntity.put("posTop", new TableInfo.Column("posTop", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkerPositionEntity.put("posLeft", new TableInfo.Column("posLeft", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkerPositionEntity.put("placeId", new TableInfo.Column("placeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkerPositionEntity.put("destinationId", new TableInfo.Column("destinationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMarkerPositionEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMarkerPositionEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMarkerPositionEntity = new TableInfo("MarkerPositionEntity", _columnsMarkerPositionEntity, _foreignKeysMarkerPositionEntity, _indicesMarkerPositionEntity);
        final TableInfo _existingMarkerPositionEntity = TableInfo.read(_db, "MarkerPositionEntity");
        if (! _infoMarkerPositionEntity.equals(_existingMarkerPositionEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "MarkerPositionEntity(com.bririza.discovermaps.db.entity.MarkerPositionEntity).\n"
                  + " Expected:\n" + _infoMarkerPositionEntity + "\n"
                  + " Found:\n" + _existingMarkerPositionEntity);
        }
        // Reached only when all 32 comparisons match; the message is null because there is nothing
        // to report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0bdfb6125bac041260f7b1ce24e72de5", "502a3872379c6d35ffb0dce88601c41d");
    // Packs the app context, the file name from DatabaseConfiguration and the RoomOpenHelper
    // callback into the configuration that the helper factory expects.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory held by DatabaseConfiguration chooses the concrete helper. The file is opened
    // when the returned helper is first asked for a database, which triggers the create, migrate
    // and open steps above.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Builds the tracker that tells observers which of these tables changed after a write.
  // RoomDatabase creates it once per instance.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Empty: no table here is an FTS table standing in for a content table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty: the schema declares no views, so no view name has to be expanded into the tables it
    // reads.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The 32 names must match the CREATE statements exactly, including category_table and the two
    // analytics names. The tracker rejects an observer registered for a name that is not in this
    // list.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Destination","Place","PlaceImage","PlaceVideo","Model3D","WeekSchedules","category_table","Location","OfferItem","OfferImage","RetailerQRCode","RetailerAugmentedLogoEntity","Tour","TourImage","DepartureDetails","Feature","UserReview","TourVideo","PlaceAudio","RetailerAvatar","FaqItemEntity","analytics_table","analytics_location_table","AdFeature","AdImage","Ads","AdVideo","Notification","OfferVideoEntity","OfferFeatureEntity","PlaceFeatureEntity","MarkerPositionEntity");
  }

  // Deletes every row from all 32 tables but keeps the tables and room_master_table. It must run
  // off the main thread.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the database was built to allow main-thread
    // queries.
    super.assertNotMainThread();
    // The deletes run directly on this writable connection rather than through any DAO.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Going through RoomDatabase makes the deletes one transaction. If any DELETE throws,
      // setTransactionSuccessful is skipped and endTransaction rolls every table back.
      super.beginTransaction();
      // Order is free because no table declares a foreign key. A plain DELETE keeps SQLite's
      // AUTOINCREMENT counters: if PlaceImage's largest id was 50, its next row gets 51. A
      // rowid-alias table without AUTOINCREMENT, such as Destination, restarts at 1 once empty.
      _db.execSQL("DELETE FROM `Destination`");
      _db.execSQL("DELETE FROM `Place`");
      _db.execSQL("DELETE FROM `PlaceImage`");
      _db.execSQL("DELETE FROM `PlaceVideo`");
      _db.execSQL("DELETE FROM `Model3D`");
      _db.execSQL("DELETE FROM `WeekSchedules`");
      _db.execSQL("DELETE FROM `category_table`");
      _db.execSQL("DELETE FROM `Location`");
      _db.execSQL("DELETE FROM `OfferItem`");
      _db.execSQL("DELETE FROM `OfferImage`");
      _db.execSQL("DELETE FROM `RetailerQRCode`");
      _db.execSQL("DELETE FROM `RetailerAugmentedLogoEntity`");
      _db.execSQL("DELETE FROM `Tour`");
      _db.execSQL("DELETE FROM `TourImage`");
      _db.execSQL("DELETE FROM `DepartureDetails`");
      _db.execSQL("DELETE FROM `Feature`");
      _db.execSQL("DELETE FROM `UserReview`");
      _db.execSQL("DELETE FROM `TourVideo`");
      _db.execSQL("DELETE FROM `PlaceAudio`");
      _db.execSQL("DELETE FROM `RetailerAvatar`");
      _db.execSQL("DELETE FROM `FaqItemEntity`");
      _db.execSQL("DELETE FROM `analytics_table`");
      _db.execSQL("DELETE FROM `analytics_location_table`");
      _db.execSQL("DELETE FROM `AdFeature`");
      _db.execSQL("DELETE FROM `AdImage`");
      _db.execSQL("DELETE FROM `Ads`");
      _db.execSQL("DELETE FROM `AdVideo`");
      _db.execSQL("DELETE FROM `Notification`");
      _db.execSQL("DELETE FROM `OfferVideoEntity`");
      _db.execSQL("DELETE FROM `OfferFeatureEntity`");
      _db.execSQL("DELETE FROM `PlaceFeatureEntity`");
      _db.execSQL("DELETE FROM `MarkerPositionEntity`");
      // Marks the transaction for commit; reached only if all 32 statements succeeded.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back, on success and on failure alike. When an outer transaction is
      // already open, this closes only the inner level.
      super.endTransaction();
      // Flush the write-ahead log and reclaim free space once no transaction is open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. When clearAllTables runs within an outer
      // transaction, the connection is still inside it here and the vacuum is skipped, while the
      // checkpoint above runs either way.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Returns the single DestinationDao for this database and creates it on the first call. Once the
  // field is set, the unlocked check answers without taking any lock.
  @Override
  public DestinationDao destinationDao() {
    // Fast path: a non-null field read through volatile is already a fully built instance.
    if (_destinationDao != null) {
      return _destinationDao;
    } else {
      // Locks on this database object, the same monitor used by every DAO getter here. Two threads
      // racing on first use therefore build only one instance, and a first call to another getter
      // may briefly wait.
      synchronized(this) {
        // A thread that waited for the lock finds the instance the first thread just stored and
        // returns it instead of building another.
        if(_destinationDao == null) {
          // The implementation is built around this database instance.
          _destinationDao = new DestinationDao_Impl(this);
        }
        return _destinationDao;
      }
    }
  }

  // Creates PlaceDao_Impl on the first call under this object's lock and returns the same instance
  // afterwards.
  @Override
  public PlaceDao placeDao() {
    if (_placeDao != null) {
      return _placeDao;
    } else {
      synchronized(this) {
        if(_placeDao == null) {
          _placeDao = new PlaceDao_Impl(this);
        }
        return _placeDao;
      }
    }
  }

  // Same create-once pattern for PlaceImageDao_Impl. Repeated calls return the identical object.
  @Override
  public PlaceImageDao placeImageDao() {
    if (_placeImageDao != null) {
      return _placeImageDao;
    } else {
      synchronized(this) {
        if(_placeImageDao == null) {
          _placeImageDao = new PlaceImageDao_Impl(this);
        }
        return _placeImageDao;
      }
    }
  }

  // Returns the shared PlaceVideoDao_Impl and builds it only while holding this object's lock.
  @Override
  public PlaceVideoDao placeVideoDao() {
    if (_placeVideoDao != null) {
      return _placeVideoDao;
    } else {
      synchronized(this) {
        if(_placeVideoDao == null) {
          _placeVideoDao = new PlaceVideoDao_Impl(this);
        }
        return _placeVideoDao;
      }
    }
  }

  // Same double-checked creation for Model3DDao_Impl. A racing caller waits and then reuses the
  // stored instance.
  @Override
  public Model3DDao model3DDao() {
    if (_model3DDao != null) {
      return _model3DDao;
    } else {
      synchronized(this) {
        if(_model3DDao == null) {
          _model3DDao = new Model3DDao_Impl(this);
        }
        return _model3DDao;
      }
    }
  }

  // Returns the single WeekScheduleDao_Impl, created lazily on first use.
  @Override
  public WeekScheduleDao weekScheduleDao() {
    if (_weekScheduleDao != null) {
      return _weekScheduleDao;
    } else {
      synchronized(this) {
        if(_weekScheduleDao == null) {
          _weekScheduleDao = new WeekScheduleDao_Impl(this);
        }
        return _weekScheduleDao;
      }
    }
  }

  // Same create-once pattern for CategoryDao_Impl. Once set, the field is served without locking.
  @Override
  public CategoryDao categoryDao() {
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new CategoryDao_Impl(this);
        }
        return _categoryDao;
      }
    }
  }

  // Returns the shared LocationDao_Impl, created under this object's lock on first use.
  @Override
  public LocationDao locationDao() {
    if (_locationDao != null) {
      return _locationDao;
    } else {
      synchronized(this) {
        if(_locationDao == null) {
          _locationDao = new LocationDao_Impl(this);
        }
        return _locationDao;
      }
    }
  }

  // Same double-checked creation for OfferItemDao_Impl, built around this database.
  @Override
  public OfferItemDao offerItemDao() {
    if (_offerItemDao != null) {
      return _offerItemDao;
    } else {
      synchronized(this) {
        if(_offerItemDao == null) {
          _offerItemDao = new OfferItemDao_Impl(this);
        }
        return _offerItemDao;
      }
    }
  }

  // Returns the single OfferImageDao_Impl. The inner null check prevents a second build when two
  // threads race.
  @Override
  public OfferImageDao offerImageDao() {
    if (_offerImageDao != null) {
      return _offerImageDao;
    } else {
      synchronized(this) {
        if(_offerImageDao == null) {
          _offerImageDao = new OfferImageDao_Impl(this);
        }
        return _offerImageDao;
      }
    }
  }

  // Same create-once pattern for RetailerQRCodeDao_Impl.
  @Override
  public RetailerQRCodeDao retailerQRCodeDao() {
    if (_retailerQRCodeDao != null) {
      return _retailerQRCodeDao;
    } else {
      synchronized(this) {
        if(_retailerQRCodeDao == null) {
          _retailerQRCodeDao = new RetailerQRCodeDao_Impl(this);
        }
        return _retailerQRCodeDao;
      }
    }
  }

  // Returns the shared RetailerAugmentedLogoDao_Impl, created on the first call.
  @Override
  public RetailerAugmentedLogoDao retailerAugmentedLogoDao() {
    if (_retailerAugmentedLogoDao != null) {
      return _retailerAugmentedLogoDao;
    } else {
      synchronized(this) {
        if(_retailerAugmentedLogoDao == null) {
          _retailerAugmentedLogoDao = new RetailerAugmentedLogoDao_Impl(this);
        }
        return _retailerAugmentedLogoDao;
      }
    }
  }

  // Same double-checked creation for TourDao_Impl. Later calls skip the lock entirely.
  @Override
  public TourDao tourDao() {
    if (_tourDao != null) {
      return _tourDao;
    } else {
      synchronized(this) {
        if(_tourDao == null) {
          _tourDao = new TourDao_Impl(this);
        }
        return _tourDao;
      }
    }
  }

  // Returns the single TourImageDao_Impl, built under this object's lock.
  @Override
  public TourImageDao tourImageDao() {
    if (_tourImageDao != null) {
      return _tourImageDao;
    } else {
      synchronized(this) {
        if(_tourImageDao == null) {
          _tourImageDao = new TourImageDao_Impl(this);
        }
        return _tourImageDao;
      }
    }
  }

  // Same create-once pattern for DepartureDetailsDao_Impl.
  @Override
  public DepartureDetailsDao departureDetailsDao() {
    if (_departureDetailsDao != null) {
      return _departureDetailsDao;
    } else {
      synchronized(this) {
        if(_departureDetailsDao == null) {
          _departureDetailsDao = new DepartureDetailsDao_Impl(this);
        }
        return _departureDetailsDao;
      }
    }
  }

  // Returns the shared FeatureDao_Impl, created lazily on first use.
  @Override
  public FeatureDao featureDao() {
    if (_featureDao != null) {
      return _featureDao;
    } else {
      synchronized(this) {
        if(_featureDao == null) {
          _featureDao = new FeatureDao_Impl(this);
        }
        return _featureDao;
      }
    }
  }

  // Returns the single UserReviewsDao_Impl held in _userReviewsDao and creates it on the first
  // call under this object's lock.
  @Override
  public UserReviewsDao userReviewDao() {
    if (_userReviewsDao != null) {
      return _userReviewsDao;
    } else {
      synchronized(this) {
        if(_userReviewsDao == null) {
          _userReviewsDao = new UserReviewsDao_Impl(this);
        }
        return _userReviewsDao;
      }
    }
  }

  // Same double-checked creation for TourVideoDao_Impl.
  @Override
  public TourVideoDao tourVideoDao() {
    if (_tourVideoDao != null) {
      return _tourVideoDao;
    } else {
      synchronized(this) {
        if(_tourVideoDao == null) {
          _tourVideoDao = new TourVideoDao_Impl(this);
        }
        return _tourVideoDao;
      }
    }
  }

  // Returns the shared PlaceAudioDao_Impl; a racing caller reuses the instance stored by the
  // winner.
  @Override
  public PlaceAudioDao placeAudioDao() {
    if (_placeAudioDao != null) {
      return _placeAudioDao;
    } else {
      synchronized(this) {
        if(_placeAudioDao == null) {
          _placeAudioDao = new PlaceAudioDao_Impl(this);
        }
        return _placeAudioDao;
      }
    }
  }

  // Same create-once pattern for RetailerAvatarDao_Impl.
  @Override
  public RetailerAvatarDao retailerAvatarDao() {
    if (_retailerAvatarDao != null) {
      return _retailerAvatarDao;
    } else {
      synchronized(this) {
        if(_retailerAvatarDao == null) {
          _retailerAvatarDao = new RetailerAvatarDao_Impl(this);
        }
        return _retailerAvatarDao;
      }
    }
  }

  // Returns the single FaqItemDao_Impl, built on first use under this object's lock.
  @Override
  public FaqItemDao faqItemDao() {
    if (_faqItemDao != null) {
      return _faqItemDao;
    } else {
      synchronized(this) {
        if(_faqItemDao == null) {
          _faqItemDao = new FaqItemDao_Impl(this);
        }
        return _faqItemDao;
      }
    }
  }

  // Same double-checked creation for AnalyticsDao_Impl.
  @Override
  public AnalyticsDao analyticsDao() {
    if (_analyticsDao != null) {
      return _analyticsDao;
    } else {
      synchronized(this) {
        if(_analyticsDao == null) {
          _analyticsDao = new AnalyticsDao_Impl(this);
        }
        return _analyticsDao;
      }
    }
  }

  // Returns the shared LocationAnalyticsDao_Impl, created on the first call.
  @Override
  public LocationAnalyticsDao locationAnalyticsDao() {
    if (_locationAnalyticsDao != null) {
      return _locationAnalyticsDao;
    } else {
      synchronized(this) {
        if(_locationAnalyticsDao == null) {
          _locationAnalyticsDao = new LocationAnalyticsDao_Impl(this);
        }
        return _locationAnalyticsDao;
      }
    }
  }

  // Same create-once pattern for AdFeatureDao_Impl.
  @Override
  public AdFeatureDao adFeatureDao() {
    if (_adFeatureDao != null) {
      return _adFeatureDao;
    } else {
      synchronized(this) {
        if(_adFeatureDao == null) {
          _adFeatureDao = new AdFeatureDao_Impl(this);
        }
        return _adFeatureDao;
      }
    }
  }

  // Returns the single AdImageDao_Impl; once set, the field is served without locking.
  @Override
  public AdImageDao adImageDao() {
    if (_adImageDao != null) {
      return _adImageDao;
    } else {
      synchronized(this) {
        if(_adImageDao == null) {
          _adImageDao = new AdImageDao_Impl(this);
        }
        return _adImageDao;
      }
    }
  }

  // Same double-checked creation for AdsDao_Impl, built around this database.
  @Override
  public AdsDao adsDao() {
    if (_adsDao != null) {
      return _adsDao;
    } else {
      synchronized(this) {
        if(_adsDao == null) {
          _adsDao = new AdsDao_Impl(this);
        }
        return _adsDao;
      }
    }
  }

  // Returns the shared AdVideoDao_Impl, created lazily on first use.
  @Override
  public AdVideoDao adVideoDao() {
    if (_adVideoDao != null) {
      return _adVideoDao;
    } else {
      synchronized(this) {
        if(_adVideoDao == null) {
          _adVideoDao = new AdVideoDao_Impl(this);
        }
        return _adVideoDao;
      }
    }
  }

  // Same create-once pattern for NotificationDao_Impl.
  @Override
  public NotificationDao notificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }

  // Returns the single OfferVideoDao_Impl, built under this object's lock.
  @Override
  public OfferVideoDao offerVideoDao() {
    if (_offerVideoDao != null) {
      return _offerVideoDao;
    } else {
      synchronized(this) {
        if(_offerVideoDao == null) {
          _offerVideoDao = new OfferVideoDao_Impl(this);
        }
        return _offerVideoDao;
      }
    }
  }

  // Same double-checked creation for OfferFeatureDao_Impl.
  @Override
  public OfferFeatureDao offerFeatureDao() {
    if (_offerFeatureDao != null) {
      return _offerFeatureDao;
    } else {
      synchronized(this) {
        if(_offerFeatureDao == null) {
          _offerFeatureDao = new OfferFeatureDao_Impl(this);
        }
        return _offerFeatureDao;
      }
    }
  }

  // Returns the shared PlaceFeatureDao_Impl, created on the first call.
  @Override
  public PlaceFeatureDao placeFeatureDao() {
    if (_placeFeatureDao != null) {
      return _placeFeatureDao;
    } else {
      synchronized(this) {
        if(_placeFeatureDao == null) {
          _placeFeatureDao = new PlaceFeatureDao_Impl(this);
        }
        return _placeFeatureDao;
      }
    }
  }

  // Same create-once pattern for MarkerPositionDao_Impl, the last of the 32 getters. It locks on
  // this object like the others.
  @Override
  public MarkerPositionDao markerPositionDao() {
    if (_markerPositionDao != null) {
      return _markerPositionDao;
    } else {
      synchronized(this) {
        if(_markerPositionDao == null) {
          _markerPositionDao = new MarkerPositionDao_Impl(this);
        }
        return _markerPositionDao;
      }
    }
  }
}
