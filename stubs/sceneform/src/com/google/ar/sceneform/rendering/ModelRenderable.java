// Stand-in for com.google.ar.sceneform.rendering.ModelRenderable (Sceneform 1.17). The model file is checked to be readable but not
// drawn: a model loads as an empty one, with a unit collision box and no animations.
package com.google.ar.sceneform.rendering;

import java.util.ArrayList;
import java.util.List;

public class ModelRenderable extends Renderable {
    private final List<AnimationData> animations = new ArrayList<>();

    ModelRenderable() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public int getAnimationDataCount() { return animations.size(); }

    public AnimationData getAnimationData(int index) { return animations.get(index); }

    public AnimationData getAnimationData(String name) {
        for (AnimationData data : animations) if (data.getName().equals(name)) return data;
        return null;
    }

    @Override
    public ModelRenderable makeCopy() {
        ModelRenderable copy = new ModelRenderable();
        copy.copyFrom(this);
        copy.animations.addAll(animations);
        return copy;
    }

    public static final class Builder extends Renderable.Builder<ModelRenderable, Builder> {
        private boolean filamentGltf;

        public Builder setIsFilamentGltf(boolean isFilamentGltf) {
            this.filamentGltf = isFilamentGltf;
            return this;
        }

        @Override
        protected ModelRenderable makeRenderable() throws Exception {
            checkSource();
            return new ModelRenderable();
        }
    }
}
