// Stand-in for com.google.ar.sceneform.ux.TransformableNode (Sceneform UX 1.17): a selectable node with translation, scale and rotation
// controllers.
package com.google.ar.sceneform.ux;

public class TransformableNode extends BaseTransformableNode {
    private final TranslationController translationController;
    private final ScaleController scaleController;
    private final RotationController rotationController;

    public TransformableNode(TransformationSystem transformationSystem) {
        super(transformationSystem);
        translationController = new TranslationController(this, transformationSystem.getDragRecognizer());
        addTransformationController(translationController);
        scaleController = new ScaleController(this, transformationSystem.getPinchRecognizer());
        addTransformationController(scaleController);
        rotationController = new RotationController(this, transformationSystem.getTwistRecognizer());
        addTransformationController(rotationController);
    }

    public TranslationController getTranslationController() { return translationController; }

    public ScaleController getScaleController() { return scaleController; }

    public RotationController getRotationController() { return rotationController; }
}
