package base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dialog.LoadingDialog

/**
 * Base of the app's injected activities: the injection graph sets androidInjector on create, and
 * the activity's fragments are injected through it. It also holds the wait dialog of its requests.
 */
abstract class BaseActivity : AppCompatActivity(), HasAndroidInjector {
    lateinit var androidInjector: DispatchingAndroidInjector<Any>
    private var progressDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    fun showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = LoadingDialog(this)
        }
        progressDialog!!.show()
    }

    fun hideProgress() {
        progressDialog?.dismiss()
    }
}
