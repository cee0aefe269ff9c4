/*
 * InstanceHolder holds one shared factory, which is created when the holder class is first loaded,
 * so callers can reuse it instead of building their own.
 */
package resetpassword;

import javax.inject.Provider;

/** Provides a new {@link ResetPasswordViewModel} on each call. */
public final class ResetPasswordViewModelFactory implements Provider<ResetPasswordViewModel> {
    public static final class InstanceHolder {
        public static final ResetPasswordViewModelFactory INSTANCE = new ResetPasswordViewModelFactory();
    }

    @Override
    public ResetPasswordViewModel get() {
        return new ResetPasswordViewModel();
    }
}
