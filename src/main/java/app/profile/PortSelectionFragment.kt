/*
 * Shows a list of ports and reports the chosen one to the host. When the view is created, it loads
 * ports through CountrySelectionViewModel and observes selectPortByName, so a PortObserver in mode
 * 0 fills portList and the adapter. The adapter holds this fragment as its PortSelectionListener,
 * and onPortSelected keeps the selected flags and selectedPort in step. Done either forwards
 * selectedPort or, when it has no name, waits for the view model's modeOfEntrySelected value. The
 * host, either the parent fragment or the activity, must implement ModeAndPortListener.
 */
package app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import app.dialogs.ErrorDialogFragment
import app.model.CountrySelectionViewModel
import app.ports.PortAdapter
import callback.ModeAndPortListener
import callback.PortSelectionListener
import com.bririza.discovermaps.R
import com.bririza.discovermaps.ui.profile.model.PortModel

class PortSelectionFragment() : ErrorDialogFragment(), PortSelectionListener,
    View.OnClickListener {
    private lateinit var portSelectionViewModel: CountrySelectionViewModel
    /**
     * Must be assigned by PortObserver before onPortSelected runs, because reading a lateinit
     * property earlier throws.
     */
    lateinit var portList: List<PortModel>
    var selectedPort: PortModel = PortModel()
    var portAdapter = PortAdapter(this)
    /**
     * Must be set before the view is created, since onViewCreated reads it only once.
     */
    var layoutMode = 1
    /** The port to preselect; empty preselects none. */
    var currentPortName = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_port_selection, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = null
        exitTransition = null

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CountrySelectionViewModel()
        portSelectionViewModel =
            ViewModelProvider(this).get(CountrySelectionViewModel::class.java)

        // Adjust the main layout's parameters for the current mode
        val mainLayout = requireView().findViewById<ConstraintLayout>(R.id.mainLayout)
        val params = mainLayout.layoutParams as ConstraintLayout.LayoutParams
        // The panel takes a share of the constraint height: mode 1 gives 0.5, and any other value,
        // such as 2, gives 0.65.
        params.matchConstraintPercentHeight = if (layoutMode == 1) 0.5f else 0.65f
        requireView().findViewById<ConstraintLayout>(R.id.mainLayout).layoutParams = params

        requireView().findViewById<Button>(R.id.btn_done).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.img_close_btn).setOnClickListener(this)
        val titleText = getString(R.string.select_mode_of_entry)

        requireView().findViewById<TextView>(R.id.tv_selected_language_title).text = titleText
        // Both calls pass type 0. The observed LiveData comes from selectPortByName, so the list
        // arrives with currentPortName already taken into account by the view model.
        portSelectionViewModel.loadPorts(this.requireActivity(), 0)
        portSelectionViewModel.selectPortByName(currentPortName, 0)
            .observe(viewLifecycleOwner, PortObserver(this, 0))

    }




    /**
     * When the incoming model is marked selected, each port whose name equals it becomes selected
     * and all others are cleared. For example, with ports A, B and C, a selected B leaves only B
     * flagged. An unselected model leaves the flags untouched but still becomes selectedPort.
     */
    override fun onPortSelected(model: PortModel, type: Int) {
        if (model.selected) {
            for (language in portList) {
                language.selected = model.name.equals(language.name)
            }
        }
        selectedPort = model
        portAdapter.setPorts(portList)
    }

    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.btn_done -> {
                // With a null or empty name there is nothing to report yet, so PortObserver in
                // mode 1 stores whatever modeOfEntrySelected emits and forwards it to the host.
                if (selectedPort.name.isNullOrEmpty())
                    portSelectionViewModel.modeOfEntrySelected.observe(
                        viewLifecycleOwner,
                        PortObserver(this, 1)
                    )
                else {
                    ((parentFragment ?: activity) as ModeAndPortListener).onPortSelected(
                        selectedPort,
                        0
                    )
                }
            }
            // Closing sends no port and leaves the decision to the host's onCloseRequested.
            R.id.img_close_btn -> {
                ((parentFragment ?: activity) as ModeAndPortListener).onCloseRequested()
            }
        }
    }
}
