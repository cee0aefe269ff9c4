/*
 * Shows a dialog that lets the user pick a mode of entry, an airport or a sea port, chosen by mode
 * (0, 1 or 2), with portName preselected. newInstance sets the fields and mirrors the name and
 * mode into arguments. After recreation, onCreate rebuilds them from the arguments and the parent.
 * onCreateView builds both view models, so a factory must be present by then. onViewCreated starts
 * the load and registers PortSelectionObserver instances that fill the list, show messages and
 * report a choice. Row taps arrive in onPortSelected, and Done reports the choice to the parent
 * fragment, or else the activity, as ModeAndPortListener.
 */
package app.offer.list

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import callback.ModeAndPortListener
import callback.PortSelectionListener
import app.model.CountrySelectionViewModel
import app.ports.PortAdapter
import app.profile.ProfileEditFragment
import com.bririza.discovermaps.R
import com.bririza.discovermaps.ui.profile.model.PortModel
import port.PortViewModel
import app.modeldisplay.DismissDialogObserver
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.android.synthetic.main.fragment_port_selection_offer.*

class PortSelectionFragment() : DialogFragment(), View.OnClickListener, PortSelectionListener {

    lateinit var viewModel: PortViewModel
    @Inject
    lateinit var viewModelFactory : ViewModelProvider.Factory

    lateinit var portList: List<PortModel>
    lateinit var portSelectionViewModel: CountrySelectionViewModel
    lateinit var currentPortName:String

    // The row to scroll to once the list arrives; the observer skips scrolling when it is 0.
    public var scrollPosition = 0
    public var mode = DEFAULT_ENTRY_MODE
    public lateinit var listener : ModeAndPortListener
    // Empty until a row is tapped; a null or empty name makes Done fall back to the view model's
    // stored selection.
    public var selectedPort: PortModel = PortModel()
    var adapter : PortAdapter

    init {
        // Built at construction so the adapter exists before any observer hands it a list; this
        // fragment receives its row taps.
        adapter = PortAdapter(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_done -> {
                dialog?.dismiss()
                // With no tap, the stored selection for the current mode is observed and the
                // type-2 observer reports it. Mode 0 reads modeOfEntrySelected, mode 1 reads
                // airportSelected, and any other mode reads seaPortSelected.
                if (selectedPort.name.isNullOrEmpty()) {
                    when (mode) {
                        DEFAULT_ENTRY_MODE -> portSelectionViewModel.modeOfEntrySelected
                        AIRPORT -> portSelectionViewModel.airportSelected
                        else -> {
                            portSelectionViewModel.seaPortSelected
                        }
                    }.observe(viewLifecycleOwner,PortSelectionObserver(this, 2))
                } else {
                    ((if (parentFragment != null) parentFragment else activity) as ModeAndPortListener).onPortSelected(
                        selectedPort,
                        mode
                    )
                }
            }
            R.id.img_close_btn -> {
                // Close goes through the listener field, not through the parent-or-activity lookup
                // that Done uses.
                listener.onCloseRequested()
                dialog?.dismiss()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system: the name and mode come back from the arguments, the listener
        // and factory from the parent that showed it.
        if (!this::listener.isInitialized) {
            // requireArguments throws without arguments and !! throws when portName is absent; the
            // factory cast throws unless the parent is a ProfileEditFragment.
            currentPortName = requireArguments().getString("portName")!!
            mode = requireArguments().getInt("mode")
            listener = parentFragment as ModeAndPortListener
            viewModelFactory = (parentFragment as ProfileEditFragment).viewModelFactory
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        btn_done.setOnClickListener(this)
        img_close_btn.setOnClickListener(this)

        // Mode 0 gets the mode-of-entry title; airports and sea ports share the port title.
        when (mode) {
            DEFAULT_ENTRY_MODE -> tv_selected_language_title.text =
                getString(R.string.select_mode_of_entry)
            else -> tv_selected_language_title.text =
                getString(R.string.select_port_of_entry)
        }

        // Ports for this mode are loaded before the name lookup, and the lookup's result reaches
        // the type-0 observer as the list to show.
        portSelectionViewModel.loadPorts(activity!!, mode)
        portSelectionViewModel.selectPortByName(currentPortName, mode)
            .observe(viewLifecycleOwner,PortSelectionObserver(this, 0))

        // LiveData delivers only once the view lifecycle is started, so scrollPosition is set
        // before the type-0 observer reads it. abs turns a stored -3 into 3, and a null index
        // makes get()!! throw. A mode outside 0 to 2 leaves scrollPosition unchanged.
        when (mode) {
            DEFAULT_ENTRY_MODE -> scrollPosition =
               abs( portSelectionViewModel.modeOfEntryIndex.get()!!)

            AIRPORT -> scrollPosition =
                abs( portSelectionViewModel.airportIndex.get()!!)
            SEA_PORT -> scrollPosition =
                abs( portSelectionViewModel.seaPortIndex.get()!!)
        }
        // Type 1 expects a success-message response, and dismiss events go to
        // DismissDialogObserver.DISMISS_OBSERVER; both are bound to the view's lifetime.
        viewModel.repository.portsLiveData.observe(viewLifecycleOwner, PortSelectionObserver(this, 1))
        viewModel.repository.dismissEvents().observe(viewLifecycleOwner, DismissDialogObserver.DISMISS_OBSERVER)
    }

    // When the tapped port is selected, entries with its name are marked and all others cleared,
    // so tapping B in A, B, C leaves only B marked. If it arrives unselected, the flags stay as
    // they are. selectedPort is replaced either way, and the list is rebound. portList is set by
    // the type-0 observer before the adapter has any rows.
    override fun onPortSelected(port: PortModel, position: Int) {
        if (port.selected) {
            portList.forEach { model ->
                model.selected = port.name.equals(model.name)
            }
        }

        selectedPort = port
        adapter.setPorts(portList)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        viewModel = ViewModelProvider(this, viewModelFactory)[PortViewModel::class.java]
        // Scoped to this fragment and built with the default factory, unlike viewModel.
        portSelectionViewModel = ViewModelProvider(this).get(CountrySelectionViewModel()::class.java)

        val rootView: View = inflater.inflate(R.layout.fragment_port_selection_offer, container, false)

        // No-title is requested here, before the dialog gets its content, because requestFeature
        // fails once content is set.
        if (dialog != null && dialog!!.window != null) {
            dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        val horizon = rootView.findViewById<View>(R.id.guideline) as Guideline
        val layoutParams = horizon.layoutParams as ConstraintLayout.LayoutParams
        // The guideline sits at 68% for the mode-of-entry list and at 85% for port lists.
        layoutParams.guidePercent = if (mode == DEFAULT_ENTRY_MODE) 0.68f else 0.85f
        horizon.layoutParams = layoutParams
        return rootView
    }

    companion object {
        /**
         * The three values of mode, chosen by whoever calls newInstance.
         */
        const val DEFAULT_ENTRY_MODE = 0
        const val AIRPORT = 1
        const val SEA_PORT = 2

        /** A picker for mode (DEFAULT_ENTRY_MODE lists the modes of entry) that preselects portName. */
        fun newInstance(
            portName: String, mode: Int, listener: ModeAndPortListener,
            viewModelFactory: ViewModelProvider.Factory
        ): PortSelectionFragment {
            val fragment = PortSelectionFragment()
            fragment.currentPortName = portName
            fragment.mode = mode
            fragment.listener = listener
            fragment.viewModelFactory = viewModelFactory
            // The name and mode are mirrored into arguments so onCreate can rebuild them. The
            // listener and factory are kept only as fields, so after recreation they come from the
            // parent.
            fragment.arguments = Bundle().apply { putString("portName", portName); putInt("mode", mode) }
            return fragment
        }
    }
}
