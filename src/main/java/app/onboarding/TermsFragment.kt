/*
 * Shows the bundled terms and conditions HTML from the app's assets in a WebView, inside an
 * OnboardingActivity host. onViewCreated enables JavaScript, DOM storage and file and content
 * access, installs TermsWebViewClient with this fragment, and loads the asset page. Both the back
 * arrow and a system back press step back through the WebView's own history first. Only when no
 * history is left does the fragment report its tag to the host's BackPressCallback.
 */
package app.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import app.backpress.BackPressCallback
import callback.BackPressHandler
import app.dialogs.ErrorDialogFragment
import com.bririza.discovermaps.R
import com.bririza.discovermaps.ui.onboarding.OnboardingActivity

class TermsFragment : ErrorDialogFragment(), BackPressHandler, View.OnClickListener {
    /**
     * Set in onCreate, where the cast requires an OnboardingActivity host; nothing else in this
     * class reads it.
     */
    private lateinit var baseActivity: OnboardingActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        baseActivity = activity as OnboardingActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_terms_and_conditions, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<ImageView>(R.id.img_back_arrow).setOnClickListener(this)

        val myWebView = requireView().findViewById<WebView>(R.id.web_view)

        myWebView.settings.javaScriptEnabled = true
        myWebView.settings.domStorageEnabled = true
        myWebView.settings.allowFileAccess = true
        myWebView.settings.allowContentAccess = true

        // The client is set before loadUrl, so the first page load already goes through it.
        myWebView.webViewClient = TermsWebViewClient(this)

        val file = "file:///android_asset/terms_and_conditions.html"
        myWebView.loadUrl(file)

    }

    override fun onBackPressed() {
        // view?. covers a call before onCreateView or after onDestroyView, when view is null; in
        // that case control goes straight to the host callback.
        if (view?.findViewById<WebView>(R.id.web_view) != null) {
            // Once the user has followed a link from the terms page, one press returns to the
            // previous page and the fragment stays open.
            if (requireView().findViewById<WebView>(R.id.web_view).canGoBack()) {
                requireView().findViewById<WebView>(R.id.web_view).goBack()
                return
            }
        }
        (activity as BackPressCallback).onFragmentBack("TermsAndConditionsFragment")
    }

    override fun clearViews() { }
    /**
     * The back arrow goes through onBackPressed, so it steps back in WebView history the same way
     * a system back press does.
     */
    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.img_back_arrow -> {
                onBackPressed()
            }
        }
    }

    companion object {
        val DEFAULT_CODE = 0
    }
}
