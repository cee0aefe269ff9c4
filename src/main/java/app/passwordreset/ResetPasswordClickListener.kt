/*
 * Handles the reset-password screen's buttons: mode 0 closes the activity, and any other mode
 * validates the form and submits it. Validation walks the form container's children in layout
 * order and checks the OTP, new password and confirm password fields. It stops at the first
 * failing field and focuses it, and compares the two passwords once the confirm field is reached.
 * Only when every check passes does it show the fragment's progress dialog and call changePassword
 * on the view model. Without a network connection it shows an alert and sends nothing.
 */
package app.passwordreset

import android.app.AlertDialog
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import com.bririza.discovermaps.R
import com.bririza.discovermaps.ui.custom.CustomEditTextView
import app.util2.ActionClickListener
import app.util2.FieldValidator
import app.util2.UiHelper
import java.util.regex.Pattern

class ResetPasswordClickListener(val owner: ResetPasswordFragment, val mode: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> owner.activity!!.finish()
            else -> if (UiHelper.isNetworkAvailable(owner.activity!!)) {
                val viewModel = owner.resetPasswordVieModel
                val container: ViewGroup =
                    owner.view!!.findViewById<ConstraintLayout>(R.id.reset_pwd_container)
                val context = owner.activity
                // children follows the container's child order, so which fields get checked
                // depends on their position in the layout; subList below throws if there are fewer
                // than four children.
                val fields = container.children.toList()
                // Starts true and is only ever set false; once it is false, the loop focuses the
                // current field and stops.
                var isValid = true
                // Only the children from index 4 on are checked
                for (field in fields.subList(4, fields.size)) {
                    when (field.id) {
                        R.id.et_confirm_password -> {
                            val password = (field as CustomEditTextView).text.toString()
                            // Needs a digit, an upper-case letter, a lower-case letter and a special character
                            if (TextUtils.isEmpty(password)
                                || !Pattern.compile(".*[0-9].*", Pattern.CASE_INSENSITIVE).matcher(password).matches()
                                || !Pattern.compile(".*[A-Z].*").matcher(password).matches()
                                || !Pattern.compile(".*[a-z].*").matcher(password).matches()
                                || !Pattern.compile(".*[~!@#\$%\\^&*()\\-_=+\\|\\[{\\]};:'\",<.>/?].*")
                                    .matcher(password).matches()
                            ) {
                                // The alert goes up, and both the shared UiHelper.isInputValid
                                // flag and the local isValid are cleared.
                                val message = context!!.resources.getString(R.string.enter_reset_confirm_password)
                                val listener = ActionClickListener(context, 1)
                                val builder = AlertDialog.Builder(context)
                                builder.setTitle(context.getString(R.string.app_name))
                                builder.setPositiveButton(R.string.ok_label, listener)
                                builder.setMessage(message)
                                builder.create().show()
                                UiHelper.isInputValid = false
                                isValid = false
                            }
                        }
                        // FieldValidator decides validity for the new password field; this branch
                        // only clears isValid, with no alert of its own and no change to
                        // UiHelper.isInputValid.
                        R.id.et_new_password -> if (!FieldValidator.isValidPassword(field, context)) {
                            isValid = false
                        }
                        R.id.et_otp -> {
                            // The accepted OTP length range comes from the view model.
                            val minLength = viewModel.otpMinLength
                            val maxLength = viewModel.otpMaxLength
                            val otp = (field as CustomEditTextView).text.toString().trim()
                            // Example: with minLength 4 and maxLength 6, codes of length 4 to 6
                            // pass. A minLength of 0 accepts any non-empty code.
                            val otpValid = !TextUtils.isEmpty(otp) &&
                                    (minLength == 0 || otp.length in minLength..maxLength)
                            if (!otpValid) {
                                val message = context!!.resources.getString(R.string.otp_missing)
                                val listener = ActionClickListener(context, 1)
                                val builder = AlertDialog.Builder(context)
                                builder.setTitle(context.getString(R.string.app_name))
                                builder.setPositiveButton(R.string.ok_label, listener)
                                builder.setMessage(message)
                                builder.create().show()
                                UiHelper.isInputValid = false
                                isValid = false
                            }
                        }
                    }
                    // Runs after each field's check. The mismatch alert is reached only when the
                    // current field is the confirm field, both passwords are non-empty and they
                    // differ. Any other field continues the loop, and a passing confirm field ends
                    // it.
                    if (isValid) {
                        // The new password for this comparison is read from the view model's
                        // observable value, while the request below reads it from the EditText.
                        val newPassword = viewModel.newPassword.get().toString()
                        val confirmPassword = owner.view!!.findViewById<CustomEditTextView>(R.id.et_confirm_password).text.toString()
                        if (newPassword.isEmpty() || confirmPassword.isEmpty() || newPassword == confirmPassword
                            || field.id != R.id.et_confirm_password
                        ) {
                            // Because the loop breaks at the confirm field, children placed after
                            // it in the layout are never checked.
                            if (field.id == R.id.et_confirm_password) {
                                break
                            }
                            continue
                        }
                        val message = context!!.resources.getString(R.string.password_change_mismatch)
                        val builder = AlertDialog.Builder(context)
                        builder.setTitle(context.getString(R.string.app_name))
                        builder.setPositiveButton(R.string.ok_label, null)
                        builder.setMessage(message)
                        builder.create().show()
                        isValid = false
                        UiHelper.isInputValid = false
                    }
                    // Reached only when isValid is false. Example: an empty OTP shows the
                    // otp_missing alert, focuses that field and skips every field after it.
                    field.requestFocus()
                    break
                }
                if (isValid) {
                    owner.showDialog()
                    // A code that is no Int (too long for one) is sent as 0, which the server
                    // refuses.
                    owner.resetPasswordVieModel.changePassword(
                        owner.view!!.findViewById<CustomEditTextView>(R.id.et_otp).text.toString()
                            .trim().toIntOrNull() ?: 0,
                        owner.view!!.findViewById<CustomEditTextView>(R.id.et_new_password).text.toString(),
                        owner.view!!.findViewById<CustomEditTextView>(
                            R.id.et_confirm_password
                        ).text.toString()
                    )
                }
            } else {
                // Offline, no validation runs; only the no-internet alert is shown.
                UiHelper.showNoInternetAlert(owner.activity)
            }
        }
    }
}
