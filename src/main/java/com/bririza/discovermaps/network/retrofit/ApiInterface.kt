/*
 * Declares the HTTP endpoints as a Retrofit service, mapping each method's path, query, header or
 * body onto one request and a parsed reply type. Most methods return an RxJava Observable, which
 * sends its request only when subscribed; for a plain body type, a failed status or network error
 * arrives through onError. The suspend methods return the parsed body directly and throw on
 * failure. Relative paths resolve against the base URL of the Retrofit instance that builds the
 * interface, and null query values are left out of the URL.
 */
package com.bririza.discovermaps.network.retrofit

import com.bririza.discovermaps.network.WebServiceRequest
import com.bririza.discovermaps.network.WebServiceResponse
import com.bririza.discovermaps.network.model.login.response.LoginResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import io.reactivex.Observable as ObservableWrapper

/**
 * Api interface use for calling to webServices
 */

interface ApiInterface {

    /**
     * Posts the login body and parses the reply as LoginResponse; normalLogin posts the same body
     * to the same path but reads the reply into a different model.
     */
    @POST("v1/login")
    fun login(@Body request: WebServiceRequest.LoginRequest): ObservableWrapper<LoginResponse>

    @POST("v1/login")
    fun normalLogin(@Body request: WebServiceRequest.LoginRequest): ObservableWrapper<WebServiceResponse.GetNormalLoginResponse>

    /**
     * LastSyncDate is non-null here, so it is always sent; an empty string still appears as the
     * key with no value.
     */
    @GET("place/destinations")
    fun getDestinations(
        @Query("LastSyncDate") param: String,
    ): ObservableWrapper<WebServiceResponse.GetDestinationResponse>

    @GET("place/categories")
    fun getCategories(
        @Query("LastSyncDate") param: String,
    ): ObservableWrapper<WebServiceResponse.GetCategoryResponse>

    /**
     * SortBy is nullable, so passing null drops it from the query. LastSyncDate defaults to null
     * and is dropped when the caller omits it. The non-null strings such as SearchString are sent
     * even when empty.
     */
    @GET("tours/list")
    fun getTourLIst(
        @Query("DestinationId") destinationId: Int,
        @Query("Categories") categories: String,
        @Query("PageIndex") pageIndex: Int,
        @Query("PageSize") pageSize: Int,
        @Query("SearchString") searchString: String,
        @Query("UserCurrentLat") userCurrentLat: String,
        @Query("UserCurrentLong") userCurrentLong: String,
        @Query("SortBy") sortBy: Int?,
        @Query("LastSyncDate") lastSyncDate: String? = null
    ): ObservableWrapper<WebServiceResponse.GetTourListResponse>

    /**
     * Shares the offers/list path with getDownloadOffersLIst; this variant sends search, location
     * and sort parameters but no LastSyncDate.
     */
    @GET("offers/list")
    fun getOffersLIst(
        @Query("DestinationId") destinationId: Int,
        @Query("PageIndex") pageIndex: Int,
        @Query("PageSize") pageSize: Int,
        @Query("SearchString") searchString: String,
        @Query("UserCurrentLat") userCurrentLat: String,
        @Query("UserCurrentLong") userCurrentLong: String,
        @Query("SortBy") sortBy: Int?,
    ): ObservableWrapper<WebServiceResponse.GetOfferListResponse>

    /**
     * Same path as getOffersLIst, but only paging and LastSyncDate are sent, so a null date leaves
     * just destination and paging in the query.
     */
    @GET("offers/list")
    fun getDownloadOffersLIst(
        @Query("DestinationId") destinationId: Int,
        @Query("PageIndex") pageIndex: Int,
        @Query("PageSize") pageSize: Int,
        @Query("LastSyncDate") lastSyncDate: String?,
    ): ObservableWrapper<WebServiceResponse.GetOfferListResponse>

    @GET("ads/list")
    fun getAdsLIst(
        @Query("DestinationId") destinationId: Int,
        @Query("PageIndex") pageIndex: Int,
        @Query("PageSize") pageSize: Int,
        @Query("SearchString") searchString: String,
        @Query("UserCurrentLat") userCurrentLat: String,
        @Query("UserCurrentLong") userCurrentLong: String,
        @Query("SortBy") sortBy: Int?,
        @Query("LastSyncDate") lastSyncDate: String? = null,
    ): ObservableWrapper<WebServiceResponse.GetAdsListResponse>

    @GET("notifications/list")
    fun getNotificationLIst(
        @Query("PageIndex") pageIndex: Int,
        @Query("PageSize") pageSize: Int,
        @Query("LastSyncDate") lastSyncDate: String? = null,
    ): ObservableWrapper<WebServiceResponse.GetNotificationListResponse>

    @POST("review/add")
    fun addReview(@Body request: WebServiceRequest.AddReviewRequest): ObservableWrapper<WebServiceResponse.successMessageResponse>

    /**
     * The limit key is lower-case while ID and Type are capitalised, and the server receives each
     * key exactly as written.
     */
    @GET("review/list")
    fun getReviewList(
        @Query("ID") id: Int,
        @Query("Type") type: Int,
        @Query("limit") limit: Int
    ): ObservableWrapper<WebServiceResponse.GetReviewResponse>

    @POST("forgot-password")
    fun forgotPassword(@Body request: WebServiceRequest.ForgotPasswordRequest): ObservableWrapper<WebServiceResponse.successMessageResponse>

    @POST("reset-password")
    fun resetPassword(@Body request: WebServiceRequest.ResetPasswordRequest): ObservableWrapper<WebServiceResponse.successMessageResponse>

    /**
     * Downloads from a full or relative URL given at call time, with Appkey sent as a header.
     * Streaming leaves the body unbuffered, so the subscriber must read and close the
     * ResponseBody. Because the body is wrapped in Response, a non-2xx status is emitted as a
     * value rather than through onError.
     */
    @GET
    @Streaming
    fun getFile(
        @Header("Appkey") key: String,
        @Url fileUrl: String
    ): ObservableWrapper<Response<ResponseBody>>

    @POST("notifications/update")
    fun updateNotification(@Body request: WebServiceRequest.UpdateNotificationRequest): ObservableWrapper<WebServiceResponse.successMessageResponse>

    @POST("user/update")
    fun updateUser(@Body request: WebServiceRequest.UpdateUserRequest): ObservableWrapper<WebServiceResponse.successMessageResponse>

    @GET("user/details")
    fun getUserDetails(): ObservableWrapper<WebServiceResponse.GetUserResponse>


    /**
     * A PUT that carries its data only in the query string; with no body parameter, Retrofit sends
     * an empty request body.
     */
    @PUT("user/updateDeviceToken")
    fun updateDeviceToken(
        @Query("DeviceToken") deviceToken: String,
        @Query("DeviceType") deviceType: String,
        @Query("VendorId") vendorId: String,
    ): ObservableWrapper<WebServiceResponse.successMessageResponse>

    @GET("tour/details")
    fun getTourDetails(
        @Query("TourId") tourId: Int,
    ): ObservableWrapper<WebServiceResponse.GetTourDetailsResponse>

    @POST("tour/enquiry")
    fun inquireNow(@Body request: WebServiceRequest.InquireNowRequest): ObservableWrapper<WebServiceResponse.successMessageResponse>

    @GET("faq/list")
    fun getFaq(
        @Query("LastSyncDate") lastSyncDate: String? = null,
    ): ObservableWrapper<WebServiceResponse.GetFaqResponse>

    @POST("message/add")
    fun sendMessage(@Body request: WebServiceRequest.AddMessageRequest): ObservableWrapper<WebServiceResponse.successMessageResponse>

    @POST("user/change-password")
    fun changePassword(@Body request: WebServiceRequest.ChangePasswordRequest): ObservableWrapper<WebServiceResponse.GetChangePasswordResponse>

    @POST("user/create")
    fun createUser(@Body request: WebServiceRequest.CreateUserRequest): ObservableWrapper<WebServiceResponse.GetSocialLoginResponse>

    @POST("place/getDetailsByDestination")
    fun getDestinationDetails(@Body request: WebServiceRequest.DetailsByDestination): ObservableWrapper<WebServiceResponse.GetDetailsByDestinationResponse>

    /**
     * Observable form of the token refresh; refreshToken hits the same path as a suspend call for
     * coroutine callers.
     */
    @GET("refresh/token")
    fun callRefreshToken(): ObservableWrapper<WebServiceResponse.GetRefreshTokenResponse>

    @GET("refresh/token")
    suspend fun refreshToken(): WebServiceResponse.GetRefreshTokenResponse

    /**
     * Must be called from a coroutine; a non-2xx status throws an HttpException instead of
     * returning a value.
     */
    @POST("analytics/engagementDetails")
    suspend fun addAnalytics(@Body request: WebServiceRequest.AddAnalyticsRequest): WebServiceResponse.GetAnalyticsResponse

    @POST("analytics/userLocation")
    suspend fun addLocationAnalytics(@Body request: WebServiceRequest.AddLocationAnalyticsRequest): WebServiceResponse.GetAnalyticsResponse

    /**
     * Posts with no body parameter, so the request body is empty.
     */
    @POST("logout")
    fun logout(): ObservableWrapper<WebServiceResponse.successMessageResponse>

    /* Upload Image*/
    @Multipart
    @POST("image/upload")
    fun uploadImage(@Part filePart: MultipartBody.Part): ObservableWrapper<WebServiceResponse.GetImageUploadResponse>

    /**
     * Returns the same GetSocialLoginResponse model as createUser, so callers read both replies
     * with one type.
     */
    @POST("user/v1/social-login")
    fun socialLogin(@Body request: WebServiceRequest.SocialLoginRequest): ObservableWrapper<WebServiceResponse.GetSocialLoginResponse>

    @POST("user/v1/update")
    fun updateUserPortOfEntry(@Body request: WebServiceRequest.UpdatePortOfEntryRequest): ObservableWrapper<WebServiceResponse.successMessageResponse>

    /**
     * As in getDestinations, LastSyncDate is non-null here, so it is always included.
     */
    @GET("retailer/getQRCode")
    fun getRetailerQRCode(
        @Query("DestinationId") destinationId: Int,
        @Query("LastSyncDate") lastSyncDate: String,
    ): ObservableWrapper<WebServiceResponse.GetRetailerQRCodeResponse>

    /**
     * Suspend call that posts the QR code body and returns the parsed save result, throwing on a
     * failed status or network error.
     */
    @POST("retailer/saveQRCode")
    suspend fun saveQRCode(@Body body: WebServiceRequest.AddSaveQRCodeRequest): WebServiceResponse.GetSaveQRCodeResponse
}
