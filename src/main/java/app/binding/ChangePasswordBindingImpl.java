/*
 * Keeps three password fields in sync with three ObservableField<String> values of a
 * ProfileFragmentViewModel, in both directions. A new view model, a change in an observed value or
 * a full invalidation sets bits in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits, reads only the model values the bits cover,
 * re-registers the observables and writes text and length limits to the views. Text the user types
 * flows back through three InverseBindingListener fields that write into the same observables.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.bririza.discovermaps.R;
import com.bririza.discovermaps.ui.custom.CustomBoldTextView;
import com.bririza.discovermaps.ui.custom.CustomEditTextView;
import app.model.ProfileFragmentViewModel;

public class ChangePasswordBindingImpl extends ChangePasswordBinding {

    /**
     * Maps layout ids of views with no binding expression to slots 4 to 15 of the bindings array;
     * slots 0 to 3 hold the root and the three edit fields, which are found by their tags instead.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {

        viewIndexes.put(R.id.change_pwd_container, 4);
        viewIndexes.put(R.id.tv_selected_country_title, 5);
        viewIndexes.put(R.id.img_close_btn, 6);
        viewIndexes.put(R.id.top_guideline, 7);
        viewIndexes.put(R.id.guide_left, 8);
        viewIndexes.put(R.id.guide_right, 9);
        viewIndexes.put(R.id.txt_forgetpwd, 10);
        viewIndexes.put(R.id.view_password, 11);
        viewIndexes.put(R.id.view_new_password, 12);
        viewIndexes.put(R.id.view_confirm_password, 13);
        viewIndexes.put(R.id.guideline, 14);
        viewIndexes.put(R.id.btn_save, 15);
    }

    /**
     * Bit layout: 0x1 confirmPassword changed, 0x2 currentPassword, 0x4 password (matching
     * registration slots 0 to 2), 0x8 view model replaced, 0x10 full rebind. Starts at -1 with
     * every bit set, and the constructor narrows it to 0x10.
     */
    public long mDirtyFlags = -1L;

    public ChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree into 16 slots, indexes 0 to 15, covering the tagged
        // views and every id in viewIndexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, viewIndexes));
    }

    private ChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, one for each ObservableField registered in
        // executeBindings.
        super(bindingComponent, root, 3
                , (Button) bindings[15], (ConstraintLayout) bindings[4]
                , (CustomEditTextView) bindings[3], (CustomEditTextView) bindings[2]
                , (CustomEditTextView) bindings[1], (Guideline) bindings[8], (Guideline) bindings[9], (Guideline) bindings[14]
                , (ImageView) bindings[6], (Guideline) bindings[7], (CustomBoldTextView) bindings[5]
                , (TextView) bindings[10], (View) bindings[13], (View) bindings[12]
                , (View) bindings[11]);
        // Clears the view tags that let mapBindings find these tagged views.
        this.newPasswordField.setTag(null);
        this.oldPasswordField.setTag(null);
        this.confirmPasswordField.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the binding be looked up later from its root view.
        root.setTag(R.id.dataBinding, this);
        // 0x10 marks a full pass, so the first executeBindings writes every value and also
        // attaches the three text watchers, which only a pass with 0x10 does.
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Takes a snapshot of the dirty bits and clears them under the lock, so a change that arrives
     * mid-pass sets a new bit and causes another pass instead of being lost. Each group runs when
     * its own bit, the view-model bit 0x8 or the full bit 0x10 is set. For example, after only
     * currentPassword changes the flags are 0x2, only the 0x1a tests pass, and only
     * newPasswordField gets new text.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses a single model reference.
        ProfileFragmentViewModel viewModel = this.viewModel;
        // These defaults reach the views when the model or an observable is null: a limit of 0 and
        // null text.
        int viewModelMaxLength = 0;
        java.lang.String viewModelCurrentPasswordGet = null;
        ObservableField<java.lang.String> viewModelPassword = null;
        String viewModelConfirmPasswordGet = null;
        java.lang.String viewModelPasswordGet = null;
        ObservableField<java.lang.String> viewModelCurrentPassword = null;
        ObservableField<java.lang.String> viewModelConfirmPassword = null;

        // 0x1f covers every bit; with none set, all model reads are skipped.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x18L) != 0) {

                // The three fields share this one limit, a plain int rather than an observable, so
                // it is re-read only when the model is replaced or on a full pass (mask 0x18).
                if (viewModel != null) {
                    // read viewModel.emailMaxLength
                    viewModelMaxLength = viewModel.emailMaxLength;
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.confirmPassword
                    viewModelConfirmPassword = viewModel.confirmPassword;
                }
                // Runs even when the model is null: registering null in slot 0 drops the listener
                // on any earlier observable, so an old model's confirmPassword stops marking this
                // binding dirty.
                updateRegistration(0, viewModelConfirmPassword);

                if (viewModelConfirmPassword != null) {
                    // read viewModel.confirmPassword.get()
                    viewModelConfirmPasswordGet = viewModelConfirmPassword.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.currentPassword
                    viewModelCurrentPassword = viewModel.currentPassword;
                }
                // Slot 1, so a change in currentPassword reaches onFieldChange with localFieldId 1
                // and sets bit 0x2.
                updateRegistration(1, viewModelCurrentPassword);

                if (viewModelCurrentPassword != null) {
                    // read viewModel.currentPassword.get()
                    viewModelCurrentPasswordGet = viewModelCurrentPassword.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.password;
                }
                // Slot 2 ties password changes to bit 0x4.
                updateRegistration(2, viewModelPassword);

                if (viewModelPassword != null) {
                    // read viewModel.password.get()
                    viewModelPasswordGet = viewModelPassword.get();
                }
            }
        }
        // Written to all three fields together, since they share the single limit read above.
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setMaxLength(this.newPasswordField, viewModelMaxLength);
            TextViewBindingAdapter.setMaxLength(this.oldPasswordField, viewModelMaxLength);
            TextViewBindingAdapter.setMaxLength(this.confirmPasswordField, viewModelMaxLength);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // newPasswordField shows currentPassword, and its listener writes back to the same
            // observable, so the pair is two-way.
            TextViewBindingAdapter.setText(this.newPasswordField, viewModelCurrentPasswordGet);
        }
        // Watchers are attached only on a full pass; each listener reads the view model anew when
        // it fires, so replacing the model later needs no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.newPasswordField, null, null, null, newPasswordFieldandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.oldPasswordField, null, null, null, oldPasswordFieldandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.confirmPasswordField, null, null, null, confirmPasswordFieldandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // oldPasswordField is paired with confirmPassword, the same observable its listener
            // writes into.
            TextViewBindingAdapter.setText(this.oldPasswordField, viewModelConfirmPasswordGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // confirmPasswordField is paired with password, the same observable its listener
            // writes into.
            TextViewBindingAdapter.setText(this.confirmPasswordField, viewModelPasswordGet);
        }
    }

    /**
     * Called when the user edits newPasswordField; copies its text into currentPassword, and does
     * nothing if the model or the observable is null, so an edit made before setViewModel is not
     * stored. When the stored value changes, slot 1 notifies, bit 0x2 is set, and a later pass
     * writes the same text back to the field.
     */
    public InverseBindingListener newPasswordFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.currentPassword.get()
            //         is viewModel.currentPassword.set(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(newPasswordField);
            // viewModel.currentPassword != null
            boolean viewModelCurrentPasswordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.currentPassword
            ObservableField<java.lang.String> viewModelCurrentPassword = null;
            // viewModel
            ProfileFragmentViewModel viewModel = ChangePasswordBindingImpl.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCurrentPassword = viewModel.currentPassword;

                viewModelCurrentPasswordJavaLangObjectNull = (viewModelCurrentPassword) != (null);
                if (viewModelCurrentPasswordJavaLangObjectNull) {

                    viewModelCurrentPassword.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for oldPasswordField: its text goes into confirmPassword, which reports through
     * slot 0 and bit 0x1.
     */
    public InverseBindingListener oldPasswordFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPassword.get()
            //         is viewModel.confirmPassword.set(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(oldPasswordField);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ProfileFragmentViewModel viewModel = ChangePasswordBindingImpl.this.viewModel;
            // viewModel.confirmPassword != null
            boolean viewModelConfirmPasswordJavaLangObjectNull = false;
            // viewModel.confirmPassword
            ObservableField<java.lang.String> viewModelConfirmPassword = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelConfirmPassword = viewModel.confirmPassword;

                viewModelConfirmPasswordJavaLangObjectNull = (viewModelConfirmPassword) != (null);
                if (viewModelConfirmPasswordJavaLangObjectNull) {

                    viewModelConfirmPassword.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for confirmPasswordField: its text goes into password, which reports through
     * slot 2 and bit 0x4.
     */
    public InverseBindingListener confirmPasswordFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(confirmPasswordField);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ProfileFragmentViewModel viewModel = ChangePasswordBindingImpl.this.viewModel;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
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
     * Called by a registered observable when it changes. Only whole-value notifications (fieldId
     * 0, which ObservableField.set sends) in slots 0 to 2 are accepted, and anything else returns
     * false. Example: password in slot 2 sets 1L << 2 = 0x4.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // each observed field (0..2) owns dirty bit 1 << localFieldId
        if (localFieldId < 0 || localFieldId > 2 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    /**
     * Replaces pending bits with 0x10 instead of OR-ing, since that bit alone already makes every
     * group in executeBindings run.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Any other id returns false, telling the caller the variable was not set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 2 is the view model's property id, the one setViewModel announces.
        if (variableId == 2) {
            setViewModel((ProfileFragmentViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * True while any dirty bit is waiting for executeBindings to consume it.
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
     * Stores the model before setting bit 0x8, so the pass that follows reads the new reference.
     * That bit re-reads and rewrites every text and limit but does not reattach the watchers.
     * notifyPropertyChanged(2) informs property listeners under the same id that setVariable
     * accepts.
     */
    @Override
    public void setViewModel(ProfileFragmentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
