/*
 * Base binding for the change-password layout. It keeps references to three password input fields
 * and their three underline views, plus a public view-model slot. The concrete subclass finds
 * every view and passes it in through the constructor. It also implements setViewModel, which
 * stores the model and schedules a rebind.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.bririza.discovermaps.ui.custom.CustomBoldTextView;
import com.bririza.discovermaps.ui.custom.CustomEditTextView;
import app.model.ProfileFragmentViewModel;

public abstract class ChangePasswordBinding extends ViewDataBinding {

    /**
     * Read fresh by the subclass on each binding pass and by its text listeners; null until
     * setViewModel assigns it, and each of those readers checks for null first.
     */
    public ProfileFragmentViewModel viewModel;
    public final CustomEditTextView newPasswordField;
    public final CustomEditTextView oldPasswordField;
    public final CustomEditTextView confirmPasswordField;
    public final View newPasswordUnderline;
    public final View confirmPasswordUnderline;
    public final View passwordUnderline;

    /**
     * Of the views passed in, only the three input fields and the three underlines are kept; the
     * underline parameters arrive in confirm, new, password order and are stored under their
     * matching names below.
     */
    public ChangePasswordBinding(Object bindingComponent, View root, int localFieldCount,
                                    final Button saveBtn, final ConstraintLayout changePasswordContainer, final CustomEditTextView newPasswordField,
                                    final CustomEditTextView oldPasswordField, final CustomEditTextView confirmPasswordField,
                                    final Guideline guideLeft, final Guideline guideRight, final Guideline guideline, final ImageView imgClosebtn,
                                    final Guideline topGuideLine, final CustomBoldTextView countryTitle, final TextView tvForgetPassword,
                                    final View confirmPwdUnderline, final View newPwdUnderline, final View pwdUnderline) {
        super(bindingComponent, root, localFieldCount);
        this.newPasswordField = newPasswordField;
        this.oldPasswordField = oldPasswordField;
        this.confirmPasswordField = confirmPasswordField;
        this.newPasswordUnderline = newPwdUnderline;
        this.confirmPasswordUnderline = confirmPwdUnderline;
        this.passwordUnderline = pwdUnderline;
    }

    public abstract void setViewModel(ProfileFragmentViewModel viewModel);
}
