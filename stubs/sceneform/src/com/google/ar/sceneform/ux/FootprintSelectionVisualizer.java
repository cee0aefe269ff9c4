// Stand-in for com.google.ar.sceneform.ux.FootprintSelectionVisualizer (Sceneform UX 1.17): keeps which node shows the footprint.
package com.google.ar.sceneform.ux;

import com.google.ar.sceneform.rendering.ModelRenderable;

public class FootprintSelectionVisualizer implements SelectionVisualizer {
    private ModelRenderable footprintRenderable;
    private BaseTransformableNode shownOn;

    public FootprintSelectionVisualizer() {
    }

    public void setFootprintRenderable(ModelRenderable renderable) { footprintRenderable = renderable; }

    public ModelRenderable getFootprintRenderable() { return footprintRenderable; }

    /**
     * Only records the node, and no footprint is attached or drawn, unlike Sceneform, which places
     * the footprint under the selected node.
     */
    @Override
    public void applySelectionVisual(BaseTransformableNode node) { shownOn = node; }

    @Override
    public void removeSelectionVisual(BaseTransformableNode node) {
        if (shownOn == node) shownOn = null;
    }
}
