/*
 * Abstract data-binding base for a layout whose view model is a ResetPasswordViewModel. It exposes
 * the app bar, three custom edit fields and four divider views as final public fields. A concrete
 * subclass must implement setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import resetpassword.ResetPasswordViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.bririza.discovermaps.ui.custom.CustomEditTextView;

public abstract class AppBarBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final CustomEditTextView nameEdit;
    public final CustomEditTextView emailEdit;
    public final CustomEditTextView phoneEdit;
    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final View divider4;
    /**
     * The constructor does not set this field, so it stays null until something assigns it.
     */
    public ResetPasswordViewModel mViewModel;

    /**
     * Hands the binding component, root view and observed-field count to ViewDataBinding, then
     * keeps only the app bar, the edit fields and the dividers; the button, guidelines, scroll
     * containers and root layout are not reachable through this object afterwards.
     */
    public AppBarBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, Button btnContinue, CustomEditTextView emailEdit, CustomEditTextView nameEdit, CustomEditTextView phoneNumberEdit, Guideline resetPasswordLeft, Guideline resetPasswordRight, FrameLayout resetPasswordScrollView, NestedScrollView resetPwdScrollView, ConstraintLayout rootLayout, View viewEmail, View viewForPhone, View viewMobile, View viewName) {
        super(_bindingComponent, _root, _localFieldCount );
        this.appBar = appBar;
        this.nameEdit = emailEdit;
        this.emailEdit = nameEdit;
        this.phoneEdit = phoneNumberEdit;
        this.divider1 = viewEmail;
        this.divider2 = viewForPhone;
        this.divider3 = viewMobile;
        this.divider4 = viewName;
    }

    public abstract void setViewModel(ResetPasswordViewModel viewModel);

}
