/*
 * Feeds LiveData values into a PortSelectionFragment. Mode 0 receives the port list and installs
 * it in the fragment's adapter and RecyclerView. Any other mode receives a single port, stores it
 * as the selection and reports it to the host listener.
 */
package app.profile

import android.app.Activity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import callback.ModeAndPortListener
import unnamed.DividerDecoration
import com.bririza.discovermaps.R
import com.bririza.discovermaps.ui.profile.model.PortModel

class PortObserver(val fragment: PortSelectionFragment, private val Data: Int) : Observer<Any?> {

    override fun onChanged(response: Any?) {
        // Data is fixed at construction and decides how every value is cast; a value of the wrong
        // type throws.
        when (Data) {
            0 -> {
                response as List<PortModel>?
                if (response != null) {
                    fragment.portList = response
                    fragment.portAdapter.setPorts(fragment.portList)
                    fragment.requireView().findViewById<RecyclerView>(R.id.rv_port_list).adapter =
                        fragment.portAdapter
                    fragment.requireView().findViewById<RecyclerView>(R.id.rv_port_list)
                        .addItemDecoration(DividerDecoration(fragment.activity as Activity, 0, 0))
                }
            }
            else -> {
                //save data
                response as PortModel
                // The selection is reported to the parent fragment if there is one, otherwise to
                // the activity; whichever it is must implement ModeAndPortListener.
                fragment.selectedPort = response
                ((fragment.parentFragment ?: fragment.activity) as ModeAndPortListener).onPortSelected(
                    fragment.selectedPort,
                    0
                )
            }
        }
    }

}
