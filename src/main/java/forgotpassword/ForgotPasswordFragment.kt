/*
 * The submit button checks the network, then validates the email field, shows the progress dialog
 * and sends the trimmed address on an IO thread. Results are delivered on the main thread to
 * PasswordCallback objects, which are given the view model's holder. Two LiveData observers on
 * that holder end the wait: a forgot-password result dismisses the dialog and swaps in
 * ResetPasswordFragment, and an error dismisses it and shows the error.
 */
package forgotpassword

import account.password.PasswordCallback
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.backpress.BackPressCallback
import app.di2.SessionViewModel
import app.dialogs.ErrorDialogFragment
import app.passwordreset.ResetPasswordFragment
import app.util2.FieldValidator
import app.util2.UiHelper
import com.bririza.discovermaps.R
import com.bririza.discovermaps.network.WebServiceRequest
import com.bririza.discovermaps.network.errorHandling.ErrorCodeManager
import com.bririza.discovermaps.network.retrofit.RetrofitClient
import com.bririza.discovermaps.ui.custom.CustomEditTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import nav.FragmentTransactions

/**
 * Forgot-password form: the account's email goes to forgot-password; once the server has mailed
 * a code, the reset form follows on the same activity.
 */
class ForgotPasswordFragment : ErrorDialogFragment() {

    lateinit var viewModel: SessionViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view model is scoped to this fragment and set here so it exists before onViewCreated
        // reads it; the lateinit property throws if it is read earlier.
        viewModel = ViewModelProvider(this).get(SessionViewModel::class.java)
        return inflater.inflate(R.layout.fragment_forgot_password, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host activity must implement BackPressCallback, or the cast throws
        // ClassCastException on the tap.
        view.findViewById<ImageView>(R.id.img_forgot_back).setOnClickListener {
            (activity as BackPressCallback).onFragmentBack("ForgotPasswordFragment")
        }
        view.findViewById<Button>(R.id.btn_forgot_submit).setOnClickListener {
            val emailField = view.findViewById<CustomEditTextView>(R.id.et_forgot_email)
            // Without a network, no dialog is shown and no request is made.
            if (!UiHelper.isNetworkAvailable(requireActivity())) {
                UiHelper.showNoInternetAlert(activity)
            } else if (FieldValidator.isValid(emailField, requireActivity())) {
                showDialog()
                // One callback class takes both outcomes, success with 0 and error with 1, and the
                // subscription is handed to holder.repository rather than kept in this fragment.
                val disposable = RetrofitClient.instance
                    .forgotPassword(WebServiceRequest.ForgotPasswordRequest(emailField.text.toString().trim()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(PasswordCallback(viewModel.holder, 0), PasswordCallback(viewModel.holder, 1))
                viewModel.holder.repository.add(disposable)
            } else {
                emailField.requestFocus()
            }
        }
        // These are observed with the view's lifecycle, so each observer goes away with the view
        // and a recreated view does not stack a second one.
        viewModel.holder.forgotPasswordResult.observe(viewLifecycleOwner, Observer {
            dismissDialog()
            FragmentTransactions.replaceFragment(requireActivity() as AppCompatActivity,
                "ResetPasswordFragment", ResetPasswordFragment(), R.id.fragment_holder)
        })
        viewModel.holder.getErrorLiveData().observe(viewLifecycleOwner, Observer<Any> {
            dismissDialog()
            // The error value must be an ErrorCodeManager, or this cast throws ClassCastException.
            showError(it as ErrorCodeManager)
        })
    }
}
