package port;

import javax.inject.Provider;

/** Provides a new {@link PortViewModel} on each call. */
public final class PortViewModelFactory implements Provider<PortViewModel> {
    public static final class InstanceHolder {
        public static final PortViewModelFactory INSTANCE = new PortViewModelFactory();
    }

    @Override
    public PortViewModel get() {
        return new PortViewModel();
    }
}
