/*
 * Holds the profile screen's form state as observable fields and starts its network calls. Each
 * call method builds a request from RetrofitClient, subscribes on the IO scheduler and observes on
 * the Android main thread. It hands results to ResultConsumer or UpdateUserConsumer, built with
 * the repository, and adds the returned Disposable to repository.disposables. Each ResultConsumer
 * gets an int of its own: 0, 2, 4, 8 and 10 on success and 1, 3, 5, 6, 9 and 11 on error. The view
 * model keeps no result itself; outcomes go only to those consumers.
 */
package app.model;

import android.util.Log;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Reflection;

import com.bririza.discovermaps.network.WebServiceRequest;
import com.bririza.discovermaps.network.retrofit.RetrofitClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import app.repository.ProfileRepository;
import app.repository.ResultConsumer;
import io.reactivex.schedulers.Schedulers;
import kotlin.text.StringsKt;
import update.UpdateUserConsumer;

public final class ProfileFragmentViewModel extends ViewModel {

    /**
     * One repository is shared by every call here, and its disposables collect each subscription.
     */
    public final ProfileRepository repository = new ProfileRepository();
    public final ObservableField<String> password = new ObservableField<String>("");
    public final ObservableField<String> confirmPassword = new ObservableField<String>("");
    public final ObservableField<String> currentPassword = new ObservableField<String>("");
    public final ObservableField<String> dialCode = new ObservableField<String>("+1 ");
    public final ObservableField<String> firstName = new ObservableField<String>("");
    public final ObservableField<String> lastName = new ObservableField<String>("");
    public final ObservableBoolean isMale = new ObservableBoolean(true);
    /**
     * Starts as "+1 " with a trailing space; updateProfile sends its text unchanged.
     */
    public final ObservableField<String> countryCode = new ObservableField<String>("+1 ");
    public final ObservableField<Boolean> firstNameError = new ObservableField<Boolean>(false);
    public final ObservableField<String> firstNameErrorText = new ObservableField<String>("");
    public final ObservableField<Boolean> lastNameError = new ObservableField<Boolean>(false);
    public final ObservableField<String> lastNameErrorText = new ObservableField<String>("");
    /**
     * isVerified and phoneNumber are LiveData rather than data-binding fields, starting as false
     * and as an empty string.
     */
    public final MutableLiveData<Boolean> isVerified = new MutableLiveData<>(false);
    public final MutableLiveData<String> phoneNumber = new MutableLiveData<>("");
    /**
     * The length limits are plain constants: 30 for each name, 20 for phone and email, and at
     * least 1 for country code and phone.
     */
    public final int firstNameMaxLength = 30;
    public final int lastNameMaxLength = 30;
    public final int phoneMaxLength = 20;
    public final int emailMaxLength = 20;
    public final int minCountryCodeLength = 1;
    public final int minPhoneLength = 1;

    /**
     * Eight Kotlin property references, indexed 0 to 7 in the order they are built below.
     */
    public static final KProperty[] PROPERTIES;

    static {
        // references to the delegated local values
        KProperty[] properties = new KProperty[8];
        properties[0] = new MutablePropertyReference(ProfileFragmentViewModel.class, "firstName", "<v#0>", 0);
        properties[1] = new MutablePropertyReference(ProfileFragmentViewModel.class, "lastName", "<v#1>", 0);
        properties[2] = new MutablePropertyReference(ProfileFragmentViewModel.class, "isMale", "<v#2>", 0);
        properties[3] = new MutablePropertyReference(ProfileFragmentViewModel.class, "countryCode", "<v#3>", 0);
        properties[4] = new MutablePropertyReference(ProfileFragmentViewModel.class, "phoneNumber", "<v#4>", 0);
        properties[5] = new MutablePropertyReference(ProfileFragmentViewModel.class, "emailAddress", "<v#5>", 0);
        properties[6] = new MutablePropertyReference(ProfileFragmentViewModel.class, "password", "<v#6>", 0);
        properties[7] = new MutablePropertyReference(ProfileFragmentViewModel.class, "language", "<v#7>", 0);
        PROPERTIES = properties;
    }

    public final void logout() {
        ProfileRepository repository = this.repository;
        // Success goes to code 8 and failure to code 9. The subscription is kept with the others
        // so it can be disposed together with them.
        Disposable disposable = RetrofitClient.INSTANCE.getInstance().logout().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultConsumer(repository, 8), new ResultConsumer(repository, 9));
        repository.disposables.add(disposable);
    }

    public final void refreshToken() {
        ProfileRepository repository = this.repository;
        // The same chain as logout, with codes 10 and 11.
        Disposable disposable = RetrofitClient.INSTANCE.getInstance().callRefreshToken().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultConsumer(repository, 10), new ResultConsumer(repository, 11));
        repository.disposables.add(disposable);
    }

    public final void changePassword(String oldPassword, String newPassword) {
        ProfileRepository repository = this.repository;
        WebServiceRequest.ChangePasswordRequest request = new WebServiceRequest.ChangePasswordRequest(oldPassword, newPassword);
        // The four-argument subscribe adds an empty completion action and an empty on-subscribe
        // consumer, so only success (2) and error (3) reach the repository.
        Disposable disposable = RetrofitClient.INSTANCE.getInstance().changePassword(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultConsumer(repository, 2), new ResultConsumer(repository, 3), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        repository.disposables.add(disposable);
    }

    public final void loadUserDetails() {
        ProfileRepository repository = this.repository;
        // Details arrive on the main thread at code 4, and errors at code 5.
        Disposable disposable = RetrofitClient.INSTANCE.getInstance().getUserDetails().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultConsumer(repository, 4), new ResultConsumer(repository, 5));
        repository.disposables.add(disposable);
    }

    public ProfileFragmentViewModel() {
        new MutableLiveData<>();
        // Logs creation under the Kotlin simple class name; onCleared only logs the matching
        // destroy message.
        Log.i(Reflection.getOrCreateKotlinClass(ProfileFragmentViewModel.class).getSimpleName(), "ProfileFragmentViewModel created!");
    }

    @Override
    public void onCleared() {
        Log.i(Reflection.getOrCreateKotlinClass(ProfileFragmentViewModel.class).getSimpleName(), "ProfileFragmentViewModel destroyed!");
    }

    public final void sendMessage(String title, String message) {
        ProfileRepository repository = this.repository;
        // Sends a title and a message only; the last two request arguments are null.
        WebServiceRequest.AddMessageRequest request = new WebServiceRequest.AddMessageRequest(title, message, null, null);
        Disposable disposable = RetrofitClient.INSTANCE.getInstance().sendMessage(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultConsumer(repository, 0), new ResultConsumer(repository, 1));
        repository.disposables.add(disposable);
    }

    public final void updateProfile(String email, String portNo, String state, String country, String language, String password, String phone) {
        // Gender is sent as 1 for male and as 2 otherwise.
        int gender = this.isMale.get() ? 1 : 2;
        // String.valueOf turns a null field into the text "null" instead of throwing; the same
        // holds for both names below.
        String countryCode = String.valueOf(this.countryCode.get());
        // A null or empty password becomes null, so the request gets null instead of an empty
        // string.
        String newPassword = password == null || password.length() == 0 ? null : password;
        ProfileRepository repository = this.repository;
        String firstNameText = String.valueOf(this.firstName.get());
        String lastNameText = String.valueOf(this.lastName.get());
        // Removes every "+" sign, so "+1 555" becomes "1 555". A null phone throws on the next
        // line, before any request is made.
        String phoneDigits = phone != null ? StringsKt.replace(phone, "+", "", false) : null;
        Intrinsics.checkNotNull(phoneDigits);
        WebServiceRequest.UpdateUserRequest updateProfileRequest = new WebServiceRequest.UpdateUserRequest(firstNameText, lastNameText, email, countryCode, gender, newPassword, portNo, state, language, country, phoneDigits);
        // Success goes to UpdateUserConsumer, which also receives the request that was sent;
        // errors go to ResultConsumer code 6.
        Disposable disposable = RetrofitClient.INSTANCE.getInstance().updateUser(updateProfileRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UpdateUserConsumer(updateProfileRequest, repository), new ResultConsumer(repository, 6), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        repository.disposables.add(disposable);
    }

    /** The property reference of a delegated local value (kotlin's MutablePropertyReference0Impl). */
    private static final class MutablePropertyReference extends kotlin.jvm.internal.MutablePropertyReference0Impl {
        MutablePropertyReference(Class owner, String name, String signature, int flags) {
            super(owner, name, signature, flags);
        }
    }
}
