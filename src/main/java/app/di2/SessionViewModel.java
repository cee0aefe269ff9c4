/*
 * ViewModel holding one PasswordViewModel, built with argument 0, for its lifetime.
 */
package app.di2;

import account.password.PasswordViewModel;

import androidx.lifecycle.ViewModel;

public final class SessionViewModel extends ViewModel {
    public final PasswordViewModel holder = new PasswordViewModel(0);
}
