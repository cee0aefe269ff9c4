/*
 * Supplies the graph with a new DefaultViewModel on every get(), through one shared factory.
 */
package defaultviewmodel;

import javax.inject.Provider;

/** Provides a new {@link DefaultViewModel} on each call. */
public final class DefaultViewModelFactory implements Provider<DefaultViewModel> {
    public static final class InstanceHolder {
        /**
         * Created when the holder class is first used.
         */
        public static final DefaultViewModelFactory INSTANCE = new DefaultViewModelFactory();
    }

    @Override
    public DefaultViewModel get() {
        return new DefaultViewModel();
    }
}
