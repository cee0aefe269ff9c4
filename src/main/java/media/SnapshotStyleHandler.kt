package media

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import com.mapbox.mapboxsdk.snapshotter.MapSnapshotter.ErrorHandler
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.snapshotter.MapSnapshotter
import java.io.File
import java.io.FileOutputStream

/**
 * Style-loaded callback. Both branches leave owner.snapshotter set with this size, bounds and the
 * map view's current camera, so a reused snapshotter renders the same region as a new one.
 */
class SnapshotStyleHandler(val owner: SnapshotterHolder, val width: Int, val height: Int, val latLngBounds: LatLngBounds) :
    Style.OnStyleLoaded {
    override fun onStyleLoaded(style: Style) {
        // if it's the first time MapboxMap is used, the snapshotter was not initialized yet.
        if (owner.snapshotter == null) {
            val options = MapSnapshotter.Options(width, height)
                .withRegion(latLngBounds)
                .withCameraPosition(owner.mapView.cameraPosition)
                .withStyleBuilder(Style.Builder().fromUri(style.uri))
            owner.snapshotter = MapSnapshotter(owner.context, options)
        } else {
            // if MapboxMap was created before, the snapshotter has been initialized.
            // update the width, height, and bounds of the snapshotter since they might have been updated
            owner.snapshotter?.setSize(width, height)
            owner.snapshotter?.setRegion(latLngBounds)
            owner.snapshotter?.setCameraPosition(owner.mapView.cameraPosition)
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
        owner.snapshotter!!.start({ snapshot ->
            // The picture goes to a file in the cache; its Uri ends the request.
            owner.timer?.cancel()
            val file = File(owner.context.cacheDir, "map_snapshot.png")
            FileOutputStream(file).use { snapshot.bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            owner.callback.onSuccess(Uri.fromFile(file))
        }, ErrorHandler {
            // Online, a failed render has no running timeout yet; start one so the request still ends.
            if (connected) {
                owner.timer = SnapshotTimeout(owner)
                owner.timer?.start()
            }
        })

    }
}
