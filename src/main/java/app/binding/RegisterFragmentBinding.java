/*
 * Binds the registration form to a RegistrationViewModel in both directions. Six text fields and
 * two radio buttons are written from the model's observables, and user edits return through
 * InverseBindingListener fields. Setting the model, a change in one of seven observed values, or
 * invalidateAll sets bits in mDirtyFlags and requests a rebind. executeBindings takes and clears
 * the bits, reads only the values they cover, re-registers each observable in its slot and updates
 * the matching views. Maximum input lengths are plain ints, re-read only when the model is set or
 * on a full pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import com.bririza.discovermaps.R;
import com.bririza.discovermaps.ui.custom.CustomEditTextView;
import com.bririza.discovermaps.ui.custom.CustomRadioView;
import com.bririza.discovermaps.ui.custom.CustomRegularTextView;
import app.viewmodel3.RegistrationViewModel;

/**
 * View references such as phoneField, and the model reference mViewModel, are inherited from
 * RegisterFragmentBindingBase.
 */
public class RegisterFragmentBinding extends RegisterFragmentBindingBase {

    /**
     * Maps layout ids of views without binding expressions to slots 11 to 26 of the bindings
     * array; slots 0 to 10 are the tagged views, including the outer FrameLayout at 0 and the
     * ConstraintLayout at 1.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.view, 11);
        viewIndexes.put(R.id.guideline, 12);
        viewIndexes.put(R.id.left_guideline, 13);
        viewIndexes.put(R.id.right_guideline, 14);
        viewIndexes.put(R.id.registration_container, 15);
        viewIndexes.put(R.id.view_first_name, 16);
        viewIndexes.put(R.id.view_last_name, 17);
        viewIndexes.put(R.id.rg_selection_grp, 18);
        viewIndexes.put(R.id.tv_select_country, 19);
        viewIndexes.put(R.id.view_select_country, 20);
        viewIndexes.put(R.id.view_phone_number, 21);
        viewIndexes.put(R.id.view_email, 22);
        viewIndexes.put(R.id.view_password, 23);
        viewIndexes.put(R.id.view_confirm_password, 24);
        viewIndexes.put(R.id.btn_register, 25);
        viewIndexes.put(R.id.child_fragment_holder, 26);
    }

    /**
     * Bits 0 to 6 follow the registration slots: 0x1 email, 0x2 countryCode, 0x4 phone, 0x8
     * isMale, 0x10 password, 0x20 lastName, 0x40 firstName. 0x80 marks a new view model and 0x100
     * a full rebind. Starts at -1 and the constructor narrows it to 0x100.
     */
    public long mDirtyFlags = -1L;

    public RegisterFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 7 observable slots, one per observable registered in executeBindings; mapBindings fills
        // 27 view slots, indexes 0 to 26.
        this(bindingComponent, root, 7, mapBindings(bindingComponent, root, 27, null, viewIndexes));
    }

    private RegisterFragmentBinding(DataBindingComponent bindingComponent, View root, int numBindings, Object[] bindings) {
        // The casts follow the base constructor's parameter order; a slot paired with the wrong
        // type fails here with ClassCastException.
        super(bindingComponent, root, numBindings
                , (Button) bindings[25], (FrameLayout) bindings[26], (CustomEditTextView) bindings[10]
                , (CustomEditTextView) bindings[8], (CustomEditTextView) bindings[2], (CustomEditTextView) bindings[3]
                , (CustomEditTextView) bindings[9], (CustomEditTextView) bindings[7], (Guideline) bindings[12]
                , (Guideline) bindings[13], (CustomRadioView) bindings[5], (CustomRadioView) bindings[4]
                , (ConstraintLayout) bindings[15], (RadioGroup) bindings[18], (Guideline) bindings[14]
                , (CustomRegularTextView) bindings[19], (CustomRegularTextView) bindings[6], (View) bindings[11]
                , (View) bindings[24], (View) bindings[22], (View) bindings[16], (View) bindings[17], (View) bindings[23]
                , (View) bindings[21], (View) bindings[20]);
        // Clears the binding tags on the views found by tag, including the two unnamed containers
        // at slots 0 and 1.
        this.confirmPasswordField.setTag(null);
        this.phoneField.setTag(null);
        this.firstNameField.setTag(null);
        this.lastNameField.setTag(null);
        this.passwordField.setTag(null);
        this.emailField.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.femaleRadio.setTag(null);
        this.maleRadio.setTag(null);
        this.countryCodeField.setTag(null);
        // Registers this binding on its root view so it can be fetched from that view later.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // A full pass comes first, so the initial executeBindings fills every view and
            // attaches all eight listeners.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Snapshot-and-clear under the lock keeps any change made during the pass for the next one.
     * Each block tests its own bit together with 0x180, so a new model or a full pass refreshes
     * everything. For example, flags 0x20 after lastName changes pass only the 0x1a0 tests, so
     * only lastNameField is rewritten; flags 0x80 pass every test except the listener block at
     * 0x100.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when the model or an observable is null: limits of 0, a false
        // male state and null text.
        int viewModelMaxPhoneLength = 0;
        int viewModelMaxEmailLength = 0;
        int viewModelMaxFirstNameLength = 0;
        int viewModelMaxPasswordLength = 0;
        int viewModelMaxLastNameLength = 0;
        boolean viewModelIsMale = false;
        boolean viewModelIsNotMale = false;
        java.lang.String viewModelEmailGet = null;
        ObservableField<java.lang.String> viewModelLastName = null;
        java.lang.String viewModelCountryCodeGet = null;
        java.lang.String viewModelPhoneGet = null;
        ObservableField<java.lang.String> viewModelEmail = null;
        ObservableField<java.lang.String> viewModelFirstName = null;
        ObservableBoolean viewModelIsMale1 = null;
        ObservableField<java.lang.String> viewModelPassword = null;
        ObservableField<java.lang.String> viewModelCountryCode = null;
        ObservableField<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelLastNameGet = null;
        java.lang.String viewModelFirstNameGet = null;
        // Read once so the whole pass works against one model reference.
        RegistrationViewModel viewModel = mViewModel;
        java.lang.String viewModelPasswordGet = null;

        // 0x1ff covers all nine bits; with none set, no model value is read.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // The limits are plain ints, not observables, so only a new model or a full pass
            // (0x180) re-reads them.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read the maximum input lengths
                        viewModelMaxEmailLength = viewModel.maxEmailLength;
                        viewModelMaxPhoneLength = viewModel.maxPhoneLength;
                        viewModelMaxFirstNameLength = viewModel.maxFirstNameLength;
                        viewModelMaxPasswordLength = viewModel.maxPasswordLength;
                        viewModelMaxLastNameLength = viewModel.maxLastNameLength;
                    }
            }
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.email;
                    }
                    // Called even with a null model: passing null clears slot 0, so an old model's
                    // email observable stops marking this binding dirty.
                    updateRegistration(0, viewModelEmail);

                    if (viewModelEmail != null) {
                        // read viewModel.email.get()
                        viewModelEmailGet = viewModelEmail.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countryCode
                        viewModelCountryCode = viewModel.countryCode;
                    }
                    // Slot 1 routes countryCode changes to bit 0x2 through onFieldChange.
                    updateRegistration(1, viewModelCountryCode);

                    if (viewModelCountryCode != null) {
                        // read viewModel.countryCode.get()
                        viewModelCountryCodeGet = viewModelCountryCode.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                    }
                    // Slot 2 routes phone changes to bit 0x4.
                    updateRegistration(2, viewModelPhone);

                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMale
                        viewModelIsMale1 = viewModel.isMale;
                    }
                    // Slot 3 routes isMale changes to bit 0x8.
                    updateRegistration(3, viewModelIsMale1);

                // With no observable the state stays false and its negation is true, so the female
                // radio ends up checked and the male one unchecked.
                if (viewModelIsMale1 != null) {
                    // read viewModel.isMale.get()
                    viewModelIsMale = viewModelIsMale1.get();
                }
                // read !viewModel.isMale.get()
                viewModelIsNotMale = !viewModelIsMale;
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }
                    // Slot 4 routes password changes to bit 0x10.
                    updateRegistration(4, viewModelPassword);

                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastName
                        viewModelLastName = viewModel.lastName;
                    }
                    // Slot 5 routes lastName changes to bit 0x20.
                    updateRegistration(5, viewModelLastName);

                    if (viewModelLastName != null) {
                        // read viewModel.lastName.get()
                        viewModelLastNameGet = viewModelLastName.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstName
                        viewModelFirstName = viewModel.firstName;
                    }
                    // Slot 6 routes firstName changes to bit 0x40, the highest slot onFieldChange
                    // accepts.
                    updateRegistration(6, viewModelFirstName);

                    if (viewModelFirstName != null) {
                        // read viewModel.firstName.get()
                        viewModelFirstNameGet = viewModelFirstName.get();
                    }
            }
        }
        // confirmPasswordField and passwordField both take maxPasswordLength; countryCodeField
        // gets no limit here.
        if ((dirtyFlags & 0x180L) != 0) {

            TextViewBindingAdapter.setMaxLength(this.confirmPasswordField, viewModelMaxPasswordLength);
            TextViewBindingAdapter.setMaxLength(this.phoneField, viewModelMaxPhoneLength);
            TextViewBindingAdapter.setMaxLength(this.firstNameField, viewModelMaxFirstNameLength);
            TextViewBindingAdapter.setMaxLength(this.lastNameField, viewModelMaxLastNameLength);
            TextViewBindingAdapter.setMaxLength(this.passwordField, viewModelMaxPasswordLength);
            TextViewBindingAdapter.setMaxLength(this.emailField, viewModelMaxEmailLength);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            TextViewBindingAdapter.setText(this.phoneField, viewModelPhoneGet);
        }
        // Listeners are attached only on a full pass; each reads mViewModel when it fires, so a
        // later setViewModel needs no reattachment.
        if ((dirtyFlags & 0x100L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.phoneField, null, null, null, phoneFieldandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.firstNameField, null, null, null, firstNameFieldandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.lastNameField, null, null, null, lastNameFieldandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.passwordField, null, null, null, passwordFieldandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.emailField, null, null, null, emailFieldandroidTextAttrChanged);
            // For the radios the inverse listener is the third argument; the null second argument
            // passes no extra checked-change callback.
            CompoundButtonBindingAdapter.setListeners(this.femaleRadio, null, femaleRadioandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.maleRadio, null, maleRadioandroidCheckedAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.countryCodeField, null, null, null, countryCodeFieldandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            TextViewBindingAdapter.setText(this.firstNameField, viewModelFirstNameGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            TextViewBindingAdapter.setText(this.lastNameField, viewModelLastNameGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            TextViewBindingAdapter.setText(this.passwordField, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.emailField, viewModelEmailGet);
        }
        // Both radios update from the same bit and are written opposite states: isMale true checks
        // the male radio and unchecks the female one.
        if ((dirtyFlags & 0x188L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.femaleRadio, viewModelIsNotMale);
            CompoundButtonBindingAdapter.setChecked(this.maleRadio, viewModelIsMale);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // countryCodeField is two-way like the other text fields but carries no length limit.
            TextViewBindingAdapter.setText(this.countryCodeField, viewModelCountryCodeGet);
        }
    }

    /**
     * Runs when phoneField's text changes and copies it into phone; a null model or a null phone
     * observable turns the edit into a no-op. When the stored value changes, slot 2 notifies, bit
     * 0x4 is set, and a later pass writes the same text back to the field.
     */
    public InverseBindingListener phoneFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set(callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneField);
            // viewModel.phone
            ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel
            RegistrationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {

                    viewModelPhone.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies firstNameField's text into firstName, which reports through slot 6 and bit 0x40;
     * skipped when the model or the observable is null.
     */
    public InverseBindingListener firstNameFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.firstName.get()
            //         is viewModel.firstName.set(callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(firstNameField);
            // viewModel
            RegistrationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.firstName != null
            boolean viewModelFirstNameJavaLangObjectNull = false;
            // viewModel.firstName
            ObservableField<java.lang.String> viewModelFirstName = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelFirstName = viewModel.firstName;

                viewModelFirstNameJavaLangObjectNull = (viewModelFirstName) != (null);
                if (viewModelFirstNameJavaLangObjectNull) {

                    viewModelFirstName.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies lastNameField's text into lastName (slot 5, bit 0x20) under the same null checks.
     */
    public InverseBindingListener lastNameFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName.get()
            //         is viewModel.lastName.set(callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(lastNameField);
            // viewModel.lastName != null
            boolean viewModelLastNameJavaLangObjectNull = false;
            // viewModel
            RegistrationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.lastName
            ObservableField<java.lang.String> viewModelLastName = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelLastName = viewModel.lastName;

                viewModelLastNameJavaLangObjectNull = (viewModelLastName) != (null);
                if (viewModelLastNameJavaLangObjectNull) {

                    viewModelLastName.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies passwordField's text into password (slot 4, bit 0x10) under the same null checks.
     */
    public InverseBindingListener passwordFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set(callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordField);
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel
            RegistrationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password
            ObservableField<java.lang.String> viewModelPassword = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {

                    viewModelPassword.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies emailField's text into email (slot 0, bit 0x1) with the same null checks.
     */
    public InverseBindingListener emailFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            //         is viewModel.email.set(callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(emailField);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel.email
            ObservableField<java.lang.String> viewModelEmail = null;
            // viewModel
            RegistrationViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEmail = viewModel.email;

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {

                    viewModelEmail.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * The female radio writes the negation: checking it (true) stores isMale false, and unchecking
     * it stores isMale true. The next pass then sets maleRadio to the stored value and femaleRadio
     * to its opposite.
     */
    public InverseBindingListener femaleRadioandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of !viewModel.isMale.get()
            //         is viewModel.isMale.set(!callbackArg_0)
            boolean callbackArg_0 = femaleRadio.isChecked();
            // viewModel
            RegistrationViewModel viewModel = mViewModel;
            // viewModel.isMale != null
            boolean viewModelIsMaleJavaLangObjectNull = false;
            // viewModel.isMale
            ObservableBoolean viewModelIsMale = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelIsMale = viewModel.isMale;

                viewModelIsMaleJavaLangObjectNull = (viewModelIsMale) != (null);
                if (viewModelIsMaleJavaLangObjectNull) {

                    viewModelIsMale.set(!(callbackArg_0));
                }
            }
        }
    };
    /**
     * The male radio writes its checked state as is: checking it stores isMale true, unchecking it
     * stores false. If both radios change together, e.g. male on and female off, both listeners
     * store isMale true.
     */
    public InverseBindingListener maleRadioandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isMale.get()
            //         is viewModel.isMale.set(callbackArg_0)
            boolean callbackArg_0 = maleRadio.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            RegistrationViewModel viewModel = mViewModel;
            // viewModel.isMale != null
            boolean viewModelIsMaleJavaLangObjectNull = false;
            // viewModel.isMale
            ObservableBoolean viewModelIsMale = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelIsMale = viewModel.isMale;

                viewModelIsMaleJavaLangObjectNull = (viewModelIsMale) != (null);
                if (viewModelIsMaleJavaLangObjectNull) {

                    viewModelIsMale.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies countryCodeField's text into countryCode (slot 1, bit 0x2) when both the model and
     * the observable exist.
     */
    public InverseBindingListener countryCodeFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.countryCode.get()
            //         is viewModel.countryCode.set(callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(countryCodeField);
            // viewModel.countryCode != null
            boolean viewModelCountryCodeJavaLangObjectNull = false;
            // viewModel.countryCode
            ObservableField<java.lang.String> viewModelCountryCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            RegistrationViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCountryCode = viewModel.countryCode;

                viewModelCountryCodeJavaLangObjectNull = (viewModelCountryCode) != (null);
                if (viewModelCountryCodeJavaLangObjectNull) {

                    viewModelCountryCode.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Observables call this when they change; only whole-value notifications (fieldId 0, as set()
     * sends) in slots 0 to 6 are accepted. Example: firstName in slot 6 sets 1L << 6 = 0x40, and a
     * false return means nothing was marked.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // each observed field (0..6) owns dirty bit 1 << localFieldId
        if (localFieldId < 0 || localFieldId > 6 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    /**
     * Replaces any pending bits with 0x100, which alone makes every block in executeBindings run,
     * including listener setup.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any bit is waiting for executeBindings to consume it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the model before setting 0x80 so the pass that follows sees it; that bit re-reads
     * every value and limit but does not reattach listeners. Property id 5 is announced to this
     * binding's property listeners.
     */
    @Override
    public void setViewModel(RegistrationViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
}
