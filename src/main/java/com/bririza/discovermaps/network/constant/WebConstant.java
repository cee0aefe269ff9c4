/*
 * Holds the shared values the networking code relies on: relative endpoint paths, HTTP header
 * names and values, local folder names for downloaded media, integer codes for media kinds, errors
 * and HTTP statuses, and three enums that map task, status and review kinds to ints. Public static
 * final strings are read straight off the class, while private values are reached through instance
 * getters on the single INSTANCE object. Many of those private fields are non-final statics with
 * setters, so a value changed through INSTANCE is what every later caller in the process reads.
 * The enums carry setters on their numeric codes as well, and since each enum constant exists
 * once, such a change is shared too.
 */
package com.bririza.discovermaps.network.constant;

/**
 * WebConstant contains constants for the Network purpose to be used Throughout
 * the webservice operations which include string constants(representing parts
 * of urls like directory names, api keys, etc, and also int constants like
 * error codes, download identifiers, condition values, etc.
 * 
 */
public final class WebConstant
{

	/**
	 * The private constructor makes this the only instance; the getters and setters below are
	 * instance methods, so outside code calls them as WebConstant.INSTANCE.getX().
	 */
	public static final WebConstant INSTANCE = new WebConstant();

	private WebConstant() {}

	// ----- Start of the Web Service Related Constants -----

	public static final String CHANGE_PASSWORD = "user/change-password";
	/**
	 * Endpoint paths here and in the network block below are relative, with no leading slash; some
	 * carry a version segment (v1/login, user/v1/social-login) and others do not, so each must be
	 * used exactly as written.
	 */
	public static final String GET_CATEGORY = "place/categories";
	public static final String GET_USER_DETAILS = "user/details";
	public static final String GET_TOUR_DETAILS = "tour/details";


	/**
	 * Gives each web service call an int id; most constant names match an endpoint path field of
	 * the same name, such as GET_USER_DETAILS and "user/details".
	 */
	public enum WebServiceTaskId {
		LOGIN_TASK_ID(0), GET_TOUR_LIST(1),GET_TOUR_DETAILS(2),GET_FAQ(3),GET_DESTINATION(4),GET_REVIEW(5),ADD_REVIEW(6),
		CHANGE_PASSWORD(7),FORGOT_PASSWORD(8),RESET_PASSWORD(9) ,LOGOUT(10),SOCIAL_LOGIN(11),IMAGE_UPLOAD(12),CREATE_USER(13),GET_USER_DETAILS(14),
		UPDATE_USER_DETAILS(15),GET_CATEGORY(16),GET_OFFER_LIST(17),GET_DESTINATION_DETAILS_DOWNLOAD(18),INQUIRE_NOW(19),ADD_MESSAGE(20),REFRESH_TOKEN(21),
		/**
		 * Ids cover 0 to 29 with each used once, but from ADD_ANALYTICS (id 29, ordinal 24) on,
		 * declaration order departs from the ids, so ordinal() and getTaskId() disagree for the
		 * last six constants; compare ids, not positions.
		 */
		GET_NOTIFICATION_LIST(22),UPDATE_DEVICE_TOKEN(23),ADD_ANALYTICS(29),UPDATE_NOTIFICATION(24),DELETE_NOTIFICATION(25),SAVE_QR_CODE(26),ADD_LOCATION_ANALYTICS(27),
			UPDATE_PORT_OF_ENTRY_DETAILS(28);
		/**
		 * Not final, so the id declared above can be replaced after class loading through
		 * setTaskId.
		 */
		private int taskId;

		private WebServiceTaskId(int i) {
			taskId = i;
		}

		/**
		 * Returns the number from the declaration, or the last value passed to setTaskId.
		 */
		public final int getTaskId() {
			return taskId;
		}

		/**
		 * Each enum constant is a single shared object, so an id set here is seen by every user of
		 * that constant and can leave two constants reporting the same id.
		 */
		public final void setTaskId(int taskId) {
			this.taskId = taskId;
		}

	}



	/**
	 * Fixed at false and readable only through the getter on INSTANCE, so any caller that branches
	 * on it always takes the false path.
	 */
	private static final boolean SLOW_CONNECT = false;

	public final boolean getSLOW_CONNECT() {
		return SLOW_CONNECT;
	}

	// ----- End of the Web Service Related Constants -----

	// ----- Start of the File Related Constants -----

	public static final String IMAGES_DIRECTORY = "ImagesDirectory";// Name

	public static final String AUGMENTED_MODEL_DIRECTORY = "AugmentedModelDirectory";

	public static final String AUGMENTED_MODEL_EXTRACTED_DIRECTORY = "AugmentedModelExtractedDirectory";

	public static final String MODEL_DIRECTORY = "ModelDirectory";// Name of Folder for 3D model zip files

	public static final String MODEL_EXTRACTED_DIRECTORY = "ModelExtractedDirectory";// Name of Folder for extracted 3D models

	public static final String NOTIFICATION_IMAGES_DIRECTORY = "NotificationImageDirectory";// Name of Folder for Notification Images

	public static final String CATEGORY_IMAGES_DIRECTORY = "CategoryImagesDirectory";// Name of Folder for Category Images

	public static final String PROFILE_IMAGES_DIRECTORY = "ProfileImagesDirectory";// Name of Folder for Profile Images

	public static final String AUDIO_DIRECTORY = "AudioDirectory";// Name of Folder for Audio files

	public static final String VIDEO_DIRECTORY = "VideoDirectory";// Name of Folder for Video files
	public static final String PLACES_VIDEO_DIRECTORY = "PlacesVideoDirectory";// for place detail video

	public static final String PLACES_IMAGES_DIRECTORY = "PlacesImageDirectory";// for place detail images

	public static final String PLACES_AUDIO_DIRECTORY = "PlacesAudioDirectory";// for place detail audio

	/**
	 * Not final and has no initializer, so getCODE_SUCCESS returns 0 until setCODE_SUCCESS stores
	 * a value; being static, one set call changes it for all readers.
	 */
	private static int CODE_SUCCESS;

	// ----- End of the File Related Constants -----

	// ----- Start of the Network Related Constants -----
	public static final String LOGIN = "v1/login";
	public static final String CREATE_USER = "user/create";
	public static final String SOCIAL_LOGIN = "user/v1/social-login";
	public static final String GET_TOUR_LIST = "tours/list";
	public static final String DETAILS_BY_DESTINATION = "place/getDetailsByDestination";
	public static final String GET_FAQ = "faq/list";
	public static final String GET_DESTINATIONS = "place/destinations";
	public static final String GET_OFFER_LIST = "offers/list";
	public static final String GET_REVIEW = "review/list";

	public static final String ADD_REVIEW = "review/add";
	public static final String LOGOUT = "logout";
	public static final String UPDATE_USER_DETAILS = "user/update";
	public static final String INQUIRE_NOW = "tour/enquiry";
	public static final String ADD_MESSAGE = "message/add";
	public static final String REFRESH_TOKEN = "refresh/token";
	public static final String GET_NOTIFICATION_LIST = "notifications/list";
	public static final String UPDATE_DEVICE_TOKEN = "user/updateDeviceToken";
	public static final String FORGOT_PASSWORD = "forgot-password";
	public static final String RESET_PASSWORD = "reset-password";
	public static final String ADD_ANALYTICS = "analytics/engagementDetails";
	public static final String UPDATE_NOTIFICATION = "notifications/update";
	/**
	 * GET_ADS_LIST, GET_RETAILER_QR_CODE and DETAILS_BY_DESTINATION have no WebServiceTaskId
	 * constant of matching name, unlike most paths in this block.
	 */
	public static final String GET_ADS_LIST = "ads/list";
	public static final String SAVE_QR_CODE = "retailer/saveQRCode";
	public static final String GET_RETAILER_QR_CODE = "retailer/getQRCode";
	public static final String ADD_LOCATION_ANALYTICS = "analytics/userLocation";
	/**
	 * Goes to the versioned user route, separate from UPDATE_USER_DETAILS at "user/update", so the
	 * two update calls reach different endpoints.
	 */
	public static final String UPDATE_PORT_OF_ENTRY_DETAILS = "user/v1/update";
	public static final String IMAGE_UPLOAD = "image/upload";


	/**
	 * Retry count can be used at the place where we set it for any download
	 * from server.
	 */
	private static final long RETRY_COUNT = 2;

	/**
	 * The value 30 equals the number of constants in WebServiceTaskId.
	 */
	private static final int TOTAL_API_CALLS = 30;
	/**
	 * Public, so it can be read directly or through its getter; both give 12.
	 */
	public static final long PERIODIC_SYNC_TIME_INTERVAL = 12;
	private static final int PAGE_SIZE_FOR_OFFER_AND_TOURS = 100;

	/**
	 * These error strings are plain messages; being private, they can only be read through the
	 * getters below via INSTANCE.
	 */
	private static final String ERROR_NO_RECORDS = "No records found.";
	/**
	 * Public like the sync interval, so both access routes return the same 10.
	 */
	public static final int DESTINATION_DOWNLOAD_PAGE_SIZE = 10;
	private static final String FILE_EXISTS_ERROR = "File Exists Error";

	private static final String MODEL_RESPONSE_ERROR = "Model Response Is Empty";
	private static final String FILE_DOWNLOAD_FAILED = "File Download Failed";

	/**
	 * Getters in this block return the private constants as declared, e.g. getRETRY_COUNT gives
	 * the long 2 and getTOTAL_API_CALLS the int 30.
	 */
	public final long getRETRY_COUNT() {
		return RETRY_COUNT;
	}

	public final int getTOTAL_API_CALLS() {
		return TOTAL_API_CALLS;
	}

	public final long getPERIODIC_SYNC_TIME_INTERVAL() {
		return PERIODIC_SYNC_TIME_INTERVAL;
	}

	public final int getPAGE_SIZE_FOR_OFFER_AND_TOURS() {
		return PAGE_SIZE_FOR_OFFER_AND_TOURS;
	}

	public final String getERROR_NO_RECORDS() {
		return ERROR_NO_RECORDS;
	}

	public final int getDESTINATION_DOWNLOAD_PAGE_SIZE() {
		return DESTINATION_DOWNLOAD_PAGE_SIZE;
	}

	public final String getFILE_EXISTS_ERROR() {
		return FILE_EXISTS_ERROR;
	}

	public final String getMODEL_RESPONSE_ERROR() {
		return MODEL_RESPONSE_ERROR;
	}

	public final String getFILE_DOWNLOAD_FAILED() {
		return FILE_DOWNLOAD_FAILED;
	}


	// ----- End of the Network Related Constants -----

	public static final String WEBVIEW_URL = "webview_url";
	/**
	 * WEBVIEW_URL and WEBVIEW_TITLE are public and also have getters; both routes return the same
	 * literal key.
	 */
	public static final String WEBVIEW_TITLE = "title";

	public final String getWEBVIEW_URL() {
		return WEBVIEW_URL;
	}

	public final String getWEBVIEW_TITLE() {
		return WEBVIEW_TITLE;
	}

	public final int getCODE_SUCCESS()
	{
		return CODE_SUCCESS;
	}

	/**
	 * Writes the shared static, so the new code replaces the old one for every caller; there is no
	 * range check and any int is accepted.
	 */
	public final void setCODE_SUCCESS(final int code_success)
	{

		CODE_SUCCESS = code_success;
	}

	/**
	 * Media kind codes: each value from here to PLACES_AUDIO_TYPE is distinct and lies between 101
	 * and 125, so one int can name the kind of file being handled. They are private finals, read
	 * only through the getters below, and are not declared in numeric order.
	 */
	private static final int IMAGE_TYPE_PROFILE = 122;

	private static final int RETAILER_LOGO_IMAGES = 121;
	private static final int PLACES_QR_CODE = 123;
	private static final int OFFER_VIDEO_TYPE = 124;
	private static final int AUGEMENTED_LOGO_MODEL = 125;


	private static final int IMAGE_TYPE_DESTINATION = 101;
	private static final int IMAGE_TYPE_COMPANY_LOGO = 102;
	private static final int PLACES_IMAGES = 103;
	private static final int OFFER_IMAGES = 104;
	private static final int TOUR_IMAGES = 105;
	private static final int OFFER_COMPANY_LOGO_IMAGES = 106;
	private static final int IMAGE_TYPE_CATEGORY = 107;
	private static final int IMAGE_TYPE_NOTIFICATION = 119;
	private static final int ADS_IMAGES = 118;
	private static final int ADS_COMPANY_LOGO_IMAGES = 117;



	private static final int PLACES_RETAILER_AVATAR_AUDIO_TYPE = 108;
	private static final int PLACES_VIDEO_TYPE=112;
	private static final int PLACES_AVATAR_VIDEO_TYPE=111;

	private static final int TOUR_COMPANY_LOGO_IMAGES = 114;
	private static final int QR_CODE_IMAGES = 115;

	private static final int TOUR_VIDEO_TYPE = 116;

	private static final int MODEL_THUMBNAIL_IMAGES = 120;

	private static final int DESTINATION_AVATAR_VIDEO_TYPE=113;

	private static final int PLACES_AUDIO_TYPE = 110;

	/**
	 * Each getter below returns its code unchanged, e.g. getIMAGE_TYPE_PROFILE gives 122 and
	 * getIMAGE_TYPE_DESTINATION gives 101.
	 */
	public final int getIMAGE_TYPE_PROFILE() {
		return IMAGE_TYPE_PROFILE;
	}

	public final int getRETAILER_LOGO_IMAGES() {
		return RETAILER_LOGO_IMAGES;
	}

	public final int getPLACES_QR_CODE() {
		return PLACES_QR_CODE;
	}

	public final int getOFFER_VIDEO_TYPE() {
		return OFFER_VIDEO_TYPE;
	}

	public final int getAUGEMENTED_LOGO_MODEL() {
		return AUGEMENTED_LOGO_MODEL;
	}

	public final int getIMAGE_TYPE_DESTINATION() {
		return IMAGE_TYPE_DESTINATION;
	}

	public final int getIMAGE_TYPE_COMPANY_LOGO() {
		return IMAGE_TYPE_COMPANY_LOGO;
	}

	public final int getPLACES_IMAGES() {
		return PLACES_IMAGES;
	}

	public final int getOFFER_IMAGES() {
		return OFFER_IMAGES;
	}

	public final int getTOUR_IMAGES() {
		return TOUR_IMAGES;
	}

	public final int getOFFER_COMPANY_LOGO_IMAGES() {
		return OFFER_COMPANY_LOGO_IMAGES;
	}

	public final int getIMAGE_TYPE_CATEGORY() {
		return IMAGE_TYPE_CATEGORY;
	}

	public final int getIMAGE_TYPE_NOTIFICATION() {
		return IMAGE_TYPE_NOTIFICATION;
	}

	public final int getADS_IMAGES() {
		return ADS_IMAGES;
	}

	public final int getADS_COMPANY_LOGO_IMAGES() {
		return ADS_COMPANY_LOGO_IMAGES;
	}

	public final int getPLACES_RETAILER_AVATAR_AUDIO_TYPE() {
		return PLACES_RETAILER_AVATAR_AUDIO_TYPE;
	}

	public final int getPLACES_VIDEO_TYPE() {
		return PLACES_VIDEO_TYPE;
	}

	public final int getPLACES_AVATAR_VIDEO_TYPE() {
		return PLACES_AVATAR_VIDEO_TYPE;
	}

	public final int getTOUR_COMPANY_LOGO_IMAGES() {
		return TOUR_COMPANY_LOGO_IMAGES;
	}

	public final int getQR_CODE_IMAGES() {
		return QR_CODE_IMAGES;
	}

	public final int getTOUR_VIDEO_TYPE() {
		return TOUR_VIDEO_TYPE;
	}

	public final int getMODEL_THUMBNAIL_IMAGES() {
		return MODEL_THUMBNAIL_IMAGES;
	}

	public final int getDESTINATION_AVATAR_VIDEO_TYPE() {
		return DESTINATION_AVATAR_VIDEO_TYPE;
	}

	public final int getPLACES_AUDIO_TYPE() {
		return PLACES_AUDIO_TYPE;
	}

	/**
	 * Header names and media type values are non-final statics, so their setters replace them for
	 * all later readers of these getters; VALUE_API_KEY and KEY_AUTHORIZATION are final and have
	 * no setter.
	 */
	private static String KEY_ACCEPT = "Accept";
	private static String KEY_CONTENT_TYPE = "Content-Type";
	private static String KEY_API = "Appkey";
	private static String VALUE_APPLICATION_JSON = "application/json";
	private static String VALUE_APPLICATION_FORM_URL = "application/x-www-form-urlencoded";
	private static final String VALUE_API_KEY = "YOUR_API_KEY";
	private static final String KEY_AUTHORIZATION = "Authorization";

	public final String getKEY_ACCEPT() {
		return KEY_ACCEPT;
	}

	/**
	 * Stores the argument as given; a null passed here is kept and later returned by
	 * getKEY_ACCEPT.
	 */
	public final void setKEY_ACCEPT(String s) {
		KEY_ACCEPT = s;
	}

	public final String getKEY_CONTENT_TYPE() {
		return KEY_CONTENT_TYPE;
	}

	public final void setKEY_CONTENT_TYPE(String s) {
		KEY_CONTENT_TYPE = s;
	}

	public final String getKEY_API() {
		return KEY_API;
	}

	public final void setKEY_API(String s) {
		KEY_API = s;
	}

	public final String getVALUE_APPLICATION_JSON() {
		return VALUE_APPLICATION_JSON;
	}

	public final void setVALUE_APPLICATION_JSON(String s) {
		VALUE_APPLICATION_JSON = s;
	}

	public final String getVALUE_APPLICATION_FORM_URL() {
		return VALUE_APPLICATION_FORM_URL;
	}

	public final void setVALUE_APPLICATION_FORM_URL(String s) {
		VALUE_APPLICATION_FORM_URL = s;
	}

	public final String getVALUE_API_KEY() {
		return VALUE_API_KEY;
	}

	public final String getKEY_AUTHORIZATION() {
		return KEY_AUTHORIZATION;
	}

	// ----- WebService Error code ------

	private static final int DEFAULT_VALUE = -1;
	/**
	 * Error codes 1 to 10 are app-level and each is used once; 401, 404 and 406 reuse HTTP status
	 * numbers. These are apart from Status values: 5 here is ERROR_CODE_USER_NOT_LOGGED_IN, while
	 * Status code 5 is NO_INTERNET_CONNECTIVITY, so a number from one scheme does not map to the
	 * other.
	 */
	private static int ERROR_CODE_UNEXPECTED = 1;
	private static int ERROR_CODE_UNABLE_TO_CONNECT_TO_SERVER = 2;
	private static int ERROR_CODE_ASYNC_TASK_CANCELLED = 9;
	private static int ERROR_CODE_NO_INTERNET_CONNECTIVITY = 3;
	private static int ERROR_CODE_NO_RECORDS = 4;
	private static int ERROR_CODE_USER_NOT_LOGGED_IN = 5;
	private static int ERROR_CODE_DOWNLOAD_FAILURE = 6;
	private static int ERROR_CODE_SOMETHING_WENT_WRONG = 7;
	private static int ERROR_CODE_IMAGE_NOT_UPLOADED = 8;
	private static int ERROR_CODE_DATE_EXPIRED = 10;
	private static int ERROR_CODE_UNAUTHORIZED = 401;
	private static int ERROR_CODE_NOT_ACCEPTABLE = 406;
	private static int ERROR_CODE_NOT_FOUND = 404;

	/**
	 * DEFAULT_VALUE is final and has no setter, unlike the error codes declared after it.
	 */
	public final int getDEFAULT_VALUE() {
		return DEFAULT_VALUE;
	}

	public final int getERROR_CODE_ASYNC_TASK_CANCELLED() {
		return ERROR_CODE_ASYNC_TASK_CANCELLED;
	}

	public final void setERROR_CODE_ASYNC_TASK_CANCELLED(int ERROR_CODE_ASYNC_TASK_CANCELLED) {
		// Written with this., but the field is static, so the assignment updates the class-wide
		// value seen by every later getter call, not a per-instance copy.
		this.ERROR_CODE_ASYNC_TASK_CANCELLED = ERROR_CODE_ASYNC_TASK_CANCELLED;
	}

	public final int getERROR_CODE_SOMETHING_WENT_WRONG() {
		return ERROR_CODE_SOMETHING_WENT_WRONG;
	}

	public final void setERROR_CODE_SOMETHING_WENT_WRONG(int ERROR_CODE_SOMETHING_WENT_WRONG) {
		this.ERROR_CODE_SOMETHING_WENT_WRONG = ERROR_CODE_SOMETHING_WENT_WRONG;
	}

	/**
	 * ERROR_CODE_NOT_FOUND and HTTP_CODE_404 both start at 404 but are separate fields; setting
	 * one leaves the other unchanged.
	 */
	public final int getERROR_CODE_NOT_FOUND() {
		return ERROR_CODE_NOT_FOUND;
	}

	public final void setERROR_CODE_NOT_FOUND(int ERROR_CODE_NOT_FOUND) {
		this.ERROR_CODE_NOT_FOUND = ERROR_CODE_NOT_FOUND;
	}

	public final int getERROR_CODE_NOT_ACCEPTABLE() {
		return ERROR_CODE_NOT_ACCEPTABLE;
	}

	public final void setERROR_CODE_NOT_ACCEPTABLE(int ERROR_CODE_NOT_ACCEPTABLE) {
		this.ERROR_CODE_NOT_ACCEPTABLE = ERROR_CODE_NOT_ACCEPTABLE;
	}

	public final int getERROR_CODE_UNAUTHORIZED() {
		return ERROR_CODE_UNAUTHORIZED;
	}

	public final void setERROR_CODE_UNAUTHORIZED(int ERROR_CODE_UNAUTHORIZED) {
		this.ERROR_CODE_UNAUTHORIZED = ERROR_CODE_UNAUTHORIZED;
	}

	public final int getERROR_CODE_DATE_EXPIRED() {
		return ERROR_CODE_DATE_EXPIRED;
	}

	public final void setERROR_CODE_DATE_EXPIRED(int ERROR_CODE_DATE_EXPIRED) {
		this.ERROR_CODE_DATE_EXPIRED = ERROR_CODE_DATE_EXPIRED;
	}

	public final int getERROR_CODE_USER_NOT_LOGGED_IN() {
		return ERROR_CODE_USER_NOT_LOGGED_IN;
	}

	public final void setERROR_CODE_USER_NOT_LOGGED_IN(int ERROR_CODE_USER_NOT_LOGGED_IN) {
		this.ERROR_CODE_USER_NOT_LOGGED_IN = ERROR_CODE_USER_NOT_LOGGED_IN;
	}

	public final int getERROR_CODE_IMAGE_NOT_UPLOADED() {
		return ERROR_CODE_IMAGE_NOT_UPLOADED;
	}

	public final void setERROR_CODE_IMAGE_NOT_UPLOADED(int ERROR_CODE_IMAGE_NOT_UPLOADED) {
		this.ERROR_CODE_IMAGE_NOT_UPLOADED = ERROR_CODE_IMAGE_NOT_UPLOADED;
	}

	public final int getERROR_CODE_DOWNLOAD_FAILURE() {
		return ERROR_CODE_DOWNLOAD_FAILURE;
	}

	public final void setERROR_CODE_DOWNLOAD_FAILURE(int ERROR_CODE_DOWNLOAD_FAILURE) {
		this.ERROR_CODE_DOWNLOAD_FAILURE = ERROR_CODE_DOWNLOAD_FAILURE;
	}

	public final int getERROR_CODE_NO_RECORDS() {
		return ERROR_CODE_NO_RECORDS;
	}

	public final void setERROR_CODE_NO_RECORDS(int ERROR_CODE_NO_RECORDS) {
		this.ERROR_CODE_NO_RECORDS = ERROR_CODE_NO_RECORDS;
	}

	public final int getERROR_CODE_NO_INTERNET_CONNECTIVITY() {
		return ERROR_CODE_NO_INTERNET_CONNECTIVITY;
	}

	public final void setERROR_CODE_NO_INTERNET_CONNECTIVITY(int ERROR_CODE_NO_INTERNET_CONNECTIVITY) {
		this.ERROR_CODE_NO_INTERNET_CONNECTIVITY = ERROR_CODE_NO_INTERNET_CONNECTIVITY;
	}

	public final int getERROR_CODE_UNABLE_TO_CONNECT_TO_SERVER() {
		return ERROR_CODE_UNABLE_TO_CONNECT_TO_SERVER;
	}

	public final void setERROR_CODE_UNABLE_TO_CONNECT_TO_SERVER(int ERROR_CODE_UNABLE_TO_CONNECT_TO_SERVER) {
		this.ERROR_CODE_UNABLE_TO_CONNECT_TO_SERVER = ERROR_CODE_UNABLE_TO_CONNECT_TO_SERVER;
	}

	public final int getERROR_CODE_UNEXPECTED() {
		return ERROR_CODE_UNEXPECTED;
	}

	public final void setERROR_CODE_UNEXPECTED(int ERROR_CODE_UNEXPECTED) {
		this.ERROR_CODE_UNEXPECTED = ERROR_CODE_UNEXPECTED;
	}

	// ----- HTTP status codes ------

	private static int HTTP_CODE_200 = 200;
	/**
	 * HTTP status numbers kept as mutable statics with paired setters, like the error codes above;
	 * the getters return 200, 204, 403, 404, 422 and 500 until a setter replaces them.
	 */
	private static int HTTP_CODE_204 = 204;
	private static int HTTP_CODE_403 = 403;
	private static int HTTP_CODE_404 = 404;
	private static int HTTP_CODE_422 = 422;
	private static int HTTP_CODE_500 = 500;

	public final int getHTTP_CODE_200() {
		return HTTP_CODE_200;
	}

	public final void setHTTP_CODE_200(int HTTP_CODE_200) {
		this.HTTP_CODE_200 = HTTP_CODE_200;
	}

	public final int getHTTP_CODE_204() {
		return HTTP_CODE_204;
	}

	public final void setHTTP_CODE_204(int HTTP_CODE_204) {
		this.HTTP_CODE_204 = HTTP_CODE_204;
	}

	public final int getHTTP_CODE_404() {
		return HTTP_CODE_404;
	}

	public final void setHTTP_CODE_404(int HTTP_CODE_404) {
		this.HTTP_CODE_404 = HTTP_CODE_404;
	}

	public final int getHTTP_CODE_403() {
		return HTTP_CODE_403;
	}

	public final void setHTTP_CODE_403(int HTTP_CODE_403) {
		this.HTTP_CODE_403 = HTTP_CODE_403;
	}

	public final int getHTTP_CODE_500() {
		return HTTP_CODE_500;
	}

	public final void setHTTP_CODE_500(int HTTP_CODE_500) {
		this.HTTP_CODE_500 = HTTP_CODE_500;
	}

	public final int getHTTP_CODE_422() {
		return HTTP_CODE_422;
	}

	public final void setHTTP_CODE_422(int HTTP_CODE_422) {
		this.HTTP_CODE_422 = HTTP_CODE_422;
	}

	/**
	 * Maps result states to int codes. Declaration order does not follow the codes (5 comes before
	 * 2, 4 and 3), so use getStatus rather than ordinal; CODE_SESSION_EXPIRED shares 401 with
	 * ERROR_CODE_UNAUTHORIZED, and ERROR_CODE_NOT_FOUND shares 404 with the outer field of the
	 * same name.
	 */
	public enum Status{
		CODE_STATUS_FAIL(0),
		CODE_STATUS_SUCCESS(1),
		NO_INTERNET_CONNECTIVITY(5),
		CODE_UNABLE_TO_CONNECT_TO_SERVER(2),
		CODE_FILE_NOT_FOUND_EXCEPTION(4),
		TOKEN_EXPIRED(11),
		INVALID_TOKEN(12),
		CODE_INVALID_TOKEN(13),
		CODE_UNEXPECTED_ERROR(3),
		CODE_SESSION_EXPIRED(401),
		ERROR_CODE_NOT_FOUND(404),
		ERROR_PROMO_CODE(451),
		CODE_UNKNOWN_ERROR(500);

		private int status;

		private Status(int i) {
			status = i;
		}

		public final int getStatus() {
			return status;
		}

		/**
		 * Changes the code on the shared constant for the whole process, so any lookup that
		 * matches by code afterwards sees the new number.
		 */
		public final void setStatus(int status) {
			this.status = status;
		}

	}


	/**
	 * Codes 0 and 1 tell place reviews from tour reviews; as with the other enums, setType changes
	 * the shared constant for every user.
	 */
	public enum ReviewType
	{
		PLACES_REVIEW(0),TOUR_REVIEW(1);
		private int type;

		private ReviewType(int i) {
			type = i;
		}

		public final int getType() {
			return type;
		}

		public final void setType(int type) {
			this.type = type;
		}
	}

}
