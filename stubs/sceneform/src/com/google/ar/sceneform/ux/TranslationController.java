// Stand-in for com.google.ar.sceneform.ux.TranslationController (Sceneform UX 1.17). Moving a node follows AR plane hits, and there are
// none here, so a drag starts on the selected node but moves nothing.
package com.google.ar.sceneform.ux;

public class TranslationController extends BaseTransformationController<DragGesture> {
    public TranslationController(BaseTransformableNode transformableNode, DragGestureRecognizer gestureRecognizer) {
        super(transformableNode, gestureRecognizer);
    }

    @Override
    protected boolean canStartTransformation(DragGesture gesture) {
        return getTransformableNode().isSelected() && gesture.getTargetNode() == getTransformableNode();
    }

    @Override
    protected void onContinueTransformation(DragGesture gesture) {
    }

    @Override
    protected void onEndTransformation(DragGesture gesture) {
    }
}
