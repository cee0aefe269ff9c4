/*
 * Keeps a user's profile fields, login state, chosen destination, analytics timestamps and
 * first-run and onboarding flags as separate preferences. Each preference is a PreferenceDelegate
 * field built from a name string and a value of its type. Every read or write passes the delegate
 * this object plus a Kotlin property reference. Most references come by fixed index from the
 * shared PROPERTIES array filled in the static initializer, seven are built on each call through
 * ref, and two are static constants. Many public methods just forward to another accessor, so
 * several names reach one stored value, and resetToDefaults writes back a fixed subset of the
 * fields.
 */
package app.prefs;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings({"unused"})
public final class UserSessionPrefs {

    // Paired with PROPERTIES[0], which getSessionExpired and setSessionExpired both use;
    // resetToDefaults does not touch it, so the flag keeps its value across a reset.
    private final PreferenceDelegate<Boolean> sessionExpired = new PreferenceDelegate<>("sessionExpired", false, null, 4);

    // The field name and its constructor name differ ("currentCategoryId"); accessors go by the
    // field and by PROPERTIES[1], not by the name string.
    private final PreferenceDelegate<String> searchCategoryId = new PreferenceDelegate<>(
            "currentCategoryId",
            "",
            null, 4
    );

    public final String getSearchCategoryId() {
        // Every accessor of this preference has to pass the same slot, 1, so the delegate gets one
        // consistent reference for reads and writes.
        return (String) searchCategoryId.getValue(this, PROPERTIES[1]);
    }

    // Uses slot 2; it is written by setCurrentClearDestinationId and read here and through
    // getCancelledDestinationId, and resetToDefaults leaves it as is.
    private final PreferenceDelegate<Integer> currentClearDestinationId = new PreferenceDelegate<>(
            "currentClearDestinationId",
            0,
            null, 4
    );

    public final int getCurrentClearDestinationId() {
        // Casting to Number and calling intValue accepts any numeric box the delegate returns
        // rather than requiring an Integer.
        return ((Number) currentClearDestinationId.getValue(this, PROPERTIES[2])).intValue();
    }

    // Slot 3, with one setter (setCurrentDestinationId) and many readers: getCurrentDestinationId,
    // getCurrentDestinationId2, getDestinationId, currentId, getCurrentId, currentState,
    // currentStateId and stateId all return this same value.
    private final PreferenceDelegate<Integer> currentDestinationId = new PreferenceDelegate<>(
            "currentDestinationId",
            0,
            null, 4
    );

    public final int getCurrentDestinationId2() {
        return ((Number) currentDestinationId.getValue(this, PROPERTIES[3])).intValue();
    }

    // Callers also read the current destination and the user under these names.
    public final int getDestinationId() {
        return getCurrentDestinationId2();
    }

    // Public, so callers can reach the delegate directly as well as through
    // setCurrentDestinationName and getCurrentDestinationName at slot 4.
    public final PreferenceDelegate<String> currentDestinationName = new PreferenceDelegate<>(
            "currentDestinationName",
            "",
            null, 4
    );

    public final void setCurrentDestinationName(String str) {
        // No not-null check runs here, unlike setToken or setEmail, so whatever the caller gives,
        // null included, reaches the delegate.
        currentDestinationName.setValue(this, PROPERTIES[4], str);
    }

    // Constructed with the name "userToken"; written through setToken and setUserToken, read
    // through getToken, and set to "" by resetToDefaults.
    private final PreferenceDelegate<String> token = new PreferenceDelegate<>(
            "userToken",
            "",
            null, 4
    );


    // Slot 6; isLoggedIn2 and isLoggedIn read the same value, and setLoggedIn(false) is part of
    // resetToDefaults.
    private final PreferenceDelegate<Boolean> isLoggedIn = new PreferenceDelegate<>(
            "isUserLoggedIn",
            false,
            null, 4
    );

    public final boolean isLoggedIn2() {
        return (boolean) isLoggedIn.getValue(this, PROPERTIES[6]);
    }

    // Slot 7, read through getUserId2, getUserId and currentUserId alike; resetToDefaults writes
    // 0.
    private final PreferenceDelegate<Integer> userId = new PreferenceDelegate<>(
            "userId",
            0,
            null, 4
    );

    public final int getUserId2() {
        return ((Number) userId.getValue(this, PROPERTIES[7])).intValue();
    }

    public final int getUserId() {
        return getUserId2();
    }

    public final int currentUserId() {
        return getUserId2();
    }


    // Slot 8; getEmail2 and getEmail return the same value, and setEmail rejects null before
    // touching the delegate.
    private final PreferenceDelegate<String> email = new PreferenceDelegate<>(
            "email",
            "",
            null, 4
    );

    public final String getEmail2() {
        return (String) email.getValue(this, PROPERTIES[8]);
    }

    // Slot 9, reached through getFirstName2, getFirstName and firstName.
    private final PreferenceDelegate<String> firstName = new PreferenceDelegate<>(
            "firstName",
            "",
            null, 4
    );

    public final String getFirstName2() {
        return (String) firstName.getValue(this, PROPERTIES[9]);
    }

    private final PreferenceDelegate<String> lastName = new PreferenceDelegate<>(
            "lastName",
            "",
            null, 4
    );

    public final String getLastName2() {
        return (String) lastName.getValue(this, PROPERTIES[10]);
    }

    // Slot 11; getCountry2, getCountry and getCountryName all read it.
    private final PreferenceDelegate<String> country = new PreferenceDelegate<>(
            "country",
            "",
            null, 4
    );

    public final String getCountry2() {
        return (String) country.getValue(this, PROPERTIES[11]);
    }

    private final PreferenceDelegate<String> countryCode = new PreferenceDelegate<>(
            "countryCode",
            "",
            null, 4
    );

    public final String getCountryCode2() {
        return (String) countryCode.getValue(this, PROPERTIES[12]);
    }

    // Constructed with "+1", but resetToDefaults writes "", so after a reset the stored value
    // differs from the one the field starts with.
    private final PreferenceDelegate<String> extCode = new PreferenceDelegate<>(
            "extCode",
            "+1",
            null, 4
    );

    public final String getExtCode2() {
        return (String) extCode.getValue(this, PROPERTIES[13]);
    }

    private final PreferenceDelegate<String> phoneNumber = new PreferenceDelegate<>(
            "phoneNumber",
            "",
            null, 4
    );

    public final String getPhoneNumber2() {
        return (String) phoneNumber.getValue(this, PROPERTIES[14]);
    }

    // Constructed with true, and resetToDefaults writes true back, so a reset leaves this flag
    // where a fresh object starts.
    private final PreferenceDelegate<Boolean> isMale = new PreferenceDelegate<>(
            "isMale",
            true,
            null, 4
    );


    // Constructed with the name "dateOfBirth"; getDob2, getDob, getDateOfBirth and
    // getLastSearchDate all return this one value, so setDob changes what each of them reads.
    private final PreferenceDelegate<String> dob = new PreferenceDelegate<>(
            "dateOfBirth",
            "",
            null, 4
    );

    public final String getDob2() {
        return (String) dob.getValue(this, PROPERTIES[16]);
    }

    // Slot 17; setLanguage checks for null and resetToDefaults writes "".
    private final PreferenceDelegate<String> language = new PreferenceDelegate<>(
            "language",
            "",
            null, 4
    );

    public final String getLanguage2() {
        return (String) language.getValue(this, PROPERTIES[17]);
    }

    // Slot 18; setPassword and the write inside resetToDefaults both go through this delegate, and
    // neither checks for null.
    private final PreferenceDelegate<String> password = new PreferenceDelegate<>(
            "password",
            "",
            null, 4
    );

    // Public delegate at slot 19, read by isRegistrationDone() and written by setRegistrationDone
    // or directly by resetToDefaults.
    public final PreferenceDelegate<Boolean> isRegistrationDone = new PreferenceDelegate<>(
            "isRegistrationDone",
            false,
            null, 4
    );

    // Public delegate at slot 20; isGuestUser2, isGuestUser, isGuest and getGuestUser all read it.
    public final PreferenceDelegate<Boolean> isGuestUser = new PreferenceDelegate<>(
            "isGuestUser",
            false,
            null, 4
    );

    public final boolean isGuestUser2() {
        return (boolean) isGuestUser.getValue(this, PROPERTIES[20]);
    }


    //region Onboarding Values

    public final PreferenceDelegate<Boolean> isOnboardingConditionAccepted = new PreferenceDelegate<>(
            "conditionsAcceptedOnboarding",
            false,
            null, 4
    );
    //endregion

    private final PreferenceDelegate<String> photoPath = new PreferenceDelegate<String>(
            "photoPath",
            "",
            null, 4
    );

    // The same value is returned by getPhotoPath, getProfileImageUrl and getProfileImage.
    public final String getPhotoPath2() {
        return (String) photoPath.getValue(this, PROPERTIES[22]);
    }

    // Slot 23; its setter does no null check, and getSocialImageUrl returns this value.
    private final PreferenceDelegate<String> fbPhotoPath = new PreferenceDelegate<String>(
            "fbphotoPath",
            "",
            null, 4
    );

    public final String getFbPhotoPath() {
        return (String) fbPhotoPath.getValue(this, PROPERTIES[23]);
    }


    // Slot 24; getThumbnailUrl returns this value, and setLocalPhotoPath rejects null.
    private final PreferenceDelegate<String> localPhotoPath = new PreferenceDelegate<>(
            "localphotoPath",
            "",
            null, 4
    );

    public final String getLocalPhotoPath() {
        return (String) localPhotoPath.getValue(this, PROPERTIES[24]);
    }


    // Slot 25; the same delegate object is also exposed as userMapSelectedDelegate further down.
    private final PreferenceDelegate<Boolean> isUserMapSelected = new PreferenceDelegate<>(
            "userMapSelected",
            false,
            null, 4
    );

    // Slot 26; also read and written under the names getSelectedTitle and setSelectedTitle.
    private final PreferenceDelegate<String> destinationScreenPurpose = new PreferenceDelegate<>(
            "destinationscreenPurpose",
            "",
            null, 4
    );

    public final String getDestinationScreenPurpose2() {
        return (String) destinationScreenPurpose.getValue(this, PROPERTIES[26]);
    }


    // Public delegate at slot 27; isFbLogin, getFbLogin and isSocialLogin all read it.
    public final PreferenceDelegate<Boolean> fbLogin = new PreferenceDelegate<>(
            "isFBLogin",
            false,
            null,
            4
    );

    public final boolean isFbLogin() {
        return (boolean) this.fbLogin.getValue(this, PROPERTIES[27]);
    }

    // Constructed with the name "portNo"; getPortNumber2, getPortNumber, getLastPort and
    // getPortOfEntry return the same string.
    private final PreferenceDelegate<String> portNumber = new PreferenceDelegate<String>("portNo", "", null, 4);

    public final String getPortNumber2() {
        return (String) this.portNumber.getValue(this, PROPERTIES[28]);
    }

    // Slot 29; getModeOfEntry2, getModeOfEntry, getLastModeId and getModeOfEntryId all read it,
    // and resetToDefaults writes 0.
    private final PreferenceDelegate<Integer> modeOfEntry = new PreferenceDelegate<>("modeOfEntry", 0, null, 4);

    public final int getModeOfEntry2() {
        return ((Number) this.modeOfEntry.getValue(this, PROPERTIES[29])).intValue();
    }

    // Public delegate at slot 30 with getShowOnBoarding and setShowOnBoarding; resetToDefaults
    // does not change it.
    public final PreferenceDelegate<Boolean> showOnBoarding = new PreferenceDelegate<>("showOnBoarding", true, null, 4);

    // Constructed with the name "showAROnBoarding"; slot 31, left alone by resetToDefaults.
    public final PreferenceDelegate<Boolean> showOnAROnBoarding = new PreferenceDelegate<>("showAROnBoarding", true, null, 4);

    // The L suffix makes the boxed value a Long, matching the Long type argument; slot 32.
    private final PreferenceDelegate<Long> loginTimeInMs = new PreferenceDelegate<>("loginTime", 0L, null, 4);


    // Constructed with the name "isFirstTimeLaunch" and read at slot 33; resetToDefaults keeps it,
    // so it is not set back to true by a reset.
    private final PreferenceDelegate<Boolean> isFirstTimeARPreview = new PreferenceDelegate<>("isFirstTimeLaunch", true, null, 4);

    private final PreferenceDelegate<Boolean> isFirstTimeOn3DPreview = new PreferenceDelegate<>("firstTimeOn3DPreview", true, null, 4);

    // Slot 35, moved by setLastAnalyticsTimestamp, by resetToDefaults to 0 and by
    // storeFailedAnalytics to one below a given time.
    private final PreferenceDelegate<Long> lastAnalyticsTimestamp = new PreferenceDelegate<>("lastAnalyticsTimestamp", 0L, null, 4);

    // Returns the same value as getLastAnalyticsTimestamp; both read slot 35.
    public final long getLastAnalyticsTimestamp2() {
        return ((Number) this.lastAnalyticsTimestamp.getValue(this, PROPERTIES[35])).longValue();
    }

    public final void setLastAnalyticsTimestamp(long j) {
        lastAnalyticsTimestamp.setValue(this, PROPERTIES[35], j);
    }

    // Slot 36; resetToDefaults writes 0L to it straight through the delegate instead of calling
    // setLastLocationAnalyticsTimestamp.
    private final PreferenceDelegate<Long> lastLocationAnalyticsTimestamp = new PreferenceDelegate<>("lastLocationAnalyticsTimestamp", 0L, null, 4);

    public final long getLastLocationAnalyticsTimestamp2() {
        return ((Number) this.lastLocationAnalyticsTimestamp.getValue(this, PROPERTIES[36])).longValue();
    }

    // Slot 37; setDeviceTokenRegistered and isUpdatedDeviceToken forward to its setter and getter.
    private final PreferenceDelegate<Boolean> updatedDeviceToken = new PreferenceDelegate<>("updatedDeviceToken", false, null, 4);

    public final void setUpdatedDeviceToken(boolean z) {
        updatedDeviceToken.setValue(this, PROPERTIES[37], z);
    }

    // Public delegate constructed with the name "regDeviceIdUpdation"; it is also exposed as
    // updatedRegDeviceIdDelegate and is not touched by resetToDefaults.
    public final PreferenceDelegate<Boolean> updatedRegDeviceId = new PreferenceDelegate<>("regDeviceIdUpdation", false, null, 4);

    public final void setUpdatedRegDeviceId(boolean z) {
        updatedRegDeviceId.setValue(this, PROPERTIES[38], z);
    }

    // Uses slot 41 even though it is declared before placeExplore (slot 39) and
    // callAnalyticsCoroutine (slot 40); the slot, not the field order, ties it to its reference.
    private final PreferenceDelegate<Boolean> showProminentDisclosure = new PreferenceDelegate<>("showProminentDisclosure", true, null, 4);

    // Public delegate at slot 39, reached through getPlaceExplore and setPlaceExplore.
    public final PreferenceDelegate<Integer> placeExplore = new PreferenceDelegate<>("placeExplore", 0, null, 4);

    // Constructed with the name "analytics_coroutine" and true at slot 40; both resetToDefaults
    // and storeFailedAnalytics set it back to true.
    private final PreferenceDelegate<Boolean> callAnalyticsCoroutine = new PreferenceDelegate<>("analytics_coroutine", true, null, 4);

    public final void setCallAnalyticsCoroutine(boolean z) {
        callAnalyticsCoroutine.setValue(this, PROPERTIES[40], z);
    }

    public final void setSessionExpired(boolean z) {
        sessionExpired.setValue(this, PROPERTIES[0], z);
    }

    public final void setSearchCategoryId(String str) {
        searchCategoryId.setValue(this, PROPERTIES[1], str);
    }

    public final void setCurrentDestinationId(int i) {
        currentDestinationId.setValue(this, PROPERTIES[3], i);
    }

    public final void setToken(String str) {
        // checkNotNullParameter throws before the delegate is called, so a null from a Java caller
        // leaves the stored token unchanged.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.token.setValue(this, PROPERTIES[5], str);
    }

    public final void setLoggedIn(boolean z) {
        this.isLoggedIn.setValue(this, PROPERTIES[6], z);
    }

    public final void setUserId(int i) {
        userId.setValue(this, PROPERTIES[7], i);
    }

    public final void setEmail(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        email.setValue(this, PROPERTIES[8], str);
    }

    public final void setFirstName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        firstName.setValue(this, PROPERTIES[9], str);
    }

    public final void setLastName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        lastName.setValue(this, PROPERTIES[10], str);
    }

    public final void setCountry(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        country.setValue(this, PROPERTIES[11], str);
    }

    public final void setCountryCode(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        countryCode.setValue(this, PROPERTIES[12], str);
    }

    public final void setExtCode(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        extCode.setValue(this, PROPERTIES[13], str);
    }

    public final void setPhoneNumber(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        phoneNumber.setValue(this, PROPERTIES[14], str);
    }

    public final void setMale(boolean z) {
        isMale.setValue(this, PROPERTIES[15], z);
    }

    public final void setDob(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        dob.setValue(this, PROPERTIES[16], str);
    }

    public final void setLanguage(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        language.setValue(this, PROPERTIES[17], str);
    }

    public final void setGuestUser(boolean z) {
        isGuestUser.setValue(this, PROPERTIES[20], z);
    }

    public final void setPhotoPath(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        photoPath.setValue(this, PROPERTIES[22], str);
    }

    public final void setFbPhotoPath(String str) {
        // No null check here, unlike setPhotoPath and setLocalPhotoPath.
        fbPhotoPath.setValue(this, PROPERTIES[23], str);
    }

    public final void setLocalPhotoPath(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        localPhotoPath.setValue(this, PROPERTIES[24], str);
    }

    public final void setUserMapSelected(boolean z) {
        isUserMapSelected.setValue(this, PROPERTIES[25], z);
    }

    public final void setDestinationScreenPurpose(String str) {
        // No null check, so setSelectedTitle, which forwards here, passes null through as well.
        destinationScreenPurpose.setValue(this, PROPERTIES[26], str);
    }

    public final void setFbLogin(boolean z) {
        fbLogin.setValue(this, PROPERTIES[27], z);
    }

    public final void setPortNumber(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        portNumber.setValue(this, PROPERTIES[28], str);
    }

    public final void setModeOfEntry(int i) {
        modeOfEntry.setValue(this, PROPERTIES[29], i);
    }

    public final void setShowOnBoarding(boolean z) {
        showOnBoarding.setValue(this, PROPERTIES[30], z);
    }

    public final void setLoginTimeInMs(long j) {
        loginTimeInMs.setValue(this, PROPERTIES[32], j);
    }

    // Writes a fixed value to 31 preferences, mostly "", 0, false or the field's starting value.
    // It leaves sessionExpired, searchCategoryId, currentClearDestinationId, the onboarding and
    // first-time preview flags, updatedRegDeviceId, placeExplore, showProminentDisclosure, the
    // seven ref-based preferences, lastRouteName and isVerified as they are.
    public final void resetToDefaults() {
        setUserId(0);
        setEmail("");
        setFirstName("");
        setLastName("");
        setCountryCode("");
        setCountry("");
        // Writes "" rather than "+1", the value extCode is constructed with.
        setExtCode("");
        setPhoneNumber("");
        setLanguage("");
        // Goes straight through the delegate at slot 18, the same write setPassword makes.
        this.password.setValue(this, PROPERTIES[18], "");
        setMale(true);
        setPhotoPath("");
        setFbPhotoPath("");
        setLocalPhotoPath("");
        // Direct delegate write at slot 19, equivalent to setRegistrationDone(false).
        isRegistrationDone.setValue(this, PROPERTIES[19], false);
        setGuestUser(false);
        setLoggedIn(false);
        setUserMapSelected(false);
        setDestinationScreenPurpose("");
        setDob("");
        setFbLogin(false);
        // "" passes setToken's not-null check, so this step cannot throw there.
        setToken("");
        setCurrentDestinationId(0);
        setCurrentDestinationName("");
        setPortNumber("");
        setModeOfEntry(0);
        // The int literal 0 widens to the long parameter of setLoginTimeInMs.
        setLoginTimeInMs(0);
        setLastAnalyticsTimestamp(0);
        // Same write as setLastLocationAnalyticsTimestamp(0): slot 36 with the value boxed to
        // Long.
        this.lastLocationAnalyticsTimestamp.setValue(this, PROPERTIES[36], 0L);
        setUpdatedDeviceToken(false);
        // Sets the flag back to true, the value the field is constructed with, rather than false
        // like most flags here.
        setCallAnalyticsCoroutine(true);
    }

    // Flags the screens and the sync read beside the session; each is a preference of its own.
    private static KProperty<?> ref(String name, String signature) {
        // Builds a new reference on every call, so each read or write of the preferences below
        // allocates one; a getter and its setter must pass the same name and signature pair.
        return new MutablePropertyReference1Impl(UserSessionPrefs.class, name, signature, 0);
    }

    // Constructed with true; isAppLaunch and setAppLaunch both reach it through ref rather than a
    // PROPERTIES slot.
    private final PreferenceDelegate<Boolean> isAppLaunch = new PreferenceDelegate<>("isAppLaunch", true, null, 4);
    private final PreferenceDelegate<Boolean> dataFetched = new PreferenceDelegate<>("dataFetched", false, null, 4);
    // Has a getter only in this class, reached through ref.
    private final PreferenceDelegate<Boolean> accountTabEnabled = new PreferenceDelegate<>("accountTabEnabled", true, null, 4);
    private final PreferenceDelegate<Boolean> notificationSyncEnabled = new PreferenceDelegate<>("notificationSyncEnabled", true, null, 4);
    private final PreferenceDelegate<Boolean> destinationDownloaded = new PreferenceDelegate<>("destinationDownloaded", false, null, 4);
    // Has a setter only in this class; its setter does no null check.
    private final PreferenceDelegate<String> searchText = new PreferenceDelegate<>("searchText", "", null, 4);
    // Read through middleName(), which builds its reference on each call.
    private final PreferenceDelegate<String> middleName = new PreferenceDelegate<>("middleName", "", null, 4);

    public final boolean isAppLaunch() {
        // The delegate's result is cast to Boolean and unboxed to boolean on return.
        return (Boolean) isAppLaunch.getValue(this, ref("isAppLaunch", "isAppLaunch()Z"));
    }

    public final void setAppLaunch(boolean value) {
        isAppLaunch.setValue(this, ref("isAppLaunch", "isAppLaunch()Z"), value);
    }

    public final boolean isDataFetched() {
        return (Boolean) dataFetched.getValue(this, ref("dataFetched", "isDataFetched()Z"));
    }

    public final void setDataFetched(boolean value) {
        dataFetched.setValue(this, ref("dataFetched", "isDataFetched()Z"), value);
    }

    public final boolean isAccountTabEnabled() {
        return (Boolean) accountTabEnabled.getValue(this, ref("accountTabEnabled", "isAccountTabEnabled()Z"));
    }

    public final boolean isNotificationSyncEnabled() {
        return (Boolean) notificationSyncEnabled.getValue(this, ref("notificationSyncEnabled", "isNotificationSyncEnabled()Z"));
    }

    // The destination list is fetched again while a destination is marked downloaded.
    public final boolean shouldRefreshDestinations() {
        // The getter's name differs from the delegate's, but it passes the same name and signature
        // as setDestinationDownloaded, so both reach one preference.
        return (Boolean) destinationDownloaded.getValue(this, ref("destinationDownloaded", "isDestinationDownloaded()Z"));
    }

    public final void setDestinationDownloaded(boolean value) {
        destinationDownloaded.setValue(this, ref("destinationDownloaded", "isDestinationDownloaded()Z"), value);
    }

    public final void setSearchText(String value) {
        searchText.setValue(this, ref("searchText", "getSearchText()Ljava/lang/String;"), value);
    }

    public final String middleName() {
        return (String) middleName.getValue(this, ref("middleName", "getMiddleName()Ljava/lang/String;"));
    }

    // Wipes the cached session so the launch starts signed out.
    public final void removeAllCachedData() {
        // Clears exactly what resetToDefaults clears, so onboarding and first-time flags outlive
        // this call.
        resetToDefaults();
    }

    // An upload that failed is sent again: the cutoff goes back to just before its oldest entry.
    public final void storeFailedAnalytics(long oldestTimestamp) {
        // Example: an oldest entry at 1700 stores 1699, so an entry at 1700 is newer than the
        // cutoff again; with Long.MIN_VALUE the subtraction wraps to Long.MAX_VALUE under Java
        // long arithmetic.
        setLastAnalyticsTimestamp(oldestTimestamp - 1);
        // Sets the analytics flag back to true together with the rewound cutoff.
        setCallAnalyticsCoroutine(true);
    }

    // Accessors under the property names the Kotlin callers read and write.
    public final boolean getSessionExpired() {
        // Unboxes the Boolean read from slot 0; setSessionExpired writes the same slot.
        return (Boolean) sessionExpired.getValue(this, PROPERTIES[0]);
    }

    public final void setCurrentClearDestinationId(int value) {
        // Writes slot 2, which getCurrentClearDestinationId and getCancelledDestinationId read.
        currentClearDestinationId.setValue(this, PROPERTIES[2], value);
    }

    public final int getCurrentDestinationId() {
        // Reads the same slot 3 as getCurrentDestinationId2, so the two always agree.
        return ((Number) currentDestinationId.getValue(this, PROPERTIES[3])).intValue();
    }

    public final String getCurrentDestinationName() {
        return (String) currentDestinationName.getValue(this, PROPERTIES[4]);
    }

    public final String getToken() {
        return (String) token.getValue(this, PROPERTIES[5]);
    }

    public final boolean isLoggedIn() {
        return (Boolean) isLoggedIn.getValue(this, PROPERTIES[6]);
    }

    public final String getEmail() {
        return (String) email.getValue(this, PROPERTIES[8]);
    }

    public final String getFirstName() {
        return (String) firstName.getValue(this, PROPERTIES[9]);
    }

    public final String getLastName() {
        return (String) lastName.getValue(this, PROPERTIES[10]);
    }

    public final String getCountry() {
        return (String) country.getValue(this, PROPERTIES[11]);
    }

    public final String getCountryCode() {
        return (String) countryCode.getValue(this, PROPERTIES[12]);
    }

    public final String getExtCode() {
        return (String) extCode.getValue(this, PROPERTIES[13]);
    }

    public final String getPhoneNumber() {
        return (String) phoneNumber.getValue(this, PROPERTIES[14]);
    }

    public final boolean isMale() {
        return (Boolean) isMale.getValue(this, PROPERTIES[15]);
    }

    public final String getDob() {
        return (String) dob.getValue(this, PROPERTIES[16]);
    }

    public final String getLanguage() {
        return (String) language.getValue(this, PROPERTIES[17]);
    }

    public final String getPassword() {
        // Returns the stored string as is; resetToDefaults writes "" here.
        return (String) password.getValue(this, PROPERTIES[18]);
    }

    public final void setPassword(String value) {
        password.setValue(this, PROPERTIES[18], value);
    }

    public final boolean isRegistrationDone() {
        return (Boolean) isRegistrationDone.getValue(this, PROPERTIES[19]);
    }

    public final void setRegistrationDone(boolean value) {
        isRegistrationDone.setValue(this, PROPERTIES[19], value);
    }

    public final boolean isGuestUser() {
        return (Boolean) isGuestUser.getValue(this, PROPERTIES[20]);
    }

    public final boolean isOnboardingConditionAccepted() {
        // Slot 21 is reached only through these two accessors and the public field and its alias
        // onboardingConditionAcceptedDelegate.
        return (Boolean) isOnboardingConditionAccepted.getValue(this, PROPERTIES[21]);
    }

    public final void setOnboardingConditionAccepted(boolean value) {
        isOnboardingConditionAccepted.setValue(this, PROPERTIES[21], value);
    }

    public final String getPhotoPath() {
        return (String) photoPath.getValue(this, PROPERTIES[22]);
    }

    public final boolean isUserMapSelected() {
        return (Boolean) isUserMapSelected.getValue(this, PROPERTIES[25]);
    }

    public final String getDestinationScreenPurpose() {
        return (String) destinationScreenPurpose.getValue(this, PROPERTIES[26]);
    }

    public final boolean getFbLogin() {
        return (Boolean) fbLogin.getValue(this, PROPERTIES[27]);
    }

    public final String getPortNumber() {
        return (String) portNumber.getValue(this, PROPERTIES[28]);
    }

    public final int getModeOfEntry() {
        return ((Number) modeOfEntry.getValue(this, PROPERTIES[29])).intValue();
    }

    public final boolean getShowOnBoarding() {
        return (Boolean) showOnBoarding.getValue(this, PROPERTIES[30]);
    }

    public final boolean getShowOnAROnBoarding() {
        return (Boolean) showOnAROnBoarding.getValue(this, PROPERTIES[31]);
    }

    public final void setShowOnAROnBoarding(boolean value) {
        showOnAROnBoarding.setValue(this, PROPERTIES[31], value);
    }

    public final long getLoginTimeInMs() {
        return ((Number) loginTimeInMs.getValue(this, PROPERTIES[32])).longValue();
    }

    public final boolean isFirstTimeARPreview() {
        // Slot 33 holds the preference constructed with the name "isFirstTimeLaunch".
        return (Boolean) isFirstTimeARPreview.getValue(this, PROPERTIES[33]);
    }

    public final void setFirstTimeARPreview(boolean value) {
        isFirstTimeARPreview.setValue(this, PROPERTIES[33], value);
    }

    public final boolean isFirstTimeOn3DPreview() {
        return (Boolean) isFirstTimeOn3DPreview.getValue(this, PROPERTIES[34]);
    }

    public final void setFirstTimeOn3DPreview(boolean value) {
        isFirstTimeOn3DPreview.setValue(this, PROPERTIES[34], value);
    }

    public final long getLastAnalyticsTimestamp() {
        return ((Number) lastAnalyticsTimestamp.getValue(this, PROPERTIES[35])).longValue();
    }

    public final long getLastLocationAnalyticsTimestamp() {
        return ((Number) lastLocationAnalyticsTimestamp.getValue(this, PROPERTIES[36])).longValue();
    }

    public final void setLastLocationAnalyticsTimestamp(long value) {
        lastLocationAnalyticsTimestamp.setValue(this, PROPERTIES[36], value);
    }

    public final boolean getUpdatedDeviceToken() {
        return (Boolean) updatedDeviceToken.getValue(this, PROPERTIES[37]);
    }

    public final boolean getUpdatedRegDeviceId() {
        return (Boolean) updatedRegDeviceId.getValue(this, PROPERTIES[38]);
    }

    public final boolean getShowProminentDisclosure() {
        // Slot 41, the last in PROPERTIES.
        return (Boolean) showProminentDisclosure.getValue(this, PROPERTIES[41]);
    }

    public final void setShowProminentDisclosure(boolean value) {
        showProminentDisclosure.setValue(this, PROPERTIES[41], value);
    }

    public final int getPlaceExplore() {
        // Slot 39; the reference there carries the name "placeExplo", not the field name.
        return ((Number) placeExplore.getValue(this, PROPERTIES[39])).intValue();
    }

    public final void setPlaceExplore(int value) {
        placeExplore.setValue(this, PROPERTIES[39], value);
    }

    public final boolean getCallAnalyticsCoroutine() {
        // Slot 40, set to true by resetToDefaults and storeFailedAnalytics.
        return (Boolean) callAnalyticsCoroutine.getValue(this, PROPERTIES[40]);
    }

    // Other names callers use for the same prefs: the current destination, the cancelled
    // (cleared) download, the guest flag and the device-token flag.
    public final int getCancelledDestinationId() {
        // Reads the cleared-destination value at slot 2, not the current destination at slot 3
        // that the aliases below read.
        return getCurrentClearDestinationId();
    }

    public final int currentId() {
        // This method and the four aliases after it each return getCurrentDestinationId2, the slot
        // 3 value.
        return getCurrentDestinationId2();
    }

    public final int getCurrentId() {
        return getCurrentDestinationId2();
    }

    public final int currentState() {
        return getCurrentDestinationId2();
    }

    public final int currentStateId() {
        return getCurrentDestinationId2();
    }

    public final int stateId() {
        return getCurrentDestinationId2();
    }

    public final boolean isGuest() {
        // isGuest and getGuestUser both return isGuestUser2, the slot 20 value.
        return isGuestUser2();
    }

    public final boolean getGuestUser() {
        return isGuestUser2();
    }

    public final boolean isUpdatedDeviceToken() {
        return getUpdatedDeviceToken();
    }

    public final void setDeviceTokenRegistered(boolean value) {
        // Forwards to setUpdatedDeviceToken, so it changes slot 37.
        setUpdatedDeviceToken(value);
    }

    // The destination screen's purpose is also read as its selected title.
    public final String getSelectedTitle() {
        return getDestinationScreenPurpose2();
    }

    public final void setSelectedTitle(String value) {
        setDestinationScreenPurpose(value);
    }

    // The offer filters read the last port, mode of entry and date under these names.
    public final String getLastPort() {
        return getPortNumber2();
    }

    public final int getLastModeId() {
        return getModeOfEntry2();
    }

    public final String getLastSearchDate() {
        // Returns the stored date of birth, so this "last search date" and getDob are one value.
        return getDob2();
    }

    public final void setUserToken(String value) {
        // Forwards to setToken, so the not-null check applies here too.
        setToken(value);
    }

    // The profile image shown in the profile and review screens is the stored photo path.
    public final String getProfileImageUrl() {
        // getProfileImageUrl and getProfileImage both return the photoPath value at slot 22.
        return getPhotoPath2();
    }

    public final String getProfileImage() {
        return getPhotoPath2();
    }

    public final String firstName() {
        return getFirstName2();
    }

    // The delegates and their property array under the names the splash routing reads.
    public final PreferenceDelegate<Boolean> userMapSelectedDelegate = isUserMapSelected;
    // These alias fields copy delegate references, and instance initializers run in textual order,
    // so they must stay declared after the fields they copy or they would capture null.
    public final PreferenceDelegate<Boolean> onboardingConditionAcceptedDelegate = isOnboardingConditionAccepted;
    public final PreferenceDelegate<Boolean> updatedRegDeviceIdDelegate = updatedRegDeviceId;

    // Property references handed to the delegates, one per delegated preference in declaration order
    public static final KProperty[] PROPERTIES;
    // Holds the same array object as PROPERTIES, so a change to any element is seen through both
    // names.
    public static final KProperty[] delegatedProperties;

    static {
                // The static initializer runs when the class is initialized, before any instance
                // exists, so the accessors above can index this array even though it appears after
                // them.
                KProperty[] kPropertyArr =
                new KProperty[42];
        // The reference names in slots 0, 2, 27 and 39 are not the field names; the slot number is
        // what pairs a reference with its delegate.
        kPropertyArr[0] = new MutablePropertyReference1Impl(UserSessionPrefs.class, "session_expired", "getSession_expired()Z", 0);
        kPropertyArr[1] = new MutablePropertyReference1Impl(UserSessionPrefs.class, "searchCategoryId", "getSearchCategoryId()Ljava/lang/String;", 0);
        kPropertyArr[2] = new MutablePropertyReference1Impl(UserSessionPrefs.class, "currentClearDestId", "getCurrentClearDestId()I", 0);
        kPropertyArr[3] = new MutablePropertyReference1Impl(UserSessionPrefs.class, "currentDestinationId", "getCurrentDestinationId()I", 0);
        kPropertyArr[4] = new MutablePropertyReference1Impl(UserSessionPrefs.class, "currentDestinationName", "getCurrentDestinationName()Ljava/lang/String;", 0);
        kPropertyArr[5] = new MutablePropertyReference1Impl(UserSessionPrefs.class, "token", "getToken()Ljava/lang/String;", 0);
        kPropertyArr[6] = new MutablePropertyReference1Impl(UserSessionPrefs.class, "isLoggedIn", "isLoggedIn()Z", 0);
        kPropertyArr[7] = new MutablePropertyReference1Impl(UserSessionPrefs.class, "userId", "getUserId()I", 0);
        kPropertyArr[8] = new MutablePropertyReference1Impl(UserSessionPrefs.class, "email", "getEmail()Ljava/lang/String;", 0);
        kPropertyArr[9] = new MutablePropertyReference1Impl(UserSessionPrefs.class, "firstName", "getFirstName()Ljava/lang/String;", 0);
        kPropertyArr[10] = new MutablePropertyReference1Impl(UserSessionPrefs.class, "lastName", "getLastName()Ljava/lang/String;", 0);
        kPropertyArr[11] = new MutablePropertyReference1Impl(UserSessionPrefs.class, "country", "getCountry()Ljava/lang/String;", 0);
        kPropertyArr[12] = new MutablePropertyReference1Impl(UserSessionPrefs.class, "countryCode", "getCountryCode()Ljava/lang/String;", 0);
        kPropertyArr[13] = new MutablePropertyReference1Impl(UserSessionPrefs.class, "extCode", "getExtCode()Ljava/lang/String;", 0);
        kPropertyArr[14] = new MutablePropertyReference1Impl(UserSessionPrefs.class, "phoneNumber", "getPhoneNumber()Ljava/lang/String;", 0);
        kPropertyArr[15] = new MutablePropertyReference1Impl(UserSessionPrefs.class, "isMale", "isMale()Z", 0);
        kPropertyArr[16] = new MutablePropertyReference1Impl(UserSessionPrefs.class, "dob", "getDob()Ljava/lang/String;", 0);
        kPropertyArr[17] = new MutablePropertyReference1Impl(UserSessionPrefs.class, "language", "getLanguage()Ljava/lang/String;", 0);
        kPropertyArr[18] = new MutablePropertyReference1Impl(UserSessionPrefs.class, "password", "getPassword()Ljava/lang/String;", 0);
        kPropertyArr[19] = new MutablePropertyReference1Impl(UserSessionPrefs.class, "isRegistrationDone", "isRegistrationDone()Z", 0);
        kPropertyArr[20] = new MutablePropertyReference1Impl(UserSessionPrefs.class, "isGuestUser", "isGuestUser()Z", 0);
        kPropertyArr[21] = new MutablePropertyReference1Impl(UserSessionPrefs.class, "isOnboardingConditionAccepted", "isOnboardingConditionAccepted()Z", 0);
        kPropertyArr[22] = new MutablePropertyReference1Impl(UserSessionPrefs.class, "photoPath", "getPhotoPath()Ljava/lang/String;", 0);
        kPropertyArr[23] = new MutablePropertyReference1Impl(UserSessionPrefs.class, "fbphotoPath", "getFbphotoPath()Ljava/lang/String;", 0);
        kPropertyArr[24] = new MutablePropertyReference1Impl(UserSessionPrefs.class, "localphotoPath", "getLocalphotoPath()Ljava/lang/String;", 0);
        kPropertyArr[25] = new MutablePropertyReference1Impl(UserSessionPrefs.class, "isUserMapSelected", "isUserMapSelected()Z", 0);

        kPropertyArr[26] = new MutablePropertyReference1Impl(UserSessionPrefs.class, "destinationScreenPurpose", "getDestinationScreenPurpose()Ljava/lang/String;", 0);
        // Slot 27 goes with fbLogin, read by isFbLogin, getFbLogin and isSocialLogin.
        kPropertyArr[27] = new MutablePropertyReference1Impl(UserSessionPrefs.class, "fb_login", "getFb_login()Z", 0);
        kPropertyArr[28] = new MutablePropertyReference1Impl(UserSessionPrefs.class, "portNumber", "getPortNumber()Ljava/lang/String;", 0);
        kPropertyArr[29] = new MutablePropertyReference1Impl(UserSessionPrefs.class, "modeOfEntry", "getModeOfEntry()I", 0);
        kPropertyArr[30] = new MutablePropertyReference1Impl(UserSessionPrefs.class, "showOnBoarding", "getShowOnBoarding()Z", 0);
        kPropertyArr[31] = new MutablePropertyReference1Impl(UserSessionPrefs.class, "showOnAROnBoarding", "getShowOnAROnBoarding()Z", 0);
        kPropertyArr[32] = new MutablePropertyReference1Impl(UserSessionPrefs.class, "loginTimeInMs", "getLoginTimeInMs()J", 0);
        kPropertyArr[33] = new MutablePropertyReference1Impl(UserSessionPrefs.class, "isFirstTimeARPreview", "isFirstTimeARPreview()Z", 0);
        kPropertyArr[34] = new MutablePropertyReference1Impl(UserSessionPrefs.class, "isFirstTimeon3DPreview", "isFirstTimeon3DPreview()Z", 0);
        kPropertyArr[35] = new MutablePropertyReference1Impl(UserSessionPrefs.class, "lastAnalyticsTimestamp", "getLastAnalyticsTimestamp()J", 0);
        kPropertyArr[36] = new MutablePropertyReference1Impl(UserSessionPrefs.class, "lastLocationAnalyticsTimestamp", "getLastLocationAnalyticsTimestamp()J", 0);
        kPropertyArr[37] = new MutablePropertyReference1Impl(UserSessionPrefs.class, "updatedDeviceToken", "getUpdatedDeviceToken()Z", 0);
        kPropertyArr[38] = new MutablePropertyReference1Impl(UserSessionPrefs.class, "updatedRegDeviceId", "getUpdatedRegDeviceId()Z", 0);
        kPropertyArr[39] = new MutablePropertyReference1Impl(UserSessionPrefs.class, "placeExplo", "getPlaceExplo()I", 0);
        kPropertyArr[40] = new MutablePropertyReference1Impl(UserSessionPrefs.class, "callAnalyticsCoroutine", "getCallAnalyticsCoroutine()Z", 0);
        // Slot 41 goes with showProminentDisclosure.
        kPropertyArr[41] = new MutablePropertyReference1Impl(UserSessionPrefs.class, "showProminentDisclosure", "getShowProminentDisclosure()Z", 0);

        // There are 42 slots, 0 to 41, all filled above; a new indexed preference needs a larger
        // array and its own slot.
        PROPERTIES = kPropertyArr;
        delegatedProperties = kPropertyArr;


    }

    // The last route name, which the register screen clears.
    private final PreferenceDelegate<String> lastRouteName = new PreferenceDelegate<>("lastRouteName", "", null, 4);
    // One reference kept in a static constant and reused on each write, unlike ref, which builds a
    // new one per call.
    private static final KProperty LAST_ROUTE_NAME = new MutablePropertyReference1Impl(UserSessionPrefs.class, "lastRouteName", "getLastRouteName()Ljava/lang/String;", 0);

    public final void setLastRouteName(String value) {
        // The only accessor for this preference in the class; resetToDefaults does not clear it.
        lastRouteName.setValue(this, LAST_ROUTE_NAME, value);
    }
    // The profile editor's names for the stored session values.
    public final String getDialCode() {
        // Returns the extCode value, which starts as "+1" but reads "" after resetToDefaults.
        return getExtCode();
    }

    public final String getDateOfBirth() {
        return getDob();
    }

    public final String getPortOfEntry() {
        return getPortNumber();
    }

    public final int getModeOfEntryId() {
        return getModeOfEntry();
    }

    public final String getCountryName() {
        return getCountry();
    }

    public final boolean isSocialLogin() {
        // Returns the fbLogin flag at slot 27.
        return isFbLogin();
    }

    public final String getSocialImageUrl() {
        // Returns the fbPhotoPath value at slot 23.
        return getFbPhotoPath();
    }

    public final String getThumbnailUrl() {
        // Returns the localPhotoPath value at slot 24.
        return getLocalPhotoPath();
    }

    private final PreferenceDelegate<Boolean> isVerified = new PreferenceDelegate<>("isVerified", false, null, 4);
    // Static constant reference reused on each read of isVerified.
    private static final KProperty IS_VERIFIED = new MutablePropertyReference1Impl(UserSessionPrefs.class, "isVerified", "isVerified()Z", 0);

    public final boolean isVerified() {
        // Unboxes the Boolean the delegate returns; the field is constructed with false and
        // resetToDefaults does not change it.
        return (Boolean) isVerified.getValue(this, IS_VERIFIED);
    }
}
