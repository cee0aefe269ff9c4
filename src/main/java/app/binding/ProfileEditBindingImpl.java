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
import androidx.databinding.ViewDataBinding;

import app.model.ProfileFragmentViewModel;

import com.bririza.discovermaps.ui.custom.CircleImageView;
import com.bririza.discovermaps.ui.custom.CustomEditTextView;
import com.bririza.discovermaps.ui.custom.CustomRadioView;
import com.bririza.discovermaps.ui.custom.CustomRegularTextView;

public class ProfileEditBindingImpl extends ProfileEditBinding  {

    /**
     * Maps view ids to slots 10 to 45 of the bindings array. Slots 0 to 9 are not listed: 0 and 1
     * hold the two containers, and 2 to 9 hold the eight views this class writes to.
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
     * Dirty bits: 0x1 firstName, 0x2 lastName, 0x4 dialCode, 0x8 isMale, 0x10 countryCode (each
     * set by its onChange method), 0x20 a new view model, 0x40 the first full pass. 0x7f covers
     * all seven.
     */
    public long mDirtyFlags = -1L;

    public ProfileEditBindingImpl(androidx.databinding.f_2 bindingComponent, View root) {
        // 46 is one past the highest slot read below, 45 (child_fragment_holder).
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 46, sViewsWithIds));
    }

    // bindings holds the views of the layout, indexed by their binding tag
    private ProfileEditBindingImpl(androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed fields; the indices 0 to 4 passed to t() and switched on in
        // l() must stay below it.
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
        root.setTag(com.bririza.discovermaps.R.id.dataBinding, this);
        synchronized (this) {
            // Only 0x40 is set, not 0x20. The first pass still enters every block because each
            // mask includes 0x40. It is also the only pass that attaches the listeners, since 0x40
            // is set nowhere else.
            mDirtyFlags = 64L;
        }
        s();
    }

    @Override
    public void e() {
        // Copy and clear under the lock, so a change flagged while views are being written sets a
        // fresh bit for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the model or a field is null: lengths 0, text null, isMale false.
        // With no view model, yesRadio is passed true and noRadio false.
        int viewModelFirstNameMaxLength = 0;
        int viewModelLastNameMaxLength = 0;
        String viewModelDialCode = null;
        String viewModelFirstNameValue = null;
        androidx.databinding.j_2 viewModelIsMale = null;
        String viewModelCountryCode = null;
        String viewModelLastNameValue = null;
        int viewModelPhoneMaxLength = 0;
        ProfileFragmentViewModel viewModel = mViewModel;
        boolean booleanViewModelIsMaleFalseViewModelIsMale=false;
        androidx.databinding.k_2 viewModelDialCode1 = null;
        androidx.databinding.k_2 viewModelFirstName = null;
        androidx.databinding.k_2 viewModelLastName = null;
        boolean viewModelIsMaleG = false;
        androidx.databinding.k_2 viewModelCountryCode1 = null;

        // A field whose bit is clear keeps its default and is not read. The write blocks below use
        // the same masks, so its view is left untouched.
        if ((dirtyFlags & 0x7fL) != 0) {


            // The max lengths are plain ints with no change bit of their own. They are re-read
            // only on the first pass or after setViewModel, so changing them on a live view model
            // does not reach the views.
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

            // Runs when firstName changed, the model was replaced, or on the first pass (0x1 |
            // 0x20 | 0x40).
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstName
                        viewModelFirstName = viewModel.firstName;
            }
            // Called even when the field is null. Index 0 ties this field to case 0 in l(), which
            // sets bit 0x1.
            t(0, viewModelFirstName);


                    if (viewModelFirstName != null) {
                        // read viewModel.firstName.g
                        viewModelFirstNameValue = (String) viewModelFirstName.g;
            }
        }

            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastName
                        viewModelLastName = viewModel.lastName;
            }
            // Index 1 ties lastName to case 1 in l() and bit 0x2.
            t(1, viewModelLastName);


                    if (viewModelLastName != null) {
                        // read viewModel.lastName.g
                        viewModelLastNameValue = (String) viewModelLastName.g;
            }
        }

            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dialCode
                        viewModelDialCode1 = viewModel.dialCode;
            }
            // Index 2 ties dialCode to case 2 in l() and bit 0x4.
            t(2, viewModelDialCode1);


                    if (viewModelDialCode1 != null) {
                        // read viewModel.dialCode.g
                        viewModelDialCode = (String) viewModelDialCode1.g;
            }
        }

            // isMale drives both radios in opposite senses: yesRadio gets its negation, noRadio
            // gets it as is.
            if ((dirtyFlags & 0x68L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isMale
                        viewModelIsMale = viewModel.isMale;
            }
            // Index 3 ties isMale to case 3 in l() and bit 0x8.
            t(3, viewModelIsMale);


                    if (viewModelIsMale != null) {
                        // read viewModel.isMale.g
                        viewModelIsMaleG = viewModelIsMale.g;
            }

            // read !viewModel.isMale.g
            booleanViewModelIsMaleFalseViewModelIsMale = !viewModelIsMaleG;
        }

            // countryCode is the text shown in emailView; emailListener writes the same field
            // back, keeping the pair two-way.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countryCode
                        viewModelCountryCode1 = viewModel.countryCode;
            }
            // Index 4 ties countryCode to case 4 in l() and bit 0x10.
            t(4, viewModelCountryCode1);


                    if (viewModelCountryCode1 != null) {
                        // read viewModel.countryCode.g
                        viewModelCountryCode = (String) viewModelCountryCode1.g;
                    }
                }

        }
        if ((dirtyFlags & 0x60L) != 0) {

            s0.c_2.b(this.firstNameView, viewModelFirstNameMaxLength);
            s0.c_2.b(this.lastNameView, viewModelLastNameMaxLength);
            s0.c_2.b(this.phoneView, viewModelFirstNameMaxLength);
            s0.c_2.b(this.emailView, viewModelPhoneMaxLength);
            s0.c_2.b(this.dobView, viewModelFirstNameMaxLength);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            s0.c_2.c(this.firstNameView, viewModelFirstNameValue);
        }
        // Bit 0x40 alone: listeners are attached once and not reattached when the model changes.
        // They read mViewModel at call time instead.
        if ((dirtyFlags & 0x40L) != 0) {

            s0.c_2.d(this.firstNameView, null, null, null, firstNameListener);
            s0.c_2.d(this.lastNameView, null, null, null, lastNameListener);
            s0.c_2.d(this.emailView, null, null, null, emailListener);
            s0.a_2.b(this.yesRadio, null, firstRadioListener);
            s0.a_2.b(this.noRadio, null, secondRadioListener);
            s0.c_2.d(this.selectCountryText, null, null, null, countryListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            s0.c_2.c(this.lastNameView, viewModelLastNameValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            s0.c_2.c(this.emailView, viewModelCountryCode);
        }
        // Example: isMale.g true gives yesRadio false and noRadio true. The two radio listeners
        // turn these states back into the same value.
        if ((dirtyFlags & 0x68L) != 0) {

            s0.a_2.a(this.yesRadio, booleanViewModelIsMaleFalseViewModelIsMale);
            s0.a_2.a(this.noRadio, viewModelIsMaleG);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            s0.c_2.c(this.selectCountryText, viewModelDialCode);
        }
    }

    @Override
    public boolean l(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to t() in e(): 0 firstName, 1 lastName, 2 dialCode, 3
        // isMale, 4 countryCode. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFirstName((androidx.databinding.k_2) object, fieldId);
            case 1 :
                return onChangeViewModelLastName((androidx.databinding.k_2) object, fieldId);
            case 2 :
                return onChangeViewModelDialCode((androidx.databinding.k_2) object, fieldId);
            case 3 :
                return onChangeViewModelIsMale((androidx.databinding.j_2) object, fieldId);

            case 4 :
                return onChangeViewModelCountryCode((androidx.databinding.k_2) object, fieldId);

        }
        return false;
    }

    /**
     * Only fieldId 0 marks the field dirty and returns true. Any other id leaves the flags
     * unchanged and returns false; the four methods below follow the same rule.
     */
    private boolean onChangeViewModelFirstName(androidx.databinding.k_2 ViewModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastName(androidx.databinding.k_2 ViewModelLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDialCode(androidx.databinding.k_2 ViewModelDialCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMale(androidx.databinding.j_2 ViewModelIsMale, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountryCode(androidx.databinding.k_2 ViewModelCountryCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    // Listener Stub Implementations
    public androidx.databinding.h_2 firstNameListener = new androidx.databinding.h_2() {
        // Copies firstNameView's text into viewModel.firstName. The input is dropped while the
        // model or the field is null.
        @Override
        public void a() {
            // Inverse of viewModel.firstName
            //         is viewModel.firstName.e((java.lang.String) callbackArg_0)
            String callbackArg_0 = s0.c_2.a(firstNameView);
            // viewModel
            ProfileFragmentViewModel viewModel = mViewModel;
            // viewModel.firstName
            androidx.databinding.k_2 viewModelFirstName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.firstName != null
            boolean viewModelFirstNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFirstName = viewModel.firstName;

                viewModelFirstNameJavaLangObjectNull = (viewModelFirstName) != (null);
                if (viewModelFirstNameJavaLangObjectNull) {




                    viewModelFirstName.e(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public androidx.databinding.h_2 lastNameListener = new androidx.databinding.h_2() {
        // Same as firstNameListener, for lastNameView and viewModel.lastName.
        @Override
        public void a() {
            // Inverse of viewModel.lastName
            //         is viewModel.lastName.e((java.lang.String) callbackArg_0)
            String callbackArg_0 = s0.c_2.a(lastNameView);
            // viewModel
            ProfileFragmentViewModel viewModel = mViewModel;
            // viewModel.lastName
            androidx.databinding.k_2 viewModelLastName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.lastName != null
            boolean viewModelLastNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLastName = viewModel.lastName;

                viewModelLastNameJavaLangObjectNull = (viewModelLastName) != (null);
                if (viewModelLastNameJavaLangObjectNull) {




                    viewModelLastName.e(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public androidx.databinding.h_2 emailListener = new androidx.databinding.h_2() {
        // Writes emailView's text into countryCode, the same field e() shows in emailView. The
        // input is dropped while the model or countryCode is null.
        @Override
        public void a() {
            // Inverse of viewModel.countryCode
            //         is viewModel.countryCode.e((java.lang.String) callbackArg_0)
            String callbackArg_0 = s0.c_2.a(emailView);
            // viewModel
            ProfileFragmentViewModel viewModel = mViewModel;
            // viewModel.countryCode
            androidx.databinding.k_2 viewModelCountryCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.countryCode != null
            boolean viewModelCountryCodeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCountryCode = viewModel.countryCode;

                viewModelCountryCodeJavaLangObjectNull = (viewModelCountryCode) != (null);
                if (viewModelCountryCodeJavaLangObjectNull) {




                    viewModelCountryCode.e(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public androidx.databinding.h_2 firstRadioListener = new androidx.databinding.h_2() {
        // yesRadio is the negated side: checked stores isMale false, unchecked stores true.
        @Override
        public void a() {
            // Inverse of viewModel.isMale
            //         is viewModel.isMale.e(!callbackArg_0)
            boolean callbackArg_0 = yesRadio.isChecked();
            // viewModel
            ProfileFragmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isMale
            androidx.databinding.j_2 viewModelIsMale = null;
            // viewModel.isMale != null
            boolean viewModelIsMaleJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsMale = viewModel.isMale;

                viewModelIsMaleJavaLangObjectNull = (viewModelIsMale) != (null);
                if (viewModelIsMaleJavaLangObjectNull) {




                    viewModelIsMale.e(((callbackArg_0)) ? (false) : (true));
                }
            }
        }
    };
    public androidx.databinding.h_2 secondRadioListener = new androidx.databinding.h_2() {
        // noRadio maps directly: its checked state is stored as isMale.
        @Override
        public void a() {
            // Inverse of viewModel.isMale
            //         is viewModel.isMale.e(callbackArg_0)
            boolean callbackArg_0 = noRadio.isChecked();
            // viewModel
            ProfileFragmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isMale
            androidx.databinding.j_2 viewModelIsMale = null;
            // viewModel.isMale != null
            boolean viewModelIsMaleJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsMale = viewModel.isMale;

                viewModelIsMaleJavaLangObjectNull = (viewModelIsMale) != (null);
                if (viewModelIsMaleJavaLangObjectNull) {




                    viewModelIsMale.e((callbackArg_0));
                }
            }
        }
    };
    public androidx.databinding.h_2 countryListener = new androidx.databinding.h_2() {
        // Writes selectCountryText's text into dialCode, the field e() shows there. The input is
        // dropped while the model or dialCode is null.
        @Override
        public void a() {
            // Inverse of viewModel.dialCode
            //         is viewModel.dialCode.e((java.lang.String) callbackArg_0)
            String callbackArg_0 = s0.c_2.a(selectCountryText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.dialCode != null
            boolean viewModelDialCodeJavaLangObjectNull = false;
            // viewModel
            ProfileFragmentViewModel viewModel = mViewModel;
            // viewModel.dialCode
            androidx.databinding.k_2 viewModelDialCode = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDialCode = viewModel.dialCode;

                viewModelDialCodeJavaLangObjectNull = (viewModelDialCode) != (null);
                if (viewModelDialCodeJavaLangObjectNull) {




                    viewModelDialCode.e(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * True while any bit is pending, including from construction until the first pass of e().
     */
    @Override
    public boolean h() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The model is assigned before 0x20 is set, so the next e() reads the new model and re-reads
     * every field. The listeners pick it up at once, because they read mViewModel on each call.
     */
    @Override
    public void setViewModel(ProfileFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        d(3);
        super.s();
    }
}
