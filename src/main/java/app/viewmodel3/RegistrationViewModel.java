/*
 * Holds the registration form's state as observable fields for data binding, together with fixed
 * length bounds, and checks the form before it is submitted. validateTextInputFieldsNew runs the
 * form's EditText children through FieldValidator and then compares the confirmation field with
 * the password field. showErrorDialog reports a failure using a string resource. Phone checking
 * goes separately to FieldValidator.validatePhone. onCleared empties the request queue of the
 * holder this model creates for itself.
 */
package app.viewmodel3;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.bririza.discovermaps.R;
import com.bririza.discovermaps.db.database.AppDatabase;

import app.user.callbacks.UserSessionHolder;

import app.ui.AlertDialogUtils;

import app.util2.FieldValidator;
import app.util2.UiHelper;

import kotlin.jvm.internal.Intrinsics;

public final class RegistrationViewModel extends ViewModel {
    /**
     * True from the start, so the form begins with the male radio checked.
     */
    public final ObservableBoolean isMale = new ObservableBoolean(true);
    public final ObservableField<String> firstName = new ObservableField<>("");
    public final ObservableField<String> lastName = new ObservableField<>("");
    public final ObservableField<String> email = new ObservableField<>("");
    /**
     * Starts with a dial code and a trailing space, so the phone row shows a prefix before the
     * user types anything.
     */
    public final ObservableField<String> countryCode = new ObservableField<>("+1 ");
    public final ObservableField<String> phone = new ObservableField<>("");
    public final ObservableField<String> password = new ObservableField<>("");
    /**
     * These bounds are constants exposed to the layout; nothing in this class enforces them
     * itself.
     */
    public final int maxEmailLength = 200;
    public final int maxFirstNameLength = 30;
    public final int maxLastNameLength = 30;
    public final int maxPhoneLength = 20;
    public final int maxPasswordLength = 20;
    public final int minFirstNameLength = 1;
    public final int minLastNameLength = 1;
    public final int minPasswordLength = 8;

    /**
     * Created here rather than taken from the constructor; the constructor's argument of the same
     * name is only null-checked.
     */
    public final UserSessionHolder registrationRepository = new UserSessionHolder();

    public RegistrationViewModel(UserSessionHolder registrationRepository, AppDatabase db) {
        Intrinsics.checkNotNullParameter(registrationRepository, "registrationRepository");
        Intrinsics.checkNotNullParameter(db, "appDatabase");
    }

    @Override
    public void onCleared() {
        // Runs once, when the model's owning scope ends, and empties the holder's request queue.
        this.registrationRepository.requestQueue.clear();
    }

    public final void showErrorDialog(Activity context, int msgId) {
        // Throws if context is null, before any resource lookup happens.
        Intrinsics.checkNotNull(context);
        String message = context.getResources().getString(msgId);
        Intrinsics.checkNotNullExpressionValue(message, "context!!.resources.getString(msgId)");
        Intrinsics.checkNotNullParameter(message, "message");
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(R.string.app_name));
        builder.setPositiveButton(R.string.ok_label, null);
        // The only button is OK, with no listener, so tapping it just dismisses the dialog.
        AlertDialogUtils.showMessage(builder, message);
        // Resets the shared flag so that later code treats no progress indicator as showing.
        UiHelper.progressShowing = false;
    }

    /**
     * Checks the form's text fields in order (the phone, in its own row, is checked apart); the
     * first invalid one stops the check. The confirmation must equal the password.
     */
    public final boolean validateTextInputFieldsNew(ViewGroup form, Activity context) {
        // Only direct children are scanned, so an EditText nested inside a child layout is not
        // visited here.
        for (int i = 0; i < form.getChildCount(); i++) {
            View child = form.getChildAt(i);
            if (child instanceof EditText && !FieldValidator.isValid(child, context)) {
                return false;
            }
        }
        // findViewById searches the whole tree, so the confirmation field can sit at any depth; if
        // the layout has no such view, this check passes.
        EditText confirm = form.findViewById(R.id.et_confirm_password);
        // Compares against the password ObservableField, not an EditText, so the result depends on
        // that field holding the typed text.
        if (confirm != null && !confirm.getText().toString().equals(password.get())) {
            showErrorDialog(context, R.string.password_change_mismatch);
            return false;
        }
        return true;
    }

    /**
     * countryCode here is the argument, not the field of the same name.
     */
    public final boolean validatePhoneNumber(View phoneField, Activity context, String countryCode, String dialCode) {
        return FieldValidator.validatePhone(phoneField, context, countryCode, dialCode);
    }
}
