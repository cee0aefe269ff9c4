// Stand-in for com.google.ar.sceneform.ux.ArFragment (Sceneform UX 1.17).
package com.google.ar.sceneform.ux;

public class ArFragment extends BaseArFragment {
    public ArFragment() {
    }
}
