/*
 * Scene node that animates between an expanded and a hidden state and announces each change on the
 * default EventBus. expand and collapse set the expanded flag and build Sceneform property
 * animators through AnimationFactory. They play a pair of those animators together in an
 * AnimatorSet, but only while the node has a parent; the event is posted either way. largeScale
 * must be assigned before either call. loadModel replaces the ModelAnimator with one for a new
 * renderable's first animation, and onDeactivate ends that animator.
 */
package ar;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

import com.google.ar.sceneform.Node;
import com.google.ar.sceneform.animation.ModelAnimator;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.AnimationData;
import com.google.ar.sceneform.rendering.ModelRenderable;

import org.greenrobot.eventbus.EventBus;
import events.NodeSelectionEvent;
import kotlin.jvm.internal.Intrinsics;

public final class AnimatedPanelNode extends Node {

    public final int type = 15;
    public Vector3 largeScale;
    public ModelAnimator modelAnimator;
    public boolean expanded;
    public int position;
    public float scale = 1.0F;
    public Vector3 hiddenPosition = new Vector3(0.0F, 0.0F, 0.0F);
    public Vector3 hiddenScale = new Vector3(0.0F, 0.0F, 0.0F);
    public long durationMs;

    public final void collapse() {
        this.expanded = false;
        Node node = this.getParent();
        if (node != null) {
            AnimationFactory factory = AnimationFactory.instance;
            Vector3 localScale = this.largeScale;
            if (localScale == null) {
                Intrinsics.throwUninitializedPropertyAccessException("largeScale");
                throw null;
            }

            // Shrinks from largeScale to hiddenScale; the flag value 48 includes bit 0x20, so the
            // 500 ms default duration applies and the 0L argument is ignored.
            ObjectAnimator scaleDown = AnimationFactory.createVectorAnimator(factory, this, localScale, this.hiddenScale, "localScale", null, 0L, 48);
            ObjectAnimator spinDown = AnimationFactory.createRotationAnimator(factory, this, true, 0L, 0.0F, 0, 28);
            AnimatorSet animator = new AnimatorSet();
            Vector3 parentPosition = node.getLocalPosition();
            Intrinsics.checkNotNullExpressionValue(parentPosition, "it.localPosition");
            // Moves the node from its parent's current local position to hiddenPosition while the
            // scale-down runs, both over 500 ms.
            animator
                    .play(
                            AnimationFactory.createVectorAnimator(factory, this, parentPosition, this.hiddenPosition, "localPosition", null, 0L, 48))
                    .with(scaleDown);
            animator.start();
        }

        // Deselection events always carry position 0, whatever this.position holds.
        EventBus.getDefault().post(new NodeSelectionEvent(false, this, 0, false));
    }

    public final void expand() {
        this.expanded = true;
        Node node = this.getParent();
        if (node != null) {
            AnimationFactory factory = AnimationFactory.instance;
            Vector3 worldScale = this.getLocalPosition();
            Intrinsics.checkNotNullExpressionValue(worldScale, "this.localPosition");
            Vector3 parentPosition = node.getLocalPosition();
            Intrinsics.checkNotNullExpressionValue(parentPosition, "it.localPosition");
            AnimationFactory.createVectorAnimator(factory, this, worldScale, parentPosition, "localPosition", null, 0L, 48);
            worldScale = node.getLocalPosition();
            Intrinsics.checkNotNullExpressionValue(worldScale, "it.localPosition");
            AnimationFactory.createVectorAnimator(factory, this, worldScale, this.hiddenPosition, "localPosition", null, 0L, 48);

            worldScale = this.getLocalScale();
            Intrinsics.checkNotNullExpressionValue(worldScale, "this.localScale");
            Vector3 targetScale = this.largeScale;
            if (targetScale == null) {
                Intrinsics.throwUninitializedPropertyAccessException("largeScale");
                throw null;
            }

            ObjectAnimator scaleUp = AnimationFactory.createVectorAnimator(factory, this, worldScale, targetScale, "localScale", null, 0L, 48);
            targetScale = this.largeScale;
            if (targetScale == null) {
                Intrinsics.throwUninitializedPropertyAccessException("largeScale");
                throw null;
            }

            AnimationFactory.createVectorAnimator(factory, this, targetScale, this.hiddenScale, "localScale", null, 0L, 48);
            ObjectAnimator spinUp = AnimationFactory.createRotationAnimator(factory, this, true, 0L, 0.0F, 0, 28);
            AnimatorSet animator = new AnimatorSet();
            // Plays a spin and a growth from the current local scale to largeScale together. Bit 4
            // of 28 picks speed 90, so the spin lasts 720000 / 90 = 8000 ms, while the scale-up
            // takes 500 ms.
            animator.play(spinUp).with(scaleUp);
            animator.start();
        }

        // Selection events carry this.position, unlike the event posted by collapse.
        EventBus.getDefault().post(new NodeSelectionEvent(true, this, this.position, false));
    }

    @Override
    public void onActivate() {
        super.onActivate();
    }

    @Override
    public void onDeactivate() {
        super.onDeactivate();
        // There is no animator until loadModel has assigned one, and then nothing is ended here.
        ModelAnimator animator = this.modelAnimator;
        if (animator != null) {
            animator.end();
        }
    }

    public final void loadModel(ModelRenderable modelRenderable) {
        Intrinsics.checkNotNullParameter(modelRenderable, "modelRenderable");

        try {
            // Only the renderable's first animation, index 0, is used. If fetching it or building
            // the animator throws, the catch sets durationMs to 0 and the modelAnimator field is
            // not replaced.
            AnimationData animationData = modelRenderable.getAnimationData(0);
            // A null animation leaves durationMs at its previous value.
            if (animationData != null) {
                this.durationMs = animationData.getDurationMs();
            }

            // The previous animator is ended before the field is pointed at the new one.
            ModelAnimator animator = this.modelAnimator;
            if (animator != null) {
                animator.end();
            }

            this.modelAnimator = new ModelAnimator(animationData, modelRenderable);
        } catch (Exception e) {
            this.durationMs = 0L;
        }

    }
}
