package network;

import com.bririza.discovermaps.network.retrofit.ApiInterface;
import com.bririza.discovermaps.network.retrofit.RetrofitClient;

import dagger.Module;
import dagger.Provides;

/**
 * Dagger network module: provides the app's ApiInterface, the one RetrofitClient builds from the
 * backend address setting.
 */
@Module
public final class NetworkModule {

    @Provides
    public ApiInterface provideApiService() {
        return RetrofitClient.INSTANCE.getInstance();
    }
}
