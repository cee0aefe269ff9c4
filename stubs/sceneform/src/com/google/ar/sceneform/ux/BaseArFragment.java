// Stand-in for com.google.ar.sceneform.ux.BaseArFragment (Sceneform UX 1.17). The fragment's view is an ArSceneView bound to an ARCore
// session stand-in (no camera: the session never produces a frame, so no plane is tapped).
package com.google.ar.sceneform.ux;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.google.ar.core.HitResult;
import com.google.ar.core.Plane;
import com.google.ar.core.Session;
import com.google.ar.core.exceptions.CameraNotAvailableException;
import com.google.ar.sceneform.ArSceneView;

public abstract class BaseArFragment extends Fragment {
    private ArSceneView arSceneView;
    private PlaneDiscoveryController planeDiscoveryController;
    private TransformationSystem transformationSystem;
    private OnTapArPlaneListener onTapArPlaneListener;

    public ArSceneView getArSceneView() { return arSceneView; }

    public PlaneDiscoveryController getPlaneDiscoveryController() { return planeDiscoveryController; }

    public TransformationSystem getTransformationSystem() { return transformationSystem; }

    /**
     * The listener is only stored, and nothing in this fragment calls it. Sceneform calls it when
     * a tap hits a detected plane.
     */
    public void setOnTapArPlaneListener(OnTapArPlaneListener onTapArPlaneListener) { this.onTapArPlaneListener = onTapArPlaneListener; }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout frameLayout = new FrameLayout(requireContext());
        arSceneView = new ArSceneView(requireContext());
        frameLayout.addView(arSceneView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // With a null instruction view, show and hide do nothing, so no hint ever appears.
        // Sceneform's fragment inflates and passes its own plane-finding hint view here.
        planeDiscoveryController = new PlaneDiscoveryController(null);
        transformationSystem = new TransformationSystem(getResources().getDisplayMetrics(), new FootprintSelectionVisualizer());
        return frameLayout;
    }

    /** Makes the ARCore session of the scene view, once. */
    protected void initializeSession() {
        if (arSceneView != null && arSceneView.getSession() == null) {
            arSceneView.setupSession(new Session(requireContext()));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        initializeSession();
        try {
            arSceneView.resume();
        } catch (CameraNotAvailableException e) {
            // no camera: the scene stays without frames
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (arSceneView != null) arSceneView.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (arSceneView != null) arSceneView.destroy();
    }

    public interface OnTapArPlaneListener {
        void onTapPlane(HitResult hitResult, Plane plane, MotionEvent motionEvent);
    }
}
