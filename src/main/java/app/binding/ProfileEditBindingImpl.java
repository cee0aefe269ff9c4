/*
 * Concrete binding that keeps a profile-editing form in two-way sync with a
 * ProfileFragmentViewModel. Each of five observable model fields has a dirty bit from 0x1 to 0x10,
 * the view model itself has 0x20 and a full refresh has 0x40. Observable callbacks and
 * setViewModel set bits, and executeBindings copies and clears them under the lock, reads only the
 * model values whose bits are set and pushes them into the views. Six InverseBindingListener
 * objects, installed on full refreshes, carry edits and radio checks back into the observable
 * fields, whose callbacks then mark the form dirty again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.ProfileFragmentViewModel;

import com.bririza.discovermaps.ui.custom.CircleImageView;
import com.bririza.discovermaps.ui.custom.CustomEditTextView;
import com.bririza.discovermaps.ui.custom.CustomRadioView;
import com.bririza.discovermaps.ui.custom.CustomRegularTextView;

public class ProfileEditBindingImpl extends ProfileEditBinding  {

    /**
     * Maps each view id to its slot in the 46-slot bindings array; slots 0 to 9 belong to views
     * tagged by the layout, so id-mapped slots run from 10 to 45.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bririza.discovermaps.R.id.view, 10);
        sViewsWithIds.put(com.bririza.discovermaps.R.id.guideline, 11);
        sViewsWithIds.put(com.bririza.discovermaps.R.id.img_profile, 12);
        sViewsWithIds.put(com.bririza.discovermaps.R.id.img_cam, 13);
        sViewsWithIds.put(com.bririza.discovermaps.R.id.guide_left, 14);
        sViewsWithIds.put(com.bririza.discovermaps.R.id.guide_right, 15);
        sViewsWithIds.put(com.bririza.discovermaps.R.id.profile_edit_scroll_view, 16);
        sViewsWithIds.put(com.bririza.discovermaps.R.id.profile_edit_container, 17);
        sViewsWithIds.put(com.bririza.discovermaps.R.id.txt_first_name, 18);
        sViewsWithIds.put(com.bririza.discovermaps.R.id.view_first_name, 19);
        sViewsWithIds.put(com.bririza.discovermaps.R.id.txt_last_name, 20);
        sViewsWithIds.put(com.bririza.discovermaps.R.id.view_last_name, 21);
        sViewsWithIds.put(com.bririza.discovermaps.R.id.rg_selection_grp, 22);
        sViewsWithIds.put(com.bririza.discovermaps.R.id.phone_title, 23);
        sViewsWithIds.put(com.bririza.discovermaps.R.id.view_phone_number, 24);
        sViewsWithIds.put(com.bririza.discovermaps.R.id.email_title, 25);
        sViewsWithIds.put(com.bririza.discovermaps.R.id.txt_email, 26);
        sViewsWithIds.put(com.bririza.discovermaps.R.id.et_email, 27);
        sViewsWithIds.put(com.bririza.discovermaps.R.id.view_email, 28);
        sViewsWithIds.put(com.bririza.discovermaps.R.id.dob_title, 29);
        sViewsWithIds.put(com.bririza.discovermaps.R.id.txt_dob, 30);
        sViewsWithIds.put(com.bririza.discovermaps.R.id.view_dob, 31);
        sViewsWithIds.put(com.bririza.discovermaps.R.id.mode_of_entry_title, 32);
        sViewsWithIds.put(com.bririza.discovermaps.R.id.txt_mode_of_entry, 33);
        sViewsWithIds.put(com.bririza.discovermaps.R.id.view_mode_of_entry, 34);
        sViewsWithIds.put(com.bririza.discovermaps.R.id.port_of_entry_title, 35);
        sViewsWithIds.put(com.bririza.discovermaps.R.id.txt_port_of_entry, 36);
        sViewsWithIds.put(com.bririza.discovermaps.R.id.view_port_of_entry, 37);
        sViewsWithIds.put(com.bririza.discovermaps.R.id.txt_select_country, 38);
        sViewsWithIds.put(com.bririza.discovermaps.R.id.tv_select_country, 39);
        sViewsWithIds.put(com.bririza.discovermaps.R.id.view_select_country, 40);
        sViewsWithIds.put(com.bririza.discovermaps.R.id.txt_select_language, 41);
        sViewsWithIds.put(com.bririza.discovermaps.R.id.tv_select_language, 42);
        sViewsWithIds.put(com.bririza.discovermaps.R.id.view_select_language, 43);
        sViewsWithIds.put(com.bririza.discovermaps.R.id.btn_save, 44);
        sViewsWithIds.put(com.bririza.discovermaps.R.id.child_fragment_holder, 45);
    }

    /**
     * Pending-change bits: 0x1 firstName, 0x2 lastName, 0x4 dialCode, 0x8 isMale, 0x10
     * countryCode, 0x20 view model replaced, 0x40 full refresh. Read and written under
     * synchronized(this) so that bits set by callbacks are not lost while executeBindings takes
     * its snapshot.
     */
    public long mDirtyFlags = -1L;

    public ProfileEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills 46 slots, placing tagged views by their
        // tag number and the others by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, null, sViewsWithIds));
    }

    // bindings holds the views of the layout, indexed by their binding tag
    private ProfileEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of registration slots, one for each observable watched through
        // updateRegistration with ids 0 to 4. Each cast must match the view type in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 5
                , (Button) bindings[44]
                , (FrameLayout) bindings[45]
                , (CustomRegularTextView) bindings[29]
                , (CustomRegularTextView) bindings[25]
                , (CustomEditTextView) bindings[27]
                , (CustomEditTextView) bindings[2]
                , (CustomEditTextView) bindings[3]
                , (CustomEditTextView) bindings[8]
                , (CustomEditTextView) bindings[7]
                , (CustomEditTextView) bindings[9]
                , (Guideline) bindings[14]
                , (Guideline) bindings[15]
                , (Guideline) bindings[11]
                , (ImageView) bindings[13]
                , (CircleImageView) bindings[12]
                , (CustomRegularTextView) bindings[32]
                , (CustomRegularTextView) bindings[23]
                , (CustomRegularTextView) bindings[35]
                , (ConstraintLayout) bindings[17]
                , (ScrollView) bindings[16]
                , (CustomRadioView) bindings[5]
                , (CustomRadioView) bindings[4]
                , (RadioGroup) bindings[22]
                , (CustomRegularTextView) bindings[39]
                , (CustomRegularTextView) bindings[42]
                , (CustomRegularTextView) bindings[30]
                , (CustomRegularTextView) bindings[26]
                , (CustomRegularTextView) bindings[6]
                , (CustomRegularTextView) bindings[18]
                , (CustomRegularTextView) bindings[20]
                , (CustomRegularTextView) bindings[33]
                , (TextView) bindings[36]
                , (CustomRegularTextView) bindings[38]
                , (CustomRegularTextView) bindings[41]
                , (View) bindings[10]
                , (View) bindings[31]
                , (View) bindings[28]
                , (View) bindings[19]
                , (View) bindings[21]
                , (View) bindings[34]
                , (View) bindings[24]
                , (View) bindings[37]
                , (View) bindings[40]
                , (View) bindings[43]
        );
        // Clears the binding tags the layout left on these views now that they have been matched
        // to slots.
        this.firstNameView.setTag(null);
        this.lastNameView.setTag(null);
        this.phoneView.setTag(null);
        this.emailView.setTag(null);
        this.dobView.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.noRadio.setTag(null);
        this.selectCountryText.setTag(null);
        this.yesRadio.setTag(null);
        // Stores this binding on the root view so it can be looked up later from that view.
        root.setTag(com.bririza.discovermaps.R.id.dataBinding, this);
        // Sets only the full-refresh bit; every mask in executeBindings includes 0x40, so the
        // first pass reads the whole model and installs the listeners.
        synchronized (this) {
            mDirtyFlags = 64L;
        }
        // Schedules executeBindings for later rather than running it inside the constructor.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step, so a change arriving while this pass runs sets a
        // fresh bit and gets its own pass instead of being erased.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model or a field is null. Example:
        // with no model, isMale reads as false, so yesRadio is set checked and noRadio unchecked.
        int viewModelFirstNameMaxLength = 0;
        int viewModelLastNameMaxLength = 0;
        String viewModelDialCode = null;
        String viewModelFirstNameValue = null;
        ObservableBoolean viewModelIsMale = null;
        String viewModelCountryCode = null;
        String viewModelLastNameValue = null;
        int viewModelPhoneMaxLength = 0;
        // Read once so the whole pass works from one model even if setViewModel is called while it
        // runs.
        ProfileFragmentViewModel viewModel = mViewModel;
        boolean booleanViewModelIsMaleFalseViewModelIsMale=false;
        ObservableField<String> viewModelDialCode1 = null;
        ObservableField<String> viewModelFirstName = null;
        ObservableField<String> viewModelLastName = null;
        boolean viewModelIsMaleG = false;
        ObservableField<String> viewModelCountryCode1 = null;

        // 0x7f covers every bit, so the reading phase is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // The max lengths are plain ints, not observables, so they are re-read only when the
            // model is replaced (0x20) or on a full refresh (0x40); a later change to them on the
            // same model object is not picked up by itself.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstNameMaxLength
                        viewModelFirstNameMaxLength = viewModel.firstNameMaxLength;
                        // read viewModel.phoneMaxLength
                        viewModelPhoneMaxLength = viewModel.phoneMaxLength;
                        // read viewModel.lastNameMaxLength
                        viewModelLastNameMaxLength = viewModel.lastNameMaxLength;
                    }
            }

            // Example: firstName.set fires onChangeViewModelFirstName, which sets 0x1; 0x1 & 0x61
            // is nonzero, so only this read and the matching setText run, while the 0x62, 0x64,
            // 0x68 and 0x70 blocks are skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstName
                        viewModelFirstName = viewModel.firstName;
            }
            // Moves registration slot 0 to the current firstName observable and drops the one from
            // any earlier model; a null argument just unregisters, so a missing model leaves
            // nothing watched.
            updateRegistration(0, viewModelFirstName);


                    if (viewModelFirstName != null) {
                        // read viewModel.firstName.g
                        viewModelFirstNameValue = (String) viewModelFirstName.get();
            }
        }

            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastName
                        viewModelLastName = viewModel.lastName;
            }
            // Slot 1 follows lastName in the same way, so a model swap retargets it as well.
            updateRegistration(1, viewModelLastName);


                    if (viewModelLastName != null) {
                        // read viewModel.lastName.g
                        viewModelLastNameValue = (String) viewModelLastName.get();
            }
        }

            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dialCode
                        viewModelDialCode1 = viewModel.dialCode;
            }
            // Slot 2 tracks dialCode, whose text is later pushed into selectCountryText.
            updateRegistration(2, viewModelDialCode1);


                    if (viewModelDialCode1 != null) {
                        // read viewModel.dialCode.g
                        viewModelDialCode = (String) viewModelDialCode1.get();
            }
        }

            // Both radio states derive from this one flag: isMale true gives noRadio checked and
            // yesRadio unchecked, while false or a missing model gives the reverse.
            if ((dirtyFlags & 0x68L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isMale
                        viewModelIsMale = viewModel.isMale;
            }
            updateRegistration(3, viewModelIsMale);


                    if (viewModelIsMale != null) {
                        // read viewModel.isMale.g
                        viewModelIsMaleG = viewModelIsMale.get();
            }

            // read !viewModel.isMale.g
            booleanViewModelIsMaleFalseViewModelIsMale = !viewModelIsMaleG;
        }

            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countryCode
                        viewModelCountryCode1 = viewModel.countryCode;
            }
            // Slot 4 tracks countryCode; each registration slot holds one observable, so its id
            // must match the case in onFieldChange.
            updateRegistration(4, viewModelCountryCode1);


                    if (viewModelCountryCode1 != null) {
                        // read viewModel.countryCode.g
                        viewModelCountryCode = (String) viewModelCountryCode1.get();
                    }
                }

        }
        // View updates run only after all reads, each guarded by the same mask as its read, so a
        // view is touched only when its source or the model changed.
        if ((dirtyFlags & 0x60L) != 0) {

            TextViewBindingAdapter.setMaxLength(this.firstNameView, viewModelFirstNameMaxLength);
            TextViewBindingAdapter.setMaxLength(this.lastNameView, viewModelLastNameMaxLength);
            TextViewBindingAdapter.setMaxLength(this.phoneView, viewModelPhoneMaxLength);
            TextViewBindingAdapter.setMaxLength(this.emailView, viewModelPhoneMaxLength);
            TextViewBindingAdapter.setMaxLength(this.dobView, viewModelFirstNameMaxLength);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged, which
            // stops the round trip when an inverse listener writes the same text back into the
            // field.
            TextViewBindingAdapter.setText(this.firstNameView, viewModelFirstNameValue);
        }
        // Listeners are installed only on a full refresh; they read mViewModel when they fire, so
        // replacing the model later needs no reinstall.
        if ((dirtyFlags & 0x40L) != 0) {

            // With the before and on callbacks null, the only work the watcher does is call the
            // inverse listener on each text change.
            TextViewBindingAdapter.setTextWatcher(this.firstNameView, null, null, null, firstNameListener);
            TextViewBindingAdapter.setTextWatcher(this.lastNameView, null, null, null, lastNameListener);
            TextViewBindingAdapter.setTextWatcher(this.emailView, null, null, null, emailListener);
            // setListeners installs a check-change listener that calls the inverse listener
            // whenever the checked state flips, on unchecking as well as checking.
            CompoundButtonBindingAdapter.setListeners(this.yesRadio, null, firstRadioListener);
            CompoundButtonBindingAdapter.setListeners(this.noRadio, null, secondRadioListener);
            TextViewBindingAdapter.setTextWatcher(this.selectCountryText, null, null, null, countryListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.lastNameView, viewModelLastNameValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.emailView, viewModelCountryCode);
        }
        // setChecked only acts when the state differs, so feeding back the value a radio listener
        // just wrote does not trigger it again.
        if ((dirtyFlags & 0x68L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.yesRadio, booleanViewModelIsMaleFalseViewModelIsMale);
            CompoundButtonBindingAdapter.setChecked(this.noRadio, viewModelIsMaleG);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.selectCountryText, viewModelDialCode);
        }
    }

    /**
     * Reached through the registrations made in executeBindings; localFieldId is the slot number,
     * so each case matches the observable registered there. Returning true makes the base class
     * request a rebind, and unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFirstName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelLastName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelDialCode((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsMale((ObservableBoolean) object, fieldId);

            case 4 :
                return onChangeViewModelCountryCode((ObservableField<String>) object, fieldId);

        }
        return false;
    }

    /**
     * fieldId 0 is the id reported when the whole observable changes, as ObservableField.set does;
     * other property ids are ignored. The bit is ORed in, so it joins any bits already pending.
     */
    private boolean onChangeViewModelFirstName(ObservableField<String> ViewModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * lastName changes set 0x2, which only the 0x62 read and the lastNameView update react to.
     */
    private boolean onChangeViewModelLastName(ObservableField<String> ViewModelLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * dialCode changes set 0x4, rerunning the 0x64 read and the selectCountryText update only.
     */
    private boolean onChangeViewModelDialCode(ObservableField<String> ViewModelDialCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * isMale changes set 0x8, refreshing both radio buttons through the 0x68 blocks.
     */
    private boolean onChangeViewModelIsMale(ObservableBoolean ViewModelIsMale, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * countryCode changes set 0x10, matched only by the 0x70 blocks.
     */
    private boolean onChangeViewModelCountryCode(ObservableField<String> ViewModelCountryCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    // Listener Stub Implementations
    public InverseBindingListener firstNameListener = new InverseBindingListener() {
        // Copies the field's current text into viewModel.firstName; with no model or a null field
        // the edit is dropped. The set fires onChangeViewModelFirstName, so a rebind follows and
        // pushes the same text back, which setText ignores.
        @Override
        public void onChange() {
            // Inverse of viewModel.firstName
            //         is viewModel.firstName.e((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(firstNameView);
            // viewModel
            ProfileFragmentViewModel viewModel = mViewModel;
            // viewModel.firstName
            ObservableField<String> viewModelFirstName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.firstName != null
            boolean viewModelFirstNameJavaLangObjectNull = false;



            // The model and its observable are checked first because the view can fire before
            // setViewModel is called or after the model has been set to null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFirstName = viewModel.firstName;

                viewModelFirstNameJavaLangObjectNull = (viewModelFirstName) != (null);
                if (viewModelFirstNameJavaLangObjectNull) {




                    viewModelFirstName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same flow as firstNameListener for lastNameView and viewModel.lastName, ending in a 0x2
     * rebind.
     */
    public InverseBindingListener lastNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName
            //         is viewModel.lastName.e((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(lastNameView);
            // viewModel
            ProfileFragmentViewModel viewModel = mViewModel;
            // viewModel.lastName
            ObservableField<String> viewModelLastName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.lastName != null
            boolean viewModelLastNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLastName = viewModel.lastName;

                viewModelLastNameJavaLangObjectNull = (viewModelLastName) != (null);
                if (viewModelLastNameJavaLangObjectNull) {




                    viewModelLastName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Closes the two-way binding of the 0x70 blocks: it writes emailView's text into the same
     * observable those blocks read into that view.
     */
    public InverseBindingListener emailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.countryCode
            //         is viewModel.countryCode.e((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(emailView);
            // viewModel
            ProfileFragmentViewModel viewModel = mViewModel;
            // viewModel.countryCode
            ObservableField<String> viewModelCountryCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.countryCode != null
            boolean viewModelCountryCodeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCountryCode = viewModel.countryCode;

                viewModelCountryCodeJavaLangObjectNull = (viewModelCountryCode) != (null);
                if (viewModelCountryCodeJavaLangObjectNull) {




                    viewModelCountryCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Stores the inverse of yesRadio's checked state, so checked gives isMale false and unchecked
     * gives true. Example: the user checks yes, isMale becomes false, and the 0x68 pass leaves
     * yesRadio checked and clears noRadio.
     */
    public InverseBindingListener firstRadioListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isMale
            //         is viewModel.isMale.e(!callbackArg_0)
            boolean callbackArg_0 = yesRadio.isChecked();
            // viewModel
            ProfileFragmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isMale
            ObservableBoolean viewModelIsMale = null;
            // viewModel.isMale != null
            boolean viewModelIsMaleJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsMale = viewModel.isMale;

                viewModelIsMaleJavaLangObjectNull = (viewModelIsMale) != (null);
                if (viewModelIsMaleJavaLangObjectNull) {




                    viewModelIsMale.set(((callbackArg_0)) ? (false) : (true));
                }
            }
        }
    };
    /**
     * Stores noRadio's checked state directly, so checking no sets isMale true. When one tap flips
     * both radios, the two listeners write the same value, since yes unchecked and no checked both
     * mean true.
     */
    public InverseBindingListener secondRadioListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isMale
            //         is viewModel.isMale.e(callbackArg_0)
            boolean callbackArg_0 = noRadio.isChecked();
            // viewModel
            ProfileFragmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isMale
            ObservableBoolean viewModelIsMale = null;
            // viewModel.isMale != null
            boolean viewModelIsMaleJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsMale = viewModel.isMale;

                viewModelIsMaleJavaLangObjectNull = (viewModelIsMale) != (null);
                if (viewModelIsMaleJavaLangObjectNull) {




                    viewModelIsMale.set((callbackArg_0));
                }
            }
        }
    };
    /**
     * Writes selectCountryText's text into viewModel.dialCode, the observable that the 0x64 blocks
     * read back into this same view.
     */
    public InverseBindingListener countryListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.dialCode
            //         is viewModel.dialCode.e((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(selectCountryText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.dialCode != null
            boolean viewModelDialCodeJavaLangObjectNull = false;
            // viewModel
            ProfileFragmentViewModel viewModel = mViewModel;
            // viewModel.dialCode
            ObservableField<String> viewModelDialCode = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDialCode = viewModel.dialCode;

                viewModelDialCodeJavaLangObjectNull = (viewModelDialCode) != (null);
                if (viewModelDialCodeJavaLangObjectNull) {




                    viewModelDialCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * True while any bit is set, including the 0x40 the constructor sets before the first pass.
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
     * Overwrites the bits with 0x40 instead of ORing, which is enough because 0x40 reruns every
     * block and also reinstalls the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 3 is the variable id this binding uses for the view model, the same id setViewModel
        // reports; any other id returns false, meaning the variable is not used by this layout.
        if (variableId == 3) {
            setViewModel((ProfileFragmentViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ProfileFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x20 is in every read mask, so the next pass rereads all model values and moves all
            // five registrations to the new model's observables, but it does not reinstall
            // listeners.
            mDirtyFlags |= 0x20L;
        }
        // Tells property observers of this binding that the view model changed, then schedules a
        // pass; several setter calls before that pass share one rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
}
