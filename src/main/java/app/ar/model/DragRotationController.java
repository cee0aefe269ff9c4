/*
 * A drag handler for a selected node. Each drag update scales the gesture's screen delta by
 * rotationRateDegrees and shifts the node's local x and y by that amount. It registers itself with
 * the given node and recognizer through the BaseTransformationController constructor.
 */
package app.ar.model;

import android.util.Log;

import com.google.ar.sceneform.math.Quaternion;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.ux.BaseTransformableNode;
import com.google.ar.sceneform.ux.BaseTransformationController;
import com.google.ar.sceneform.ux.DragGesture;
import com.google.ar.sceneform.ux.DragGestureRecognizer;

public final class DragRotationController extends BaseTransformationController<DragGesture> {
    public float rotationRateDegrees = 0.002F;

    @Override
    public boolean canStartTransformation(DragGesture gesture) {
        // Drags on an unselected node are ignored, so the node must be selected before a drag has
        // any effect.
        return getTransformableNode().isSelected();
    }

    @Override
    public void onContinueTransformation(DragGesture gesture) {
        Quaternion localRotation = getTransformableNode().getLocalRotation();

        float rotationAmountX = gesture.getDelta().x * rotationRateDegrees;
        float rotationAmountY = gesture.getDelta().y * rotationRateDegrees;

        Log.e("onContinueTransformation", "rotationAmountX " + rotationAmountX + "  rotationAmountY " + rotationAmountY);

        // The rotated quaternion is not applied; the drag only moves the node.
        Quaternion.multiply(localRotation, new Quaternion(Vector3.up(), rotationAmountX));

        Vector3 localPosition = getTransformableNode().getLocalPosition();
        // Screen y grows downward, so the y offset is negated to move the node up when the finger
        // moves up. A delta of (100, -50) pixels at the default rate of 0.002 moves it by (+0.2,
        // +0.1).
        getTransformableNode().setLocalPosition(new Vector3(localPosition.x + rotationAmountX,
                localPosition.y + rotationAmountY * -1, localPosition.z));
    }

    @Override
    public void onEndTransformation(DragGesture gesture) {}

    public DragRotationController(BaseTransformableNode node, DragGestureRecognizer recognizer) {
        super(node, recognizer);
    }
}
