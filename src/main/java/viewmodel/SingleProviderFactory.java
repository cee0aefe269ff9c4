package viewmodel;

import com.bririza.discovermaps.db.database.AppDatabase;

import java.util.Map;

import javax.inject.Provider;

import app.ads.work.AdViewModel;
import app.location.tasks.LocationViewModel;
import app.offer.analytics.OfferViewModel;
import app.review.ReviewViewModel;
import app.viewmodel2.ViewModelFactory;
import faq.FaqViewModel;

/**
 * The graph's providers that build one product from one dependency. Kind 0 builds the view-model
 * factory over the view-model map; kinds 1 to 5 build the location, ad, FAQ, offer and review view
 * models over the database.
 */
public final class SingleProviderFactory implements Provider {
    public final Provider provider;
    public final int kind;

    public SingleProviderFactory(Provider provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return new ViewModelFactory((Map) provider.get());
            case 1:
                return new LocationViewModel((AppDatabase) provider.get());
            case 2:
                return new AdViewModel((AppDatabase) provider.get());
            case 3:
                return new FaqViewModel((AppDatabase) provider.get());
            case 4:
                return new OfferViewModel((AppDatabase) provider.get());
            default:
                return new ReviewViewModel((AppDatabase) provider.get());
        }
    }
}
