/*
 * Binds activity_register to a hand-built RegistrationViewModel, types into the bound fields and
 * calls validateTextInputFieldsNew after each change. Each step changes one thing: the email, then
 * the password, then the confirmation, until the form passes. The email check shows that typed
 * text reaches the view model through the binding. The test also checks that validatePhoneNumber
 * refuses the untouched phone field and that the gender radio drives isMale.
 */
package app.viewmodel3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.room.Room;

import app.binding.RegisterFragmentBindingBase;
import app.user.callbacks.UserSessionHolder;

import com.bririza.discovermaps.R;
import com.bririza.discovermaps.db.database.AppDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** Register: the form bound to RegistrationViewModel refuses invalid input before any call. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RegistrationViewModelTest {

    @Test
    public void registrationFormRefusesInvalidInput() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        RegisterFragmentBindingBase binding = DataBindingUtil.setContentView(activity, R.layout.activity_register);
        // allowMainThreadQueries lets Room run queries on this test thread, which is the main
        // thread.
        AppDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class).allowMainThreadQueries().build();
        RegistrationViewModel viewModel = new RegistrationViewModel(new UserSessionHolder(), db);
        binding.setViewModel(viewModel);
        // Applies the bindings immediately, so the view model is attached to the fields before any
        // text is typed.
        binding.executePendingBindings();
        ViewGroup form = activity.findViewById(R.id.registration_container);

        binding.firstNameField.setText("Mia");
        binding.lastNameField.setText("Stone");
        binding.emailField.setText("mia-at-example.org");
        binding.passwordField.setText("Harbour7!");
        ((EditText) activity.findViewById(R.id.et_confirm_password)).setText("Harbour7!");
        assertFalse(viewModel.validateTextInputFieldsNew(form, activity));
        // The two-way binding has copied the email into the view model even though validation
        // failed.
        assertEquals("mia-at-example.org", viewModel.email.get());

        binding.emailField.setText("mia@example.org");
        // With the email now well formed, only the password "harbour" is left to fail the check.
        binding.passwordField.setText("harbour");
        assertFalse(viewModel.validateTextInputFieldsNew(form, activity));

        binding.passwordField.setText("Harbour7!");
        ((EditText) activity.findViewById(R.id.et_confirm_password)).setText("Harbour8!");
        assertFalse(viewModel.validateTextInputFieldsNew(form, activity));
        // Idling shows the alert that the failed check posted; its message must be the mismatch
        // string.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.password_change_mismatch),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        ((EditText) activity.findViewById(R.id.et_confirm_password)).setText("Harbour7!");
        assertTrue(viewModel.validateTextInputFieldsNew(form, activity));
        // The phone field is never filled, and validatePhoneNumber with "US" and "+1 " refuses it.
        assertFalse(viewModel.validatePhoneNumber(binding.phoneField, activity, "US", "+1 "));

        // the gender radios write isMale, which the request sends as 1 (male) or 2
        assertTrue(viewModel.isMale.get());
        binding.femaleRadio.setChecked(true);
        assertFalse(viewModel.isMale.get());
    }
}
