package resetpassword

import account.password.PasswordCallback
import account.password.PasswordViewModel
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.bririza.discovermaps.network.WebServiceRequest
import com.bririza.discovermaps.network.retrofit.RetrofitClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * State of the reset-password form (bound by ResetPasswordBinding) and its reset-password call,
 * whose result and errors arrive on holder's streams.
 */
class ResetPasswordViewModel : ViewModel() {
    @JvmField val email = ObservableField("")
    @JvmField val newPassword = ObservableField("")
    @JvmField val confirmPassword = ObservableField("")
    /** Max lengths the binding gives the code and new-password fields, and the confirmation. */
    @JvmField var maxPasswordLength = 20
    @JvmField var maxConfirmPasswordLength = 20

    /** Accepted OTP lengths; 0 accepts any non-empty code. */
    var otpMinLength = 0
    var otpMaxLength = 0

    val holder = PasswordViewModel(1)

    /** POST reset-password with the code the server mailed and the new password twice. */
    fun changePassword(otp: Int, newPassword: String, confirmPassword: String) {
        val disposable = RetrofitClient.instance
            .resetPassword(WebServiceRequest.ResetPasswordRequest(otp, newPassword, confirmPassword))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PasswordCallback(holder, 2), PasswordCallback(holder, 3))
        holder.repository.add(disposable)
    }

    override fun onCleared() {
        holder.repository.clear()
    }
}
