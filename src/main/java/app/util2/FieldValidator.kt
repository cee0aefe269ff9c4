package app.util2

import android.app.AlertDialog
import android.content.Context
import android.text.InputType
import android.util.Patterns
import android.view.View
import android.widget.TextView
import androidx.databinding.ObservableField
import com.bririza.discovermaps.R

/** The form checks of the sign-in, password and profile screens. */
object FieldValidator {

    /**
     * A text field is valid when it is not empty; an e-mail field must hold an e-mail address and
     * a password field must pass [isValidPassword]. An invalid field gets focus and an error.
     */
    @JvmStatic
    fun isValid(view: View, context: Context?): Boolean {
        val field = view as TextView
        val variation = field.inputType and InputType.TYPE_MASK_VARIATION
        if (variation == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
            return isValidPassword(view, context)
        }
        val text = field.text.toString().trim()
        val valid = if (variation == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS) {
            Patterns.EMAIL_ADDRESS.matcher(text).matches()
        } else {
            text.isNotEmpty()
        }
        if (!valid) {
            field.requestFocus()
            field.error = field.hint
        }
        return valid
    }

    /**
     * A password needs at least 8 characters with a digit, an upper-case letter, a lower-case
     * letter and a symbol; otherwise the password message is shown.
     */
    @JvmStatic
    fun isValidPassword(view: View, context: Context?): Boolean {
        val text = (view as TextView).text.toString()
        val valid = text.length >= 8 &&
                text.any { it.isDigit() } &&
                text.any { it.isUpperCase() } &&
                text.any { it.isLowerCase() } &&
                text.any { !it.isLetterOrDigit() && !it.isWhitespace() }
        if (!valid) {
            view.requestFocus()
            showMessage(context, R.string.enter_password)
        }
        return valid
    }

    @JvmStatic
    fun validateEmail(view: View, context: Context?): Boolean {
        val field = view as TextView
        val valid = Patterns.EMAIL_ADDRESS.matcher(field.text.toString().trim()).matches()
        if (!valid) field.error = field.hint
        return valid
    }

    @JvmStatic
    fun validateFirstName(errorVisible: ObservableField<Boolean>?, errorText: ObservableField<String>?, view: View, context: Context?): Boolean =
        validateName(errorVisible, errorText, view)

    @JvmStatic
    fun validateLastName(errorVisible: ObservableField<Boolean>?, errorText: ObservableField<String>?, view: View, context: Context?): Boolean =
        validateName(errorVisible, errorText, view)

    private fun validateName(errorVisible: ObservableField<Boolean>?, errorText: ObservableField<String>?, view: View): Boolean {
        val field = view as TextView
        val valid = field.text.toString().trim().isNotEmpty()
        errorVisible?.set(!valid)
        errorText?.set(if (valid) "" else field.hint?.toString() ?: "")
        if (!valid) field.error = field.hint
        return valid
    }

    /** A phone number is 6 to 15 digits (spaces, dashes and brackets of its formatting ignored) after its country code. */
    @JvmStatic
    fun validatePhone(view: View, context: Context?, countryCode: String?, dialCode: String?): Boolean {
        val field = view as TextView
        val digits = field.text.toString().replace(" ", "").replace("-", "").replace("(", "").replace(")", "")
        val valid = digits.length in 6..15 && digits.all { it.isDigit() }
        if (!valid) field.error = field.hint
        return valid
    }

    /** An alert with the message of the string resource and an OK button. */
    @JvmStatic
    fun showMessage(context: Context?, messageRes: Int) {
        if (context == null) return
        AlertDialog.Builder(context)
            .setMessage(messageRes)
            .setPositiveButton(R.string.ok, null)
            .show()
    }
}
