/*
 * Detaches an anchor node from the owning activity's AR scene. ArImageTrackingListener passes it
 * to imageAnchors.forEach, so every image-to-node pair is visited, and only the node argument
 * drives the removal.
 */
package ar;

import com.google.ar.core.AugmentedImage;
import com.google.ar.sceneform.AnchorNode;
import com.google.ar.sceneform.ux.BaseArFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.function.BiConsumer;

public final class AnchorRemover implements BiConsumer {

    public final ArBaseActivity fragment;

    public AnchorRemover(ArBaseActivity fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object augmentedImage, Object anchorNode) {
        ArBaseActivity activity = this.fragment;
        AugmentedImage image = (AugmentedImage) augmentedImage;
        AnchorNode node = (AnchorNode) anchorNode;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(image, "augmentedImage");
        Intrinsics.checkNotNullParameter(node, "anchorNode");
        BaseArFragment arFragment = activity.arFragment;
        // The activity's arFragment must be set before the first call; otherwise an
        // uninitialized-property exception is thrown and nothing is removed.
        if (arFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("arFragment");
            throw null;
        }
        arFragment.getArSceneView().getScene().removeChild(node);
    }
}
