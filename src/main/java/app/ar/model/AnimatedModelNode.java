/*
 * A Sceneform node that can be dragged and plays its model's first animation in an endless loop.
 * The constructor attaches a DragRotationController to the shared drag recognizer, enables
 * translation and builds the animator. onActivate starts the loop and onDeactivate ends it, so the
 * animation runs only while the node is active in the scene. updateAnimator can be called later to
 * swap models, and animationDuration decides whether startAnimation does anything.
 */
package app.ar.model;

import com.google.ar.sceneform.animation.ModelAnimator;
import com.google.ar.sceneform.rendering.AnimationData;
import com.google.ar.sceneform.rendering.ModelRenderable;
import com.google.ar.sceneform.ux.DragGestureRecognizer;
import com.google.ar.sceneform.ux.TransformableNode;
import com.google.ar.sceneform.ux.TransformationSystem;

/** Loops the first animation of a ModelRenderable while the node is active. */
public final class AnimatedModelNode extends TransformableNode {
    public ModelAnimator animator;
    public long animationDuration;

    public AnimatedModelNode(TransformationSystem transformationSystem, ModelRenderable model) {
        super(transformationSystem);
        DragGestureRecognizer dragRecognizer = transformationSystem.getDragRecognizer();
        new DragRotationController(this, dragRecognizer);
        getTranslationController().setEnabled(true);
        updateAnimator(model);
    }

    /**
     * Ends the old animator first so it does not keep running beside the new one. Any exception
     * while reading animation 0 or building the animator sets the duration to 0, which turns
     * startAnimation into a no-op.
     */
    public final void updateAnimator(ModelRenderable model) {
        ModelAnimator animator = this.animator;
        if (animator != null) {
            animator.end();
        }

        try {
            AnimationData data = model == null ? null : model.getAnimationData(0);
            if (data != null) {
                animationDuration = data.getDurationMs();
            }
            this.animator = new ModelAnimator(data, model);
        } catch (Exception th) {
            animationDuration = 0L;
        }
    }

    public final void startAnimation() {
        if (animationDuration > 0L) {
            ModelAnimator animator = this.animator;
            if (animator != null) {
                // A repeat count of -1 is ValueAnimator's infinite value, so the animation loops
                // until end() is called.
                animator.setRepeatCount(-1);
            }
            ModelAnimator animator1 = this.animator;
            if (animator1 != null) {
                animator1.start();
            }
        }
    }

    @Override
    public void onActivate() {
        super.onActivate();
        startAnimation();
    }

    @Override
    public void onDeactivate() {
        super.onDeactivate();
        ModelAnimator animator = this.animator;
        if (animator != null) {
            animator.end();
        }
    }
}
