/*
 * Shows one offer's details, loaded by the id under the "offerID" argument, and handles its
 * website, directions and redeem buttons. The id and the loaded offer live in companion fields
 * shared by every instance, and the click handlers read them. offerId is set in onCreate and again
 * in onViewCreated. The load result goes to ViewModelObserver. A back-stack listener is added in
 * onViewCreated and removed in onDestroyView, and it puts this screen's id and ownOffer back into
 * the shared fields. viewModelFactory must be set before onCreateView, and the click handlers
 * throw while the shared offer is still null.
 */
package app.offer.list

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.dialogs.ErrorDialogFragment
import app.home.ui.SlideAdapter
import app.offer.analytics.OfferViewModel
import app.prefs.PrefsRegistry
import app.ui.ViewModelObserver
import app.util2.ActionClickListener
import app.util2.UiHelper
import com.bririza.discovermaps.R
import com.bririza.discovermaps.db.entity.Analytics
import com.bririza.discovermaps.db.entity.OfferItem
import com.bririza.discovermaps.ui.common.model.SlideItem
import com.bririza.discovermaps.ui.map.view.FullScreenImageActivity
import com.bririza.discovermaps.ui.map.view.FullScreenVideoActivity
import navigation.BackNavigable
import app.backpress.BackPressCallback
import callback.BackPressHandler
import androidx.core.content.ContextCompat
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_new_offer_details.*

class OfferDetailsFragment : ErrorDialogFragment(), View.OnClickListener , BackNavigable,
    BackPressHandler {

    // Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
    lateinit var viewModel: OfferViewModel
    @Inject
    lateinit var viewModelFactory : ViewModelProvider.Factory

    lateinit var adapter: SlideAdapter
    // Holds the current indicator dots, one per slide, and updateDots rebuilds it; an index here
    // is a slide position.
    var dotViews: ArrayList<TextView> = ArrayList()
    // Sent to the redeem dialog under "offerImage"; it stays empty until something assigns it.
    @JvmField var imageUrl: String = ""
    @JvmField var fallbackText:String = ""
    @JvmField var isReady: Boolean = false
    // This screen's own offer, kept per instance so restoreShared can copy it back into the shared
    // offer.
    @JvmField var ownOffer: OfferItem? = null
    // The host adds screens on top without pausing this one, so the shared id and offer are
    // restored when this is again the latest details screen.
    private val restoreShared = FragmentManager.OnBackStackChangedListener {
        // This is an identity comparison, so the fields are overwritten only when the fragment
        // found under this tag is this very instance. When ownOffer is null, the shared offer
        // keeps whatever value it already has.
        if (parentFragmentManager.findFragmentByTag(tag) === this) {
            offerId = arguments?.getInt("offerID") as Int
            if (ownOffer != null) offer = ownOffer
        }
    }
    companion object {
        /**
         * Shared by all instances: opening another details screen overwrites the id and offer,
         * and each screen puts back its own when it is the latest again.
         */
        @JvmField var offerId:Int = 0
        @JvmField var offer:OfferItem?=null
    }

    // The first call for an id looks it up on the current view and stores the result in
    // savedViews; later calls for that id return the stored entry.
    fun findView(id: Int): View? = savedViews.getOrPut(id) { view?.findViewById(id) }

    // Uses the same lookup and cache as findView.
    fun findCachedViewById(id: Int): View? = findView(id)

    // Dismisses the progress dialog that onViewCreated shows before the load.
    fun hideProgress() = dismissDialog()

    // Rebuilds the indicator from scratch on every call: the old dots are dropped, totalItems
    // bullet views are added in the inactive colour, and the one at selectedPosition is turned
    // active. With totalItems 3 and selectedPosition 1, the second of three dots is active. With 1
    // item the only dot stays inactive, and with 0 the layout is empty. With two or more items,
    // selectedPosition must lie in 0 until totalItems, or the list lookup throws.
    fun updateDots(selectedPosition: Int, totalItems: Int) {
        dotsLayout.removeAllViews()
        dotViews.clear()
        for (i in 0 until totalItems) {
            val dot = TextView(context).apply {
                text = Html.fromHtml("&#8226;")
                textSize = 35f
                // context!! throws if the fragment is detached, so this must run while attached.
                val context = this@OfferDetailsFragment.context!!
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.dots_inactive_color
                    )
                )
            }
            dotViews.add(dot)
            dotViews[i].setTextColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.dots_inactive_color
                )
            )
            // Add the inactive dot to the layout
            dotsLayout.addView(dotViews[i])
        }
        // Highlight the selected dot
        if(dotViews.size > 1 ) {
            dotViews[selectedPosition].setTextColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.dots_active_color
                )
            )
        }
    }


    // Dispatches on the clicked view's id; every branch reads the shared offerId and offer, so
    // they must hold the offer on screen.
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.more_info_layout -> {
                // for more info tracking
                val analytics = Analytics().apply { actionId = offerId }
                // offer!!.placeId!! throws if the offer has not loaded or has no place id. Each
                // event is both tracked and inserted, with actionId set to the offer id.
                viewModel.trackWebsiteNavigation(offer!!.placeId!!, analytics)
                viewModel.insertWebsiteNavigation(analytics)

                //For Offer analytics
                val offerAnalytics = Analytics().apply { actionId = offerId }
                viewModel.trackOfferMoreButtonClick(offer!!.placeId!!, offerAnalytics)
                viewModel.trackInsertMoreButtonClickForOffer(offerAnalytics)

                // offer?.url!! throws when the offer or its url is null.
                var websiteUrl : String = offer?.url!!
                // Prefix a scheme when the stored address is not a valid URL
                if (!URLUtil.isValidUrl(websiteUrl)) {
                    websiteUrl = "https://$websiteUrl"
                }

                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(websiteUrl))
                // context is null once detached, and then nothing is opened.
                context?.startActivity(intent)
            }
            R.id.direction_layout -> {
                val context = context!!
                // A null latitude or longitude throws here, before the try block is reached.
                val lat = offer?.latitude!!.toDouble()
                val lng = offer?.longitude!!.toDouble()

                try {
                    val navigationIntentUri =
                        Uri.parse("google.navigation:q=$lat, $lng")
                    val mapIntent =
                        Intent(Intent.ACTION_VIEW, navigationIntentUri)
                    // The intent is pinned to the Google Maps package. resolveActivity returns
                    // null when nothing installed handles it, and then the click does nothing. Any
                    // exception inside the try is caught and dropped.
                    mapIntent.`package` = "com.google.android.apps.maps"
                    if (mapIntent.resolveActivity(context.packageManager) != null) {
                        context.startActivity(mapIntent)
                    }
                } catch (e: Exception) {
                }

            }
            R.id.btnRedeemOffer->{

                // Logged-out users get an alert that offers login instead of the redeem dialog,
                // and no redeem analytics are recorded on that path.
                if (!PrefsRegistry.stateHolder.isLoggedIn){
                    UiHelper.showAlert(
                        context = activity,
                        message = getString(R.string.redeem_offer_alert_msg),
                        positiveButtonText = R.string.login,
                        cancelButtonText = R.string.cancel_label,
                        listener = ActionClickListener(context = activity, targetId = 0))
                }else{
                    val bundle = Bundle().apply {
                        putInt("offerId", offerId)
                        putString("offerName", offer?.offerName)
                        putString("offerImage", imageUrl)
                    }
                    val redeemOfferDialogFragment = RedeemAlertDialog()
                    redeemOfferDialogFragment.arguments = bundle
                    // Shown with childFragmentManager, so the dialog belongs to this fragment; it
                    // gets offerId, the offer name and imageUrl through its arguments.
                    redeemOfferDialogFragment.show(childFragmentManager, "RedeemOfferDialogFragment")

                    //redeem analytics for normal and boosted offer
                    if (offer?.isBoosterActive!!) {
                        // isBoosterActive!! throws when null; true records a boosted redeem, false
                        // a normal one, and both use the offer id as actionId.
                        val redeemAnalytics = Analytics().apply { actionId = offerId }
                        viewModel.trackRedeemBoostedOffer(offer?.placeId!!, redeemAnalytics)
                        viewModel.insertRedeemBoostedOffer(redeemAnalytics)
                    } else {
                        val redeemAnalytics = Analytics().apply { actionId = offerId }
                        viewModel.trackRedeemNormalOffer(offer?.placeId!!, redeemAnalytics)
                        viewModel.insertRedeemNormalOffer(redeemAnalytics)
                    }

                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // ViewModelProvider builds OfferViewModel through the factory, so the factory must already
        // be set; the model is scoped to this fragment.
        viewModel = ViewModelProvider(this, viewModelFactory)[OfferViewModel::class.java]
        return inflater.inflate(R.layout.fragment_new_offer_details, container, false)
    }

    override fun onDestroyView() {
        // Pairs with the add in onViewCreated, so each view lifetime registers the listener once
        // and it stops running when the view is gone.
        parentFragmentManager.removeOnBackStackChangedListener(restoreShared)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        more_info_layout.setOnClickListener(this)
        direction_layout.setOnClickListener(this)
        btnRedeemOffer.setOnClickListener(this)

        // offerId is read again from the arguments, as another details screen may have changed it.
        offerId = arguments?.getInt("offerID") as Int
        parentFragmentManager.addOnBackStackChangedListener(restoreShared)
        // The progress dialog goes up before the load starts; hideProgress is its dismiss
        // counterpart.
        showDialog()
        // Bound to viewLifecycleOwner, so results stop arriving once the view is destroyed;
        // context!! needs the fragment to be attached.
        viewModel.loadOfferById(offerId, context!!)
            .observe(
                viewLifecycleOwner,
                ViewModelObserver(this)
            )

        toolbar_title.text =""
        setupToolbar(
            toolbar = tool_common,
            title = null,
            showBackButton = true,
            flag = R.drawable.back_icon_in_violet_bg
        )
        // The toolbar's navigation icon takes the same path as onBackPressed.
        tool_common.setNavigationOnClickListener { onBackPressed() }
    }

    // Passes back handling to the host with this screen's name; a host that doesn't implement
    // BackPressCallback makes the cast throw ClassCastException.
    override fun onBackPressed() {
        (activity as BackPressCallback).onFragmentBack("OfferDetailsFragment")
    }


    override fun onMediaStarted(isVisibleforUser: Boolean) {

    }


    private fun launchImageIntent(slideItem:SlideItem) {
        val bundle = Bundle().apply {
            putSerializable("imageItem", slideItem)
        }

        // The SlideItem travels as an extra under "imageItem"; context!! below throws if the
        // fragment is detached.
        val intent = Intent(activity, FullScreenImageActivity::class.java)
        intent.putExtra("imageItem", slideItem)
        context!!.startActivity(intent)

    }

    private fun launchVideoIntent(slideItem:SlideItem) {
        val bundle = Bundle().apply {
            putSerializable("videoItem", slideItem)
        }
        // The SlideItem travels as an extra under "videoItem".
        val intent = Intent(activity, FullScreenVideoActivity::class.java)
        intent.putExtra("videoItem", slideItem)
        context!!.startActivity(intent)
    }

    override fun onImageClick(item: SlideItem) {
        launchImageIntent(item)
    }

    override fun onVideoClick(item: SlideItem) {
        launchVideoIntent(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, getInt yields null and the cast to Int throws; a missing "offerID"
        // key gives 0.
        offerId = arguments?.getInt("offerID") as Int
    }


    override fun onPause() {
        super.onPause()
        // adapter is lateinit, so this check avoids UninitializedPropertyAccessException when it
        // hasn't been assigned yet.
        if (::adapter.isInitialized) {
            adapter.pausePlayer()
        }
    }
}
