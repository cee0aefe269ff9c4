// Stand-in for com.google.ar.sceneform.SceneView (Sceneform 1.17), whose Filament renderer can't run here: a plain SurfaceView that
// holds the Scene the app builds and draws nothing.
package com.google.ar.sceneform;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

import com.google.ar.core.exceptions.CameraNotAvailableException;

public class SceneView extends SurfaceView {
    private final Scene scene = new Scene(this);
    private boolean resumed;

    public SceneView(Context context) {
        super(context);
    }

    public SceneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Scene getScene() { return scene; }

    public void resume() throws CameraNotAvailableException { resumed = true; }

    public void pause() { resumed = false; }

    public void destroy() { resumed = false; }

    public boolean isResumed() { return resumed; }

    public static void destroyAllResources() {
    }
}
