package nodetap

import android.view.MotionEvent
import ar.AnimatedPanelNode
import com.google.ar.sceneform.HitTestResult
import com.google.ar.sceneform.Node

/** Tap on a model panel: an expanded panel collapses, any other expands. */
class NodeTapListener(private val node: AnimatedPanelNode) : Node.OnTapListener {
    override fun onTap(hitTestResult: HitTestResult?, motionEvent: MotionEvent?) {
        if (node.expanded) node.collapse() else node.expand()
    }
}
