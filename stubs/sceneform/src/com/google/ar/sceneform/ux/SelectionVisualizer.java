// Stand-in for com.google.ar.sceneform.ux.SelectionVisualizer (Sceneform UX 1.17).
package com.google.ar.sceneform.ux;

public interface SelectionVisualizer {
    void applySelectionVisual(BaseTransformableNode node);

    void removeSelectionVisual(BaseTransformableNode node);
}
