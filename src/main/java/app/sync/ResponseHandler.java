/*
 * Packs several unrelated callbacks into one class that holds two untyped references, target and
 * payload, whose meaning depends on the constructor used. Network response consumers copy a
 * successful server reply, or the request that was sent, into PrefsRegistry.stateHolder and report
 * the outcome through a repository's LiveData or its error handler. The progress consumer turns a
 * destination page update into map listener padding and a main-thread dispatch. The remaining
 * callbacks complete a Play services task, attach two header views to tabs and forward AR node
 * touches. Each instance is fixed after construction and serves the callback its kind selects.
 */
package app.sync;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.MutableLiveData;

import app.callbacks.MapStateListener;
import app.destination.download.DataSyncManager;
import app.dispatch.RunnableDispatcher;
import app.login.callbacks.ImageRepository;
import app.modeldisplay.ModelDisplayFragment;
import app.prefs.PrefsRegistry;
import app.profile.ProfileMainFragment;
import app.repository.ProfileRepository;
import app.util2.UiHelper;

import app.offer.analytics.OfferRepository;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.ar.sceneform.HitTestResult;
import com.google.ar.sceneform.Node;
import com.google.ar.sceneform.ux.TransformationSystem;
import com.bririza.discovermaps.R;
import com.bririza.discovermaps.network.ResponseBase;
import com.bririza.discovermaps.network.WebServiceRequest;
import com.bririza.discovermaps.network.WebServiceResponse;
import com.bririza.discovermaps.network.constant.WebConstant;
import com.bririza.discovermaps.ui.destination.model.DestinationObservableBuilder;
import com.bririza.discovermaps.ui.register.model.GetUserData;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

/**
 * The kind chosen by the constructor decides which callback is valid. Kind 4 uses
 * onComplete, 5, 7, 8 and 9 accept, 6 onTouch and 10 the tab callback. Calling any
 * other method fails on the casts.
 */
public final class ResponseHandler implements Consumer, Node.OnTouchListener, TabLayoutMediator.TabConfigurationStrategy {
    // Selects which of the implemented callbacks this instance serves.
    public final int kind;
    /**
     * Second argument of the chosen constructor: a repository, listener, fragment, result or
     * header holder, depending on kind.
     */
    public final Object payload;
    /**
     * First argument of the chosen constructor; every callback casts it back to the type its kind
     * expects.
     */
    public final Object target;

    /**
     * Kind 6: the touch callback forwards events to this transformation system and updates views
     * of this fragment.
     */
    public ResponseHandler(TransformationSystem transformationSystem, ModelDisplayFragment modelDisplayFragment) {
        this.kind = 6;
        this.target = transformationSystem;
        this.payload = modelDisplayFragment;
    }

    /**
     * Kind 7: the context is used for dial code lookup and image upload after a user profile
     * fetch.
     */
    public ResponseHandler(Context context, ImageRepository imageRepository) {
        this.kind = 7;
        this.target = context;
        this.payload = imageRepository;
    }

    /**
     * Kind 8: the sent port-of-entry request is kept so its values can be stored once the server
     * confirms it.
     */
    public ResponseHandler(WebServiceRequest.UpdatePortOfEntryRequest updatePortOfEntryRequest, OfferRepository portRepository) {
        this.kind = 8;
        this.target = updatePortOfEntryRequest;
        this.payload = portRepository;
    }

    /**
     * Kind 9: the sent user update request is kept so its fields can be stored once the server
     * confirms it.
     */
    public ResponseHandler(WebServiceRequest.UpdateUserRequest updateUserRequest, ProfileRepository profileRepository) {
        this.kind = 9;
        this.target = updateUserRequest;
        this.payload = profileRepository;
    }

    /**
     * Kind 4: the result is held until onComplete decides between success and failure.
     */
    public ResponseHandler(TaskCompletionSource taskCompletionSource, Object result) {
        this.kind = 4;
        this.target = taskCompletionSource;
        this.payload = result;
    }

    /**
     * Kind 5: a null listener is allowed; accept still clears the change flag and dispatches.
     */
    public ResponseHandler(DataSyncManager dataSyncManager, MapStateListener mapStateListener) {
        this.kind = 5;
        this.target = dataSyncManager;
        this.payload = mapStateListener;
    }

    /**
     * Kind 10: holders whose element fields are read lazily, when each tab is configured rather
     * than at construction.
     */
    public ResponseHandler(Ref.ObjectRef headerViewOne, Ref.ObjectRef headerViewTwo) {
        this.kind = 10;
        this.target = headerViewOne;
        this.payload = headerViewTwo;
    }

    /**
     * Completes the wrapped task with the stored result, or with the given exception when one is
     * passed.
     */
    public void onComplete(Exception exc) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
        Object result = this.payload;
        // The try variants return false instead of throwing if the task was already completed, so
        // a repeated completion is ignored.
        if (exc != null) {
            taskCompletionSource.trySetException(exc);
        } else {
            taskCompletionSource.trySetResult(result);
        }
    }

    /**
     * Kind 5 and kinds 7 to 9 use this method. Any other kind falls to the default branch, which
     * handles the user update response.
     */
    @Override // Consumer
    public void accept(Object obj) {
        switch (this.kind) {
            // Handles one page update for a destination's download progress.
            case 5: {
                DataSyncManager dataSyncManager = (DataSyncManager) this.target;
                MapStateListener mapStateListener = (MapStateListener) this.payload;
                DestinationObservableBuilder destinationObservableBuilder = (DestinationObservableBuilder) obj;
                Intrinsics.checkNotNullParameter(dataSyncManager, "this$0");
                // Nothing happens unless the builder reports changed records. Index, total pages
                // and destination id must then be non-null, or the null checks below throw.
                if (destinationObservableBuilder.getHasRecordsChanged()) {
                    Integer ind = destinationObservableBuilder.getInd();
                    Intrinsics.checkNotNull(ind);
                    int intValue = ind.intValue();
                    Integer totalPages = destinationObservableBuilder.getTotalPages();
                    Intrinsics.checkNotNull(totalPages);
                    int intValue2 = totalPages.intValue();
                    Integer destinationId = destinationObservableBuilder.getDestinationId();
                    Intrinsics.checkNotNull(destinationId);
                    // The returned map is keyed by an integer id and holds a float progress value
                    // for each key.
                    HashMap<Integer, Float> updateProgressMap = dataSyncManager.updateProgressMap(intValue, intValue2, destinationId, 1);
                    Set<Integer> keys = updateProgressMap.keySet();
                    Intrinsics.checkNotNullExpressionValue(keys, "progress.keys");
                    Iterator<Integer> it = keys.iterator();
                    while (it.hasNext()) {
                        Integer next = it.next();
                        // The null check sits inside the loop, so with no listener the keys are
                        // walked but nothing is sent.
                        if (mapStateListener != null) {
                            Float progress = updateProgressMap.get(next);
                            Intrinsics.checkNotNull(progress);
                            // The cast truncates toward zero; for example, 42.7 becomes 42.
                            int floatValue = (int) progress.floatValue();
                            Intrinsics.checkNotNullExpressionValue(next, "it");
                            // Keys are offset by 1000 before being passed on, so key 5 is sent as
                            // 1005.
                            mapStateListener.setPadding(floatValue, next.intValue() + 1000);
                        }
                    }
                    HashMap hashMap = new HashMap<>();
                    // The flag is cleared before dispatch, so a later call with the same builder
                    // does nothing until the flag is set again.
                    destinationObservableBuilder.setHasRecordsChanged(false);
                    // The dispatch is posted to the main looper with a fresh empty map, so it runs
                    // on the UI thread after this call returns.
                    new Handler(Looper.getMainLooper()).post(new RunnableDispatcher(hashMap, destinationObservableBuilder));
                    return;
                }
                return;
            }
            // Copies a fetched user profile into stored preferences; a failed status leaves all
            // stored values untouched.
            case 7: {
                Context context = (Context) this.target;
                ImageRepository imageRepository = (ImageRepository) this.payload;
                WebServiceResponse.GetUserResponse getUserResponse = (WebServiceResponse.GetUserResponse) obj;
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(imageRepository, "this$0");
                // Data must be non-null when the status is true, or the next check throws.
                if (getUserResponse.getStatus()) {
                    GetUserData data = getUserResponse.getData();
                    Intrinsics.checkNotNull(data);
                    PrefsRegistry prefsRegistry = PrefsRegistry.INSTANCE;
                    PrefsRegistry.stateHolder.setUserId(data.getId());
                    PrefsRegistry.stateHolder.setEmail(data.getEmail());
                    PrefsRegistry.stateHolder.setFirstName(data.getFirstName());
                    PrefsRegistry.stateHolder.setLastName(data.getLastName());
                    PrefsRegistry.stateHolder.setCountry(data.getCountry());
                    String countryCode = data.getCountryCode();
                    UiHelper.Helper helper = UiHelper.helper;
                    // The code is tested for being numeric after any plus signs are removed and
                    // whitespace is trimmed; for example, "+91" becomes "91", which is numeric.
                    if (helper.isNumeric(StringsKt.trim((CharSequence) StringsKt.replace(countryCode, "+", "", false)).toString())) {
                        // Numeric branch: the raw code is stored as given, and the extension code
                        // is that raw value with a leading "+" added.
                        PrefsRegistry.stateHolder.setCountryCode(data.getCountryCode());
                        PrefsRegistry.stateHolder.setExtCode(Intrinsics.stringPlus("+", data.getCountryCode()));
                    } else {
                        // Non-numeric branch: the extension code comes from the dial code lookup
                        // for this context, and the stored code has its plus signs removed.
                        PrefsRegistry.stateHolder.setExtCode(helper.getDialCode(data.getCountryCode(), context));
                        PrefsRegistry.stateHolder.setCountryCode(StringsKt.replace(data.getCountryCode(), "+", "", false));
                    }
                    String image = data.getImage();
                    // The photo path is stored and the upload started only for a non-null,
                    // non-empty image; otherwise the previous path stays.
                    if (!(image == null || image.length() == 0)) {
                        PrefsRegistry.stateHolder.setPhotoPath(data.getImage());
                        imageRepository.runUploadTask(PrefsRegistry.stateHolder.getPhotoPath2(), context);
                    }
                    PrefsRegistry.stateHolder.setPhoneNumber(data.getPhone());
                    // An empty language keeps the language already stored.
                    if (data.getLanguage().length() > 0) {
                        PrefsRegistry.stateHolder.setLanguage(data.getLanguage());
                    }
                    // A missing date of birth keeps the previous one, while a missing port and a
                    // missing mode are reset below.
                    if (data.getDateOfBirth() != null) {
                        PrefsRegistry.stateHolder.setDob(data.getDateOfBirth());
                    }
                    // A null port number is stored as an empty string.
                    if (data.getPortNo() != null) {
                        String portNo = data.getPortNo();
                        Intrinsics.checkNotNull(portNo);
                        PrefsRegistry.stateHolder.setPortNumber(portNo);
                    } else {
                        PrefsRegistry.stateHolder.setPortNumber("");
                    }
                    // A null mode of entry is stored as 0.
                    if (data.getModeOfEntry() != null) {
                        Integer modeOfEntry = data.getModeOfEntry();
                        Intrinsics.checkNotNull(modeOfEntry);
                        PrefsRegistry.stateHolder.setModeOfEntry(modeOfEntry);
                    } else {
                        PrefsRegistry.stateHolder.setModeOfEntry(0);
                    }
                    // Only gender value 1 counts as male; any other value stores false.
                    PrefsRegistry.stateHolder.setMale(data.getGender() == 1);
                    Intrinsics.checkNotNullParameter(Intrinsics.stringPlus("Country Code : ", PrefsRegistry.stateHolder.getCountryCode2()), "message");
                    Intrinsics.checkNotNullParameter(Intrinsics.stringPlus("getUserDetails Upload Image Url ::", PrefsRegistry.stateHolder.getPhotoPath2()), "message");
                    return;
                }
                return;
            }
            // Handles the reply to a port-of-entry update.
            case 8: {
                WebServiceRequest.UpdatePortOfEntryRequest updatePortOfEntryRequest = (WebServiceRequest.UpdatePortOfEntryRequest) this.target;
                OfferRepository portRepository = (OfferRepository) this.payload;
                ResponseBase responseBase = (WebServiceResponse.successMessageResponse) obj;
                Intrinsics.checkNotNullParameter(updatePortOfEntryRequest, "$request");
                Intrinsics.checkNotNullParameter(portRepository, "this$0");
                // On success, the stored values come from the request that was sent, not from the
                // reply.
                if (responseBase.getStatus()) {
                    PrefsRegistry prefsRegistry = PrefsRegistry.INSTANCE;
                    // A null port in the request is stored as an empty string.
                    if (updatePortOfEntryRequest.getPort_no() != null) {
                        PrefsRegistry.stateHolder.setPortNumber(updatePortOfEntryRequest.getPort_no());
                    } else {
                        PrefsRegistry.stateHolder.setPortNumber("");
                    }
                    String modeOfEntry2 = updatePortOfEntryRequest.getModeOfEntry();
                    // A non-empty mode is parsed as a decimal integer, so "3" becomes 3 and a
                    // non-numeric value throws NumberFormatException. An empty or null mode is
                    // stored as 0.
                    if (!(modeOfEntry2 == null || modeOfEntry2.length() == 0)) {
                        PrefsRegistry.stateHolder.setModeOfEntry(Integer.parseInt(updatePortOfEntryRequest.getModeOfEntry()));
                    } else {
                        PrefsRegistry.stateHolder.setModeOfEntry(0);
                    }
                    // A null date keeps the stored date of birth.
                    if (updatePortOfEntryRequest.getDate_of_birth() != null) {
                        PrefsRegistry.stateHolder.setDob(updatePortOfEntryRequest.getDate_of_birth());
                    }
                    ((MutableLiveData) portRepository.updatePortResult).postValue(responseBase);
                }
                // Called after both successful and failed replies, because the success branch does
                // not return first.
                portRepository.handleError(responseBase, WebConstant.WebServiceTaskId.UPDATE_PORT_OF_ENTRY_DETAILS.getTaskId());
                return;
            }
            // Handles the reply to a user profile update.
            default: {
                WebServiceRequest.UpdateUserRequest updateUserRequest = (WebServiceRequest.UpdateUserRequest) this.target;
                ProfileRepository profileRepository = (ProfileRepository) this.payload;
                ResponseBase responseBase = (WebServiceResponse.successMessageResponse) obj;
                Intrinsics.checkNotNullParameter(updateUserRequest, "$request");
                Intrinsics.checkNotNullParameter(profileRepository, "this$0");
                // On success, each stored value is taken from the request that was sent.
                if (responseBase.getStatus()) {
                    PrefsRegistry prefsRegistry = PrefsRegistry.INSTANCE;
                    PrefsRegistry.stateHolder.setEmail(updateUserRequest.getEmail());
                    PrefsRegistry.stateHolder.setFirstName(updateUserRequest.getFirst_name());
                    PrefsRegistry.stateHolder.setLastName(updateUserRequest.getLast_name());
                    PrefsRegistry.stateHolder.setCountry(updateUserRequest.getCountry());
                    PrefsRegistry.stateHolder.setCountryCode(updateUserRequest.getCountry_code());
                    if (updateUserRequest.getPort_no() != null) {
                        PrefsRegistry.stateHolder.setPortNumber(updateUserRequest.getPort_no());
                    } else {
                        PrefsRegistry.stateHolder.setPortNumber("");
                    }
                    String modeOfEntry = updateUserRequest.getModeOfEntry();
                    // A mode that is neither null nor empty is parsed as an integer and throws on
                    // non-numeric text; otherwise 0 is stored.
                    if ((modeOfEntry == null || modeOfEntry.length() == 0 ? 1 : 0) == 0) {
                        PrefsRegistry.stateHolder.setModeOfEntry(Integer.parseInt(updateUserRequest.getModeOfEntry()));
                    } else {
                        PrefsRegistry.stateHolder.setModeOfEntry(0);
                    }
                    // A null phone is stored as an empty string; any other value is stored through
                    // its toString form.
                    if (updateUserRequest.getPhone() != null) {
                        PrefsRegistry.stateHolder.setPhoneNumber(updateUserRequest.getPhone().toString());
                    } else {
                        PrefsRegistry.stateHolder.setPhoneNumber("");
                    }
                    String language = updateUserRequest.getLanguage();
                    // A null language throws here; an empty language leaves the stored value
                    // unchanged.
                    Intrinsics.checkNotNull(language);
                    if (language.length() > 0) {
                        PrefsRegistry.stateHolder.setLanguage(updateUserRequest.getLanguage());
                    }
                    if (updateUserRequest.getDate_of_birth() != null) {
                        PrefsRegistry.stateHolder.setDob(updateUserRequest.getDate_of_birth());
                    }
                    // Only gender 1 is stored as male.
                    PrefsRegistry.stateHolder.setMale(updateUserRequest.getGender() == 1);
                    ((MutableLiveData) profileRepository.updateResult).postValue(responseBase);
                    return;
                }
                // Reached only when the status is false, because success returns after posting the
                // result.
                profileRepository.handleError(responseBase, WebConstant.WebServiceTaskId.UPDATE_USER_DETAILS.getTaskId());
                return;
            }
        }
    }

    /**
     * Attaches a header view to a tab by position.
     */
    @Override // TabLayoutMediator.TabConfigurationStrategy
    public void onConfigureTab(TabLayout.Tab tab, int i) {
        Ref.ObjectRef adapterHolder = (Ref.ObjectRef) this.target;
        Ref.ObjectRef adapterHolder2 = (Ref.ObjectRef) this.payload;
        int i2 = ProfileMainFragment.DEFAULT_OFFSET;
        Intrinsics.checkNotNullParameter(adapterHolder, "$headerViewOne");
        Intrinsics.checkNotNullParameter(adapterHolder2, "$headerViewTwo");
        Object view;
        // Position 0 uses the first holder and position 1 the second; any other position leaves
        // the tab unchanged.
        if (i != 0) {
            if (i != 1) {
                return;
            }
            view = adapterHolder2.element;
        } else {
            view = adapterHolder.element;
        }
        tab.setCustomView((View) view);
    }

    /**
     * Handles touches on an AR node.
     */
    @Override // Node.OnTouchListener
    public boolean onTouch(HitTestResult hitTestResult, MotionEvent motionEvent) {
        TransformationSystem transformationSystem = (TransformationSystem) this.target;
        ModelDisplayFragment modelDisplayFragment = (ModelDisplayFragment) this.payload;
        int i = ModelDisplayFragment.defaultValue;
        Intrinsics.checkNotNullParameter(transformationSystem, "$transformationSystem");
        Intrinsics.checkNotNullParameter(modelDisplayFragment, "this$0");
        // The event is forwarded first so the transformation system can move or scale the node,
        // and then the reset button is made visible.
        transformationSystem.onTouch(hitTestResult, motionEvent);
        ((ImageView) modelDisplayFragment.findViewByIdCached(R.id.reset_ivbtn)).setVisibility(0);
        // Returning true marks the touch as consumed by this node.
        return true;
    }
}
