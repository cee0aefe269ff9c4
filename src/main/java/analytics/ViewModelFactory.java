/*
 * Creates view models on demand, each from one dependency plus the shared AppDatabase. The kind
 * fixed at construction picks what get builds: 0 gives QrCodeViewModel, 1 DestinationViewModel, 2
 * HomeViewModel, 3 LoginViewModel and any other value RegistrationViewModel. Both providers are
 * asked again on every get call, so whether instances are shared depends entirely on those
 * providers.
 */
package analytics;

import app.destination.DestinationViewModel;
import app.destination.download.DataSyncManager;
import app.home.coroutines.HomeViewModel;
import app.login.callbacks.ImageRepository;
import app.service.ApiHolder;
import app.user.callbacks.UserSessionHolder;
import app.viewmodel.AccountViewModel;
import app.viewmodel3.RegistrationViewModel;

import com.bririza.discovermaps.db.database.AppDatabase;

import login2.LoginViewModel;

import javax.inject.Provider;

public final class ViewModelFactory implements Provider {
    /**
     * Chooses the branch in get and never changes after construction.
     */
    public final int kind;
    /**
     * Untyped provider whose result each branch casts to the type it needs; a provider of another
     * type makes that cast throw ClassCastException.
     */
    public final Provider dependencyProvider;
    public final Provider<AppDatabase> databaseProvider;

    public ViewModelFactory(Provider provider, Provider provider2, int i) {
        this.kind = i;
        this.dependencyProvider = provider;
        this.databaseProvider = provider2;
    }

    // Builds the view model chosen by kind from its dependency and the database
    @Override
    public Object get(){
        switch (this.kind) {
            case 0: {
                ApiHolder dependency = (ApiHolder) this.dependencyProvider.get();
                AppDatabase database = this.databaseProvider.get();
                return new QrCodeViewModel(dependency, database);
            }
            case 1: {
                DataSyncManager dependency = (DataSyncManager) this.dependencyProvider.get();
                AppDatabase database = this.databaseProvider.get();
                return new DestinationViewModel(dependency, database);
            }
            case 2: {
                AccountViewModel dependency = (AccountViewModel) this.dependencyProvider.get();
                AppDatabase database = this.databaseProvider.get();
                return new HomeViewModel(dependency, database);
            }
            case 3: {
                ImageRepository dependency = (ImageRepository) this.dependencyProvider.get();
                AppDatabase database = this.databaseProvider.get();
                return new LoginViewModel(dependency, database);
            }
            // Every kind other than 0 to 3, negatives included, lands here; for example, kind 7
            // builds a RegistrationViewModel.
            default: {
                UserSessionHolder dependency = (UserSessionHolder) this.dependencyProvider.get();
                AppDatabase database = this.databaseProvider.get();
                return new RegistrationViewModel(dependency, database);
            }
        }
    }
}
