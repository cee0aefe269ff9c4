/*
 * Shows the details of one place taken from the activity-scoped HomeViewModel and turns taps on
 * its action rows into dial, share, navigation, email and browser intents. onCreate takes the
 * place from the view model. onViewCreated then wires the five rows to onClick, builds the share
 * text, observes image, video and weekly schedule data for the place id, and renders the HTML
 * descriptions. onClick branches on the tapped view's id and, for every row except mail, logs an
 * analytics event through the view model before launching the intent.
 */
package app.modeldisplay

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callback.BackPressHandler
import app.backpress.BackPressCallback as IBackPressCallBack
import app.dialogs.ErrorDialogFragment
import app.home.coroutines.HomeViewModel
import app.home.ui.WeekScheduleAdapter
import com.bririza.discovermaps.R
import com.bririza.discovermaps.db.entity.Place
import com.bririza.discovermaps.ui.map.model.WeekscheduleListItem
import com.bririza.discovermaps.ui.home.view.MainActivity
import kotlin.jvm.internal.Ref

class OverviewFragment : ErrorDialogFragment(), View.OnClickListener, BackPressHandler {
    lateinit var scheduleadapter: WeekScheduleAdapter
    lateinit var layoutManager: RecyclerView.LayoutManager
    lateinit var oPlace: Place
    lateinit var shareUrl: String
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to the hosting activity, so this is the same HomeViewModel instance the activity and
     * its other fragments get. The factory is read on first access, which happens in onCreate, so
     * viewModelFactory must be assigned before then or the lateinit access throws.
     */
    val viewModel: HomeViewModel by activityViewModels { viewModelFactory }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        arguments
        val mainActivity = activity as MainActivity
        super.onCreate(savedInstanceState)
        // The place reference is captured once here, and every handler below uses it. If the view
        // model later points at a different place, this fragment keeps the old one.
        oPlace = viewModel.place
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_overview, container, false)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All five rows share this fragment as their listener, and onClick tells them apart by
        // view id.
        requireView().findViewById<RelativeLayout>(R.id.call_layout).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.share_layout).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.direction_layout).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.mail_layout).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.moreInfo_layout).setOnClickListener(this)

        // Built once per view creation and only read by the share branch of onClick. It is the
        // localized share text, two spaces, then the place id appended to the share path.
        shareUrl = (getString(R.string.share_text) + "  " + "https://portal.example/share-places/" + oPlace.placeId!!)

        // Observing with viewLifecycleOwner ties these subscriptions to the fragment's view, so
        // they stop when the view is destroyed and are made again on the next onViewCreated.
        viewModel
            .getPlaceImage(oPlace.placeId!!)
            .observe(viewLifecycleOwner, DismissDialogObserver.LIST_OBSERVER)

        viewModel.getPlaceVideo(oPlace.placeId!!).observe(viewLifecycleOwner, EmptyListObserver.instance)

        // Only visibility depends on emptiness. Text is still assigned below, and a hidden view
        // simply does not show it.
        if (oPlace.shortDescription.isNullOrEmpty())
            requireView().findViewById<TextView>(R.id.tvSubTitle).visibility = View.GONE
        if (oPlace.longDescription.isNullOrEmpty())
            requireView().findViewById<TextView>(R.id.tvDescription).visibility = View.GONE
        try {
            // parsed twice so that escaped markup inside the text is rendered as well
            requireView().findViewById<TextView>(R.id.tvSubTitle).text =
                Html.fromHtml(oPlace.shortDescription.orEmpty(), Html.FROM_HTML_MODE_COMPACT)
            // For example, text holding "&lt;b&gt;Open&lt;/b&gt;" becomes the literal
            // "<b>Open</b>" after the first pass and bold "Open" after this one.
            requireView().findViewById<TextView>(R.id.tvSubTitle).text =
                Html.fromHtml(requireView().findViewById<TextView>(R.id.tvSubTitle).text.toString(),
                    Html.FROM_HTML_MODE_COMPACT)
            requireView().findViewById<TextView>(R.id.tvDescription).text =
                Html.fromHtml(oPlace.longDescription, Html.FROM_HTML_MODE_COMPACT)
            requireView().findViewById<TextView>(R.id.tvDescription).text =
                Html.fromHtml(requireView().findViewById<TextView>(R.id.tvDescription).text.toString(),
                    Html.FROM_HTML_MODE_COMPACT)
        } catch (e: Exception) {
        }
        // schedule list shared with the observer that fills it
        var adapterHolder: Ref.ObjectRef<ArrayList<WeekscheduleListItem>> =
            Ref.ObjectRef<ArrayList<WeekscheduleListItem>>()
        adapterHolder.element = ArrayList()

        layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.schedulelist)
            .setLayoutManager(layoutManager)

        scheduleadapter = WeekScheduleAdapter(context!!, adapterHolder.element)
        requireView().findViewById<RecyclerView>(R.id.schedulelist)
            .setAdapter(scheduleadapter)

        // Schedule data for the place id arrives through ScheduleObserver, which receives both the
        // shared holder and this fragment.
        viewModel.weeklySchedules(oPlace.placeId!!)
            .observe(viewLifecycleOwner, ScheduleObserver(adapterHolder, this))
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.call_layout -> {
                // The analytics event is recorded before the intent, so it is logged even if
                // starting the dialer fails.
                viewModel.callPlaceAnalytics(oPlace.placeId!!)
                val context = context!!
                val phoneNumber = oPlace.phoneNumber!!
                try {
                    // ACTION_DIAL opens the dialer with the number filled in and does not place
                    // the call itself, so no call permission is involved.
                    val intent = Intent(
                        Intent.ACTION_DIAL, Uri.parse(
                            "tel:" + phoneNumber
                        )
                    )
                    context.startActivity(intent)
                } catch (e: Exception) {
                }
            }
            R.id.share_layout -> {
                viewModel.sharePlaceAnalytics(oPlace.placeId!!)
                val context = context!!
                val shareImageUrl = oPlace.companyLogoLocal
                val share = Intent()
                share.action = Intent.ACTION_SEND
                share.type = "text/plain"
                share.putExtra(Intent.EXTRA_TEXT,
                    shareUrl)
                share.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                // The chooser is titled with the app name and lets the user pick the target app
                // for the share text.
                context.startActivity(Intent.createChooser(share, context.getString(R.string.app_name)))
            }
            R.id.direction_layout -> {
                viewModel.directionTappedAnalytics(oPlace.placeId!!)
                val context = context!!
                val latitude = oPlace.latitude!!.toDouble()
                val longitude = oPlace.longitude!!.toDouble()
                try {
                    //   end destination
                    val navigateToDestination = Uri.parse("google.navigation:q=$latitude, $longitude")
                    val intent = Intent(Intent.ACTION_VIEW, navigateToDestination)
                    // Limits the intent to the single maps app package. If that app cannot resolve
                    // it, resolveActivity returns null and nothing is started.
                    intent.setPackage("com.google.android.apps.maps")
                    if (intent.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(intent)
                    }
                } catch (e: Exception) {
                }
            }
            R.id.mail_layout -> {
                // A missing or empty email gives the bare "mailto:" URI, so the mail app opens
                // with no recipient.
                val toMailId = if (oPlace.email.isNullOrEmpty()) "" else oPlace.email!!
                val context = context!!
                val uriText = "mailto:$toMailId"
                val uri = Uri.parse(uriText)
                val send = Intent(Intent.ACTION_SENDTO)
                send.data = uri
                context.startActivity(Intent.createChooser(send, "Send email..."))
            }
            R.id.moreInfo_layout -> {
                viewModel.webSiteLinkAnalytics(oPlace.placeId!!)
                var websiteUrl = oPlace.website!!
                if (!URLUtil.isValidUrl(websiteUrl))
                    websiteUrl = "https://$websiteUrl"
                val browseIntent = Intent(Intent.ACTION_VIEW)
                browseIntent.data = Uri.parse(websiteUrl)
                // Through the safe call, nothing starts when the fragment is no longer attached.
                context?.startActivity(browseIntent)
            }
        }
    }

    /**
     * Back handling goes to the activity, which must implement the back-press callback. The string
     * passed to it identifies this fragment.
     */
    override fun onBackPressed() {
        ((activity) as IBackPressCallBack).onFragmentBack(("OverViewFragment"))
    }

    /**
     * Matching is case-insensitive, since lowercase() uses the invariant locale: "Friday" gives 4,
     * with Monday as 0 and Sunday as 6. Any other text, including an empty string, gives 7, one
     * past the last day.
     */
    fun dayOfWeekIndex(date: String): Int {
        return when (date.lowercase()) {
            "monday" -> 0
            "tuesday" -> 1
            "wednesday" -> 2
            "thursday" -> 3
            "friday" -> 4
            "saturday" -> 5
            "sunday" -> 6
            else -> 7
        }
    }
}
