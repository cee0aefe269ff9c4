package app.model;

import android.util.Log;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import collection.MutablePropertyReference;
import collection.Reflection;
import collection.TagProvider;

import com.bririza.discovermaps.network.WebServiceRequest;
import com.bririza.discovermaps.network.retrofit.RetrofitClient;

import disposable.Disposable;
import functions.Functions;
import intrinsics.Intrinsics;
import mainthread.MainThreadScheduler;
import properties.KProperty;
import app.repository.ProfileRepository;
import app.repository.ResultConsumer;
import schedulers.Schedulers;
import app.text.StringExtensionsKt;
import update.UpdateUserConsumer;

public final class ProfileFragmentViewModel extends ViewModel {

    public final ProfileRepository repository = new ProfileRepository();
    public final ObservableField<String> password = new ObservableField<String>("");
    public final ObservableField<String> confirmPassword = new ObservableField<String>("");
    public final ObservableField<String> currentPassword = new ObservableField<String>("");
    /**
     * Starts as "+1 " with a trailing space, the same as countryCode.
     */
    public final ObservableField<String> dialCode = new ObservableField<String>("+1 ");
    public final ObservableField<String> firstName = new ObservableField<String>("");
    public final ObservableField<String> lastName = new ObservableField<String>("");
    public final ObservableBoolean isMale = new ObservableBoolean(true);
    public final ObservableField<String> countryCode = new ObservableField<String>("+1 ");
    public final int firstNameMaxLength = 30;
    public final int lastNameMaxLength = 30;
    public final int phoneMaxLength = 20;
    public final int emailMaxLength = 20;
    public final int minCountryCodeLength = 1;
    public final int minPhoneLength = 1;

    /**
     * The order matches the <v#n> suffixes, so code that reads PROPERTIES by index depends on it.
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

    /**
     * Every request here follows the same pattern: it runs on BACKGROUND, results arrive on the
     * main thread, and the subscription goes into the repository's disposables. The first consumer
     * takes the result and the second takes the error. Each operation has its own pair of codes.
     */
    public final void logout() {
        ProfileRepository repository = this.repository;
        Disposable disposable = RetrofitClient.INSTANCE.getInstance().logout().subscribeOn(Schedulers.BACKGROUND).observeOn(MainThreadScheduler.get())
                .subscribe(new ResultConsumer(repository, 8), new ResultConsumer(repository, 9));
        repository.disposables.add(disposable);
    }

    public final void refreshToken() {
        ProfileRepository repository = this.repository;
        Disposable disposable = RetrofitClient.INSTANCE.getInstance().callRefreshToken().subscribeOn(Schedulers.BACKGROUND).observeOn(MainThreadScheduler.get())
                .subscribe(new ResultConsumer(repository, 10), new ResultConsumer(repository, 11));
        repository.disposables.add(disposable);
    }

    public final void changePassword(String oldPassword, String newPassword) {
        ProfileRepository repository = this.repository;
        WebServiceRequest.ChangePasswordRequest request = new WebServiceRequest.ChangePasswordRequest(oldPassword, newPassword);
        Disposable disposable = RetrofitClient.INSTANCE.getInstance().changePassword(request).subscribeOn(Schedulers.BACKGROUND).observeOn(MainThreadScheduler.get())
                .subscribe(new ResultConsumer(repository, 2), new ResultConsumer(repository, 3), Functions.DEFAULT_ON_COMPLETE, Functions.DEFAULT_ON_SUBSCRIBE);
        repository.disposables.add(disposable);
    }

    public final void loadUserDetails() {
        ProfileRepository repository = this.repository;
        Disposable disposable = RetrofitClient.INSTANCE.getInstance().getUserDetails().subscribeOn(Schedulers.BACKGROUND).observeOn(MainThreadScheduler.get())
                .subscribe(new ResultConsumer(repository, 4), new ResultConsumer(repository, 5));
        repository.disposables.add(disposable);
    }

    public ProfileFragmentViewModel() {
        new MutableLiveData<>();
        Log.i(((TagProvider) Reflection.kotlinClass(ProfileFragmentViewModel.class)).getTag(), "ProfileFragmentViewModel created!");
    }

    @Override
    public void onCleared() {
        Log.i(((TagProvider) Reflection.kotlinClass(ProfileFragmentViewModel.class)).getTag(), "ProfileFragmentViewModel destroyed!");
    }

    public final void sendMessage(String title, String message) {
        ProfileRepository repository = this.repository;
        // The last two request fields are always sent as null.
        WebServiceRequest.AddMessageRequest request = new WebServiceRequest.AddMessageRequest(title, message, null, null);
        Disposable disposable = RetrofitClient.INSTANCE.getInstance().sendMessage(request).subscribeOn(Schedulers.BACKGROUND).observeOn(MainThreadScheduler.get())
                .subscribe(new ResultConsumer(repository, 0), new ResultConsumer(repository, 1));
        repository.disposables.add(disposable);
    }

    /**
     * gender is 1 when isMale is set, otherwise 2. A null or empty password is sent as null.
     */
    public final void updateProfile(String email, String portNo, String state, String country, String language, String password, String phone) {
        int gender = this.isMale.g ? 1 : 2;
        String countryCode = String.valueOf(this.countryCode.g);
        String newPassword = password == null || password.length() == 0 ? null : password;
        ProfileRepository repository = this.repository;
        String firstNameText = String.valueOf(this.firstName.g);
        String lastNameText = String.valueOf(this.lastName.g);
        String phoneDigits = phone != null ? StringExtensionsKt.replace(phone, "+", "", false, 4) : null;
        // A null phone stops here, before any request is built.
        Intrinsics.checkNotNull(phoneDigits);
        WebServiceRequest.UpdateUserRequest updateProfileRequest = new WebServiceRequest.UpdateUserRequest(firstNameText, lastNameText, email, countryCode, gender, newPassword, portNo, state, language, country, phoneDigits);
        Disposable disposable = RetrofitClient.INSTANCE.getInstance().updateUser(updateProfileRequest).subscribeOn(Schedulers.BACKGROUND).observeOn(MainThreadScheduler.get())
                .subscribe(new UpdateUserConsumer(updateProfileRequest, repository), new ResultConsumer(repository, 6), Functions.DEFAULT_ON_COMPLETE, Functions.DEFAULT_ON_SUBSCRIBE);
        repository.disposables.add(disposable);
    }


}
