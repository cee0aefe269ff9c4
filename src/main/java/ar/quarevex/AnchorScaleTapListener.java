/*
 * Rescales an anchor node in an AR scene whenever it is tapped, using the activity's base scale
 * and a shared size value.
 */
package ar.quarevex;

import android.view.MotionEvent;

import kotlin.jvm.internal.Ref;

import com.google.ar.sceneform.AnchorNode;
import com.google.ar.sceneform.HitTestResult;
import com.google.ar.sceneform.Node;
import com.google.ar.sceneform.math.Vector3;
import com.bririza.discovermaps.ui.armap.ARMapActivity;

public final class AnchorScaleTapListener implements Node.OnTapListener {
    public final ARMapActivity activity;
    /**
     * A Ref.FloatRef, so the size is read at tap time and follows any change made through the same
     * reference after this listener is built.
     */
    public final Ref.FloatRef targetSize;
    public final float referenceSize;
    public final AnchorNode anchorNode;

    public AnchorScaleTapListener(ARMapActivity activity, Ref.FloatRef targetSize, float referenceSize, AnchorNode anchorNode) {
        this.activity = activity;
        this.targetSize = targetSize;
        this.referenceSize = referenceSize;
        this.anchorNode = anchorNode;
    }

    @Override
    public final void onTap(HitTestResult hitTestResult, MotionEvent motionEvent) {
        // Rescale the tapped anchor relative to the requested target size.
        float scale = activity.baseScale * targetSize.element / referenceSize;
        // With baseScale 0.5, a target of 3 and a reference of 1.5, the node is scaled to 1.0 on
        // every axis.
        anchorNode.setLocalScale(new Vector3(scale, scale, scale));
    }
}
