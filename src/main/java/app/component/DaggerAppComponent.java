package app.component;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.bririza.discovermaps.app.AlivApp;
import com.bririza.discovermaps.db.database.AppDatabase;
import com.bririza.discovermaps.location.UpdateLocationService;
import com.bririza.discovermaps.network.retrofit.ApiInterface;
import com.bririza.discovermaps.ui.DownloadVideoPlayerActivity;
import com.bririza.discovermaps.ui.IntroActivity;
import com.bririza.discovermaps.ui.SplashActivity;
import com.bririza.discovermaps.ui.WebViewActivity;
import com.bririza.discovermaps.ui.WelcomeActivity;
import com.bririza.discovermaps.ui.ads.view.FullScreenAdActivity;
import com.bririza.discovermaps.ui.armap.ARMapActivity;
import com.bririza.discovermaps.ui.destination.service.ClearDestinationService;
import com.bririza.discovermaps.ui.destination.service.downloader.DownloadDestinationForegroundService;
import com.bririza.discovermaps.ui.forgot_pwd.view.ForgotPasswordActivity;
import com.bririza.discovermaps.ui.home.view.MainActivity;
import com.bririza.discovermaps.ui.login.view.LoginActivity;
import com.bririza.discovermaps.ui.map.view.FullScreenImageActivity;
import com.bririza.discovermaps.ui.map.view.FullScreenVideoActivity;
import com.bririza.discovermaps.ui.onboarding.OnboardingActivity;
import com.bririza.discovermaps.ui.register.view.RegisterActivity;
import com.bririza.discovermaps.ui.reset_password.view.ResetPasswordActivity;

import app.about.AboutFragment;
import app.service.ApiHolder;
import app.viewmodel.AccountViewModel;
import app.ads.work.AdViewModel;
import appcontext.ContextModule;
import appmodule.NotificationModule;
import appmodule.PlaceModule;
import ar.ArBaseActivity;
import app.ui.countryselection.CountrySelectionViewModel;
import app.ui.countryselection.CountrySelectionViewModelProvider;
import app.destination.download.DataSyncManager;
import defaultviewmodel.DefaultViewModel;
import defaultviewmodel.DefaultViewModelFactory;
import app.countryselection.ui.CountrySelectionFragment;
import app.modeldisplay.MapDetailFragment;
import app.ui.destination.PrintDestinationFragment;
import app.profile.ProfileEditFragment;
import app.sync2.SyncRepository;
import app.destination.DestinationViewModel;
import app.rennodor.DigitalViewFragment;
import app.faq2.FaqFragment;
import faq.FaqViewModel;
import app.help.HelpFragment;
import app.home.HomeFragment;
import app.home.coroutines.HomeViewModel;
import app.login.callbacks.ImageRepository;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import app.location.tasks.LocationViewModel;
import app.location.tasks.DatabaseHolder;
import login2.LoginViewModel;
import com.bririza.discovermaps.ui.MapDetailActivity;
import mapdetail.SearchActivity;
import app.modeldisplay.MapOverviewFragment;
import maps.MapsActivity;
import app.offer.list.OfferListFragment;
import app.onboarding.TermsFragment;
import app.rennodor.ImageDetailFragment;
import mapsearch.MapsSearchActivity;
import app.rennodor.RetailLocationFragment;
import app.rennodor.VideoDetailsFragment;
import app.onboarding.WebViewFragment;
import app.modeldisplay.ModelDisplayFragment;
import app.di.DatabaseMigrationHolder;
import app.di.NetworkProvider;
import app.di.AppModuleProvider;
import app.di.DestinationRepositoryProvider;
import app.di.ServiceProvider;
import network.NetworkModule;
import androidx.core.app.NotificationManagerCompat;
import app.offer.analytics.OfferViewModel;
import app.offer.list.OfferDetailsFragment;
import app.onboarding.OnboardingFragment;
import app.modeldisplay.OverviewFragment;
import ar.quarevex.ArScanFragment;
import app.profile.ChangePasswordFragment;
import app.ui.destination.ManageDestinationFragment;
import app.passwordreset.ResetPasswordFragment;
import forgotpassword.ForgotPasswordFragment;
import app.place.query.PlaceRepository;
import port.PortViewModel;
import port.PortViewModelFactory;
import app.profile.AddPhotoFragment;
import language.LanguageSelectionFragment;
import message.MessageFragment;
import app.profile.ProfileMainFragment;
import app.model.CountrySelectionViewModelFactory;
import app.model.ProfileFragmentViewModel;
import app.model.ProfileFragmentViewModelFactory;
import analytics.QrCodeViewModel;
import app.viewmodel3.RegistrationViewModel;
import repository.RepositoryModule;
import resetpassword.ResetPasswordViewModel;
import resetpassword.ResetPasswordViewModelFactory;
import app.review.ReviewViewModel;
import app.profile.AccountsFragment;
import app.ui.destination.DestinationSelectionFragment;
import login.LoginFragment;
import screens.MapFragment;
import app.notifications.NotificationsFragment;
import app.profile.ProfileFragment;
import app.ratereview.RateReviewDialog;
import app.di2.SessionViewModel;
import app.di2.SessionViewModelFactory;
import support.SupportFragment;
import task.DestinationTask;
import taskmodule.TaskModule;
import app.tour2.TourDetailsFragment;
import app.tour2.TourListFragment;
import app.user.callbacks.UserSessionHolder;
import dagger.internal.DaggerCollections;
import viewmodel.SingleProviderFactory;
import app.viewmodel2.ViewModelFactory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Holds every app-wide binding as a provider and injects screens and services through per-class
 * injectors. Many providers are assigned with raw types, so the compiler does not check them. A
 * wrong selector number or a wrong argument only shows up as a ClassCastException when the
 * injected value is first used.
 */
public final class DaggerAppComponent implements AlivAppInjector {
    public final DaggerAppComponent self = this;
    /**
     * Java runs these field initializers in declaration order, before the constructor body. Each
     * of these objects therefore receives a component whose appProvider and later fields are still
     * null. Anything they read from the component has to be read lazily, not in their own
     * constructors.
     */
    public Provider<Object> splashActivitySubcomponentFactoryProvider = new SplashActivitySubcomponentFactoryProvider(this);
    public Provider<Object> loginActivitySubcomponentFactoryProvider = new LoginActivitySubcomponentFactoryProvider(this);
    public Provider<Object> introActivitySubcomponentFactoryProvider = new IntroActivitySubcomponentFactoryProvider(this);
    public Provider<Object> forgotPasswordActivitySubcomponentFactoryProvider = new ForgotPasswordActivitySubcomponentFactoryProvider(this);
    public Provider<Object> registerActivitySubcomponentFactoryProvider = new RegisterActivitySubcomponentFactoryProvider(this);
    public Provider<Object> mainActivitySubcomponentFactoryProvider = new MainActivitySubcomponentFactoryProvider(this);
    public Provider<Object> onboardingActivitySubcomponentFactoryProvider = new OnboardingActivitySubcomponentFactoryProvider(this);
    public Provider<Object> welcomeActivitySubcomponentFactoryProvider = new WelcomeActivitySubcomponentFactoryProvider(this);
    public Provider<Object> resetPasswordActivitySubcomponentFactoryProvider = new ResetPasswordActivitySubcomponentFactoryProvider(this);
    public Provider<Object> fullScreenImageActivitySubcomponentFactoryProvider = new FullScreenImageActivitySubcomponentFactoryProvider(this);
    public Provider<Object> fullScreenVideoActivitySubcomponentFactoryProvider = new FullScreenVideoActivitySubcomponentFactoryProvider(this);
    public Provider<Object> arMapActivitySubcomponentFactoryProvider = new ARMapActivitySubcomponentFactoryProvider(this);
    public Provider<Object> arBaseActivitySubcomponentFactoryProvider = new ArBaseActivitySubcomponentFactoryProvider(this);
    public Provider<Object> webViewActivitySubcomponentFactoryProvider = new WebViewActivitySubcomponentFactoryProvider(this);
    public Provider<Object> fullScreenAdActivitySubcomponentFactoryProvider = new FullScreenAdActivitySubcomponentFactoryProvider(this);
    public Provider<Object> downloadVideoPlayerActivitySubcomponentFactoryProvider = new DownloadVideoPlayerActivitySubcomponentFactoryProvider(this);
    public Provider<Object> mapsActivitySubcomponentFactoryProvider = new MapsActivitySubcomponentFactoryProvider(this);
    public Provider<Object> mapDetailActivitySubcomponentFactoryProvider = new MapDetailActivitySubcomponentFactoryProvider(this);
    public Provider<Object> searchActivitySubcomponentFactoryProvider = new SearchActivitySubcomponentFactoryProvider(this);
    public Provider<Object> offerListFragmentSubcomponentFactoryProvider = new OfferListFragmentSubcomponentFactoryProvider(this);
    public Provider<Object> tourListFragmentSubcomponentFactoryProvider = new TourListFragmentSubcomponentFactoryProvider(this);
    public Provider<Object> tourDetailsFragmentSubcomponentFactoryProvider = new TourDetailsFragmentSubcomponentFactoryProvider(this);
    public Provider<Object> offerDetailsFragmentSubcomponentFactoryProvider = new OfferDetailsFragmentSubcomponentFactoryProvider(this);
    public Provider<Object> homeFragmentSubcomponentFactoryProvider = new HomeFragmentSubcomponentFactoryProvider(this);
    public Provider<Object> loginFragmentSubcomponentFactoryProvider = new LoginFragmentSubcomponentFactoryProvider(this);
    public Provider<Object> mapFragmentSubcomponentFactoryProvider = new MapFragmentSubcomponentFactoryProvider(this);
    public Provider<Object> notificationsFragmentSubcomponentFactoryProvider = new NotificationsFragmentSubcomponentFactoryProvider(this);
    public Provider<Object> accountsFragmentSubcomponentFactoryProvider = new AccountsFragmentSubcomponentFactoryProvider(this);
    public Provider<Object> profileFragmentSubcomponentFactoryProvider = new ProfileFragmentSubcomponentFactoryProvider(this);
    public Provider<Object> changePasswordFragmentSubcomponentFactoryProvider = new ChangePasswordFragmentSubcomponentFactoryProvider(this);
    public Provider<Object> addPhotoFragmentSubcomponentFactoryProvider = new AddPhotoFragmentSubcomponentFactoryProvider(this);
    public Provider<Object> profileEditFragmentSubcomponentFactoryProvider = new ProfileEditFragmentSubcomponentFactoryProvider(this);
    public Provider<Object> digitalViewFragmentSubcomponentFactoryProvider = new DigitalViewFragmentSubcomponentFactoryProvider(this);
    public Provider<Object> destinationSelectionFragmentSubcomponentFactoryProvider = new DestinationSelectionFragmentSubcomponentFactoryProvider(this);
    public Provider<Object> mapsSearchActivitySubcomponentFactoryProvider = new MapsSearchActivitySubcomponentFactoryProvider(this);
    public Provider<Object> mapDetailFragmentSubcomponentFactoryProvider = new MapDetailFragmentSubcomponentFactoryProvider(this);
    public Provider<Object> countrySelectionFragmentSubcomponentFactoryProvider = new CountrySelectionFragmentSubcomponentFactoryProvider(this);
    public Provider<Object> profileMainFragmentSubcomponentFactoryProvider = new ProfileMainFragmentSubcomponentFactoryProvider(this);
    public Provider<Object> onboardingFragmentSubcomponentFactoryProvider = new OnboardingFragmentSubcomponentFactoryProvider(this);
    public Provider<Object> mapOverviewFragmentSubcomponentFactoryProvider = new MapOverviewFragmentSubcomponentFactoryProvider(this);
    public Provider<Object> overviewFragmentSubcomponentFactoryProvider = new OverviewFragmentSubcomponentFactoryProvider(this);
    public Provider<Object> supportFragmentSubcomponentFactoryProvider = new SupportFragmentSubcomponentFactoryProvider(this);
    public Provider<Object> aboutFragmentSubcomponentFactoryProvider = new AboutFragmentSubcomponentFactoryProvider(this);
    public Provider<Object> languageSelectionFragmentSubcomponentFactoryProvider = new LanguageSelectionFragmentSubcomponentFactoryProvider(this);
    public Provider<Object> messageFragmentSubcomponentFactoryProvider = new MessageFragmentSubcomponentFactoryProvider(this);
    public Provider<Object> helpFragmentSubcomponentFactoryProvider = new HelpFragmentSubcomponentFactoryProvider(this);
    public Provider<Object> faqFragmentSubcomponentFactoryProvider = new FaqFragmentSubcomponentFactoryProvider(this);
    public Provider<Object> manageDestinationFragmentSubcomponentFactoryProvider = new ManageDestinationFragmentSubcomponentFactoryProvider(this);
    public Provider<Object> printDestinationFragmentSubcomponentFactoryProvider = new PrintDestinationFragmentSubcomponentFactoryProvider(this);
    public Provider<Object> passwordResetFragmentSubcomponentFactoryProvider = new PasswordResetFragmentSubcomponentFactoryProvider(this);
    public Provider<Object> forgotPasswordFragmentSubcomponentFactoryProvider = new ForgotPasswordFragmentSubcomponentFactoryProvider(this);
    public Provider<Object> arScanFragmentSubcomponentFactoryProvider = new ArScanFragmentSubcomponentFactoryProvider(this);
    public Provider<Object> retailLocationFragmentSubcomponentFactoryProvider = new RetailLocationFragmentSubcomponentFactoryProvider(this);
    public Provider<Object> modelDisplayFragmentSubcomponentFactoryProvider = new ModelDisplayFragmentSubcomponentFactoryProvider(this);
    public Provider<Object> imageDetailFragmentSubcomponentFactoryProvider = new ImageDetailFragmentSubcomponentFactoryProvider(this);
    public Provider<Object> videoDetailsFragmentSubcomponentFactoryProvider = new VideoDetailsFragmentSubcomponentFactoryProvider(this);
    public Provider<Object> webViewFragmentSubcomponentFactoryProvider = new WebViewFragmentSubcomponentFactoryProvider(this);
    public Provider<Object> rateReviewDialogSubcomponentFactoryProvider = new RateReviewDialogSubcomponentFactoryProvider(this);
    public Provider<Object> termsFragmentSubcomponentFactoryProvider = new TermsFragmentSubcomponentFactoryProvider(this);
    public Provider<Object> clearDestinationServiceSubcomponentFactoryProvider = new ClearDestinationServiceSubcomponentFactoryProvider(this);
    public Provider<Object> downloadDestinationForegroundServiceSubcomponentFactoryProvider = new DownloadDestinationForegroundServiceSubcomponentFactoryProvider(this);
    public Provider<Object> updateLocationServiceSubcomponentFactoryProvider = new UpdateLocationServiceSubcomponentFactoryProvider(this);
    /**
     * These fields stay null until the constructor assigns them. The constructor assigns them in
     * dependency order.
     */
    public Provider<AlivApp> appProvider;
    public Provider<Context> appContextProvider;
    public Provider<AppDatabase> appDatabaseProvider;
    public Provider<SyncRepository> provideDestinationServiceProvider;
    public Provider<DataSyncManager> mapRepositoryProvider;
    public Provider<DestinationTask> provideDestinationTaskProvider;
    public Provider<ApiInterface> provideApiServiceProvider;
    public Provider<ImageRepository> imageRepositoryProvider;
    public Provider<LoginViewModel> loginViewModelProvider;
    public Provider<UserSessionHolder> userSessionHolderProvider;
    public Provider<RegistrationViewModel> registrationViewModelProvider;
    public Provider<DestinationViewModel> destinationViewModelProvider;
    public Provider<ReviewViewModel> reviewViewModelProvider;
    public Provider<FaqViewModel> faqViewModelProvider;
    public Provider<AccountViewModel> accountViewModelProvider;
    public Provider<HomeViewModel> homeViewModelProvider;
    public Provider<OfferViewModel> offerViewModelProvider;
    public Provider<AdViewModel> adViewModelProvider;
    public Provider<ApiHolder> provideAccountRepositoryProvider;
    public Provider<QrCodeViewModel> qrCodeViewModelProvider;
    public Provider<LocationViewModel> locationViewModelProvider;
    public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;
    public Provider<ViewModelFactory> viewModelProviderFactoryProvider;
    public Provider<PlaceRepository> providePlaceRepositoryProvider;
    public Provider<NotificationManagerCompat> providesNotificationManagerProvider;
    public Provider<DatabaseHolder> provideUpdateLocationRepositoryProvider;

    /**
     * Order matters throughout. Each factory stores the provider references it is given at
     * construction time. Moving a line above the assignment of a provider it uses would store
     * null, and the failure would only appear on the first get().
     */
    public DaggerAppComponent(NotificationModule notificationModule, ContextModule contextModule, DatabaseMigrationHolder databaseModule, RepositoryModule repositoryModule, NetworkModule networkModule, TaskModule taskModule, PlaceModule placeModule, AlivApp app, SplashActivitySubcomponentFactoryProvider unusedTag) {
        // A null app fails here with this message, before any provider is built.
        Objects.requireNonNull(app, "instance cannot be null");
        // The same InstanceFactory is kept both in appProvider and in a local, so that the context
        // factory below can be handed it directly.
        InstanceFactory appFactory = (InstanceFactory) (appProvider = InstanceFactory.create(app));
        // The Context binding comes from the app instance, so it exists only after the line above.
        Provider contextFactory = new AppModuleProvider(contextModule, appFactory);
        // Scoped bindings are wrapped once so every consumer shares one instance.
        if (!(contextFactory instanceof DoubleCheck)) {
            contextFactory = DoubleCheck.provider(contextFactory);
        }
        appContextProvider = contextFactory;
        // The database is built on the wrapped context provider, so it receives the same shared
        // Context as every other consumer.
        Provider databaseFactory = new AppModuleProvider(databaseModule, contextFactory);
        appDatabaseProvider = !(databaseFactory instanceof DoubleCheck) ? DoubleCheck.provider(databaseFactory) : databaseFactory;
        // The trailing number selects which binding a shared factory class provides.
        Provider destinationServiceFactory = new NetworkProvider(networkModule, 1);
        if (!(destinationServiceFactory instanceof DoubleCheck)) {
            destinationServiceFactory = DoubleCheck.provider(destinationServiceFactory);
        }
        provideDestinationServiceProvider = destinationServiceFactory;
        // Arguments are positional: database, destination service, context. All three must already
        // be assigned, which is why the destination service is built first.
        Provider mapRepositoryFactory = new DestinationRepositoryProvider(repositoryModule, appDatabaseProvider, destinationServiceFactory, appContextProvider);
        if (!(mapRepositoryFactory instanceof DoubleCheck)) {
            mapRepositoryFactory = DoubleCheck.provider(mapRepositoryFactory);
        }
        mapRepositoryProvider = mapRepositoryFactory;
        // DestinationTask depends on the wrapped DataSyncManager provider. Every get() on it
        // therefore sees the same DataSyncManager that the destination services are injected with.
        Provider destinationTaskFactory = new AppModuleProvider(taskModule, mapRepositoryFactory);
        provideDestinationTaskProvider = !(destinationTaskFactory instanceof DoubleCheck) ? DoubleCheck.provider(destinationTaskFactory) : destinationTaskFactory;
        // On networkModule, selector 0 feeds provideApiServiceProvider and selector 1 feeds
        // provideDestinationServiceProvider. Swapping them would put an object of the other type
        // into each field without a compile error.
        Provider apiServiceFactory = new NetworkProvider(networkModule, 0);
        if (!(apiServiceFactory instanceof DoubleCheck)) {
            apiServiceFactory = DoubleCheck.provider(apiServiceFactory);
        }
        provideApiServiceProvider = apiServiceFactory;
        // Lines 255, 270 and 278 pass repositoryModule the same database and API providers. Only
        // the selector tells them apart: 2 gives ImageRepository, 1 gives AccountViewModel and 0
        // gives ApiHolder.
        Provider imageRepositoryFactory = new ServiceProvider(repositoryModule, appDatabaseProvider, apiServiceFactory, 2);
        if (!(imageRepositoryFactory instanceof DoubleCheck)) {
            imageRepositoryFactory = DoubleCheck.provider(imageRepositoryFactory);
        }
        imageRepositoryProvider = imageRepositoryFactory;
        // RepositoryViewModelFactory picks its product by selector as well. Here 3 builds
        // LoginViewModel from ImageRepository and the database. This ViewModel provider, like the
        // others below, is not wrapped in DoubleCheck, so this component adds no caching to it.
        loginViewModelProvider = new analytics.ViewModelFactory(imageRepositoryFactory, appDatabaseProvider, 3);
        // This repositoryModule binding takes no dependency and no selector number.
        Provider userSessionHolderFactory = new NetworkProvider(repositoryModule);
        if (!(userSessionHolderFactory instanceof DoubleCheck)) {
            userSessionHolderFactory = DoubleCheck.provider(userSessionHolderFactory);
        }
        userSessionHolderProvider = userSessionHolderFactory;
        // Selector 4 builds RegistrationViewModel on the shared UserSessionHolder.
        registrationViewModelProvider = new analytics.ViewModelFactory(userSessionHolderFactory, appDatabaseProvider, 4);
        // mapRepositoryProvider holds the wrapped DataSyncManager provider built above.
        // DestinationViewModel (selector 1) therefore shares that instance.
        destinationViewModelProvider = new analytics.ViewModelFactory(mapRepositoryProvider, appDatabaseProvider, 1);
        // On the database provider, SingleProviderFactory selectors map as follows: 5 is
        // ReviewViewModel, 3 is FaqViewModel, 4 is OfferViewModel, 2 is AdViewModel and 1 is
        // LocationViewModel. Selector 0 is used only with the ViewModel map further down.
        reviewViewModelProvider = new SingleProviderFactory(appDatabaseProvider, 5);
        faqViewModelProvider = new SingleProviderFactory(appDatabaseProvider, 3);
        // AccountViewModel is scoped, unlike the other ViewModels, and has no entry in the
        // ViewModel map. It is reached only as the dependency of HomeViewModel on the next line.
        Provider accountViewModelFactory = new ServiceProvider(repositoryModule, appDatabaseProvider, provideApiServiceProvider, 1);
        if (!(accountViewModelFactory instanceof DoubleCheck)) {
            accountViewModelFactory = DoubleCheck.provider(accountViewModelFactory);
        }
        accountViewModelProvider = accountViewModelFactory;
        homeViewModelProvider = new analytics.ViewModelFactory(accountViewModelFactory, appDatabaseProvider, 2);
        offerViewModelProvider = new SingleProviderFactory(appDatabaseProvider, 4);
        adViewModelProvider = new SingleProviderFactory(appDatabaseProvider, 2);
        // Must precede the QrCodeViewModel line, which captures this provider.
        Provider accountRepositoryFactory = new ServiceProvider(repositoryModule, appDatabaseProvider, provideApiServiceProvider, 0);
        if (!(accountRepositoryFactory instanceof DoubleCheck)) {
            accountRepositoryFactory = DoubleCheck.provider(accountRepositoryFactory);
        }
        provideAccountRepositoryProvider = accountRepositoryFactory;
        qrCodeViewModelProvider = new analytics.ViewModelFactory(accountRepositoryFactory, appDatabaseProvider, 0);
        locationViewModelProvider = new SingleProviderFactory(appDatabaseProvider, 1);
        // Keys are the ViewModel classes the factory can create.
        LinkedHashMap map = DaggerCollections.newLinkedHashMapWithExpectedSize(17);
        // These fields were assigned just above, so the check only trips if a put is moved ahead
        // of the assignment it reads.
        Objects.requireNonNull(loginViewModelProvider, "provider");
        map.put(LoginViewModel.class, loginViewModelProvider);
        Objects.requireNonNull(registrationViewModelProvider, "provider");
        map.put(RegistrationViewModel.class, registrationViewModelProvider);
        // InstanceHolder singletons take nothing from this component, so they carry no null check
        // and do not depend on the assignment order above.
        map.put(CountrySelectionViewModel.class, CountrySelectionViewModelProvider.InstanceHolder.INSTANCE);
        map.put(ProfileFragmentViewModel.class, ProfileFragmentViewModelFactory.SingletonHolder.instance);
        map.put(DefaultViewModel.class, DefaultViewModelFactory.InstanceHolder.INSTANCE);
        Objects.requireNonNull(destinationViewModelProvider, "provider");
        map.put(DestinationViewModel.class, destinationViewModelProvider);
        map.put(ResetPasswordViewModel.class, ResetPasswordViewModelFactory.InstanceHolder.INSTANCE);
        Objects.requireNonNull(reviewViewModelProvider, "provider");
        map.put(ReviewViewModel.class, reviewViewModelProvider);
        Objects.requireNonNull(faqViewModelProvider, "provider");
        map.put(FaqViewModel.class, faqViewModelProvider);
        map.put(PortViewModel.class, PortViewModelFactory.InstanceHolder.INSTANCE);
        map.put(SessionViewModel.class, SessionViewModelFactory.SingletonHolder.INSTANCE);
        Objects.requireNonNull(homeViewModelProvider, "provider");
        map.put(HomeViewModel.class, homeViewModelProvider);
        Objects.requireNonNull(offerViewModelProvider, "provider");
        map.put(OfferViewModel.class, offerViewModelProvider);
        Objects.requireNonNull(adViewModelProvider, "provider");
        map.put(AdViewModel.class, adViewModelProvider);
        Objects.requireNonNull(qrCodeViewModelProvider, "provider");
        map.put(QrCodeViewModel.class, qrCodeViewModelProvider);
        Objects.requireNonNull(locationViewModelProvider, "provider");
        map.put(LocationViewModel.class, locationViewModelProvider);
        map.put(CountrySelectionViewModelFactory.class, CountrySelectionViewModelFactory.SingletonHolder.instance);
        // The assignment stores the map provider in the field, and the cast keeps a typed local
        // reference for the next line.
        Provider viewModelMap = viewModelMapProvider = InstanceFactory.create(map);
        // Selector 0 is the only SingleProviderFactory here built on the ViewModel map rather than
        // on the database.
        Provider viewModelFactory = new SingleProviderFactory(viewModelMap, 0);
        // Scoped, so every screen injected below gets the same ViewModelProviderFactory over the
        // same 17-entry map.
        viewModelProviderFactoryProvider = !(viewModelFactory instanceof DoubleCheck) ? DoubleCheck.provider(viewModelFactory) : viewModelFactory;
        // Built on the shared database and context. No ViewModel uses it; only the injectors below
        // read it.
        Provider placeRepositoryFactory = new ServiceProvider(placeModule, appDatabaseProvider, appContextProvider);
        providePlaceRepositoryProvider = !(placeRepositoryFactory instanceof DoubleCheck) ? DoubleCheck.provider(placeRepositoryFactory) : placeRepositoryFactory;
        // Scoped, so both destination services receive one NotificationManager.
        Provider notificationManagerFactory = new AppModuleProvider(notificationModule, appContextProvider);
        providesNotificationManagerProvider = !(notificationManagerFactory instanceof DoubleCheck) ? DoubleCheck.provider(notificationManagerFactory) : notificationManagerFactory;
        // Read only by the UpdateLocationService injector.
        Provider updateLocationRepositoryFactory = new AppModuleProvider(repositoryModule, appDatabaseProvider);
        provideUpdateLocationRepositoryProvider = !(updateLocationRepositoryFactory instanceof DoubleCheck) ? DoubleCheck.provider(updateLocationRepositoryFactory) : updateLocationRepositoryFactory;
    }

    /**
     * Only an AlivApp is accepted; any other instance fails the cast with ClassCastException. The
     * two injector fields get two separate dispatcher objects built over the same table.
     */
    @Override
    public void inject(Object instance) {
        AlivApp app = (AlivApp) instance;
        app.mainActivityActivityDispatchingAndroidInjector = dispatchingAndroidInjectorOfObject();
        app.activityInjector = dispatchingAndroidInjectorOfObject();
        // The first get() builds the whole DestinationTask chain on demand. That chain is
        // DataSyncManager, then the database, the destination service and the Context. Later calls
        // return the same DestinationTask.
        app.workerFactory = provideDestinationTaskProvider.get();
    }

    /**
     * Rebuilds the map and the dispatcher on every call. Every injected screen therefore gets a
     * new DispatchingAndroidInjector, but the providers inside are the component's shared fields.
     */
    public final DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
        // The size of 62 matches the puts below. dagger-android looks factories up by the exact
        // runtime class, so a subclass of a listed type is not found through its parent's entry.
        Map map = DaggerCollections.newLinkedHashMapWithExpectedSize(62);
        map.put(SplashActivity.class, splashActivitySubcomponentFactoryProvider);
        map.put(LoginActivity.class, loginActivitySubcomponentFactoryProvider);
        map.put(IntroActivity.class, introActivitySubcomponentFactoryProvider);
        map.put(ForgotPasswordActivity.class, forgotPasswordActivitySubcomponentFactoryProvider);
        map.put(RegisterActivity.class, registerActivitySubcomponentFactoryProvider);
        map.put(MainActivity.class, mainActivitySubcomponentFactoryProvider);
        map.put(OnboardingActivity.class, onboardingActivitySubcomponentFactoryProvider);
        map.put(WelcomeActivity.class, welcomeActivitySubcomponentFactoryProvider);
        map.put(ResetPasswordActivity.class, resetPasswordActivitySubcomponentFactoryProvider);
        map.put(FullScreenImageActivity.class, fullScreenImageActivitySubcomponentFactoryProvider);
        map.put(FullScreenVideoActivity.class, fullScreenVideoActivitySubcomponentFactoryProvider);
        map.put(ARMapActivity.class, arMapActivitySubcomponentFactoryProvider);
        map.put(ArBaseActivity.class, arBaseActivitySubcomponentFactoryProvider);
        map.put(WebViewActivity.class, webViewActivitySubcomponentFactoryProvider);
        map.put(FullScreenAdActivity.class, fullScreenAdActivitySubcomponentFactoryProvider);
        map.put(DownloadVideoPlayerActivity.class, downloadVideoPlayerActivitySubcomponentFactoryProvider);
        map.put(MapsActivity.class, mapsActivitySubcomponentFactoryProvider);
        map.put(MapDetailActivity.class, mapDetailActivitySubcomponentFactoryProvider);
        map.put(SearchActivity.class, searchActivitySubcomponentFactoryProvider);
        map.put(OfferListFragment.class, offerListFragmentSubcomponentFactoryProvider);
        map.put(TourListFragment.class, tourListFragmentSubcomponentFactoryProvider);
        map.put(TourDetailsFragment.class, tourDetailsFragmentSubcomponentFactoryProvider);
        map.put(OfferDetailsFragment.class, offerDetailsFragmentSubcomponentFactoryProvider);
        map.put(HomeFragment.class, homeFragmentSubcomponentFactoryProvider);
        map.put(LoginFragment.class, loginFragmentSubcomponentFactoryProvider);
        map.put(MapFragment.class, mapFragmentSubcomponentFactoryProvider);
        map.put(NotificationsFragment.class, notificationsFragmentSubcomponentFactoryProvider);
        map.put(AccountsFragment.class, accountsFragmentSubcomponentFactoryProvider);
        map.put(ProfileFragment.class, profileFragmentSubcomponentFactoryProvider);
        map.put(ChangePasswordFragment.class, changePasswordFragmentSubcomponentFactoryProvider);
        map.put(AddPhotoFragment.class, addPhotoFragmentSubcomponentFactoryProvider);
        map.put(ProfileEditFragment.class, profileEditFragmentSubcomponentFactoryProvider);
        map.put(DigitalViewFragment.class, digitalViewFragmentSubcomponentFactoryProvider);
        map.put(DestinationSelectionFragment.class, destinationSelectionFragmentSubcomponentFactoryProvider);
        map.put(MapsSearchActivity.class, mapsSearchActivitySubcomponentFactoryProvider);
        map.put(MapDetailFragment.class, mapDetailFragmentSubcomponentFactoryProvider);
        map.put(CountrySelectionFragment.class, countrySelectionFragmentSubcomponentFactoryProvider);
        map.put(ProfileMainFragment.class, profileMainFragmentSubcomponentFactoryProvider);
        map.put(OnboardingFragment.class, onboardingFragmentSubcomponentFactoryProvider);
        map.put(MapOverviewFragment.class, mapOverviewFragmentSubcomponentFactoryProvider);
        map.put(OverviewFragment.class, overviewFragmentSubcomponentFactoryProvider);
        map.put(SupportFragment.class, supportFragmentSubcomponentFactoryProvider);
        map.put(AboutFragment.class, aboutFragmentSubcomponentFactoryProvider);
        map.put(LanguageSelectionFragment.class, languageSelectionFragmentSubcomponentFactoryProvider);
        map.put(MessageFragment.class, messageFragmentSubcomponentFactoryProvider);
        map.put(HelpFragment.class, helpFragmentSubcomponentFactoryProvider);
        map.put(FaqFragment.class, faqFragmentSubcomponentFactoryProvider);
        map.put(ManageDestinationFragment.class, manageDestinationFragmentSubcomponentFactoryProvider);
        map.put(PrintDestinationFragment.class, printDestinationFragmentSubcomponentFactoryProvider);
        map.put(ResetPasswordFragment.class, passwordResetFragmentSubcomponentFactoryProvider);
        map.put(ForgotPasswordFragment.class, forgotPasswordFragmentSubcomponentFactoryProvider);
        map.put(ArScanFragment.class, arScanFragmentSubcomponentFactoryProvider);
        map.put(RetailLocationFragment.class, retailLocationFragmentSubcomponentFactoryProvider);
        map.put(ModelDisplayFragment.class, modelDisplayFragmentSubcomponentFactoryProvider);
        map.put(ImageDetailFragment.class, imageDetailFragmentSubcomponentFactoryProvider);
        map.put(VideoDetailsFragment.class, videoDetailsFragmentSubcomponentFactoryProvider);
        map.put(WebViewFragment.class, webViewFragmentSubcomponentFactoryProvider);
        map.put(RateReviewDialog.class, rateReviewDialogSubcomponentFactoryProvider);
        map.put(TermsFragment.class, termsFragmentSubcomponentFactoryProvider);
        map.put(ClearDestinationService.class, clearDestinationServiceSubcomponentFactoryProvider);
        map.put(DownloadDestinationForegroundService.class, downloadDestinationForegroundServiceSubcomponentFactoryProvider);
        map.put(UpdateLocationService.class, updateLocationServiceSubcomponentFactoryProvider);
        // The map here always holds 62 entries, so the unmodifiable branch is the one taken.
        // Callers cannot add to it.
        Map classKeyedFactories = map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
        // No keys by class name are bound. Any class missing from the map above makes
        // DispatchingAndroidInjector throw IllegalArgumentException on inject.
        Map stringKeyedFactories = Collections.emptyMap();
        return DispatchingAndroidInjector_Factory.newInstance(classKeyedFactories, stringKeyedFactories);
    }

    /**
     * Gives the location service the scoped UpdateLocationRepository and the shared ViewModel
     * factory. The service instance passed to the constructor is not kept.
     */
    public static final class UpdateLocationServiceSubcomponentImpl implements AndroidInjector {
        public final DaggerAppComponent self;

        public UpdateLocationServiceSubcomponentImpl(DaggerAppComponent appComponent, UpdateLocationService service) {
            self = appComponent;
        }

        @Override
        public void inject(Object instance) {
            UpdateLocationService service = (UpdateLocationService) instance;
            service.updateLocationRepository = self.provideUpdateLocationRepositoryProvider.get();
            service.viewModelFactory = self.viewModelProviderFactoryProvider.get();
        }
    }

    /**
     * create() casts before the null check, because a cast lets null through. A wrong type fails
     * with ClassCastException, and null fails with NullPointerException, before any injector is
     * built. Every factory below follows the same order.
     */
    public static final class UpdateLocationServiceSubcomponentFactory implements AndroidInjector.Factory {
        public final DaggerAppComponent self;

        public UpdateLocationServiceSubcomponentFactory(DaggerAppComponent appComponent, SplashActivitySubcomponentFactoryProvider unusedTag) {
            self = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            UpdateLocationService service = (UpdateLocationService) instance;
            Objects.requireNonNull(service);
            return new UpdateLocationServiceSubcomponentImpl(self, service);
        }
    }

    /**
     * notificationManager and destinationRepository come from scoped providers. This service
     * therefore shares them with ClearDestinationService and with the DestinationTask chain.
     */
    public static final class DownloadDestinationForegroundServiceSubcomponentImpl implements AndroidInjector {
        public final DaggerAppComponent self;

        public DownloadDestinationForegroundServiceSubcomponentImpl(DaggerAppComponent appComponent, DownloadDestinationForegroundService service) {
            self = appComponent;
        }

        @Override
        public void inject(Object instance) {
            DownloadDestinationForegroundService service = (DownloadDestinationForegroundService) instance;
            service.notificationManager = self.providesNotificationManagerProvider.get();
            service.destinationRepository = self.mapRepositoryProvider.get();
        }
    }

    public static final class DownloadDestinationForegroundServiceSubcomponentFactory implements AndroidInjector.Factory {
        public final DaggerAppComponent self;

        public DownloadDestinationForegroundServiceSubcomponentFactory(DaggerAppComponent appComponent, SplashActivitySubcomponentFactoryProvider unusedTag) {
            self = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            DownloadDestinationForegroundService service = (DownloadDestinationForegroundService) instance;
            Objects.requireNonNull(service);
            return new DownloadDestinationForegroundServiceSubcomponentImpl(self, service);
        }
    }

    /**
     * Receives the same NotificationManager and DataSyncManager instances as
     * DownloadDestinationForegroundService.
     */
    public static final class ClearDestinationServiceSubcomponentImpl implements AndroidInjector {
        public final DaggerAppComponent self;

        public ClearDestinationServiceSubcomponentImpl(DaggerAppComponent appComponent, ClearDestinationService service) {
            self = appComponent;
        }

        @Override
        public void inject(Object instance) {
            ClearDestinationService service = (ClearDestinationService) instance;
            service.notificationManager = self.providesNotificationManagerProvider.get();
            service.destinationRepository = self.mapRepositoryProvider.get();
        }
    }

    public static final class ClearDestinationServiceSubcomponentFactory implements AndroidInjector.Factory {
        public final DaggerAppComponent self;

        public ClearDestinationServiceSubcomponentFactory(DaggerAppComponent appComponent, SplashActivitySubcomponentFactoryProvider unusedTag) {
            self = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            ClearDestinationService service = (ClearDestinationService) instance;
            Objects.requireNonNull(service);
            return new ClearDestinationServiceSubcomponentImpl(self, service);
        }
    }

    /**
     * inject only checks the type, by casting. TermsFragment receives no fields from this
     * component, and no component reference is kept.
     */
    public static final class TermsFragmentSubcomponentImpl implements AndroidInjector {
        public TermsFragmentSubcomponentImpl(DaggerAppComponent appComponent, TermsFragment fragment) {}

        @Override
        public void inject(Object instance) {
            TermsFragment fragment = (TermsFragment) instance;
        }
    }

    public static final class TermsFragmentSubcomponentFactory implements AndroidInjector.Factory {
        public final DaggerAppComponent self;

        public TermsFragmentSubcomponentFactory(DaggerAppComponent appComponent, SplashActivitySubcomponentFactoryProvider unusedTag) {
            self = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            TermsFragment fragment = (TermsFragment) instance;
            Objects.requireNonNull(fragment);
            return new TermsFragmentSubcomponentImpl(self, fragment);
        }
    }

    /**
     * inject sets nothing: the dialog's host sets its listener and viewModelFactory.
     */
    public static final class RateReviewDialogSubcomponentImpl implements AndroidInjector {
        public final DaggerAppComponent self;

        public RateReviewDialogSubcomponentImpl(DaggerAppComponent appComponent, RateReviewDialog dialog) {
            self = appComponent;
        }

        @Override
        public void inject(Object instance) {
        }
    }

    public static final class RateReviewDialogSubcomponentFactory implements AndroidInjector.Factory {
        public final DaggerAppComponent self;

        public RateReviewDialogSubcomponentFactory(DaggerAppComponent appComponent, SplashActivitySubcomponentFactoryProvider unusedTag) {
            self = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            RateReviewDialog dialog = (RateReviewDialog) instance;
            Objects.requireNonNull(dialog);
            return new RateReviewDialogSubcomponentImpl(self, dialog);
        }
    }

    /**
     * Sets only androidInjector. This fragment does not receive the shared ViewModel factory.
     */
    public static final class WebViewFragmentSubcomponentImpl implements AndroidInjector {
        public final DaggerAppComponent self;

        public WebViewFragmentSubcomponentImpl(DaggerAppComponent appComponent, WebViewFragment fragment) {
            self = appComponent;
        }

        @Override
        public void inject(Object instance) {
            ((WebViewFragment) instance).androidInjector = self.dispatchingAndroidInjectorOfObject();
        }
    }

    public static final class WebViewFragmentSubcomponentFactory implements AndroidInjector.Factory {
        public final DaggerAppComponent self;

        public WebViewFragmentSubcomponentFactory(DaggerAppComponent appComponent, SplashActivitySubcomponentFactoryProvider unusedTag) {
            self = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            WebViewFragment fragment = (WebViewFragment) instance;
            Objects.requireNonNull(fragment);
            return new WebViewFragmentSubcomponentImpl(self, fragment);
        }
    }

    /**
     * Receives a fresh dispatcher plus the scoped ViewModelProviderFactory shared by every screen.
     */
    public static final class VideoDetailsFragmentSubcomponentImpl implements AndroidInjector {
        public final DaggerAppComponent self;

        public VideoDetailsFragmentSubcomponentImpl(DaggerAppComponent appComponent, VideoDetailsFragment fragment) {
            self = appComponent;
        }

        @Override
        public void inject(Object instance) {
            VideoDetailsFragment fragment = (VideoDetailsFragment) instance;
            fragment.androidInjector = self.dispatchingAndroidInjectorOfObject();
            fragment.viewModelFactory = self.viewModelProviderFactoryProvider.get();
        }
    }

    public static final class VideoDetailsFragmentSubcomponentFactory implements AndroidInjector.Factory {
        public final DaggerAppComponent self;

        public VideoDetailsFragmentSubcomponentFactory(DaggerAppComponent appComponent, SplashActivitySubcomponentFactoryProvider unusedTag) {
            self = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            VideoDetailsFragment fragment = (VideoDetailsFragment) instance;
            Objects.requireNonNull(fragment);
            return new VideoDetailsFragmentSubcomponentImpl(self, fragment);
        }
    }

    /**
     * Sets only androidInjector, rebuilt on each inject.
     */
    public static final class ImageDetailFragmentSubcomponentImpl implements AndroidInjector {
        public final DaggerAppComponent self;

        public ImageDetailFragmentSubcomponentImpl(DaggerAppComponent appComponent, ImageDetailFragment fragment) {
            self = appComponent;
        }

        @Override
        public void inject(Object instance) {
            ((ImageDetailFragment) instance).androidInjector = self.dispatchingAndroidInjectorOfObject();
        }
    }

    public static final class ImageDetailFragmentSubcomponentFactory implements AndroidInjector.Factory {
        public final DaggerAppComponent self;

        public ImageDetailFragmentSubcomponentFactory(DaggerAppComponent appComponent, SplashActivitySubcomponentFactoryProvider unusedTag) {
            self = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            ImageDetailFragment fragment = (ImageDetailFragment) instance;
            Objects.requireNonNull(fragment);
            return new ImageDetailFragmentSubcomponentImpl(self, fragment);
        }
    }

    /**
     * Sets only viewModelFactory.
     */
    public static final class ModelDisplayFragmentSubcomponentImpl implements AndroidInjector {
        public final DaggerAppComponent self;

        public ModelDisplayFragmentSubcomponentImpl(DaggerAppComponent appComponent, ModelDisplayFragment fragment) {
            self = appComponent;
        }

        @Override
        public void inject(Object instance) {
            ModelDisplayFragment fragment = (ModelDisplayFragment) instance;
            fragment.viewModelFactory = self.viewModelProviderFactoryProvider.get();
        }
    }

    public static final class ModelDisplayFragmentSubcomponentFactory implements AndroidInjector.Factory {
        public final DaggerAppComponent self;

        public ModelDisplayFragmentSubcomponentFactory(DaggerAppComponent appComponent, SplashActivitySubcomponentFactoryProvider unusedTag) {
            self = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            ModelDisplayFragment fragment = (ModelDisplayFragment) instance;
            Objects.requireNonNull(fragment);
            return new ModelDisplayFragmentSubcomponentImpl(self, fragment);
        }
    }

    /**
     * Sets androidInjector and viewModelFactory.
     */
    public static final class RetailLocationFragmentSubcomponentImpl implements AndroidInjector {
        public final DaggerAppComponent self;

        public RetailLocationFragmentSubcomponentImpl(DaggerAppComponent appComponent, RetailLocationFragment fragment) {
            self = appComponent;
        }

        @Override
        public void inject(Object instance) {
            ((RetailLocationFragment) instance).androidInjector = self.dispatchingAndroidInjectorOfObject();
            ((RetailLocationFragment) instance).viewModelFactory = self.viewModelProviderFactoryProvider.get();
        }
    }

    public static final class RetailLocationFragmentSubcomponentFactory implements AndroidInjector.Factory {
        public final DaggerAppComponent self;

        public RetailLocationFragmentSubcomponentFactory(DaggerAppComponent appComponent, SplashActivitySubcomponentFactoryProvider unusedTag) {
            self = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            RetailLocationFragment fragment = (RetailLocationFragment) instance;
            Objects.requireNonNull(fragment);
            return new RetailLocationFragmentSubcomponentImpl(self, fragment);
        }
    }

    /**
     * Sets only androidInjector, which holds a new dispatcher over the shared factory providers.
     */
    public static final class ArScanFragmentSubcomponentImpl implements AndroidInjector {
        public final DaggerAppComponent self;

        public ArScanFragmentSubcomponentImpl(DaggerAppComponent appComponent, ArScanFragment fragment) {
            self = appComponent;
        }

        @Override
        public void inject(Object instance) {
            ((ArScanFragment) instance).androidInjector = self.dispatchingAndroidInjectorOfObject();
        }
    }

    public static final class ArScanFragmentSubcomponentFactory implements AndroidInjector.Factory {
        public final DaggerAppComponent self;

        public ArScanFragmentSubcomponentFactory(DaggerAppComponent appComponent, SplashActivitySubcomponentFactoryProvider unusedTag) {
            self = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            ArScanFragment fragment = (ArScanFragment) instance;
            Objects.requireNonNull(fragment);
            return new ArScanFragmentSubcomponentImpl(self, fragment);
        }
    }

    /**
     * Sets only androidInjector.
     */
    public static final class PasswordResetFragmentSubcomponentImpl implements AndroidInjector {
        public final DaggerAppComponent self;

        public PasswordResetFragmentSubcomponentImpl(DaggerAppComponent appComponent, ResetPasswordFragment fragment) {
            self = appComponent;
        }

        @Override
        public void inject(Object instance) {
            ((ResetPasswordFragment) instance).androidInjector = self.dispatchingAndroidInjectorOfObject();
        }
    }

    public static final class ForgotPasswordFragmentSubcomponentImpl implements AndroidInjector {
        public final DaggerAppComponent self;

        public ForgotPasswordFragmentSubcomponentImpl(DaggerAppComponent appComponent, ForgotPasswordFragment fragment) {
            self = appComponent;
        }

        @Override
        public void inject(Object instance) {
            ((ForgotPasswordFragment) instance).androidInjector = self.dispatchingAndroidInjectorOfObject();
        }
    }

    public static final class ForgotPasswordFragmentSubcomponentFactory implements AndroidInjector.Factory {
        public final DaggerAppComponent self;

        public ForgotPasswordFragmentSubcomponentFactory(DaggerAppComponent appComponent, SplashActivitySubcomponentFactoryProvider unusedTag) {
            self = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            ForgotPasswordFragment fragment = (ForgotPasswordFragment) instance;
            Objects.requireNonNull(fragment);
            return new ForgotPasswordFragmentSubcomponentImpl(self, fragment);
        }
    }

    public static final class PasswordResetFragmentSubcomponentFactory implements AndroidInjector.Factory {
        public final DaggerAppComponent self;

        public PasswordResetFragmentSubcomponentFactory(DaggerAppComponent appComponent, SplashActivitySubcomponentFactoryProvider unusedTag) {
            self = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            ResetPasswordFragment fragment = (ResetPasswordFragment) instance;
            Objects.requireNonNull(fragment);
            return new PasswordResetFragmentSubcomponentImpl(self, fragment);
        }
    }

    /**
     * Sets the ViewModel factory without a dispatcher. This fragment cannot inject others through
     * an androidInjector field from here.
     */
    public static final class PrintDestinationFragmentSubcomponentImpl implements AndroidInjector {
        public final DaggerAppComponent self;

        public PrintDestinationFragmentSubcomponentImpl(DaggerAppComponent appComponent, PrintDestinationFragment fragment) {
            self = appComponent;
        }

        @Override
        public void inject(Object instance) {
            ((PrintDestinationFragment) instance).viewModelFactory = self.viewModelProviderFactoryProvider.get();
        }
    }

    public static final class PrintDestinationFragmentSubcomponentFactory implements AndroidInjector.Factory {
        public final DaggerAppComponent self;

        public PrintDestinationFragmentSubcomponentFactory(DaggerAppComponent appComponent, SplashActivitySubcomponentFactoryProvider unusedTag) {
            self = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            PrintDestinationFragment fragment = (PrintDestinationFragment) instance;
            Objects.requireNonNull(fragment);
            return new PrintDestinationFragmentSubcomponentImpl(self, fragment);
        }
    }

    /**
     * Receives a fresh dispatcher and the shared ViewModel factory.
     */
    public static final class ManageDestinationFragmentSubcomponentImpl implements AndroidInjector {
        public final DaggerAppComponent self;

        public ManageDestinationFragmentSubcomponentImpl(DaggerAppComponent appComponent, ManageDestinationFragment fragment) {
            self = appComponent;
        }

        @Override
        public void inject(Object instance) {
            ManageDestinationFragment fragment = (ManageDestinationFragment) instance;
            fragment.androidInjector = self.dispatchingAndroidInjectorOfObject();
            fragment.viewModelFactory = self.viewModelProviderFactoryProvider.get();
        }
    }

    public static final class ManageDestinationFragmentSubcomponentFactory implements AndroidInjector.Factory {
        public final DaggerAppComponent self;

        public ManageDestinationFragmentSubcomponentFactory(DaggerAppComponent appComponent, SplashActivitySubcomponentFactoryProvider unusedTag) {
            self = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            ManageDestinationFragment fragment = (ManageDestinationFragment) instance;
            Objects.requireNonNull(fragment);
            return new ManageDestinationFragmentSubcomponentImpl(self, fragment);
        }
    }

    /** FaqFragment gets the shared ViewModel factory, which holds FaqViewModel. */
    public static final class FaqFragmentSubcomponentImpl implements AndroidInjector {
        public final DaggerAppComponent self;

        public FaqFragmentSubcomponentImpl(DaggerAppComponent appComponent, FaqFragment fragment) {
            self = appComponent;
        }

        @Override
        public void inject(Object instance) {
            FaqFragment fragment = (FaqFragment) instance;
            fragment.viewModelFactory = self.viewModelProviderFactoryProvider.get();
        }
    }

    public static final class FaqFragmentSubcomponentFactory implements AndroidInjector.Factory {
        public final DaggerAppComponent self;

        public FaqFragmentSubcomponentFactory(DaggerAppComponent appComponent, SplashActivitySubcomponentFactoryProvider unusedTag) {
            self = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            FaqFragment fragment = (FaqFragment) instance;
            Objects.requireNonNull(fragment);
            return new FaqFragmentSubcomponentImpl(self, fragment);
        }
    }

    /**
     * Sets only androidInjector.
     */
    public static final class HelpFragmentSubcomponentImpl implements AndroidInjector {
        public final DaggerAppComponent self;

        public HelpFragmentSubcomponentImpl(DaggerAppComponent appComponent, HelpFragment fragment) {
            self = appComponent;
        }

        @Override
        public void inject(Object instance) {
            ((HelpFragment) instance).androidInjector = self.dispatchingAndroidInjectorOfObject();
        }
    }

    public static final class HelpFragmentSubcomponentFactory implements AndroidInjector.Factory {
        public final DaggerAppComponent self;

        public HelpFragmentSubcomponentFactory(DaggerAppComponent appComponent, SplashActivitySubcomponentFactoryProvider unusedTag) {
            self = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            HelpFragment fragment = (HelpFragment) instance;
            Objects.requireNonNull(fragment);
            return new HelpFragmentSubcomponentImpl(self, fragment);
        }
    }

    /**
     * Receives a fresh dispatcher and the shared ViewModel factory.
     */
    public static final class MessageFragmentSubcomponentImpl implements AndroidInjector {
        public final DaggerAppComponent self;

        public MessageFragmentSubcomponentImpl(DaggerAppComponent appComponent, MessageFragment fragment) {
            self = appComponent;
        }

        @Override
        public void inject(Object instance) {
            MessageFragment fragment = (MessageFragment) instance;
            fragment.androidInjector = self.dispatchingAndroidInjectorOfObject();
            fragment.viewModelFactory = self.viewModelProviderFactoryProvider.get();
        }
    }

    public static final class MessageFragmentSubcomponentFactory implements AndroidInjector.Factory {
        public final DaggerAppComponent self;

        public MessageFragmentSubcomponentFactory(DaggerAppComponent appComponent, SplashActivitySubcomponentFactoryProvider unusedTag) {
            self = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            MessageFragment fragment = (MessageFragment) instance;
            Objects.requireNonNull(fragment);
            return new MessageFragmentSubcomponentImpl(self, fragment);
        }
    }

    /**
     * Receives a fresh dispatcher and the shared ViewModel factory.
     */
    public static final class LanguageSelectionFragmentSubcomponentImpl implements AndroidInjector {
        public final DaggerAppComponent self;

        public LanguageSelectionFragmentSubcomponentImpl(DaggerAppComponent appComponent, LanguageSelectionFragment fragment) {
            self = appComponent;
        }

        @Override
        public void inject(Object instance) {
            LanguageSelectionFragment fragment = (LanguageSelectionFragment) instance;
            fragment.androidInjector = self.dispatchingAndroidInjectorOfObject();
            fragment.viewModelFactory = self.viewModelProviderFactoryProvider.get();
        }
    }

    public static final class LanguageSelectionFragmentSubcomponentFactory implements AndroidInjector.Factory {
        public final DaggerAppComponent self;

        public LanguageSelectionFragmentSubcomponentFactory(DaggerAppComponent appComponent, SplashActivitySubcomponentFactoryProvider unusedTag) {
            self = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            LanguageSelectionFragment fragment = (LanguageSelectionFragment) instance;
            Objects.requireNonNull(fragment);
            return new LanguageSelectionFragmentSubcomponentImpl(self, fragment);
        }
    }

    /**
     * Receives a fresh dispatcher and the shared ViewModel factory.
     */
    public static final class AboutFragmentSubcomponentImpl implements AndroidInjector {
        public final DaggerAppComponent self;

        public AboutFragmentSubcomponentImpl(DaggerAppComponent appComponent, AboutFragment fragment) {
            self = appComponent;
        }

        @Override
        public void inject(Object instance) {
            AboutFragment fragment = (AboutFragment) instance;
            fragment.androidInjector = self.dispatchingAndroidInjectorOfObject();
            fragment.viewModelFactory = self.viewModelProviderFactoryProvider.get();
        }
    }

    public static final class AboutFragmentSubcomponentFactory implements AndroidInjector.Factory {
        public final DaggerAppComponent self;

        public AboutFragmentSubcomponentFactory(DaggerAppComponent appComponent, SplashActivitySubcomponentFactoryProvider unusedTag) {
            self = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            AboutFragment fragment = (AboutFragment) instance;
            Objects.requireNonNull(fragment);
            return new AboutFragmentSubcomponentImpl(self, fragment);
        }
    }

    /**
     * Sets only androidInjector.
     */
    public static final class SupportFragmentSubcomponentImpl implements AndroidInjector {
        public final DaggerAppComponent self;

        public SupportFragmentSubcomponentImpl(DaggerAppComponent appComponent, SupportFragment fragment) {
            self = appComponent;
        }

        @Override
        public void inject(Object instance) {
            ((SupportFragment) instance).androidInjector = self.dispatchingAndroidInjectorOfObject();
        }
    }

    public static final class SupportFragmentSubcomponentFactory implements AndroidInjector.Factory {
        public final DaggerAppComponent self;

        public SupportFragmentSubcomponentFactory(DaggerAppComponent appComponent, SplashActivitySubcomponentFactoryProvider unusedTag) {
            self = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            SupportFragment fragment = (SupportFragment) instance;
            Objects.requireNonNull(fragment);
            return new SupportFragmentSubcomponentImpl(self, fragment);
        }
    }

    /**
     * Sets androidInjector and viewModelFactory.
     */
    public static final class OverviewFragmentSubcomponentImpl implements AndroidInjector {
        public final DaggerAppComponent self;

        public OverviewFragmentSubcomponentImpl(DaggerAppComponent appComponent, OverviewFragment fragment) {
            self = appComponent;
        }

        @Override
        public void inject(Object instance) {
            ((OverviewFragment) instance).androidInjector = self.dispatchingAndroidInjectorOfObject();
            ((OverviewFragment) instance).viewModelFactory = self.viewModelProviderFactoryProvider.get();
        }
    }

    public static final class OverviewFragmentSubcomponentFactory implements AndroidInjector.Factory {
        public final DaggerAppComponent self;

        public OverviewFragmentSubcomponentFactory(DaggerAppComponent appComponent, SplashActivitySubcomponentFactoryProvider unusedTag) {
            self = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            OverviewFragment fragment = (OverviewFragment) instance;
            Objects.requireNonNull(fragment);
            return new OverviewFragmentSubcomponentImpl(self, fragment);
        }
    }

    /**
     * Sets androidInjector and viewModelFactory.
     */
    public static final class MapOverviewFragmentSubcomponentImpl implements AndroidInjector {
        public final DaggerAppComponent self;

        public MapOverviewFragmentSubcomponentImpl(DaggerAppComponent appComponent, MapOverviewFragment fragment) {
            self = appComponent;
        }

        @Override
        public void inject(Object instance) {
            ((MapOverviewFragment) instance).androidInjector = self.dispatchingAndroidInjectorOfObject();
            ((MapOverviewFragment) instance).viewModelFactory = self.viewModelProviderFactoryProvider.get();
        }
    }

    public static final class MapOverviewFragmentSubcomponentFactory implements AndroidInjector.Factory {
        public final DaggerAppComponent self;

        public MapOverviewFragmentSubcomponentFactory(DaggerAppComponent appComponent, SplashActivitySubcomponentFactoryProvider unusedTag) {
            self = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            MapOverviewFragment fragment = (MapOverviewFragment) instance;
            Objects.requireNonNull(fragment);
            return new MapOverviewFragmentSubcomponentImpl(self, fragment);
        }
    }

    /**
     * Sets only androidInjector. The onboarding activity is injected separately, with its own
     * injector.
     */
    public static final class OnboardingFragmentSubcomponentImpl implements AndroidInjector {
        public final DaggerAppComponent self;

        public OnboardingFragmentSubcomponentImpl(DaggerAppComponent appComponent, OnboardingFragment fragment) {
            self = appComponent;
        }

        @Override
        public void inject(Object instance) {
            ((OnboardingFragment) instance).androidInjector = self.dispatchingAndroidInjectorOfObject();
        }
    }

    public static final class OnboardingFragmentSubcomponentFactory implements AndroidInjector.Factory {
        public final DaggerAppComponent self;

        public OnboardingFragmentSubcomponentFactory(DaggerAppComponent appComponent, SplashActivitySubcomponentFactoryProvider unusedTag) {
            self = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            OnboardingFragment fragment = (OnboardingFragment) instance;
            Objects.requireNonNull(fragment);
            return new OnboardingFragmentSubcomponentImpl(self, fragment);
        }
    }

    /**
     * Sets only androidInjector. This differs from ProfileFragment, which also gets the ViewModel
     * factory.
     */
    public static final class ProfileMainFragmentSubcomponentImpl implements AndroidInjector {
        public final DaggerAppComponent self;

        public ProfileMainFragmentSubcomponentImpl(DaggerAppComponent appComponent, ProfileMainFragment fragment) {
            self = appComponent;
        }

        @Override
        public void inject(Object instance) {
            ((ProfileMainFragment) instance).androidInjector = self.dispatchingAndroidInjectorOfObject();
            ((ProfileMainFragment) instance).viewModelFactory = self.viewModelProviderFactoryProvider.get();
        }
    }

    public static final class ProfileMainFragmentSubcomponentFactory implements AndroidInjector.Factory {
        public final DaggerAppComponent self;

        public ProfileMainFragmentSubcomponentFactory(DaggerAppComponent appComponent, SplashActivitySubcomponentFactoryProvider unusedTag) {
            self = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            ProfileMainFragment fragment = (ProfileMainFragment) instance;
            Objects.requireNonNull(fragment);
            return new ProfileMainFragmentSubcomponentImpl(self, fragment);
        }
    }

    /**
     * Receives a fresh dispatcher and the shared ViewModel factory. Both CountrySelectionViewModel
     * and CountrySelectionViewModelFactory are keys in that factory's map.
     */
    public static final class CountrySelectionFragmentSubcomponentImpl implements AndroidInjector {
        public final DaggerAppComponent self;

        public CountrySelectionFragmentSubcomponentImpl(DaggerAppComponent appComponent, CountrySelectionFragment fragment) {
            self = appComponent;
        }

        @Override
        public void inject(Object instance) {
            CountrySelectionFragment fragment = (CountrySelectionFragment) instance;
            fragment.androidInjector = self.dispatchingAndroidInjectorOfObject();
            fragment.viewModelFactory = self.viewModelProviderFactoryProvider.get();
        }
    }

    public static final class CountrySelectionFragmentSubcomponentFactory implements AndroidInjector.Factory {
        public final DaggerAppComponent self;

        public CountrySelectionFragmentSubcomponentFactory(DaggerAppComponent appComponent, SplashActivitySubcomponentFactoryProvider unusedTag) {
            self = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            CountrySelectionFragment fragment = (CountrySelectionFragment) instance;
            Objects.requireNonNull(fragment);
            return new CountrySelectionFragmentSubcomponentImpl(self, fragment);
        }
    }

    /**
     * Receives a fresh dispatcher and the shared ViewModel factory.
     */
    public static final class MapDetailFragmentSubcomponentImpl implements AndroidInjector {
        public final DaggerAppComponent self;

        public MapDetailFragmentSubcomponentImpl(DaggerAppComponent appComponent, MapDetailFragment fragment) {
            self = appComponent;
        }

        @Override
        public void inject(Object instance) {
            MapDetailFragment fragment = (MapDetailFragment) instance;
            fragment.androidInjector = self.dispatchingAndroidInjectorOfObject();
            fragment.viewModelFactory = self.viewModelProviderFactoryProvider.get();
        }
    }

    public static final class MapDetailFragmentSubcomponentFactory implements AndroidInjector.Factory {
        public final DaggerAppComponent self;

        public MapDetailFragmentSubcomponentFactory(DaggerAppComponent appComponent, SplashActivitySubcomponentFactoryProvider unusedTag) {
            self = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            MapDetailFragment fragment = (MapDetailFragment) instance;
            Objects.requireNonNull(fragment);
            return new MapDetailFragmentSubcomponentImpl(self, fragment);
        }
    }

    /**
     * Sets only androidInjector. No ViewModel factory is given to this activity, unlike
     * SearchActivity.
     */
    public static final class MapsSearchActivitySubcomponentImpl implements AndroidInjector {
        public final DaggerAppComponent self;

        public MapsSearchActivitySubcomponentImpl(DaggerAppComponent appComponent, MapsSearchActivity activity) {
            self = appComponent;
        }

        @Override
        public void inject(Object instance) {
            ((MapsSearchActivity) instance).androidInjector = self.dispatchingAndroidInjectorOfObject();
        }
    }

    public static final class MapsSearchActivitySubcomponentFactory implements AndroidInjector.Factory {
        public final DaggerAppComponent self;

        public MapsSearchActivitySubcomponentFactory(DaggerAppComponent appComponent, SplashActivitySubcomponentFactoryProvider unusedTag) {
            self = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            MapsSearchActivity activity = (MapsSearchActivity) instance;
            Objects.requireNonNull(activity);
            return new MapsSearchActivitySubcomponentImpl(self, activity);
        }
    }

    /**
     * Receives a fresh dispatcher and the shared ViewModel factory.
     */
    public static final class DestinationSelectionFragmentSubcomponentImpl implements AndroidInjector {
        public final DaggerAppComponent self;

        public DestinationSelectionFragmentSubcomponentImpl(DaggerAppComponent appComponent, DestinationSelectionFragment fragment) {
            self = appComponent;
        }

        @Override
        public void inject(Object instance) {
            DestinationSelectionFragment fragment = (DestinationSelectionFragment) instance;
            fragment.androidInjector = self.dispatchingAndroidInjectorOfObject();
            fragment.viewModelFactory = self.viewModelProviderFactoryProvider.get();
        }
    }

    public static final class DestinationSelectionFragmentSubcomponentFactory implements AndroidInjector.Factory {
        public final DaggerAppComponent self;

        public DestinationSelectionFragmentSubcomponentFactory(DaggerAppComponent appComponent, SplashActivitySubcomponentFactoryProvider unusedTag) {
            self = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            DestinationSelectionFragment fragment = (DestinationSelectionFragment) instance;
            Objects.requireNonNull(fragment);
            return new DestinationSelectionFragmentSubcomponentImpl(self, fragment);
        }
    }

    /**
     * Sets only androidInjector.
     */
    public static final class DigitalViewFragmentSubcomponentImpl implements AndroidInjector {
        public final DaggerAppComponent self;

        public DigitalViewFragmentSubcomponentImpl(DaggerAppComponent appComponent, DigitalViewFragment fragment) {
            self = appComponent;
        }

        @Override
        public void inject(Object instance) {
            ((DigitalViewFragment) instance).androidInjector = self.dispatchingAndroidInjectorOfObject();
            ((DigitalViewFragment) instance).viewModelFactory = self.viewModelProviderFactoryProvider.get();
        }
    }

    public static final class DigitalViewFragmentSubcomponentFactory implements AndroidInjector.Factory {
        public final DaggerAppComponent self;

        public DigitalViewFragmentSubcomponentFactory(DaggerAppComponent appComponent, SplashActivitySubcomponentFactoryProvider unusedTag) {
            self = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            DigitalViewFragment fragment = (DigitalViewFragment) instance;
            Objects.requireNonNull(fragment);
            return new DigitalViewFragmentSubcomponentImpl(self, fragment);
        }
    }

    /**
     * Receives a fresh dispatcher and the shared ViewModel factory.
     */
    public static final class ProfileEditFragmentSubcomponentImpl implements AndroidInjector {
        public final DaggerAppComponent self;

        public ProfileEditFragmentSubcomponentImpl(DaggerAppComponent appComponent, ProfileEditFragment fragment) {
            self = appComponent;
        }

        @Override
        public void inject(Object instance) {
            ProfileEditFragment fragment = (ProfileEditFragment) instance;
            fragment.androidInjector = self.dispatchingAndroidInjectorOfObject();
            fragment.viewModelFactory = self.viewModelProviderFactoryProvider.get();
        }
    }

    public static final class ProfileEditFragmentSubcomponentFactory implements AndroidInjector.Factory {
        public final DaggerAppComponent self;

        public ProfileEditFragmentSubcomponentFactory(DaggerAppComponent appComponent, SplashActivitySubcomponentFactoryProvider unusedTag) {
            self = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            ProfileEditFragment fragment = (ProfileEditFragment) instance;
            Objects.requireNonNull(fragment);
            return new ProfileEditFragmentSubcomponentImpl(self, fragment);
        }
    }

    /**
     * Receives a fresh dispatcher and the shared ViewModel factory.
     */
    public static final class AddPhotoFragmentSubcomponentImpl implements AndroidInjector {
        public final DaggerAppComponent self;

        public AddPhotoFragmentSubcomponentImpl(DaggerAppComponent appComponent, AddPhotoFragment fragment) {
            self = appComponent;
        }

        @Override
        public void inject(Object instance) {
            AddPhotoFragment fragment = (AddPhotoFragment) instance;
            fragment.androidInjector = self.dispatchingAndroidInjectorOfObject();
            fragment.viewModelFactory = self.viewModelProviderFactoryProvider.get();
        }
    }

    public static final class AddPhotoFragmentSubcomponentFactory implements AndroidInjector.Factory {
        public final DaggerAppComponent self;

        public AddPhotoFragmentSubcomponentFactory(DaggerAppComponent appComponent, SplashActivitySubcomponentFactoryProvider unusedTag) {
            self = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            AddPhotoFragment fragment = (AddPhotoFragment) instance;
            Objects.requireNonNull(fragment);
            return new AddPhotoFragmentSubcomponentImpl(self, fragment);
        }
    }

    /**
     * Receives a fresh dispatcher and the shared ViewModel factory.
     */
    public static final class ChangePasswordFragmentSubcomponentImpl implements AndroidInjector {
        public final DaggerAppComponent self;

        public ChangePasswordFragmentSubcomponentImpl(DaggerAppComponent appComponent, ChangePasswordFragment fragment) {
            self = appComponent;
        }

        @Override
        public void inject(Object instance) {
            ChangePasswordFragment fragment = (ChangePasswordFragment) instance;
            fragment.androidInjector = self.dispatchingAndroidInjectorOfObject();
            fragment.viewModelFactory = self.viewModelProviderFactoryProvider.get();
            PlaceRepository placeRepository = self.providePlaceRepositoryProvider.get();
        }
    }

    public static final class ChangePasswordFragmentSubcomponentFactory implements AndroidInjector.Factory {
        public final DaggerAppComponent self;

        public ChangePasswordFragmentSubcomponentFactory(DaggerAppComponent appComponent, SplashActivitySubcomponentFactoryProvider unusedTag) {
            self = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            ChangePasswordFragment fragment = (ChangePasswordFragment) instance;
            Objects.requireNonNull(fragment);
            return new ChangePasswordFragmentSubcomponentImpl(self, fragment);
        }
    }

    /**
     * Receives a fresh dispatcher and the shared ViewModel factory.
     */
    public static final class ProfileFragmentSubcomponentImpl implements AndroidInjector {
        public final DaggerAppComponent self;

        public ProfileFragmentSubcomponentImpl(DaggerAppComponent appComponent, ProfileFragment fragment) {
            self = appComponent;
        }

        @Override
        public void inject(Object instance) {
            ProfileFragment fragment = (ProfileFragment) instance;
            fragment.androidInjector = self.dispatchingAndroidInjectorOfObject();
            fragment.viewModelFactory = self.viewModelProviderFactoryProvider.get();
        }
    }

    public static final class ProfileFragmentSubcomponentFactory implements AndroidInjector.Factory {
        public final DaggerAppComponent self;

        public ProfileFragmentSubcomponentFactory(DaggerAppComponent appComponent, SplashActivitySubcomponentFactoryProvider unusedTag) {
            self = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            ProfileFragment fragment = (ProfileFragment) instance;
            Objects.requireNonNull(fragment);
            return new ProfileFragmentSubcomponentImpl(self, fragment);
        }
    }

    /**
     * Sets only androidInjector.
     */
    public static final class AccountsFragmentSubcomponentImpl implements AndroidInjector {
        public final DaggerAppComponent self;

        public AccountsFragmentSubcomponentImpl(DaggerAppComponent appComponent, AccountsFragment fragment) {
            self = appComponent;
        }

        @Override
        public void inject(Object instance) {
            ((AccountsFragment) instance).androidInjector = self.dispatchingAndroidInjectorOfObject();
        }
    }

    public static final class AccountsFragmentSubcomponentFactory implements AndroidInjector.Factory {
        public final DaggerAppComponent self;

        public AccountsFragmentSubcomponentFactory(DaggerAppComponent appComponent, SplashActivitySubcomponentFactoryProvider unusedTag) {
            self = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            AccountsFragment fragment = (AccountsFragment) instance;
            Objects.requireNonNull(fragment);
            return new AccountsFragmentSubcomponentImpl(self, fragment);
        }
    }

    /**
     * Sets androidInjector and the shared ViewModel factory (the list reads the activity's HomeViewModel).
     */
    public static final class NotificationsFragmentSubcomponentImpl implements AndroidInjector {
        public final DaggerAppComponent self;

        public NotificationsFragmentSubcomponentImpl(DaggerAppComponent appComponent, NotificationsFragment fragment) {
            self = appComponent;
        }

        @Override
        public void inject(Object instance) {
            ((NotificationsFragment) instance).androidInjector = self.dispatchingAndroidInjectorOfObject();
            ((NotificationsFragment) instance).viewModelFactory = self.viewModelProviderFactoryProvider.get();
        }
    }

    public static final class NotificationsFragmentSubcomponentFactory implements AndroidInjector.Factory {
        public final DaggerAppComponent self;

        public NotificationsFragmentSubcomponentFactory(DaggerAppComponent appComponent, SplashActivitySubcomponentFactoryProvider unusedTag) {
            self = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            NotificationsFragment fragment = (NotificationsFragment) instance;
            Objects.requireNonNull(fragment);
            return new NotificationsFragmentSubcomponentImpl(self, fragment);
        }
    }

    /**
     * Sets only androidInjector.
     */
    public static final class MapFragmentSubcomponentImpl implements AndroidInjector {
        public final DaggerAppComponent self;

        public MapFragmentSubcomponentImpl(DaggerAppComponent appComponent, MapFragment fragment) {
            self = appComponent;
        }

        @Override
        public void inject(Object instance) {
            ((MapFragment) instance).androidInjector = self.dispatchingAndroidInjectorOfObject();
        }
    }

    public static final class MapFragmentSubcomponentFactory implements AndroidInjector.Factory {
        public final DaggerAppComponent self;

        public MapFragmentSubcomponentFactory(DaggerAppComponent appComponent, SplashActivitySubcomponentFactoryProvider unusedTag) {
            self = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            MapFragment fragment = (MapFragment) instance;
            Objects.requireNonNull(fragment);
            return new MapFragmentSubcomponentImpl(self, fragment);
        }
    }

    /**
     * Sets androidInjector and the shared ViewModel factory, through which LoginFragment gets its
     * LoginViewModel.
     */
    public static final class LoginFragmentSubcomponentImpl implements AndroidInjector {
        public final DaggerAppComponent self;

        public LoginFragmentSubcomponentImpl(DaggerAppComponent appComponent, LoginFragment fragment) {
            self = appComponent;
        }

        @Override
        public void inject(Object instance) {
            ((LoginFragment) instance).androidInjector = self.dispatchingAndroidInjectorOfObject();
            ((LoginFragment) instance).viewModelFactory = self.viewModelProviderFactoryProvider.get();
        }
    }

    public static final class LoginFragmentSubcomponentFactory implements AndroidInjector.Factory {
        public final DaggerAppComponent self;

        public LoginFragmentSubcomponentFactory(DaggerAppComponent appComponent, SplashActivitySubcomponentFactoryProvider unusedTag) {
            self = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            LoginFragment fragment = (LoginFragment) instance;
            Objects.requireNonNull(fragment);
            return new LoginFragmentSubcomponentImpl(self, fragment);
        }
    }

    /**
     * Receives a fresh dispatcher and the shared ViewModel factory. HomeViewModel from that
     * factory is built on the scoped AccountViewModel.
     */
    public static final class HomeFragmentSubcomponentImpl implements AndroidInjector {
        public final DaggerAppComponent self;

        public HomeFragmentSubcomponentImpl(DaggerAppComponent appComponent, HomeFragment fragment) {
            self = appComponent;
        }

        @Override
        public void inject(Object instance) {
            HomeFragment fragment = (HomeFragment) instance;
            fragment.androidInjector = self.dispatchingAndroidInjectorOfObject();
            fragment.viewModelFactory = self.viewModelProviderFactoryProvider.get();
        }
    }

    public static final class HomeFragmentSubcomponentFactory implements AndroidInjector.Factory {
        public final DaggerAppComponent self;

        public HomeFragmentSubcomponentFactory(DaggerAppComponent appComponent, SplashActivitySubcomponentFactoryProvider unusedTag) {
            self = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            HomeFragment fragment = (HomeFragment) instance;
            Objects.requireNonNull(fragment);
            return new HomeFragmentSubcomponentImpl(self, fragment);
        }
    }

    /**
     * Sets only androidInjector. This differs from OfferListFragment, which also gets the
     * ViewModel factory.
     */
    public static final class OfferDetailsFragmentSubcomponentImpl implements AndroidInjector {
        public final DaggerAppComponent self;

        public OfferDetailsFragmentSubcomponentImpl(DaggerAppComponent appComponent, OfferDetailsFragment fragment) {
            self = appComponent;
        }

        @Override
        public void inject(Object instance) {
            ((OfferDetailsFragment) instance).androidInjector = self.dispatchingAndroidInjectorOfObject();
            ((OfferDetailsFragment) instance).viewModelFactory = self.viewModelProviderFactoryProvider.get();
        }
    }

    public static final class OfferDetailsFragmentSubcomponentFactory implements AndroidInjector.Factory {
        public final DaggerAppComponent self;

        public OfferDetailsFragmentSubcomponentFactory(DaggerAppComponent appComponent, SplashActivitySubcomponentFactoryProvider unusedTag) {
            self = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            OfferDetailsFragment fragment = (OfferDetailsFragment) instance;
            Objects.requireNonNull(fragment);
            return new OfferDetailsFragmentSubcomponentImpl(self, fragment);
        }
    }

    /**
     * Receives a fresh dispatcher and the shared ViewModel factory.
     */
    public static final class TourDetailsFragmentSubcomponentImpl implements AndroidInjector {
        public final DaggerAppComponent self;

        public TourDetailsFragmentSubcomponentImpl(DaggerAppComponent appComponent, TourDetailsFragment fragment) {
            self = appComponent;
        }

        @Override
        public void inject(Object instance) {
            TourDetailsFragment fragment = (TourDetailsFragment) instance;
            fragment.androidInjector = self.dispatchingAndroidInjectorOfObject();
            fragment.viewModelFactory = self.viewModelProviderFactoryProvider.get();
        }
    }

    public static final class TourDetailsFragmentSubcomponentFactory implements AndroidInjector.Factory {
        public final DaggerAppComponent self;

        public TourDetailsFragmentSubcomponentFactory(DaggerAppComponent appComponent, SplashActivitySubcomponentFactoryProvider unusedTag) {
            self = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            TourDetailsFragment fragment = (TourDetailsFragment) instance;
            Objects.requireNonNull(fragment);
            return new TourDetailsFragmentSubcomponentImpl(self, fragment);
        }
    }

    /**
     * Receives a fresh dispatcher and the shared ViewModel factory.
     */
    public static final class TourListFragmentSubcomponentImpl implements AndroidInjector {
        public final DaggerAppComponent self;

        public TourListFragmentSubcomponentImpl(DaggerAppComponent appComponent, TourListFragment fragment) {
            self = appComponent;
        }

        @Override
        public void inject(Object instance) {
            TourListFragment fragment = (TourListFragment) instance;
            fragment.androidInjector = self.dispatchingAndroidInjectorOfObject();
            fragment.viewModelFactory = self.viewModelProviderFactoryProvider.get();
        }
    }

    public static final class TourListFragmentSubcomponentFactory implements AndroidInjector.Factory {
        public final DaggerAppComponent self;

        public TourListFragmentSubcomponentFactory(DaggerAppComponent appComponent, SplashActivitySubcomponentFactoryProvider unusedTag) {
            self = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            TourListFragment fragment = (TourListFragment) instance;
            Objects.requireNonNull(fragment);
            return new TourListFragmentSubcomponentImpl(self, fragment);
        }
    }

    /**
     * Receives a fresh dispatcher and the shared ViewModel factory.
     */
    public static final class OfferListFragmentSubcomponentImpl implements AndroidInjector {
        public final DaggerAppComponent self;

        public OfferListFragmentSubcomponentImpl(DaggerAppComponent appComponent, OfferListFragment fragment) {
            self = appComponent;
        }

        @Override
        public void inject(Object instance) {
            OfferListFragment fragment = (OfferListFragment) instance;
            fragment.androidInjector = self.dispatchingAndroidInjectorOfObject();
            fragment.viewModelFactory = self.viewModelProviderFactoryProvider.get();
        }
    }

    public static final class OfferListFragmentSubcomponentFactory implements AndroidInjector.Factory {
        public final DaggerAppComponent self;

        public OfferListFragmentSubcomponentFactory(DaggerAppComponent appComponent, SplashActivitySubcomponentFactoryProvider unusedTag) {
            self = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            OfferListFragment fragment = (OfferListFragment) instance;
            Objects.requireNonNull(fragment);
            return new OfferListFragmentSubcomponentImpl(self, fragment);
        }
    }

    /**
     * Receives a fresh dispatcher and the shared ViewModel factory.
     */
    public static final class SearchActivitySubcomponentImpl implements AndroidInjector {
        public final DaggerAppComponent self;

        public SearchActivitySubcomponentImpl(DaggerAppComponent appComponent, SearchActivity activity) {
            self = appComponent;
        }

        @Override
        public void inject(Object instance) {
            SearchActivity activity = (SearchActivity) instance;
            activity.androidInjector = self.dispatchingAndroidInjectorOfObject();
            activity.viewModelFactory = self.viewModelProviderFactoryProvider.get();
        }
    }

    public static final class SearchActivitySubcomponentFactory implements AndroidInjector.Factory {
        public final DaggerAppComponent self;

        public SearchActivitySubcomponentFactory(DaggerAppComponent appComponent, SplashActivitySubcomponentFactoryProvider unusedTag) {
            self = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            SearchActivity activity = (SearchActivity) instance;
            Objects.requireNonNull(activity);
            return new SearchActivitySubcomponentImpl(self, activity);
        }
    }

    /**
     * Receives a fresh dispatcher and the shared ViewModel factory.
     */
    public static final class MapDetailActivitySubcomponentImpl implements AndroidInjector {
        public final DaggerAppComponent self;

        public MapDetailActivitySubcomponentImpl(DaggerAppComponent appComponent, MapDetailActivity activity) {
            self = appComponent;
        }

        @Override
        public void inject(Object instance) {
            MapDetailActivity activity = (MapDetailActivity) instance;
            activity.androidInjector = self.dispatchingAndroidInjectorOfObject();
            activity.viewModelFactory = self.viewModelProviderFactoryProvider.get();
        }
    }

    public static final class MapDetailActivitySubcomponentFactory implements AndroidInjector.Factory {
        public final DaggerAppComponent self;

        public MapDetailActivitySubcomponentFactory(DaggerAppComponent appComponent, SplashActivitySubcomponentFactoryProvider unusedTag) {
            self = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            MapDetailActivity activity = (MapDetailActivity) instance;
            Objects.requireNonNull(activity);
            return new MapDetailActivitySubcomponentImpl(self, activity);
        }
    }

    /**
     * Receives a fresh dispatcher and the shared ViewModel factory.
     */
    public static final class MapsActivitySubcomponentImpl implements AndroidInjector {
        public final DaggerAppComponent self;

        public MapsActivitySubcomponentImpl(DaggerAppComponent appComponent, MapsActivity activity) {
            self = appComponent;
        }

        @Override
        public void inject(Object instance) {
            MapsActivity activity = (MapsActivity) instance;
            activity.androidInjector = self.dispatchingAndroidInjectorOfObject();
            activity.viewModelFactory = self.viewModelProviderFactoryProvider.get();
        }
    }

    public static final class MapsActivitySubcomponentFactory implements AndroidInjector.Factory {
        public final DaggerAppComponent self;

        public MapsActivitySubcomponentFactory(DaggerAppComponent appComponent, SplashActivitySubcomponentFactoryProvider unusedTag) {
            self = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            MapsActivity activity = (MapsActivity) instance;
            Objects.requireNonNull(activity);
            return new MapsActivitySubcomponentImpl(self, activity);
        }
    }

    /**
     * Receives a fresh dispatcher and the shared ViewModel factory.
     */
    public static final class DownloadVideoPlayerActivitySubcomponentImpl implements AndroidInjector {
        public final DaggerAppComponent self;

        public DownloadVideoPlayerActivitySubcomponentImpl(DaggerAppComponent appComponent, DownloadVideoPlayerActivity activity) {
            self = appComponent;
        }

        @Override
        public void inject(Object instance) {
            DownloadVideoPlayerActivity activity = (DownloadVideoPlayerActivity) instance;
            activity.androidInjector = self.dispatchingAndroidInjectorOfObject();
            activity.viewModelFactory = self.viewModelProviderFactoryProvider.get();
        }
    }

    public static final class DownloadVideoPlayerActivitySubcomponentFactory implements AndroidInjector.Factory {
        public final DaggerAppComponent self;

        public DownloadVideoPlayerActivitySubcomponentFactory(DaggerAppComponent appComponent, SplashActivitySubcomponentFactoryProvider unusedTag) {
            self = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            DownloadVideoPlayerActivity activity = (DownloadVideoPlayerActivity) instance;
            Objects.requireNonNull(activity);
            return new DownloadVideoPlayerActivitySubcomponentImpl(self, activity);
        }
    }

    /**
     * Sets only androidInjector. AdViewModel is available only through a screen that holds the
     * ViewModel factory.
     */
    public static final class FullScreenAdActivitySubcomponentImpl implements AndroidInjector {
        public final DaggerAppComponent self;

        public FullScreenAdActivitySubcomponentImpl(DaggerAppComponent appComponent, FullScreenAdActivity activity) {
            self = appComponent;
        }

        @Override
        public void inject(Object instance) {
            ((FullScreenAdActivity) instance).androidInjector = self.dispatchingAndroidInjectorOfObject();
        }
    }

    public static final class FullScreenAdActivitySubcomponentFactory implements AndroidInjector.Factory {
        public final DaggerAppComponent self;

        public FullScreenAdActivitySubcomponentFactory(DaggerAppComponent appComponent, SplashActivitySubcomponentFactoryProvider unusedTag) {
            self = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            FullScreenAdActivity activity = (FullScreenAdActivity) instance;
            Objects.requireNonNull(activity);
            return new FullScreenAdActivitySubcomponentImpl(self, activity);
        }
    }

    /**
     * Sets only androidInjector.
     */
    public static final class WebViewActivitySubcomponentImpl implements AndroidInjector {
        public final DaggerAppComponent self;

        public WebViewActivitySubcomponentImpl(DaggerAppComponent appComponent, WebViewActivity activity) {
            self = appComponent;
        }

        @Override
        public void inject(Object instance) {
            ((WebViewActivity) instance).androidInjector = self.dispatchingAndroidInjectorOfObject();
        }
    }

    public static final class WebViewActivitySubcomponentFactory implements AndroidInjector.Factory {
        public final DaggerAppComponent self;

        public WebViewActivitySubcomponentFactory(DaggerAppComponent appComponent, SplashActivitySubcomponentFactoryProvider unusedTag) {
            self = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            WebViewActivity activity = (WebViewActivity) instance;
            Objects.requireNonNull(activity);
            return new WebViewActivitySubcomponentImpl(self, activity);
        }
    }

    /**
     * Sets the ViewModel factory without a dispatcher. The map key is exactly
     * ArBaseActivity.class, so subclasses need their own entries.
     */
    public static final class ArBaseActivitySubcomponentImpl implements AndroidInjector {
        public final DaggerAppComponent self;

        public ArBaseActivitySubcomponentImpl(DaggerAppComponent appComponent, ArBaseActivity activity) {
            self = appComponent;
        }

        @Override
        public void inject(Object instance) {
            ((ArBaseActivity) instance).viewModelFactory = self.viewModelProviderFactoryProvider.get();
        }
    }

    public static final class ArBaseActivitySubcomponentFactory implements AndroidInjector.Factory {
        public final DaggerAppComponent self;

        public ArBaseActivitySubcomponentFactory(DaggerAppComponent appComponent, SplashActivitySubcomponentFactoryProvider unusedTag) {
            self = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            ArBaseActivity activity = (ArBaseActivity) instance;
            Objects.requireNonNull(activity);
            return new ArBaseActivitySubcomponentImpl(self, activity);
        }
    }

    /**
     * Sets the ViewModel factory without a dispatcher.
     */
    public static final class ARMapActivitySubcomponentImpl implements AndroidInjector {
        public final DaggerAppComponent self;

        public ARMapActivitySubcomponentImpl(DaggerAppComponent appComponent, ARMapActivity activity) {
            self = appComponent;
        }

        @Override
        public void inject(Object instance) {
            ((ARMapActivity) instance).viewModelFactory = self.viewModelProviderFactoryProvider.get();
            PlaceRepository placeRepository = self.providePlaceRepositoryProvider.get();
        }
    }

    public static final class ARMapActivitySubcomponentFactory implements AndroidInjector.Factory {
        public final DaggerAppComponent self;

        public ARMapActivitySubcomponentFactory(DaggerAppComponent appComponent, SplashActivitySubcomponentFactoryProvider unusedTag) {
            self = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            ARMapActivity activity = (ARMapActivity) instance;
            Objects.requireNonNull(activity);
            return new ARMapActivitySubcomponentImpl(self, activity);
        }
    }

    /**
     * Sets only androidInjector.
     */
    public static final class FullScreenVideoActivitySubcomponentImpl implements AndroidInjector {
        public final DaggerAppComponent self;

        public FullScreenVideoActivitySubcomponentImpl(DaggerAppComponent appComponent, FullScreenVideoActivity activity) {
            self = appComponent;
        }

        @Override
        public void inject(Object instance) {
            ((FullScreenVideoActivity) instance).androidInjector = self.dispatchingAndroidInjectorOfObject();
        }
    }

    public static final class FullScreenVideoActivitySubcomponentFactory implements AndroidInjector.Factory {
        public final DaggerAppComponent self;

        public FullScreenVideoActivitySubcomponentFactory(DaggerAppComponent appComponent, SplashActivitySubcomponentFactoryProvider unusedTag) {
            self = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            FullScreenVideoActivity activity = (FullScreenVideoActivity) instance;
            Objects.requireNonNull(activity);
            return new FullScreenVideoActivitySubcomponentImpl(self, activity);
        }
    }

    /**
     * Sets only androidInjector.
     */
    public static final class FullScreenImageActivitySubcomponentImpl implements AndroidInjector {
        public final DaggerAppComponent self;

        public FullScreenImageActivitySubcomponentImpl(DaggerAppComponent appComponent, FullScreenImageActivity activity) {
            self = appComponent;
        }

        @Override
        public void inject(Object instance) {
            ((FullScreenImageActivity) instance).androidInjector = self.dispatchingAndroidInjectorOfObject();
        }
    }

    public static final class FullScreenImageActivitySubcomponentFactory implements AndroidInjector.Factory {
        public final DaggerAppComponent self;

        public FullScreenImageActivitySubcomponentFactory(DaggerAppComponent appComponent, SplashActivitySubcomponentFactoryProvider unusedTag) {
            self = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            FullScreenImageActivity activity = (FullScreenImageActivity) instance;
            Objects.requireNonNull(activity);
            return new FullScreenImageActivitySubcomponentImpl(self, activity);
        }
    }

    /**
     * Sets only androidInjector. The ResetPasswordViewModel entry in the map is not used from
     * here.
     */
    public static final class ResetPasswordActivitySubcomponentImpl implements AndroidInjector {
        public final DaggerAppComponent self;

        public ResetPasswordActivitySubcomponentImpl(DaggerAppComponent appComponent, ResetPasswordActivity activity) {
            self = appComponent;
        }

        @Override
        public void inject(Object instance) {
            ((ResetPasswordActivity) instance).androidInjector = self.dispatchingAndroidInjectorOfObject();
        }
    }

    public static final class ResetPasswordActivitySubcomponentFactory implements AndroidInjector.Factory {
        public final DaggerAppComponent self;

        public ResetPasswordActivitySubcomponentFactory(DaggerAppComponent appComponent, SplashActivitySubcomponentFactoryProvider unusedTag) {
            self = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            ResetPasswordActivity activity = (ResetPasswordActivity) instance;
            Objects.requireNonNull(activity);
            return new ResetPasswordActivitySubcomponentImpl(self, activity);
        }
    }

    /**
     * Sets androidInjector from a dispatcher rebuilt for this call.
     */
    public static final class WelcomeActivitySubcomponentImpl implements AndroidInjector {
        public final DaggerAppComponent self;

        public WelcomeActivitySubcomponentImpl(DaggerAppComponent appComponent, WelcomeActivity activity) {
            self = appComponent;
        }

        @Override
        public void inject(Object instance) {
            ((WelcomeActivity) instance).androidInjector = self.dispatchingAndroidInjectorOfObject();
            PlaceRepository placeRepository = self.providePlaceRepositoryProvider.get();
        }
    }

    public static final class WelcomeActivitySubcomponentFactory implements AndroidInjector.Factory {
        public final DaggerAppComponent self;

        public WelcomeActivitySubcomponentFactory(DaggerAppComponent appComponent, SplashActivitySubcomponentFactoryProvider unusedTag) {
            self = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            WelcomeActivity activity = (WelcomeActivity) instance;
            Objects.requireNonNull(activity);
            return new WelcomeActivitySubcomponentImpl(self, activity);
        }
    }

    /**
     * Sets only androidInjector.
     */
    public static final class OnboardingActivitySubcomponentImpl implements AndroidInjector {
        public final DaggerAppComponent self;

        public OnboardingActivitySubcomponentImpl(DaggerAppComponent appComponent, OnboardingActivity activity) {
            self = appComponent;
        }

        @Override
        public void inject(Object instance) {
            ((OnboardingActivity) instance).androidInjector = self.dispatchingAndroidInjectorOfObject();
        }
    }

    public static final class OnboardingActivitySubcomponentFactory implements AndroidInjector.Factory {
        public final DaggerAppComponent self;

        public OnboardingActivitySubcomponentFactory(DaggerAppComponent appComponent, SplashActivitySubcomponentFactoryProvider unusedTag) {
            self = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            OnboardingActivity activity = (OnboardingActivity) instance;
            Objects.requireNonNull(activity);
            return new OnboardingActivitySubcomponentImpl(self, activity);
        }
    }

    /**
     * Receives a fresh dispatcher, the shared ViewModel factory and the scoped PlaceRepository. It
     * is the only injector here that assigns that repository to a field.
     */
    public static final class MainActivitySubcomponentImpl implements AndroidInjector {
        public final DaggerAppComponent self;

        public MainActivitySubcomponentImpl(DaggerAppComponent appComponent, MainActivity activity) {
            self = appComponent;
        }

        @Override
        public void inject(Object instance) {
            MainActivity activity = (MainActivity) instance;
            activity.androidInjector = self.dispatchingAndroidInjectorOfObject();
            activity.viewModelFactory = self.viewModelProviderFactoryProvider.get();
            activity.placeRepository = self.providePlaceRepositoryProvider.get();
        }
    }

    public static final class MainActivitySubcomponentFactory implements AndroidInjector.Factory {
        public final DaggerAppComponent self;

        public MainActivitySubcomponentFactory(DaggerAppComponent appComponent, SplashActivitySubcomponentFactoryProvider unusedTag) {
            self = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            MainActivity activity = (MainActivity) instance;
            Objects.requireNonNull(activity);
            return new MainActivitySubcomponentImpl(self, activity);
        }
    }

    /**
     * Receives a fresh dispatcher and the shared ViewModel factory. RegistrationViewModel in that
     * map is built on the shared UserSessionHolder.
     */
    public static final class RegisterActivitySubcomponentImpl implements AndroidInjector {
        public final DaggerAppComponent self;

        public RegisterActivitySubcomponentImpl(DaggerAppComponent appComponent, RegisterActivity activity) {
            self = appComponent;
        }

        @Override
        public void inject(Object instance) {
            RegisterActivity activity = (RegisterActivity) instance;
            activity.androidInjector = self.dispatchingAndroidInjectorOfObject();
            activity.viewModelFactory = self.viewModelProviderFactoryProvider.get();
        }
    }

    public static final class RegisterActivitySubcomponentFactory implements AndroidInjector.Factory {
        public final DaggerAppComponent self;

        public RegisterActivitySubcomponentFactory(DaggerAppComponent appComponent, SplashActivitySubcomponentFactoryProvider unusedTag) {
            self = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            RegisterActivity activity = (RegisterActivity) instance;
            Objects.requireNonNull(activity);
            return new RegisterActivitySubcomponentImpl(self, activity);
        }
    }

    /**
     * Sets only androidInjector.
     */
    public static final class ForgotPasswordActivitySubcomponentImpl implements AndroidInjector {
        public final DaggerAppComponent self;

        public ForgotPasswordActivitySubcomponentImpl(DaggerAppComponent appComponent, ForgotPasswordActivity activity) {
            self = appComponent;
        }

        @Override
        public void inject(Object instance) {
            ((ForgotPasswordActivity) instance).androidInjector = self.dispatchingAndroidInjectorOfObject();
        }
    }

    public static final class ForgotPasswordActivitySubcomponentFactory implements AndroidInjector.Factory {
        public final DaggerAppComponent self;

        public ForgotPasswordActivitySubcomponentFactory(DaggerAppComponent appComponent, SplashActivitySubcomponentFactoryProvider unusedTag) {
            self = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            ForgotPasswordActivity activity = (ForgotPasswordActivity) instance;
            Objects.requireNonNull(activity);
            return new ForgotPasswordActivitySubcomponentImpl(self, activity);
        }
    }

    /**
     * inject only performs the cast. IntroActivity takes nothing from this component.
     */
    public static final class IntroActivitySubcomponentImpl implements AndroidInjector {
        public IntroActivitySubcomponentImpl(DaggerAppComponent appComponent, IntroActivity activity) {}

        @Override
        public void inject(Object instance) {
            IntroActivity activity = (IntroActivity) instance;
        }
    }

    public static final class IntroActivitySubcomponentFactory implements AndroidInjector.Factory {
        public final DaggerAppComponent self;

        public IntroActivitySubcomponentFactory(DaggerAppComponent appComponent, SplashActivitySubcomponentFactoryProvider unusedTag) {
            self = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            IntroActivity activity = (IntroActivity) instance;
            Objects.requireNonNull(activity);
            return new IntroActivitySubcomponentImpl(self, activity);
        }
    }

    /**
     * Sets only androidInjector.
     */
    public static final class LoginActivitySubcomponentImpl implements AndroidInjector {
        public final DaggerAppComponent self;

        public LoginActivitySubcomponentImpl(DaggerAppComponent appComponent, LoginActivity activity) {
            self = appComponent;
        }

        @Override
        public void inject(Object instance) {
            ((LoginActivity) instance).androidInjector = self.dispatchingAndroidInjectorOfObject();
        }
    }

    public static final class LoginActivitySubcomponentFactory implements AndroidInjector.Factory {
        public final DaggerAppComponent self;

        public LoginActivitySubcomponentFactory(DaggerAppComponent appComponent, SplashActivitySubcomponentFactoryProvider unusedTag) {
            self = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            LoginActivity activity = (LoginActivity) instance;
            Objects.requireNonNull(activity);
            return new LoginActivitySubcomponentImpl(self, activity);
        }
    }

    /**
     * inject only performs the cast. SplashActivity takes nothing from this component, and no
     * component reference is kept.
     */
    public static final class SplashActivitySubcomponentImpl implements AndroidInjector {
        public SplashActivitySubcomponentImpl(DaggerAppComponent appComponent, SplashActivity activity) {}

        @Override
        public void inject(Object instance) {
            SplashActivity activity = (SplashActivity) instance;
        }
    }

    public static final class SplashActivitySubcomponentFactory implements AndroidInjector.Factory {
        public final DaggerAppComponent self;

        public SplashActivitySubcomponentFactory(DaggerAppComponent appComponent, SplashActivitySubcomponentFactoryProvider unusedTag) {
            self = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            SplashActivity activity = (SplashActivity) instance;
            Objects.requireNonNull(activity);
            return new SplashActivitySubcomponentImpl(self, activity);
        }
    }

    // The providers the subcomponent-factory fields above are built with: each hands out a new
    // factory for its screen, bound to this component.
    public static final class ARMapActivitySubcomponentFactoryProvider implements Provider<Object> {
        public final DaggerAppComponent self;

        public ARMapActivitySubcomponentFactoryProvider(DaggerAppComponent appComponent) {
            self = appComponent;
        }

        @Override
        public Object get() {
            return new ARMapActivitySubcomponentFactory(self, null);
        }
    }

    public static final class AboutFragmentSubcomponentFactoryProvider implements Provider<Object> {
        public final DaggerAppComponent self;

        public AboutFragmentSubcomponentFactoryProvider(DaggerAppComponent appComponent) {
            self = appComponent;
        }

        @Override
        public Object get() {
            return new AboutFragmentSubcomponentFactory(self, null);
        }
    }

    public static final class AccountsFragmentSubcomponentFactoryProvider implements Provider<Object> {
        public final DaggerAppComponent self;

        public AccountsFragmentSubcomponentFactoryProvider(DaggerAppComponent appComponent) {
            self = appComponent;
        }

        @Override
        public Object get() {
            return new AccountsFragmentSubcomponentFactory(self, null);
        }
    }

    public static final class AddPhotoFragmentSubcomponentFactoryProvider implements Provider<Object> {
        public final DaggerAppComponent self;

        public AddPhotoFragmentSubcomponentFactoryProvider(DaggerAppComponent appComponent) {
            self = appComponent;
        }

        @Override
        public Object get() {
            return new AddPhotoFragmentSubcomponentFactory(self, null);
        }
    }

    public static final class ArBaseActivitySubcomponentFactoryProvider implements Provider<Object> {
        public final DaggerAppComponent self;

        public ArBaseActivitySubcomponentFactoryProvider(DaggerAppComponent appComponent) {
            self = appComponent;
        }

        @Override
        public Object get() {
            return new ArBaseActivitySubcomponentFactory(self, null);
        }
    }

    public static final class ArScanFragmentSubcomponentFactoryProvider implements Provider<Object> {
        public final DaggerAppComponent self;

        public ArScanFragmentSubcomponentFactoryProvider(DaggerAppComponent appComponent) {
            self = appComponent;
        }

        @Override
        public Object get() {
            return new ArScanFragmentSubcomponentFactory(self, null);
        }
    }

    public static final class ChangePasswordFragmentSubcomponentFactoryProvider implements Provider<Object> {
        public final DaggerAppComponent self;

        public ChangePasswordFragmentSubcomponentFactoryProvider(DaggerAppComponent appComponent) {
            self = appComponent;
        }

        @Override
        public Object get() {
            return new ChangePasswordFragmentSubcomponentFactory(self, null);
        }
    }

    public static final class ClearDestinationServiceSubcomponentFactoryProvider implements Provider<Object> {
        public final DaggerAppComponent self;

        public ClearDestinationServiceSubcomponentFactoryProvider(DaggerAppComponent appComponent) {
            self = appComponent;
        }

        @Override
        public Object get() {
            return new ClearDestinationServiceSubcomponentFactory(self, null);
        }
    }

    public static final class CountrySelectionFragmentSubcomponentFactoryProvider implements Provider<Object> {
        public final DaggerAppComponent self;

        public CountrySelectionFragmentSubcomponentFactoryProvider(DaggerAppComponent appComponent) {
            self = appComponent;
        }

        @Override
        public Object get() {
            return new CountrySelectionFragmentSubcomponentFactory(self, null);
        }
    }

    public static final class DestinationSelectionFragmentSubcomponentFactoryProvider implements Provider<Object> {
        public final DaggerAppComponent self;

        public DestinationSelectionFragmentSubcomponentFactoryProvider(DaggerAppComponent appComponent) {
            self = appComponent;
        }

        @Override
        public Object get() {
            return new DestinationSelectionFragmentSubcomponentFactory(self, null);
        }
    }

    public static final class DigitalViewFragmentSubcomponentFactoryProvider implements Provider<Object> {
        public final DaggerAppComponent self;

        public DigitalViewFragmentSubcomponentFactoryProvider(DaggerAppComponent appComponent) {
            self = appComponent;
        }

        @Override
        public Object get() {
            return new DigitalViewFragmentSubcomponentFactory(self, null);
        }
    }

    public static final class DownloadDestinationForegroundServiceSubcomponentFactoryProvider implements Provider<Object> {
        public final DaggerAppComponent self;

        public DownloadDestinationForegroundServiceSubcomponentFactoryProvider(DaggerAppComponent appComponent) {
            self = appComponent;
        }

        @Override
        public Object get() {
            return new DownloadDestinationForegroundServiceSubcomponentFactory(self, null);
        }
    }

    public static final class DownloadVideoPlayerActivitySubcomponentFactoryProvider implements Provider<Object> {
        public final DaggerAppComponent self;

        public DownloadVideoPlayerActivitySubcomponentFactoryProvider(DaggerAppComponent appComponent) {
            self = appComponent;
        }

        @Override
        public Object get() {
            return new DownloadVideoPlayerActivitySubcomponentFactory(self, null);
        }
    }

    public static final class FaqFragmentSubcomponentFactoryProvider implements Provider<Object> {
        public final DaggerAppComponent self;

        public FaqFragmentSubcomponentFactoryProvider(DaggerAppComponent appComponent) {
            self = appComponent;
        }

        @Override
        public Object get() {
            return new FaqFragmentSubcomponentFactory(self, null);
        }
    }

    public static final class ForgotPasswordActivitySubcomponentFactoryProvider implements Provider<Object> {
        public final DaggerAppComponent self;

        public ForgotPasswordActivitySubcomponentFactoryProvider(DaggerAppComponent appComponent) {
            self = appComponent;
        }

        @Override
        public Object get() {
            return new ForgotPasswordActivitySubcomponentFactory(self, null);
        }
    }

    public static final class FullScreenAdActivitySubcomponentFactoryProvider implements Provider<Object> {
        public final DaggerAppComponent self;

        public FullScreenAdActivitySubcomponentFactoryProvider(DaggerAppComponent appComponent) {
            self = appComponent;
        }

        @Override
        public Object get() {
            return new FullScreenAdActivitySubcomponentFactory(self, null);
        }
    }

    public static final class FullScreenImageActivitySubcomponentFactoryProvider implements Provider<Object> {
        public final DaggerAppComponent self;

        public FullScreenImageActivitySubcomponentFactoryProvider(DaggerAppComponent appComponent) {
            self = appComponent;
        }

        @Override
        public Object get() {
            return new FullScreenImageActivitySubcomponentFactory(self, null);
        }
    }

    public static final class FullScreenVideoActivitySubcomponentFactoryProvider implements Provider<Object> {
        public final DaggerAppComponent self;

        public FullScreenVideoActivitySubcomponentFactoryProvider(DaggerAppComponent appComponent) {
            self = appComponent;
        }

        @Override
        public Object get() {
            return new FullScreenVideoActivitySubcomponentFactory(self, null);
        }
    }

    public static final class HelpFragmentSubcomponentFactoryProvider implements Provider<Object> {
        public final DaggerAppComponent self;

        public HelpFragmentSubcomponentFactoryProvider(DaggerAppComponent appComponent) {
            self = appComponent;
        }

        @Override
        public Object get() {
            return new HelpFragmentSubcomponentFactory(self, null);
        }
    }

    public static final class HomeFragmentSubcomponentFactoryProvider implements Provider<Object> {
        public final DaggerAppComponent self;

        public HomeFragmentSubcomponentFactoryProvider(DaggerAppComponent appComponent) {
            self = appComponent;
        }

        @Override
        public Object get() {
            return new HomeFragmentSubcomponentFactory(self, null);
        }
    }

    public static final class ImageDetailFragmentSubcomponentFactoryProvider implements Provider<Object> {
        public final DaggerAppComponent self;

        public ImageDetailFragmentSubcomponentFactoryProvider(DaggerAppComponent appComponent) {
            self = appComponent;
        }

        @Override
        public Object get() {
            return new ImageDetailFragmentSubcomponentFactory(self, null);
        }
    }

    public static final class IntroActivitySubcomponentFactoryProvider implements Provider<Object> {
        public final DaggerAppComponent self;

        public IntroActivitySubcomponentFactoryProvider(DaggerAppComponent appComponent) {
            self = appComponent;
        }

        @Override
        public Object get() {
            return new IntroActivitySubcomponentFactory(self, null);
        }
    }

    public static final class LanguageSelectionFragmentSubcomponentFactoryProvider implements Provider<Object> {
        public final DaggerAppComponent self;

        public LanguageSelectionFragmentSubcomponentFactoryProvider(DaggerAppComponent appComponent) {
            self = appComponent;
        }

        @Override
        public Object get() {
            return new LanguageSelectionFragmentSubcomponentFactory(self, null);
        }
    }

    public static final class LoginActivitySubcomponentFactoryProvider implements Provider<Object> {
        public final DaggerAppComponent self;

        public LoginActivitySubcomponentFactoryProvider(DaggerAppComponent appComponent) {
            self = appComponent;
        }

        @Override
        public Object get() {
            return new LoginActivitySubcomponentFactory(self, null);
        }
    }

    public static final class LoginFragmentSubcomponentFactoryProvider implements Provider<Object> {
        public final DaggerAppComponent self;

        public LoginFragmentSubcomponentFactoryProvider(DaggerAppComponent appComponent) {
            self = appComponent;
        }

        @Override
        public Object get() {
            return new LoginFragmentSubcomponentFactory(self, null);
        }
    }

    public static final class MainActivitySubcomponentFactoryProvider implements Provider<Object> {
        public final DaggerAppComponent self;

        public MainActivitySubcomponentFactoryProvider(DaggerAppComponent appComponent) {
            self = appComponent;
        }

        @Override
        public Object get() {
            return new MainActivitySubcomponentFactory(self, null);
        }
    }

    public static final class ManageDestinationFragmentSubcomponentFactoryProvider implements Provider<Object> {
        public final DaggerAppComponent self;

        public ManageDestinationFragmentSubcomponentFactoryProvider(DaggerAppComponent appComponent) {
            self = appComponent;
        }

        @Override
        public Object get() {
            return new ManageDestinationFragmentSubcomponentFactory(self, null);
        }
    }

    public static final class MapDetailActivitySubcomponentFactoryProvider implements Provider<Object> {
        public final DaggerAppComponent self;

        public MapDetailActivitySubcomponentFactoryProvider(DaggerAppComponent appComponent) {
            self = appComponent;
        }

        @Override
        public Object get() {
            return new MapDetailActivitySubcomponentFactory(self, null);
        }
    }

    public static final class MapDetailFragmentSubcomponentFactoryProvider implements Provider<Object> {
        public final DaggerAppComponent self;

        public MapDetailFragmentSubcomponentFactoryProvider(DaggerAppComponent appComponent) {
            self = appComponent;
        }

        @Override
        public Object get() {
            return new MapDetailFragmentSubcomponentFactory(self, null);
        }
    }

    public static final class MapFragmentSubcomponentFactoryProvider implements Provider<Object> {
        public final DaggerAppComponent self;

        public MapFragmentSubcomponentFactoryProvider(DaggerAppComponent appComponent) {
            self = appComponent;
        }

        @Override
        public Object get() {
            return new MapFragmentSubcomponentFactory(self, null);
        }
    }

    public static final class MapOverviewFragmentSubcomponentFactoryProvider implements Provider<Object> {
        public final DaggerAppComponent self;

        public MapOverviewFragmentSubcomponentFactoryProvider(DaggerAppComponent appComponent) {
            self = appComponent;
        }

        @Override
        public Object get() {
            return new MapOverviewFragmentSubcomponentFactory(self, null);
        }
    }

    public static final class MapsActivitySubcomponentFactoryProvider implements Provider<Object> {
        public final DaggerAppComponent self;

        public MapsActivitySubcomponentFactoryProvider(DaggerAppComponent appComponent) {
            self = appComponent;
        }

        @Override
        public Object get() {
            return new MapsActivitySubcomponentFactory(self, null);
        }
    }

    public static final class MapsSearchActivitySubcomponentFactoryProvider implements Provider<Object> {
        public final DaggerAppComponent self;

        public MapsSearchActivitySubcomponentFactoryProvider(DaggerAppComponent appComponent) {
            self = appComponent;
        }

        @Override
        public Object get() {
            return new MapsSearchActivitySubcomponentFactory(self, null);
        }
    }

    public static final class MessageFragmentSubcomponentFactoryProvider implements Provider<Object> {
        public final DaggerAppComponent self;

        public MessageFragmentSubcomponentFactoryProvider(DaggerAppComponent appComponent) {
            self = appComponent;
        }

        @Override
        public Object get() {
            return new MessageFragmentSubcomponentFactory(self, null);
        }
    }

    public static final class ModelDisplayFragmentSubcomponentFactoryProvider implements Provider<Object> {
        public final DaggerAppComponent self;

        public ModelDisplayFragmentSubcomponentFactoryProvider(DaggerAppComponent appComponent) {
            self = appComponent;
        }

        @Override
        public Object get() {
            return new ModelDisplayFragmentSubcomponentFactory(self, null);
        }
    }

    public static final class NotificationsFragmentSubcomponentFactoryProvider implements Provider<Object> {
        public final DaggerAppComponent self;

        public NotificationsFragmentSubcomponentFactoryProvider(DaggerAppComponent appComponent) {
            self = appComponent;
        }

        @Override
        public Object get() {
            return new NotificationsFragmentSubcomponentFactory(self, null);
        }
    }

    public static final class OfferDetailsFragmentSubcomponentFactoryProvider implements Provider<Object> {
        public final DaggerAppComponent self;

        public OfferDetailsFragmentSubcomponentFactoryProvider(DaggerAppComponent appComponent) {
            self = appComponent;
        }

        @Override
        public Object get() {
            return new OfferDetailsFragmentSubcomponentFactory(self, null);
        }
    }

    public static final class OfferListFragmentSubcomponentFactoryProvider implements Provider<Object> {
        public final DaggerAppComponent self;

        public OfferListFragmentSubcomponentFactoryProvider(DaggerAppComponent appComponent) {
            self = appComponent;
        }

        @Override
        public Object get() {
            return new OfferListFragmentSubcomponentFactory(self, null);
        }
    }

    public static final class OnboardingActivitySubcomponentFactoryProvider implements Provider<Object> {
        public final DaggerAppComponent self;

        public OnboardingActivitySubcomponentFactoryProvider(DaggerAppComponent appComponent) {
            self = appComponent;
        }

        @Override
        public Object get() {
            return new OnboardingActivitySubcomponentFactory(self, null);
        }
    }

    public static final class OnboardingFragmentSubcomponentFactoryProvider implements Provider<Object> {
        public final DaggerAppComponent self;

        public OnboardingFragmentSubcomponentFactoryProvider(DaggerAppComponent appComponent) {
            self = appComponent;
        }

        @Override
        public Object get() {
            return new OnboardingFragmentSubcomponentFactory(self, null);
        }
    }

    public static final class OverviewFragmentSubcomponentFactoryProvider implements Provider<Object> {
        public final DaggerAppComponent self;

        public OverviewFragmentSubcomponentFactoryProvider(DaggerAppComponent appComponent) {
            self = appComponent;
        }

        @Override
        public Object get() {
            return new OverviewFragmentSubcomponentFactory(self, null);
        }
    }

    public static final class ForgotPasswordFragmentSubcomponentFactoryProvider implements Provider<Object> {
        public final DaggerAppComponent self;

        public ForgotPasswordFragmentSubcomponentFactoryProvider(DaggerAppComponent appComponent) {
            self = appComponent;
        }

        @Override
        public Object get() {
            return new ForgotPasswordFragmentSubcomponentFactory(self, null);
        }
    }

    public static final class PasswordResetFragmentSubcomponentFactoryProvider implements Provider<Object> {
        public final DaggerAppComponent self;

        public PasswordResetFragmentSubcomponentFactoryProvider(DaggerAppComponent appComponent) {
            self = appComponent;
        }

        @Override
        public Object get() {
            return new PasswordResetFragmentSubcomponentFactory(self, null);
        }
    }

    public static final class PrintDestinationFragmentSubcomponentFactoryProvider implements Provider<Object> {
        public final DaggerAppComponent self;

        public PrintDestinationFragmentSubcomponentFactoryProvider(DaggerAppComponent appComponent) {
            self = appComponent;
        }

        @Override
        public Object get() {
            return new PrintDestinationFragmentSubcomponentFactory(self, null);
        }
    }

    public static final class ProfileEditFragmentSubcomponentFactoryProvider implements Provider<Object> {
        public final DaggerAppComponent self;

        public ProfileEditFragmentSubcomponentFactoryProvider(DaggerAppComponent appComponent) {
            self = appComponent;
        }

        @Override
        public Object get() {
            return new ProfileEditFragmentSubcomponentFactory(self, null);
        }
    }

    public static final class ProfileFragmentSubcomponentFactoryProvider implements Provider<Object> {
        public final DaggerAppComponent self;

        public ProfileFragmentSubcomponentFactoryProvider(DaggerAppComponent appComponent) {
            self = appComponent;
        }

        @Override
        public Object get() {
            return new ProfileFragmentSubcomponentFactory(self, null);
        }
    }

    public static final class ProfileMainFragmentSubcomponentFactoryProvider implements Provider<Object> {
        public final DaggerAppComponent self;

        public ProfileMainFragmentSubcomponentFactoryProvider(DaggerAppComponent appComponent) {
            self = appComponent;
        }

        @Override
        public Object get() {
            return new ProfileMainFragmentSubcomponentFactory(self, null);
        }
    }

    public static final class RateReviewDialogSubcomponentFactoryProvider implements Provider<Object> {
        public final DaggerAppComponent self;

        public RateReviewDialogSubcomponentFactoryProvider(DaggerAppComponent appComponent) {
            self = appComponent;
        }

        @Override
        public Object get() {
            return new RateReviewDialogSubcomponentFactory(self, null);
        }
    }

    public static final class RegisterActivitySubcomponentFactoryProvider implements Provider<Object> {
        public final DaggerAppComponent self;

        public RegisterActivitySubcomponentFactoryProvider(DaggerAppComponent appComponent) {
            self = appComponent;
        }

        @Override
        public Object get() {
            return new RegisterActivitySubcomponentFactory(self, null);
        }
    }

    public static final class ResetPasswordActivitySubcomponentFactoryProvider implements Provider<Object> {
        public final DaggerAppComponent self;

        public ResetPasswordActivitySubcomponentFactoryProvider(DaggerAppComponent appComponent) {
            self = appComponent;
        }

        @Override
        public Object get() {
            return new ResetPasswordActivitySubcomponentFactory(self, null);
        }
    }

    public static final class RetailLocationFragmentSubcomponentFactoryProvider implements Provider<Object> {
        public final DaggerAppComponent self;

        public RetailLocationFragmentSubcomponentFactoryProvider(DaggerAppComponent appComponent) {
            self = appComponent;
        }

        @Override
        public Object get() {
            return new RetailLocationFragmentSubcomponentFactory(self, null);
        }
    }

    public static final class SearchActivitySubcomponentFactoryProvider implements Provider<Object> {
        public final DaggerAppComponent self;

        public SearchActivitySubcomponentFactoryProvider(DaggerAppComponent appComponent) {
            self = appComponent;
        }

        @Override
        public Object get() {
            return new SearchActivitySubcomponentFactory(self, null);
        }
    }

    public static final class SplashActivitySubcomponentFactoryProvider implements Provider<Object> {
        public final DaggerAppComponent self;

        public SplashActivitySubcomponentFactoryProvider(DaggerAppComponent appComponent) {
            self = appComponent;
        }

        @Override
        public Object get() {
            return new SplashActivitySubcomponentFactory(self, null);
        }
    }

    public static final class SupportFragmentSubcomponentFactoryProvider implements Provider<Object> {
        public final DaggerAppComponent self;

        public SupportFragmentSubcomponentFactoryProvider(DaggerAppComponent appComponent) {
            self = appComponent;
        }

        @Override
        public Object get() {
            return new SupportFragmentSubcomponentFactory(self, null);
        }
    }

    public static final class TermsFragmentSubcomponentFactoryProvider implements Provider<Object> {
        public final DaggerAppComponent self;

        public TermsFragmentSubcomponentFactoryProvider(DaggerAppComponent appComponent) {
            self = appComponent;
        }

        @Override
        public Object get() {
            return new TermsFragmentSubcomponentFactory(self, null);
        }
    }

    public static final class TourDetailsFragmentSubcomponentFactoryProvider implements Provider<Object> {
        public final DaggerAppComponent self;

        public TourDetailsFragmentSubcomponentFactoryProvider(DaggerAppComponent appComponent) {
            self = appComponent;
        }

        @Override
        public Object get() {
            return new TourDetailsFragmentSubcomponentFactory(self, null);
        }
    }

    public static final class TourListFragmentSubcomponentFactoryProvider implements Provider<Object> {
        public final DaggerAppComponent self;

        public TourListFragmentSubcomponentFactoryProvider(DaggerAppComponent appComponent) {
            self = appComponent;
        }

        @Override
        public Object get() {
            return new TourListFragmentSubcomponentFactory(self, null);
        }
    }

    public static final class UpdateLocationServiceSubcomponentFactoryProvider implements Provider<Object> {
        public final DaggerAppComponent self;

        public UpdateLocationServiceSubcomponentFactoryProvider(DaggerAppComponent appComponent) {
            self = appComponent;
        }

        @Override
        public Object get() {
            return new UpdateLocationServiceSubcomponentFactory(self, null);
        }
    }

    public static final class VideoDetailsFragmentSubcomponentFactoryProvider implements Provider<Object> {
        public final DaggerAppComponent self;

        public VideoDetailsFragmentSubcomponentFactoryProvider(DaggerAppComponent appComponent) {
            self = appComponent;
        }

        @Override
        public Object get() {
            return new VideoDetailsFragmentSubcomponentFactory(self, null);
        }
    }

    public static final class WebViewActivitySubcomponentFactoryProvider implements Provider<Object> {
        public final DaggerAppComponent self;

        public WebViewActivitySubcomponentFactoryProvider(DaggerAppComponent appComponent) {
            self = appComponent;
        }

        @Override
        public Object get() {
            return new WebViewActivitySubcomponentFactory(self, null);
        }
    }

    public static final class WebViewFragmentSubcomponentFactoryProvider implements Provider<Object> {
        public final DaggerAppComponent self;

        public WebViewFragmentSubcomponentFactoryProvider(DaggerAppComponent appComponent) {
            self = appComponent;
        }

        @Override
        public Object get() {
            return new WebViewFragmentSubcomponentFactory(self, null);
        }
    }

    public static final class WelcomeActivitySubcomponentFactoryProvider implements Provider<Object> {
        public final DaggerAppComponent self;

        public WelcomeActivitySubcomponentFactoryProvider(DaggerAppComponent appComponent) {
            self = appComponent;
        }

        @Override
        public Object get() {
            return new WelcomeActivitySubcomponentFactory(self, null);
        }
    }
}
