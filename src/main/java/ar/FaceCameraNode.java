/*
 * Node that turns to face the scene camera on each frame update.
 */
package ar;

import com.google.ar.sceneform.FrameTime;
import com.google.ar.sceneform.Node;
import com.google.ar.sceneform.Scene;
import com.google.ar.sceneform.math.Quaternion;
import com.google.ar.sceneform.math.Vector3;

import kotlin.jvm.internal.Intrinsics;

public final class FaceCameraNode extends Node {

    public final int index = 3;
    public float scale = 1.0F;
    public Vector3 startPosition = new Vector3(0.0F, 0.0F, 0.0F);
    public Vector3 endScale = new Vector3(0.0F, 0.0F, 0.0F);

    @Override
    public void onUpdate(FrameTime frameTime) {
        Intrinsics.checkNotNullParameter(frameTime, "frameTime");
        if (this.getScene() == null) {
            return;
        } else {
            Scene scene = this.getScene();
            Intrinsics.checkNotNull(scene);
            Vector3 cameraPosition = scene.getCamera().getWorldPosition();
            Vector3 cardPosition = this.getWorldPosition();
            // The direction runs from the node to the camera and is paired with world up, so the
            // node's forward axis points at the camera. A node that is not in a scene keeps its
            // rotation.
            Vector3 direction = Vector3.subtract(cameraPosition, cardPosition);
            Quaternion lookRotation = Quaternion.lookRotation(direction, Vector3.up());
            this.setWorldRotation(lookRotation);
        }
    }
}
