/*
 * Declares the app's Room database as an abstract RoomDatabase subclass whose only members are 32
 * abstract DAO accessors, one for each DAO type imported here. It holds no state or logic of its
 * own: callers reach each group of tables through the matching accessor, and Room's generated
 * subclass supplies the bodies. The accessors cover destinations, places, categories and features,
 * ads, tours and offers with their media, retailer assets, schedules, reviews, notifications and
 * analytics.
 */
package com.bririza.discovermaps.db.database;

import androidx.room.RoomDatabase;

import com.bririza.discovermaps.db.dao.AdFeatureDao;
import com.bririza.discovermaps.db.dao.AdImageDao;
import com.bririza.discovermaps.db.dao.AdVideoDao;
import com.bririza.discovermaps.db.dao.AdsDao;
import com.bririza.discovermaps.db.dao.AnalyticsDao;
import com.bririza.discovermaps.db.dao.CategoryDao;
import com.bririza.discovermaps.db.dao.DepartureDetailsDao;
import com.bririza.discovermaps.db.dao.DestinationDao;
import com.bririza.discovermaps.db.dao.FaqItemDao;
import com.bririza.discovermaps.db.dao.FeatureDao;
import com.bririza.discovermaps.db.dao.LocationAnalyticsDao;
import com.bririza.discovermaps.db.dao.LocationDao;
import com.bririza.discovermaps.db.dao.MarkerPositionDao;
import com.bririza.discovermaps.db.dao.Model3DDao;
import com.bririza.discovermaps.db.dao.NotificationDao;
import com.bririza.discovermaps.db.dao.OfferFeatureDao;
import com.bririza.discovermaps.db.dao.OfferImageDao;
import com.bririza.discovermaps.db.dao.OfferItemDao;
import com.bririza.discovermaps.db.dao.OfferVideoDao;
import com.bririza.discovermaps.db.dao.PlaceAudioDao;
import com.bririza.discovermaps.db.dao.PlaceDao;
import com.bririza.discovermaps.db.dao.PlaceFeatureDao;
import com.bririza.discovermaps.db.dao.PlaceImageDao;
import com.bririza.discovermaps.db.dao.PlaceVideoDao;
import com.bririza.discovermaps.db.dao.RetailerAugmentedLogoDao;
import com.bririza.discovermaps.db.dao.RetailerAvatarDao;
import com.bririza.discovermaps.db.dao.RetailerQRCodeDao;
import com.bririza.discovermaps.db.dao.TourDao;
import com.bririza.discovermaps.db.dao.TourImageDao;
import com.bririza.discovermaps.db.dao.TourVideoDao;
import com.bririza.discovermaps.db.dao.UserReviewsDao;
import com.bririza.discovermaps.db.dao.WeekScheduleDao;

/**
 * Because the class is abstract it is never built with new; an instance comes from Room's database
 * builder, and every accessor on that instance works against the same database.
 */
public abstract class AppDatabase extends RoomDatabase {

    public abstract DestinationDao destinationDao();
    public abstract PlaceDao placeDao();
    public abstract CategoryDao categoryDao();
    public abstract FeatureDao featureDao();
    public abstract Model3DDao model3DDao();
    public abstract AdsDao adsDao();
    public abstract TourDao tourDao();
    /**
     * The accessor is named userReviewDao although the type is UserReviewsDao, so callers must use
     * this spelling.
     */
    public abstract UserReviewsDao userReviewDao();
    /**
     * Media DAOs come in parallel sets per owner: place, ad, tour and offer each have an image and
     * a video DAO, and only place also has an audio DAO.
     */
    public abstract PlaceImageDao placeImageDao();
    public abstract PlaceVideoDao placeVideoDao();
    public abstract AdImageDao adImageDao();
    public abstract AdVideoDao adVideoDao();
    public abstract TourImageDao tourImageDao();
    public abstract TourVideoDao tourVideoDao();
    public abstract PlaceAudioDao placeAudioDao();

    /**
     * Place, ad and offer each have their own feature DAO in addition to featureDao() above.
     */
    public abstract PlaceFeatureDao placeFeatureDao();

    public abstract AdFeatureDao adFeatureDao();

    public abstract NotificationDao notificationDao();
    public abstract AnalyticsDao analyticsDao();
    public abstract MarkerPositionDao markerPositionDao();
    public abstract LocationDao locationDao();

    public abstract DepartureDetailsDao departureDetailsDao();

    public abstract WeekScheduleDao weekScheduleDao();

    /**
     * The three retailer DAOs are reached through separate accessors.
     */
    public abstract RetailerAugmentedLogoDao retailerAugmentedLogoDao();

    public abstract RetailerAvatarDao retailerAvatarDao();
    public abstract RetailerQRCodeDao retailerQRCodeDao();
    public abstract LocationAnalyticsDao locationAnalyticsDao();

    public abstract OfferItemDao offerItemDao();
    public abstract OfferFeatureDao offerFeatureDao();
    public abstract OfferVideoDao offerVideoDao();
    public abstract OfferImageDao offerImageDao();
    public abstract FaqItemDao faqItemDao();
}
