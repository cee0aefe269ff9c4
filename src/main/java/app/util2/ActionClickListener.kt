package app.util2

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import callback.BackPressHandler

/**
 * Click listener of the alerts and toolbars. With a context: targetId 0 opens the sign-in screen,
 * any other id only closes the dialog. With a fragment (toolbar navigation): the fragment's back
 * handling runs.
 */
class ActionClickListener private constructor(
    private val context: Context?,
    private val targetId: Int,
    private val fragment: Fragment?
) : DialogInterface.OnClickListener, View.OnClickListener {

    constructor(context: Context?, targetId: Int) : this(context, targetId, null)

    constructor(fragment: Fragment) : this(null, -1, fragment)

    override fun onClick(dialog: DialogInterface?, which: Int) {
        if (targetId == 0 && context != null) {
            val intent = Intent().setClassName(context, "com.bririza.discovermaps.ui.login.view.LoginActivity")
            context.startActivity(intent)
        }
        dialog?.dismiss()
    }

    override fun onClick(v: View?) {
        (fragment as? BackPressHandler)?.onBackPressed()
    }
}
