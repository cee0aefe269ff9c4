// Stand-in for com.google.ar.sceneform.ArSceneView (Sceneform 1.17): a SceneView bound to an ARCore session. There is no camera, so
// there is never a current frame (getArFrame() stays null).
package com.google.ar.sceneform;

import android.content.Context;
import android.util.AttributeSet;

import com.google.ar.core.Frame;
import com.google.ar.core.Session;
import com.google.ar.core.exceptions.CameraNotAvailableException;
import com.google.ar.sceneform.rendering.PlaneRenderer;

public class ArSceneView extends SceneView {
    private final PlaneRenderer planeRenderer = new PlaneRenderer();
    private Session session;
    private boolean lightEstimationEnabled = true;

    public ArSceneView(Context context) {
        super(context);
    }

    public ArSceneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setupSession(Session session) { this.session = session; }

    public Session getSession() { return session; }

    public Frame getArFrame() { return null; }

    public PlaneRenderer getPlaneRenderer() { return planeRenderer; }

    public boolean isLightEstimationEnabled() { return lightEstimationEnabled; }

    public void setLightEstimationEnabled(boolean enable) { lightEstimationEnabled = enable; }

    @Override
    public void resume() throws CameraNotAvailableException {
        if (session != null) session.resume();
        super.resume();
    }

    @Override
    public void pause() {
        if (session != null) session.pause();
        super.pause();
    }

    @Override
    public void destroy() {
        super.destroy();
        if (session != null) session.close();
    }
}
