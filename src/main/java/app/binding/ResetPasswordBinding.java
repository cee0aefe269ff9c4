/*
 * Connects a reset-password screen to ResetPasswordViewModel in both directions. setViewModel, or
 * a change in the observable email, newPassword or confirmPassword fields, sets a bit in
 * dirtyFlags and requests a rebind. executeBindings takes and clears those bits under the lock,
 * reads only the values whose bits are set, and writes text and maximum lengths into the inherited
 * nameEdit, emailEdit and phoneEdit views. nameEdit shows newPassword, emailEdit shows email and
 * phoneEdit shows confirmPassword. On the initial bind it also installs three
 * InverseBindingListener watchers that copy each view's text back into the same field, which
 * closes the loop.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.bririza.discovermaps.R;
import com.bririza.discovermaps.ui.custom.CustomEditTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import resetpassword.ResetPasswordViewModel;

/**
 * Binds the reset-password layout to a ResetPasswordViewModel. Each bit of dirtyFlags marks a
 * value that the next executeBindings() must push to the views.
 */
public class ResetPasswordBinding extends AppBarBinding {

    /**
     * Maps layout ids to slots 5 through 14 of the array that mapBindings fills; the constructor
     * casts each slot to the view type the superclass expects, so a slot number changed here must
     * still match that cast.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.parent_container, 5);
        VIEW_IDS.put(R.id.reset_pwd_container, 6);
        VIEW_IDS.put(R.id.img_container, 7);
        VIEW_IDS.put(R.id.guideline2, 8);
        VIEW_IDS.put(R.id.guideline3, 9);
        VIEW_IDS.put(R.id.view, 10);
        VIEW_IDS.put(R.id.view_otp, 11);
        VIEW_IDS.put(R.id.view_et_new_password, 12);
        VIEW_IDS.put(R.id.view_et_confirm_password, 13);
        VIEW_IDS.put(R.id.btn_reset_pwd, 14);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration() in executeBindings(): 0 is email, 1 is newPassword and 2 is
        // confirmPassword. Any other id reports no change.
        switch(localFieldId) {
            case 0 :
                return onChangeViewModelEmail((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelNewPassword((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelConfirmPassword((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    public ResetPasswordBinding(DataBindingComponent bindingComponent, View root) {
        // 15 is one more than the highest slot used, 14 for btn_reset_pwd; a smaller count would
        // make bindings[14] fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, VIEW_IDS));
    }

    private ResetPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching registration slots 0 to 2 in
        // executeBindings.
        super(bindingComponent, root, 3, (AppBarLayout) bindings[1], (Button) bindings[14],
                (CustomEditTextView) bindings[4], (CustomEditTextView) bindings[3], (CustomEditTextView) bindings[2],
                (Guideline) bindings[8], (Guideline) bindings[9], (FrameLayout) bindings[7],
                (NestedScrollView) bindings[5], (ConstraintLayout) bindings[6], (View) bindings[10],
                (View) bindings[13], (View) bindings[12], (View) bindings[11]);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // The tags used in the layout to locate bound views are cleared once the views are held in
        // fields.
        this.mboundView0.setTag(null);
        this.nameEdit.setTag(null);
        this.emailEdit.setTag(null);
        this.phoneEdit.setTag(null);
        ((CoordinatorLayout) bindings[0])
        .setTag(null);
        // Storing this binding under R.id.dataBinding on the root lets a later lookup from the
        // root view return this instance.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // This replaces the all-ones field value with just the initial-bind bit, so the first
            // executeBindings() writes every view and installs the text watchers.
            dirtyFlags = 0x10L;
        }
        // Asks for a deferred executeBindings pass that applies the initial-bind bit.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the all-ones value the field holds before the
        // constructor replaces it.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(ResetPasswordViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 3 is part of every mask tested in executeBindings() except the watcher step, so a new view
            // model refreshes all text and visibility.
            dirtyFlags |= 0x8L;
        }
        // 4 is the same variable id that setVariable accepts, so observers of this binding learn
        // that the view model changed.
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a change that arrives during the
        // pass sets a bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults, 0 and null, are what the views receive when viewModel or one of its
        // fields is null.
        int viewModelErrorVisibility = 0;
        java.lang.String viewModelEmail = null;
        java.lang.String viewModelNewPassword = null;
        int viewModelConfirmErrorVisibility = 0;
        java.lang.String viewModelConfirmPassword = null;
        ResetPasswordViewModel viewModel = this.viewModel;

        // 0x1f covers all five flag bits, so values are read whenever anything is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x18 is the view-model bit plus the initial-bind bit; the two lengths are plain
                // fields with no observer, so only these bits refresh them. Example: an email edit
                // sets only 0x1, 0x1 & 0x18 is 0, and the maximum lengths are left unchanged.
                if (((dirtyFlags & 0x18L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.errorVisibility
                        viewModelErrorVisibility = viewModel.maxPasswordLength;
                        // read viewModel.confirmErrorVisibility
                        viewModelConfirmErrorVisibility = viewModel.maxConfirmPasswordLength;
                    }
                }
                // 0x19 is the email bit plus the view-model and initial-bind bits. updateRegistration(0, ...) is
                // called even when the field is null.
                if (((dirtyFlags & 0x19L) != 0)) {

                        // read viewModel.email
                        ObservableField<java.lang.String> viewModelEmail1 = null;
                        if (viewModel != null) {
                            viewModelEmail1 = viewModel.email;
                        }
                        // Slot 0 is the id that onFieldChange receives when this field later
                        // changes; passing the current field, null included, replaces whatever was
                        // registered in that slot before.
                        updateRegistration(0, viewModelEmail1);

                        if (viewModelEmail1 != null) {
                            // read viewModel.email.g
                            viewModelEmail = viewModelEmail1.get();
                        }
                }
                // 0x1a adds the newPassword bit 0x2 to the same two bits, and registration slot 1
                // routes later changes to onChangeViewModelNewPassword.
                if (((dirtyFlags & 0x1aL) != 0)) {

                        // read viewModel.newPassword
                        ObservableField<java.lang.String> viewModelNewPassword1 = null;
                        if (viewModel != null) {
                            viewModelNewPassword1 = viewModel.newPassword;
                        }
                        updateRegistration(1, viewModelNewPassword1);

                        if (viewModelNewPassword1 != null) {
                            // read viewModel.newPassword.g
                            viewModelNewPassword = viewModelNewPassword1.get();
                        }
                }
                // 0x1c does the same for confirmPassword, with bit 0x4 and registration slot 2.
                if (((dirtyFlags & 0x1cL) != 0)) {

                        // read viewModel.confirmPassword
                        ObservableField<java.lang.String> viewModelConfirmPassword1 = null;
                        if (viewModel != null) {
                            viewModelConfirmPassword1 = viewModel.confirmPassword;
                        }
                        updateRegistration(2, viewModelConfirmPassword1);

                        if (viewModelConfirmPassword1 != null) {
                            // read viewModel.confirmPassword.g
                            viewModelConfirmPassword = viewModelConfirmPassword1.get();
                        }
                }
        }
        // Each view is written under the same mask that read its value, so a skipped read never
        // pushes a default into a view. Example: with only 0x2 set, viewModelEmail stays null, but
        // 0x2 & 0x19 is 0, so emailEdit keeps its text.
        if ((dirtyFlags & 0x18L) != 0) {

                // nameEdit and emailEdit both take maxPasswordLength; phoneEdit takes
                // maxConfirmPasswordLength.
                BindingAdapters.setIntAttribute(this.nameEdit, viewModelErrorVisibility);
                BindingAdapters.setIntAttribute(this.emailEdit, viewModelErrorVisibility);
                BindingAdapters.setIntAttribute(this.phoneEdit, viewModelConfirmErrorVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                BindingAdapters.setText(this.nameEdit, viewModelNewPassword);
        }
        // Only the initial-bind bit installs watchers, so invalidateAll installs them again but
        // setViewModel does not; the watchers read viewModel when they fire, so they still follow
        // a new view model.
        if ((dirtyFlags & 0x10L) != 0) {

            BindingAdapters.setTextWatcher(this.nameEdit, null, null, null, newPasswordWatcher);
            BindingAdapters.setTextWatcher(this.emailEdit, null, null, null, confirmPasswordWatcher);
            BindingAdapters.setTextWatcher(this.phoneEdit, null, null, null, phoneEditWatcher);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                BindingAdapters.setText(this.emailEdit, viewModelEmail);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                BindingAdapters.setText(this.phoneEdit, viewModelConfirmPassword);
        }
    }
    // Field change handlers
    private boolean onChangeViewModelEmail(ObservableField<String> ViewModelEmail, int fieldId) {
        // fieldId 0 is the whole-value change that an ObservableField reports. The handler records
        // bit 0x1 and returns true so that the framework requests a rebind; any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPassword(ObservableField<String> ViewModelNewPassword, int fieldId) {
        // Same rule as the email handler, marking bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPassword(ObservableField<String> ViewModelConfirmPassword, int fieldId) {
        // Same rule as the email handler, marking bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public InverseBindingListener newPasswordWatcher
            = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies the edited text back into viewModel.newPassword
            java.lang.String tempNewPasswordewModelNewPassword = BindingAdapters.getTextString(nameEdit);
            // viewModel is read into a local once, so a setViewModel call during this method
            // cannot swap it between the null check and the write.
            ResetPasswordViewModel newPasswordViewModel = viewModel;
                // viewModel != null
                boolean newPasswordViewModelJavaLangObjectNull = false;
                // viewModel.newPassword
                ObservableField<java.lang.String> newPasswordViewModelNewPassword = null;
                // viewModel.newPassword != null
                boolean newPasswordViewModelNewPasswordJavaLangObjectNull = false;

                // A null view model or a null field makes the edit a no-op, and the text stays
                // only in the view.
                newPasswordViewModelJavaLangObjectNull = (newPasswordViewModel) != (null);
                if (newPasswordViewModelJavaLangObjectNull) {

                    newPasswordViewModelNewPassword = newPasswordViewModel.newPassword;

                    newPasswordViewModelNewPasswordJavaLangObjectNull = (newPasswordViewModelNewPassword) != (null);
                    if (newPasswordViewModelNewPasswordJavaLangObjectNull) {

                        // If set reports a change, onChangeViewModelNewPassword marks bit 0x2, and
                        // the next pass hands this same text back to nameEdit.
                        newPasswordViewModelNewPassword.set(((java.lang.String) (tempNewPasswordewModelNewPassword)));
                    }
                }
        }
    };
    public InverseBindingListener confirmPasswordWatcher
            = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies the edited text back into viewModel.email
            java.lang.String tempViewModelEmail = BindingAdapters.getTextString(emailEdit);
            ResetPasswordViewModel confirmPasswordViewModel = viewModel;
                // viewModel != null
                boolean confirmPasswordViewModelJavaLangObjectNull = false;
                // viewModel.email
                ObservableField<java.lang.String> confirmPasswordViewModelEmail = null;
                // viewModel.email != null
                boolean confirmPasswordViewModelEmailJavaLangObjectNull = false;

                // Same null guards as newPasswordWatcher, applied to email.
                confirmPasswordViewModelJavaLangObjectNull = (confirmPasswordViewModel) != (null);
                if (confirmPasswordViewModelJavaLangObjectNull) {

                    confirmPasswordViewModelEmail = confirmPasswordViewModel.email;

                    confirmPasswordViewModelEmailJavaLangObjectNull = (confirmPasswordViewModelEmail) != (null);
                    if (confirmPasswordViewModelEmailJavaLangObjectNull) {

                        confirmPasswordViewModelEmail.set(((java.lang.String) (tempViewModelEmail)));
                    }
                }
        }
    };
    private final InverseBindingListener phoneEditWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies the edited text back into viewModel.confirmPassword
            java.lang.String text = BindingAdapters.getTextString(phoneEdit);
            ResetPasswordViewModel vm = viewModel;
            // Both null checks sit in one condition; the outcome matches the longer checks in the
            // other two watchers.
            if (vm != null && vm.confirmPassword != null) {
                vm.confirmPassword.set(text);
            }
        }
    };
    /**
     * Root CoordinatorLayout from slot 0; the constructor only clears its tag.
     */
    private final CoordinatorLayout mboundView0;

    /** TextViewBindingAdapter; the fields' int attribute is their maximum length. */
    private static final class BindingAdapters extends TextViewBindingAdapter {
        /**
         * The value goes straight to setMaxLength, so when viewModel is null the initial bind
         * passes 0 to all three views.
         */
        static void setIntAttribute(android.widget.TextView view, int maxLength) {
            setMaxLength(view, maxLength);
        }
    }
    /**
     * Read without the lock by executeBindings and by the watchers; setViewModel assigns it before
     * setting bit 0x8.
     */
    private ResetPasswordViewModel viewModel;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x10 alone satisfies every mask in executeBindings
            // and also installs the watchers again.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 4 is the view-model variable id also given to notifyPropertyChanged; any other id
        // changes nothing and returns false.
        if (variableId == 4) {
            setViewModel((ResetPasswordViewModel) variable);
            return true;
        }
        return false;
    }
    // dirty flag
    public long dirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.email.g
        flag 1 (0x2L): viewModel.newPassword.g
        flag 2 (0x4L): viewModel.confirmPassword.g
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): initial bind
    flag mapping end*/
}
