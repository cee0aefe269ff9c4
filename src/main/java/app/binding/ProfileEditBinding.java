/*
 * Abstract data-binding base for a profile-editing layout that exposes five editable fields, a
 * yes/no radio pair, one text view and ten divider views as final public fields. The constructor
 * receives every view of the layout but stores only that subset, and the rest are dropped once
 * super returns. The current ProfileFragmentViewModel lives in the public mViewModel field, which
 * ProfileEditBindingImpl fills through setViewModel and callers read back through getViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.model.ProfileFragmentViewModel;

import com.bririza.discovermaps.ui.custom.CircleImageView;
import com.bririza.discovermaps.ui.custom.CustomEditTextView;
import com.bririza.discovermaps.ui.custom.CustomRadioView;
import com.bririza.discovermaps.ui.custom.CustomRegularTextView;

public abstract class ProfileEditBinding extends ViewDataBinding {
    public final CustomEditTextView firstNameView;
    public final CustomEditTextView lastNameView;
    public final CustomEditTextView phoneView;
    public final CustomEditTextView emailView;
    public final CustomEditTextView dobView;
    public final CustomRadioView yesRadio;
    public final CustomRadioView noRadio;
    public final CustomRegularTextView selectCountryText;
    public final View dividerFirstName;
    public final View dividerLastName;
    public final View dividerPhone;
    public final View dividerEmail;
    public final View dividerDob;
    public final View dividerModeOfEntry;
    public final View dividerPortOfEntry;
    public final View dividerCountry;
    public final View dividerLanguage;
    public final View dividerSelectLanguage;
    /**
     * Null until setViewModel is called; the binding pass and the inverse listeners in
     * ProfileEditBindingImpl read it each time they run.
     */
    public ProfileFragmentViewModel mViewModel;

    /**
     * Passes the binding component, root and observed-field count to ViewDataBinding, then copies
     * the edit fields, both radio buttons, one text view and the dividers into fields; guidelines,
     * titles, images, the save button and containers are not kept.
     */
    public ProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSave, FrameLayout childFragmentHolder, CustomRegularTextView dobTitle, CustomRegularTextView emailTitle, CustomEditTextView etEmail, CustomEditTextView firstNameView, CustomEditTextView lastNameView, CustomEditTextView phoneNumberEdit, CustomEditTextView txtEmail, CustomEditTextView txtMobile, Guideline guideLeft, Guideline guideRight, Guideline guideline, ImageView imgCam, CircleImageView imgProfile, CustomRegularTextView modeOfEntryTitle, CustomRegularTextView phoneTitle, CustomRegularTextView portOfEntryTitle, ConstraintLayout profileEditContainer, ScrollView profileEditScrollView, CustomRadioView yesRadio, CustomRadioView noRadio, RadioGroup rgSelectionGrp, CustomRegularTextView tvSelectCountry, CustomRegularTextView tvSelectLanguage, CustomRegularTextView txtDob, CustomRegularTextView txtEmail1, CustomRegularTextView txtEmail2, CustomRegularTextView txtFirstName, CustomRegularTextView txtLastName, CustomRegularTextView txtModeOfEntry, TextView txtPortOfEntry, CustomRegularTextView txtSelectCountry, CustomRegularTextView txtSelectLanguage, View view, View viewDob, View viewEmail, View viewFirstName, View viewLastName, View viewModeOfEntry, View viewPhoneNumber, View viewPortOfEntry, View viewSelectCountry, View viewSelectLanguage) {
        super(_bindingComponent, _root, _localFieldCount );
        this.firstNameView = firstNameView;
        this.lastNameView = lastNameView;
        this.phoneView = phoneNumberEdit;
        this.emailView = txtEmail;
        this.dobView = txtMobile;
        this.yesRadio = yesRadio;
        this.noRadio = noRadio;
        this.selectCountryText = txtEmail2;
        this.dividerFirstName = view;
        this.dividerLastName = viewDob;
        this.dividerPhone = viewEmail;
        this.dividerEmail = viewFirstName;
        this.dividerDob = viewLastName;
        this.dividerModeOfEntry = viewModeOfEntry;
        this.dividerPortOfEntry = viewPhoneNumber;
        this.dividerCountry = viewPortOfEntry;
        this.dividerLanguage = viewSelectCountry;
        this.dividerSelectLanguage = viewSelectLanguage;


    }

    /**
     * ProfileEditBindingImpl stores the model here, marks it dirty and schedules a rebind, so the
     * views change on the next pass rather than at once.
     */
    public abstract void setViewModel(ProfileFragmentViewModel viewModel);

    /**
     * Returns whatever was last stored, or null before the first setViewModel call.
     */
    public ProfileFragmentViewModel getViewModel() {
        return mViewModel;
    }

}
