/*
 * Holds final references to the registration form's views, which the subclass constructor hands in
 * once. The one data variable arrives through setVariable. Id 5 is cast and passed on to the
 * abstract setViewModel, and every other id is declined. The guideline and underline parameters
 * are taken only so the constructor signature covers the whole layout.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.bririza.discovermaps.ui.custom.CustomEditTextView;
import com.bririza.discovermaps.ui.custom.CustomRadioView;
import com.bririza.discovermaps.ui.custom.CustomRegularTextView;
import app.viewmodel3.RegistrationViewModel;

/**
 * Base for the registration binding of activity_register. It keeps the bound form fields, and the
 * subclass writes mViewModel through setViewModel.
 */
public abstract class RegisterFragmentBindingBase extends ViewDataBinding {

    /**
     * Stays null until setViewModel first runs; this class never reads it itself.
     */
    protected RegistrationViewModel mViewModel;
    public final Button btnRegister;
    public final FrameLayout childFragmentHolder;
    public final CustomEditTextView confirmPasswordField;
    public final CustomEditTextView phoneField;
    public final CustomEditTextView firstNameField;
    public final CustomEditTextView lastNameField;
    public final CustomEditTextView passwordField;
    public final CustomEditTextView emailField;
    public final CustomRadioView maleRadio;
    public final CustomRadioView femaleRadio;
    public final ConstraintLayout registrationContainer;
    /**
     * Kept next to the two radio views so the subclass can read the group's checked state
     * directly.
     */
    public final RadioGroup rgSelectionGrp;
    public final CustomRegularTextView tvSelectCountry;
    public final CustomRegularTextView countryCodeField;

    /** The guidelines and underline views are accepted but not kept as fields. */
    public RegisterFragmentBindingBase(Object bindingComponent, View root, int localFieldCount,
                                       final Button btnRegister, final FrameLayout childFragmentHolder,
                                       final CustomEditTextView confirmPasswordField, final CustomEditTextView phoneField,
                                       final CustomEditTextView firstNameField, final CustomEditTextView lastNameField,
                                       final CustomEditTextView passwordField, final CustomEditTextView emailField,
                                       final Guideline guideline, final Guideline leftGuideline,
                                       final CustomRadioView maleRadio, final CustomRadioView femaleRadio,
                                       final ConstraintLayout registrationContainer, final RadioGroup rgSelectionGrp,
                                       final Guideline rightGuideline, final CustomRegularTextView tvSelectCountry,
                                       final CustomRegularTextView countryCodeField, final View view,
                                       final View viewConfirmPassword, final View viewEmail, final View viewFirstName,
                                       final View viewLastName, final View viewPassword, final View viewPhoneNumber,
                                       final View viewSelectCountry) {
        // The bindingComponent, root and localFieldCount go unchanged to ViewDataBinding, which
        // sizes its tracking of observed fields by the count.
        super(bindingComponent, root, localFieldCount);
        // Each view is stored exactly as passed, with no null check, so a missing view leaves its
        // field null.
        this.btnRegister = btnRegister;
        this.childFragmentHolder = childFragmentHolder;
        this.confirmPasswordField = confirmPasswordField;
        this.phoneField = phoneField;
        this.firstNameField = firstNameField;
        this.lastNameField = lastNameField;
        this.passwordField = passwordField;
        this.emailField = emailField;
        this.maleRadio = maleRadio;
        this.femaleRadio = femaleRadio;
        this.registrationContainer = registrationContainer;
        this.rgSelectionGrp = rgSelectionGrp;
        this.tvSelectCountry = tvSelectCountry;
        this.countryCodeField = countryCodeField;
    }

    /**
     * The subclass stores the model and decides how the bound views refresh.
     */
    public abstract void setViewModel(RegistrationViewModel viewModel);

    /**
     * For example, setVariable(5, model) forwards the model and returns true, while setVariable(3,
     * x) stores nothing and returns false so the caller knows the id is unknown here.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 5 is the view model's property id, the one setViewModel announces.
        if (variableId == 5) {
            // A value that is not a RegistrationViewModel throws ClassCastException here, while
            // null passes the cast and is forwarded as is.
            setViewModel((RegistrationViewModel) variable);
            return true;
        }
        return false;
    }
}
