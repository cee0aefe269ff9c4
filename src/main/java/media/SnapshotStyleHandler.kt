package media

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import app.dispatch2.CallbackDispatcher
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.a0_2
import com.mapbox.mapboxsdk.snapshotter.MapSnapshotter
import snapshot.SnapshotErrorHandlers.TYPE_8

/**
 * Style-loaded callback. Both branches leave owner.snapshotter set with this size, bounds and the
 * map view's current camera, so a reused snapshotter renders the same region as a new one.
 */
class SnapshotStyleHandler(val owner: SnapshotterHolder, val width: Int, val height: Int, val latLngBounds: LatLngBounds) :
    a0_2.c_2 {
    override fun a(style: a0_2) {
        // if it's the first time MapboxMap is used, the snapshotter was not initialized yet.
        if (owner.snapshotter == null) {
            val options = MapSnapshotter.d_2(width, height).apply {
                c = latLngBounds
                d = owner.mapView.f()
                e = a0_2.b_2().apply { d = style.f() }
            }
            owner.snapshotter = MapSnapshotter(owner.context, options)
        } else {
            // if MapboxMap was created before, the snapshotter has been initialized.
            // update the width, height, and bounds of the snapshotter since they might have been updated
            owner.snapshotter?.setSize(width, height)
            owner.snapshotter?.setRegion(latLngBounds)
            owner.snapshotter?.setCameraPosition(owner.mapView.f())
        }

        var connected=false
        val connectivityManager = owner.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // From Q on, only Wi-Fi, Ethernet or cellular transport counts as connected. Below Q, any
        // active default network counts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val activeNetwork = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            connected = activeNetwork != null && (activeNetwork.hasTransport(
                NetworkCapabilities.TRANSPORT_WIFI) ||
                    activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                    activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
        } else if (connectivityManager.activeNetworkInfo != null && connectivityManager.isDefaultNetworkActive) {
            connected =  true
        }
        // Offline, the owner's timeout is started before the snapshot request below is issued.
        if(!connected){
            owner.timer = SnapshotTimeout(owner)
            owner.timer?.start()
        }

        // Non-null here because the first branch assigns the snapshotter and the second only runs
        // when it already exists.
        owner.snapshotter!!.d(CallbackDispatcher(owner), TYPE_8)

    }
}
