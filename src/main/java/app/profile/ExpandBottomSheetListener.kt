/*
 * Forces a bottom sheet dialog fully open as soon as it is shown, so tall content is not cut off
 * at the collapsed peek height. It is a single shared object and must only be attached to a
 * BottomSheetDialog, because onShow casts the dialog and asserts that the design_bottom_sheet
 * container exists.
 */
package app.profile

import android.content.DialogInterface
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bririza.discovermaps.R

object ExpandBottomSheetListener : DialogInterface.OnShowListener {

        override fun onShow(dialog: DialogInterface?) {

            val d = dialog as BottomSheetDialog
            val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet)!!
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

}
