/*
 * Lets the user change their password from inside a ProfileFragment. A Save tap checks the
 * network, then walks the input fields in the container in layout order and stops at the first
 * failing one. If all checks pass, it shows a progress dialog and passes the current and new
 * passwords to the view model. Results come back through three repository LiveData streams, each
 * observed by a ResponseObserver2 with its own index. The close button and the forgot-password
 * link both hide this fragment through the parent ProfileFragment.
 */
package app.profile

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.backpress.BackPressCallback
import callback.BackPressHandler
import app.binding.ChangePasswordBinding
import app.dialogs.ErrorDialogFragment
import app.model.ProfileFragmentViewModel
import app.ui.AlertDialogUtils
import app.ui.DialogUtils
import app.util2.ActionClickListener
import app.util2.FieldValidator
import app.util2.UiHelper
import com.bririza.discovermaps.R
import com.bririza.discovermaps.ui.custom.CustomEditTextView
import com.bririza.discovermaps.ui.forgot_pwd.view.ForgotPasswordActivity
import java.util.regex.Pattern

class ChangePasswordFragment : ErrorDialogFragment(), View.OnClickListener, BackPressHandler {
    /** Assigned by the app's Dagger graph (DaggerAppComponent). */
    lateinit var viewModelFactory: ViewModelProvider.Factory


    lateinit var profileVieModel: ProfileFragmentViewModel
    lateinit var changePwdBinding: ChangePasswordBinding


    /**
     * Clearing both transitions makes the fragment appear and disappear without animation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = null
        exitTransition = null

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val viewModelFactory = ProfileFragmentViewModel()
        // ViewModelProvider(this) scopes the view model to this fragment, so it lives as long as
        // this fragment instance and is not shared with the parent.
        profileVieModel = ViewModelProvider(this).get(ProfileFragmentViewModel::class.java)
        changePwdBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_password, container, false)

        // Binding the view model lets the layout's binding expressions read its fields, such as
        // the password and currentPassword values compared later in onClick.
        changePwdBinding.viewModel = profileVieModel
        return changePwdBinding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they detach when the view is destroyed and are
     * added again if the view is recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<ImageView>(R.id.img_close_btn).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.btn_save).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.txt_forgetpwd).setOnClickListener(this)
        // Index 0 observes the change-password result, 1 the refresh-token result, and 2 the
        // repository's error stream, so each ResponseObserver2 instance knows which stream it
        // serves.
        profileVieModel.repository.changePasswordResult.observe(
            viewLifecycleOwner, ResponseObserver2(this, 0)
        )
        profileVieModel.repository.refreshTokenResult.observe(
            viewLifecycleOwner, ResponseObserver2(this, 1)
        )
        profileVieModel.repository.errorLiveData.observe(
            viewLifecycleOwner, ResponseObserver2(this, 2)
        )


    }


    override fun onClick(v: View?) {
        // The !! throws if a null view is ever passed, and every branch assumes the click came
        // from one of the views registered in onViewCreated.
        when (v!!.id) {
            R.id.btn_save -> {
                // With no network, no field is validated and no request is sent.
                if (!UiHelper.helper.isNetworkAvailable(requireActivity())) {
                    UiHelper.helper.showNoInternetAlert(activity)
                    return
                }
                val vm = profileVieModel
                val context = requireActivity()
                var valid = true

                val parent = requireView().findViewById<ConstraintLayout>(R.id.change_pwd_container)
                // Only children at index 5 or higher are checked. The first five children of the
                // container are never validated, and the remaining ones are visited in layout
                // order.
                val deferred = parent.children.asIterable().filterIndexed { index, view ->
                    index > 4
                }

                for (eachView in deferred) {
                    val id = eachView.id
                    when (id) {
                        R.id.et_new_password -> {
                            // FieldValidator decides the rules for the new password and reports
                            // its own failures, so only the result is recorded here.
                            val result = FieldValidator.isValid(eachView, context)
                            if (!result) valid = false
                        }
                        R.id.et_confirm_password -> {
                            // Check for complex text
                            val text = (eachView as CustomEditTextView).text.toString()

                            // matches() must cover the whole text, so each pattern is wrapped in
                            // .* to mean "contains". The text needs a digit, an uppercase letter,
                            // a lowercase letter and one of the listed symbols. For example,
                            // "Abcdef12" fails because it has no symbol, while "Abcdef1!" passes.
                            val isComplex = !TextUtils.isEmpty(text) &&
                                    Pattern.compile(".*[0-9].*", Pattern.CASE_INSENSITIVE).matcher(text)
                                .matches()
                                    &&
                                    matchesRegex(".*[A-Z].*", text) &&
                                    matchesRegex(".*[a-z].*", text) && matchesRegex(
                                ".*[~!@#\$%\\^&*()\\-_=+\\|\\[{\\]};:'\",<.>/?].*", text
                            )

                            if (!isComplex) {
                                FieldValidator.showMessage(
                                    context,
                                    R.string.enter_confirm_new_password
                                )
                                valid = false
                            }
                        }

                        R.id.et_password -> {
                            val password = vm.password.get()
                            // Only emptiness of the current password is checked here; its
                            // correctness is left to the change-password request.
                            if (TextUtils.isEmpty((eachView as CustomEditTextView).text.toString())) {
                                val msg =
                                    context.resources.getString(R.string.enter_current_password)
                                AlertDialogUtils.showMessage(
                                    AlertDialog.Builder(context).setTitle(context.getString(R.string.app_name))
                                        .setPositiveButton(
                                            R.string.ok_label,
                                            ActionClickListener(context, 1)
                                        ), msg
                                )
                                // Clears the shared UiHelper.progressShowing flag along with the
                                // failed check.
                                UiHelper.progressShowing = false
                                valid = false
                            }
                        }
                    }

                    // The equality check runs only while the confirmation field is being visited
                    // and only if nothing has failed yet. It compares the bound password and
                    // currentPassword values, and it is skipped when either is empty.
                    if (valid && vm.password.get().toString()
                            .isNotEmpty() && vm.currentPassword.get().toString().isNotEmpty() && eachView.getId() == R.id.et_confirm_password
                    ) {
                        if (vm.password.get().toString() != vm.currentPassword.get().toString()) {
                            val toastMsg =
                                context.resources.getString(R.string.password_change_mismatch)
                            val builder1 = AlertDialog.Builder(context)
                            DialogUtils.setupDialog(
                                context,
                                R.string.app_name,
                                builder1,
                                R.string.ok_label,
                                null
                            )
                            AlertDialogUtils.showMessage(
                                builder1,
                                toastMsg
                            )
                            UiHelper.progressShowing = false
                            valid = false
                        }
                    }
                    // Stopping at the first invalid field means only one error dialog appears, and
                    // focus lands on the field that caused it.
                    if (!valid) {
                        eachView.requestFocus()
                        break
                    }
                    // Fields after the confirmation field are not validated
                    if (eachView.id == R.id.et_confirm_password) {
                        break
                    }

                }


                // The request reads the text straight from et_password and et_new_password rather
                // than from the view model. A field laid out after the confirmation field is never
                // checked, because the loop breaks there.
                if (valid) {
                    showDialog()
                    profileVieModel.changePassword(
                        requireView().findViewById<CustomEditTextView>(R.id.et_password).text.toString(),
                        requireView().findViewById<CustomEditTextView>(R.id.et_new_password).text.toString()
                    )
                }
            }
            // The cast requires the parent to be a ProfileFragment; any other parent, or none,
            // throws.
            R.id.img_close_btn -> {
               (parentFragment as ProfileFragment).hideChangePasswordFragment()
            }

            R.id.txt_forgetpwd -> {
                (parentFragment as ProfileFragment).hideChangePasswordFragment()
                // The fragment is hidden first, so returning from ForgotPasswordActivity does not
                // bring back this form.
                val intent = Intent(requireContext(), ForgotPasswordActivity::class.java)
                requireContext().startActivity(intent)
            }


            else -> {
                (parentFragment as ProfileFragment).hideChangePasswordFragment()
                UiHelper.helper.showNotImplementedAlert(activity)
            }

        }

    }


    /**
     * Compiles a new case-sensitive Pattern on every call and requires the whole text to match.
     */
    private fun matchesRegex(regex: String, text: String) = Pattern.compile(regex).matcher(text).matches()

    /**
     * Back presses are forwarded to the host activity with this fragment's tag, so the activity
     * must implement BackPressCallback.
     */
    override fun onBackPressed() {
        (activity as BackPressCallback).onFragmentBack("ChangePasswordFragment")
    }
}
