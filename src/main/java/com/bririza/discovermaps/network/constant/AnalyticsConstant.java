/*
 * Enumerates the user engagement events that can be tracked, and each one carries a fixed integer
 * engagement id read through getEngagementId. The ids run from 1 to 42 in declaration order, with
 * no gaps or repeats.
 */
package com.bririza.discovermaps.network.constant;

public enum AnalyticsConstant {

    DESTINATION_DOWNLOADED(1),
    ARTISTIC_MAP_PRINTED(2),
    PLACE_SCANNED_IN_DIGITAL_MAP(3),
    PLACE_SCANNED_IN_PRINTED_MAP(4),
    PLACE_LISTED_UNDER_CATEGORY_IN_DIGITAL_MAP_SCREEN(5),
    LOGO_SCANNED_IN_PRINTED_MAP(6),
    D_ANIMATION_INTERACTION(7),
    CHECKED_IN_ANY_PLACE(8),
    NARRATIONS_PLAYED(9),
    DIRECTION_TO_PLACE_TAPPED(10),
    WEBSITE_LINK_OF_A_PLACE_TAPPED(11),
    SHARING_PLACE_OVER_SOCIAL_MEDIA(12),
    RATING_OF_PLACE(13),
    REVIEW_OF_PLACE(14),
    MORE_TAPPED_FOR_PLACE_DETAILS(15),
    SWIPED_PLACE_CAROUSEL(16),
    CALL_BUTTON_TAPPED_FOR_PLACES(17),
    DONATE_BUTTON_TAPPED_FOR_DISCOVER_PLACE(18),
    QR_CODE_SCANNED_FOR_PLACES_IN_DISTRIBUTED_MAP(19),
    RETAIL_PLACE_RADIUS_20(20),
    SWIPED_EXPERIENCE_CAROUSEL(21),
    SHARING_TOUR_OVER_SOCIAL_MEDIA(22),
    RATING_OF_EXPERIENCE(23),
    REVIEW_OF_EXPERIENCE(24),
    MORE_BUTTON_TAPPED_FOR_EXPERIENCE(25),
    MORE_BUTTON_TAPPED_FOR_BOOSTED_EXPERIENCE(26),
    CALL_BUTTON_TAPPED_FOR_EXPERIENCE(27),
    ENQUIRE_NOW_BUTTON_TAPPED(28),
    VIDEO_OF_OFFER_PLAYED(29),
    MORE_BUTTON_TAPPED_FOR_OFFERS(30),
    VIEW_BOOSTED_OFFERS(31),
    REDEEMED_BOOSTED_OFFERS(32),
    VIEW_NORMAL_OFFERS(33),
    REDEEMED_NORMAL_OFFERS(34),
    WEBSITE_TAPPED_FOR_NAVIGATION(35),
    OFFER_LISTED_UNDER_NEARBY(36),
    VIDEO_OF_ADS_PLAYED(37),
    MORE_BUTTON_TAPPED_FOR_ADS(38),
    VIEWED_BOOSTED_ADS(39),
    VIEWED_NORMAL_ADS(40),
    WEBSITE_TAPPED_FOR_NAVIGATION_ADS(41),
    /**
     * The last constant ends with a semicolon, which the field and constructor below require.
     */
    ADS_DISPLAYED_IN_CAROUSEL(42);

    /**
     * The id is stored explicitly rather than derived from ordinal(). Today it equals ordinal() +
     * 1 (DESTINATION_DOWNLOADED has ordinal 0 and id 1), but inserting or reordering constants
     * would shift the ordinals while these ids stay fixed.
     */
    private final int engagementId;

    AnalyticsConstant(int engagementId) {
        this.engagementId = engagementId;
    }

    public final int getEngagementId() {
        return engagementId;
    }
}
