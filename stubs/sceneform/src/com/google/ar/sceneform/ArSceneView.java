// Stand-in for com.google.ar.sceneform.ArSceneView (Sceneform 1.17): a SceneView bound to an ARCore session. While resumed it asks the
// session for a frame every 100 ms, as Sceneform does each frame; with no camera the session has one only when an image was reported as
// seen, and then the scene's update listeners run with it as the current frame (getArFrame()).
package com.google.ar.sceneform;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import com.google.ar.core.Frame;
import com.google.ar.core.Session;
import com.google.ar.core.exceptions.CameraNotAvailableException;
import com.google.ar.sceneform.rendering.PlaneRenderer;

public class ArSceneView extends SceneView {
    private final PlaneRenderer planeRenderer = new PlaneRenderer();
    private Session session;
    private boolean lightEstimationEnabled = true;
    private Frame frame;
    private final Handler frameHandler = new Handler(Looper.getMainLooper());
    private final Runnable frameTick = new Runnable() {
        @Override
        public void run() {
            if (!isResumed() || session == null) return;
            try {
                frame = session.update();
                getScene().dispatchUpdate();
            } catch (CameraNotAvailableException e) {
                // no new frame
            }
            frameHandler.postDelayed(this, 100);
        }
    };

    public ArSceneView(Context context) {
        super(context);
    }

    public ArSceneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setupSession(Session session) { this.session = session; }

    public Session getSession() { return session; }

    public Frame getArFrame() { return frame; }

    public PlaneRenderer getPlaneRenderer() { return planeRenderer; }

    public boolean isLightEstimationEnabled() { return lightEstimationEnabled; }

    public void setLightEstimationEnabled(boolean enable) { lightEstimationEnabled = enable; }

    @Override
    public void resume() throws CameraNotAvailableException {
        if (session != null) session.resume();
        super.resume();
        frameHandler.removeCallbacks(frameTick);
        frameHandler.postDelayed(frameTick, 100);
    }

    @Override
    public void pause() {
        frameHandler.removeCallbacks(frameTick);
        if (session != null) session.pause();
        super.pause();
    }

    @Override
    public void destroy() {
        super.destroy();
        if (session != null) session.close();
    }
}
