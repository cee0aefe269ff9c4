/*
 * Shows a page from a URL and title passed in the fragment arguments, inside a WebViewActivity
 * host. onCreate reads both arguments into the shared companion fields, and onViewCreated reads
 * them again. A missing bundle or key gives an empty string. onViewCreated then sets the title
 * text, turns on JavaScript and DOM storage, turns off file and content access, installs
 * PageWebViewClient with this fragment, and loads the URL. Back presses step through WebView
 * history first and then report to the host's BackPressCallback.
 */
package app.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import app.backpress.BackPressCallback
import callback.BackPressHandler
import app.dialogs.ErrorDialogFragment
import com.bririza.discovermaps.R
import com.bririza.discovermaps.network.constant.WebConstant
import com.bririza.discovermaps.ui.WebViewActivity

class WebViewFragment : ErrorDialogFragment(), BackPressHandler, View.OnClickListener {
    /**
     * These live in the companion object, so every instance shares them. The most recent onCreate
     * or onViewCreated overwrites the values for all of them.
     */
    companion object{
        var title=""
        var url=""
    }

    /**
     * Set in onCreate, where the cast requires a WebViewActivity host.
     */
    private lateinit var mActivity: WebViewActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = activity as WebViewActivity
        // The argument keys come from WebConstant.INSTANCE, and orEmpty turns a missing bundle or
        // key into an empty string.
        title=arguments?.getString(WebConstant.INSTANCE.getWEBVIEW_TITLE()).orEmpty()
        url=arguments?.getString(WebConstant.INSTANCE.getWEBVIEW_URL()).orEmpty()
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
        // Reading the fields again here means the title and URL used below come from this
        // fragment's own arguments, even if another instance's onCreate changed the shared fields
        // in between.
        title=arguments?.getString(WebConstant.INSTANCE.getWEBVIEW_TITLE()).orEmpty()
        url=arguments?.getString(WebConstant.INSTANCE.getWEBVIEW_URL()).orEmpty()

        requireView().findViewById<ImageView>(R.id.img_back_arrow).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvTitle).text=title
        val myWebView = requireView().findViewById<WebView>(R.id.web_view)

        myWebView.settings.javaScriptEnabled = true
        myWebView.settings.domStorageEnabled = true
        // Unlike TermsFragment, file and content access are off; here the page comes from the url
        // argument, not from bundled assets.
        myWebView.settings.allowFileAccess = false
        myWebView.settings.allowContentAccess = false

        myWebView.webViewClient = PageWebViewClient(this)

        myWebView.loadUrl(url)

    }

    override fun onBackPressed() {
        if (view?.findViewById<WebView>(R.id.web_view) != null) {
            // As in TermsFragment, when history is left only goBack runs and the host is not told.
            if (requireView().findViewById<WebView>(R.id.web_view).canGoBack()) {
                requireView().findViewById<WebView>(R.id.web_view).goBack()
                return
            }
        }
        (activity as BackPressCallback).onFragmentBack("WebViewFragment")
    }

    override fun clearViews() { }
    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.img_back_arrow -> {
                onBackPressed()
            }
        }
    }

}
