/*
 * Sets up the reset-password screen. onCreateView obtains a fragment-scoped ResetPasswordViewModel
 * and binds it to the inflated layout. onViewCreated wires the back image and the submit button to
 * ResetPasswordClickListener, and the result and error streams to PasswordChangeObserver, each
 * instance told apart by its number.
 */
package app.passwordreset

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.binding.ResetPasswordBinding
import app.dialogs.ErrorDialogFragment
import com.bririza.discovermaps.R
import resetpassword.ResetPasswordViewModel

/**
 * Reset-password form: the code the server mailed, the new password and its confirmation. The
 * checks and the call are in ResetPasswordClickListener, the outcome in PasswordChangeObserver.
 */
class ResetPasswordFragment : ErrorDialogFragment() {

    lateinit var resetPasswordVieModel: ResetPasswordViewModel
    lateinit var binding: ResetPasswordBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // This must run before onViewCreated, which reads resetPasswordVieModel. The ViewModel
        // outlives configuration changes of this fragment.
        resetPasswordVieModel = ViewModelProvider(this).get(ResetPasswordViewModel::class.java)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reset_password, container, false)
        binding.setViewModel(resetPasswordVieModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Kind 0 handles the back arrow and kind 1 the submit button.
        view.findViewById<ImageView>(R.id.img_reset_back).setOnClickListener(ResetPasswordClickListener(this, 0))
        view.findViewById<Button>(R.id.btn_reset_pwd).setOnClickListener(ResetPasswordClickListener(this, 1))
        // Because the observers use viewLifecycleOwner, they are removed when the view is
        // destroyed, so a recreated view does not get doubled callbacks.
        resetPasswordVieModel.holder.resetPasswordResult.observe(viewLifecycleOwner, PasswordChangeObserver(this, 0))
        resetPasswordVieModel.holder.getErrorLiveData().observe(viewLifecycleOwner, PasswordChangeObserver(this, 1))
    }
}
