// Stand-in for com.google.ar.sceneform.ux.PlaneDiscoveryController (Sceneform UX 1.17): shows or hides the plane-finding hint view.
package com.google.ar.sceneform.ux;

import android.view.View;

public class PlaneDiscoveryController {
    private View instructionsView;

    public PlaneDiscoveryController(View instructionsView) {
        this.instructionsView = instructionsView;
    }

    public void setInstructionView(View view) {
        if (instructionsView != null) instructionsView.setVisibility(View.GONE);
        instructionsView = view;
    }

    public void show() {
        if (instructionsView != null) instructionsView.setVisibility(View.VISIBLE);
    }

    public void hide() {
        if (instructionsView != null) instructionsView.setVisibility(View.GONE);
    }
}
