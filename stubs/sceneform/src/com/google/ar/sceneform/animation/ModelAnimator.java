// Stand-in for com.google.ar.sceneform.animation.ModelAnimator (Sceneform 1.17): a ValueAnimator over the model animation's length
// (the pose of the model is not driven, as nothing is drawn).
package com.google.ar.sceneform.animation;

import android.animation.ValueAnimator;

import com.google.ar.sceneform.rendering.AnimationData;
import com.google.ar.sceneform.rendering.ModelRenderable;

public class ModelAnimator extends ValueAnimator {
    private final AnimationData animationData;
    private final ModelRenderable renderable;

    public ModelAnimator(AnimationData animationData, ModelRenderable renderable) {
        this.animationData = animationData;
        this.renderable = renderable;
        setFloatValues(0f, 1f);
        setDuration(animationData == null ? 0 : animationData.getDurationMs());
    }

    public AnimationData getAnimationData() { return animationData; }

    public ModelRenderable getRenderable() { return renderable; }
}
