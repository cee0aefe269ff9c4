/*
 * Handles the LiveData results for PortSelectionFragment by type, acting on its fields and views.
 * Type 0 stores a port list, binds the adapter and scrolls to scrollPosition. Type 1 shows a
 * success message in an alert, and any other type reports a PortModel to the parent fragment, or
 * else the activity. A value of any other class makes the cast throw.
 */
package app.offer.list

import android.app.Activity
import androidx.lifecycle.Observer
import app.util2.UiHelper
import com.bririza.discovermaps.network.WebServiceResponse
import com.bririza.discovermaps.ui.profile.model.PortModel
import callback.ModeAndPortListener
import unnamed.DividerDecoration
import kotlinx.android.synthetic.main.fragment_port_selection_offer.*

class PortSelectionObserver (public val fragment: PortSelectionFragment, public val type: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (type) {
            0 -> {
                (t as List<PortModel>?)?.run {
                    fragment.portList = this
                    fragment.adapter.setPorts(this)
                    fragment.rv_port_list.adapter = fragment.adapter

                    fragment.rv_port_list.addItemDecoration(DividerDecoration(fragment.activity as Activity, 0, 0))
                    // Row 0 is already at the top, so 0 means no scroll.
                    if (fragment.scrollPosition != 0) {
                        fragment.rv_port_list.scrollToPosition(fragment.scrollPosition)
                    }
                }
            }
            1 -> {
                val response = t as WebServiceResponse.successMessageResponse
                UiHelper.dismissProgressDialog()
                response.data
                // data!! throws when the response carries no message.
                UiHelper.showAlert(fragment.activity!!, response.data!!)
            }
            else -> {
                (t as PortModel).run {
                    // Stored first so that the fragment's selectedPort matches what is reported.
                    fragment.selectedPort = this
                    ((if (fragment.parentFragment != null) fragment.parentFragment else fragment.activity) as ModeAndPortListener)
                        .onPortSelected(fragment.selectedPort, fragment.mode)
                }
            }
        }
    }
}
