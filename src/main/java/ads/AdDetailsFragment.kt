/*
 * Shows one ad's details and handles its website and navigation taps. onCreate copies the ad id,
 * media type and place id from the arguments, the first two into companion fields that every
 * instance shares. onCreateView builds the AdViewModel. onViewCreated wires the listeners, shows a
 * dialog and observes a FetchAdDetails load for adsId that runs on the IO dispatcher. The taps
 * read the url and coordinates from the companion ad. Media taps send the whole mediaItems list to
 * FullScreenAdActivity as JSON, and onPause pauses the media adapter's player.
 */
package ads

import app.ads.work.AdViewModel
import app.ads.work.FetchAdDetails
import app.ads.work.WebsiteTapAnalytics
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.lifecycle.ViewModelProvider
import app.backpress.BackPressCallback
import callback.BackPressHandler
import com.bririza.discovermaps.R
import com.bririza.discovermaps.db.entity.Ads
import com.bririza.discovermaps.db.entity.Analytics
import com.bririza.discovermaps.network.constant.AnalyticsConstant
import com.bririza.discovermaps.ui.ads.view.FullScreenAdActivity
import com.bririza.discovermaps.ui.common.model.SlideItem
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers as AppDispatchers
import com.google.gson.Gson as JsonParser
import com.google.gson.reflect.TypeToken as GenericType
import app.dialogs.ErrorDialogFragment
import kotlinx.coroutines.Dispatchers
import app.home.coroutines.HomeViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.android.synthetic.main.fragment_ad_details.*
import util.AsyncLauncher
import navigation.BackNavigable
import listeners.TabListener
import app.ads.SlideAdapter2 as MediaSlideAdapter
import app.ads.SlideAdapter

class AdDetailsFragment  : ErrorDialogFragment() , View.OnClickListener,BackNavigable, BackPressHandler,TabListener {

    companion object {
        /**
         * Set in onCreate and onViewCreated from the "adsId" argument, so the fragment whose
         * view was most recently created wins.
         */
        @JvmField var adsId: Int = 0
        /**
         * Read from the "mediaType" argument with getInt, which gives 0 when the key is missing,
         * so after onCreate it holds a number rather than null.
         */
        @JvmField var mediaType: Int? = null
        /**
         * Shared by every instance; onClick dereferences its url, latitude and longitude with !!,
         * so a tap while it is null or lacks them throws.
         */
        @JvmField var ad: Ads?=null
    }
    /**
     * Must be assigned before onCreateView, where both view models are built from it; as a
     * lateinit it throws if read unset.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var slideAdsAdapter: SlideAdapter

    lateinit var adapter: MediaSlideAdapter

    var placeId : Int = 0

    @JvmField var items = ArrayList<SlideItem>()

    @JvmField var mediaItems = ArrayList<SlideItem>()
    lateinit var viewModel: AdViewModel

    /**
     * Looks the id up in the current view the first time and keeps the result in savedViews, so
     * later calls return the kept view.
     */
    fun getCachedView(id: Int): View? = savedViews.getOrPut(id) { view?.findViewById(id) }



    override fun onClick(view: View?) {
        when(view?.id){
            R.id.more_info_layout -> {
                val analytics = Analytics()
                analytics.actionId = adsId
                analytics.placeId = placeId
                analytics.engagementId = AnalyticsConstant.WEBSITE_TAPPED_FOR_NAVIGATION_ADS.engagementId;

                // The WebsiteTapAnalytics call runs on the IO dispatcher in the view model's
                // scope, so the browser intent below starts without waiting for it.
                viewModel.viewModelScope.launch(AppDispatchers.IO) { WebsiteTapAnalytics(viewModel, analytics)() }

                var url = ad?.url!!
                if (!URLUtil.isValidUrl(url)) {
                    url = "https://$url"
                }
                val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                context?.startActivity(i)
            }
            R.id.direction_layout ->{
                openNextFragment(context!!, ad?.latitude!!.toDouble(), ad?.longitude!!.toDouble())
            }
        }
    }
    private fun openNextFragment(context: Context, latitude: Double, longitude: Double) {
        val gmmIntentUri: Uri = Uri.parse("google.navigation:q=$latitude, $longitude")
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)

        // Pinned to one package, resolveActivity returns null when that app is absent and nothing
        // starts; any exception from resolving or starting is caught and ignored.
        mapIntent.setPackage("com.google.android.apps.maps")
        try {
            if (mapIntent.resolveActivity(context.packageManager) != null) {
                context.startActivity(mapIntent)
            }
        } catch (e: Exception) {
        }
    }
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        viewModel =  ViewModelProvider(this, viewModelFactory).get(AdViewModel::class.java)
        ViewModelProvider(this, viewModelFactory).get(HomeViewModel::class.java)

        return inflater.inflate(R.layout.fragment_ad_details, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        more_info_layout.setOnClickListener(this)
        direction_layout.setOnClickListener(this)
        // Reading the arguments again sets the shared adsId back to this fragment's value before
        // the fetch below, even if another instance overwrote it since onCreate.
        requireArguments().let {
            adsId = it.getInt("adsId")
            mediaType = it.getInt("mediaType")
        }
        showDialog()

        // Observed with viewLifecycleOwner, so results stop being delivered once this fragment's
        // view is destroyed.
        AsyncLauncher.launch<Ads>(AppDispatchers.IO) { FetchAdDetails(viewModel, adsId).invoke(this) }.observe(viewLifecycleOwner, AdDataObserver(this, 0))

        toolbar_title.text = ""
        setupToolbar(tool_common, null, true, R.drawable.back_icon_in_violet_bg)

        tool_common.setNavigationOnClickListener { onBackPressed() }
    }

    override fun onMediaStarted(enabled: Boolean) {
    }

    override fun onPlaceSelected(position: Int?) {
        TODO("Not yet implemented")
    }

    override fun trackAdShown(position: Int?) {
        TODO("Not yet implemented")
    }

    override fun trackVideoAdShown(position: Int?) {
        TODO("Not yet implemented")
    }

    override fun trackBoosterAd(position: Int?) {
        TODO("Not yet implemented")
    }

    override fun trackAdFailed(position: Int?) {
        TODO("Not yet implemented")
    }
    override fun onBackPressed() {
        // Clears the slide items, then casts the host activity to BackPressCallback, which throws
        // if the activity does not implement it.
        items.clear()
        (activity as BackPressCallback).onFragmentBack("AdsDetailsFragment")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requireArguments().let {
            adsId = it.getInt("adsId")
            mediaType = it.getInt("mediaType")
            placeId = it.getInt("place_id", 0)
        }
    }
    override fun onImageClick(item: SlideItem) {
        val imageBundle = Bundle()
        imageBundle.putSerializable("imageItem", item)

        val gson = JsonParser()
        val imageType = object : GenericType<List<SlideItem>>() {}.type
        // The TypeToken keeps the List<SlideItem> element type so Gson serializes the full list,
        // which travels as a string extra.
        val jsonData = gson.toJson(mediaItems, imageType)

        val intent = Intent(activity, FullScreenAdActivity::class.java)
        intent.putExtra("mediaFiles", jsonData)
        // indexOf gives -1 when the tapped item is not in mediaItems.
        intent.putExtra("position", mediaItems.indexOf(item))
        context!!.startActivity(intent)
    }

    override fun onVideoClick(item: SlideItem) {
        val imageBundle = Bundle()
        imageBundle.putSerializable("videoItem", item)

        val gson = JsonParser()
        val imageType = object : GenericType<List<SlideItem>>() {}.type
        val jsonData = gson.toJson(mediaItems, imageType)

        val intent = Intent(activity, FullScreenAdActivity::class.java)
        intent.putExtra("mediaFiles", jsonData)
        intent.putExtra("position", mediaItems.indexOf(item))
        context!!.startActivity(intent)
    }

    override fun onSkipClick(item: SlideItem) {
    }
    override fun onPause() {
        super.onPause()
        if (::slideAdsAdapter.isInitialized) {
            slideAdsAdapter
        }
        // The isInitialized check avoids an exception when the media adapter was never assigned.
        if (::adapter.isInitialized) {
            adapter.pausePlayer()
        }
    }
}
