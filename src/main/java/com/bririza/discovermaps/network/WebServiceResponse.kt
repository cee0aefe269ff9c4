/*
 * Response envelopes for the app's network calls, gathered under one object, with each class
 * carrying a single typed `data` payload on top of the shared fields it inherits from
 * ResponseBase. Callers pick the envelope that matches an endpoint and read `data` from it. The
 * nullable or non-null type of `data` tells the caller whether it must check for an absent payload
 * first.
 */
package com.bririza.discovermaps.network

import com.bririza.discovermaps.network.model.ads.response.AdsListData
import com.bririza.discovermaps.network.model.destination.response.DestinationData
import com.bririza.discovermaps.network.model.destination.response.DestinationPlaceData
import com.bririza.discovermaps.network.model.login.response.LoginUserData
import com.bririza.discovermaps.network.model.notification.response.NotificationListData
import com.bririza.discovermaps.network.model.refresh.response.RefreshTokenData
import com.bririza.discovermaps.ui.common.model.CategoryData
import com.bririza.discovermaps.ui.common.model.QRCodeData
import com.bririza.discovermaps.ui.faq.model.FaqData
import com.bririza.discovermaps.ui.faq.model.FaqItem
import com.bririza.discovermaps.ui.offer.model.OfferListData
import com.bririza.discovermaps.ui.rateandreview.model.ReviewData
import com.bririza.discovermaps.ui.register.model.GetUserData
import com.bririza.discovermaps.ui.register.model.ImageUploadData
import com.bririza.discovermaps.ui.tour.model.ExperienceDetailItem
import com.bririza.discovermaps.ui.tour.model.TourListData

/**
 * The object holds no state and only serves as a namespace, so callers write names such as
 * WebServiceResponse.GetUserResponse.
 */
object WebServiceResponse {

    /**
     * The generated equals, hashCode, toString and copy cover only `data`, because Kotlin data
     * classes use primary-constructor properties alone, so fields inherited from ResponseBase are
     * left out of comparisons.
     */
    data class GetNormalLoginResponse(
        val data: com.bririza.discovermaps.network.model.login.response.LoginUserData?,
    ):ResponseBase()

    data class GetTourListResponse(
        val data: TourListData?,
    ):ResponseBase()

    data class GetTourDetailsResponse(
        val data: ArrayList<ExperienceDetailItem>?,
    ):ResponseBase()

    data class GetFaqResponse(
        val data: FaqData?,
    ):ResponseBase()

    data class GetReviewResponse(
        val data: ReviewData?,
    ):ResponseBase()

    data class successMessageResponse(
        val data: String?,
    ):ResponseBase()

    data class GetDestinationResponse(
        val data: DestinationData?,
    ):ResponseBase()

    data class GetChangePasswordResponse(
        val data: String?,
    ):ResponseBase()

    data class GetForgotPasswordResponse(
        val data: ArrayList<FaqItem>?
    ):ResponseBase()

    data class GetSocialLoginResponse(
        val data: com.bririza.discovermaps.network.model.login.response.LoginUserData?
    ):ResponseBase()

    data class GetUserResponse(
        val data: GetUserData?
    ):ResponseBase()

    data class GetImageUploadResponse(
        val data: ImageUploadData?
    ):ResponseBase()

    /**
     * Unlike most envelopes here, `data` is declared non-null, so Kotlin callers read it without a
     * null check.
     */
    data class AddReviewResponse(
        val data: String
    ):ResponseBase()

    data class GetDetailsByDestinationResponse(
        val data: DestinationPlaceData?
    ):ResponseBase()

    data class GetCategoryResponse(
        val data: CategoryData?
    ):ResponseBase()

    data class GetOfferListResponse(
        val data: OfferListData?
    ):ResponseBase()

    data class GetRetailerQRCodeResponse(
        val data: QRCodeData
    ):ResponseBase()

    data class GetRefreshTokenResponse(
        val data: RefreshTokenData
    ):ResponseBase()

    /**
     * With `data` typed as Any, a caller has to cast the payload before using anything specific in
     * it.
     */
    data class GetAnalyticsResponse(
        val data: Any
    ):ResponseBase()

    data class GetAdsListResponse(
        val data: AdsListData?
    ):ResponseBase()

    data class GetNotificationListResponse(
        val data: NotificationListData?
    ):ResponseBase()

    /**
     * Like the analytics envelope, the payload is untyped and has to be cast before use.
     */
    data class GetSaveQRCodeResponse(
        val data: Any
    ):ResponseBase()

}
