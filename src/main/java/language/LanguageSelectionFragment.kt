package language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import callback.LanguageSelectListener
import callback.LanguageSelectionListener
import com.bririza.discovermaps.R
import com.bririza.discovermaps.ui.language_selection.model.LanguageModel
import app.dialogs.ErrorDialogFragment
import kotlin.math.abs
import app.ui.languageselection.LanguageAdapter
import app.country.CountryActionListener
import viewmodel.LanguageSelectionViewModel

/**
 * Language Selection Fragment
 */

class LanguageSelectionFragment : ErrorDialogFragment(), LanguageSelectListener, View.OnClickListener {

    /**
     * Assigned by LanguageObserver on its first non-null list. onLanguageChanged reads it and
     * fails if it runs earlier.
     */
    lateinit var languageList: List<LanguageModel>
    var selectedLanguage = LanguageModel()
    private lateinit var viewModel: LanguageSelectionViewModel
    var adapter: LanguageAdapter = LanguageAdapter(this)
    /**
     * Both currentLanguage and currentCountry must be set before onViewCreated reads them, or
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var currentLanguage: String
    lateinit var currentCountry: String
    var scrollPosition = 0
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = null
        exitTransition = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(
        R.layout.fragment_language_selection,
        container, false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(LanguageSelectionViewModel()::class.java)
        requireView().findViewById<Button>(R.id.btn_done).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.img_close_btn).setOnClickListener(this)
        viewModel.getLanguages(activity!!, currentCountry)

        viewModel.setItemPositionSelected(currentLanguage)
        viewModel.languagesList.observe(viewLifecycleOwner, LanguageObserver(this, 0))
        // Set after observe is called, but LiveData only delivers once the view lifecycle is
        // started. This value is therefore in place before LanguageObserver reads it.
        scrollPosition = abs(viewModel.itemPosition.get()!!.toInt())
    }

    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.btn_done -> {
                // language is asserted non-null. With an empty selection, whatever
                // languageUnselected emits is forwarded as the selection through responseType 1.
                if (selectedLanguage.language!!.isEmpty()) {
                    viewModel.languageUnselected.observe(viewLifecycleOwner, LanguageObserver(this, 1))
                } else {
                    if (parentFragment != null) {
                        (parentFragment as LanguageSelectionListener).onLanguageSelected(selectedLanguage)
                    } else {
                        (activity as LanguageSelectionListener).onLanguageSelected(selectedLanguage)
                    }
                }
            }
            // Only acts when nested; the parent (ProfileEditFragment) closes the picker.
            R.id.img_close_btn -> {
                if (parentFragment != null) {
                    (parentFragment as CountryActionListener).onCancel()
                }
            }
        }

    }

    override fun onLanguageChanged(
        languageModel: LanguageModel,
        position: Int
    ) {
        // Only a selecting change updates the list: each model stays selected only if its language
        // equals the chosen one. A deselection leaves other flags alone but still replaces
        // selectedLanguage.
        if (languageModel.selected!!) {
            for (model in languageList) {
                model.selected = languageModel.language.equals(
                    model.language
                )
            }
        }
        selectedLanguage = languageModel
        adapter.languageList = languageList
        adapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
