package placetap

import android.view.MotionEvent
import com.google.ar.sceneform.HitTestResult
import com.google.ar.sceneform.Node
import events.MapPinSelectionEvent
import org.greenrobot.eventbus.EventBus

/**
 * Tap on a place pin: posts the place id as a MapPinSelectionEvent, whose subscriber expands the
 * panel at that position (a null id posts 0, which the subscriber ignores). kind is the tag of
 * the call site.
 */
class PlaceTapListener(private val placeId: Int?, private val kind: Int) : Node.OnTapListener {
    override fun onTap(hitTestResult: HitTestResult?, motionEvent: MotionEvent?) {
        EventBus.getDefault().post(MapPinSelectionEvent(placeId ?: 0))
    }
}
