/*
 * Bridges the Mapbox MapRenderer to a GLSurfaceView-style renderer on MapSurfaceView. The
 * constructor wires EGL factories and this renderer into the view. Start, stop, event queuing and
 * render requests then change the view's render-thread flags or queue while holding the shared
 * MapSurfaceView.lock, and call notifyAll to wake any thread waiting on that lock. onStart and
 * onStop also block the caller until the thread's state matches.
 */
package app.map;

import android.content.Context;
import android.opengl.GLSurfaceView;

import com.mapbox.mapboxsdk.maps.MapRendererConfig;
import com.mapbox.mapboxsdk.maps.renderer.MapRenderer;

import egl.EglConfigChooser;
import egl.EglContextFactory;
import egl.EglWindowSurfaceFactory;

import java.util.Objects;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class MapGlRenderer extends MapRenderer implements GLSurfaceView.Renderer {
    public final MapSurfaceView mapView;

    @Override
    public void onStart() {
        // requireNonNull fails fast with a NullPointerException if the view's renderThread field
        // is still null.
        MapSurfaceView.RenderThread renderThread = mapView.renderThread;
        Objects.requireNonNull(renderThread);
        synchronized (MapSurfaceView.lock) {
            // The three flags change together under the lock before waiters are woken, so a waiter
            // sees them all at once.
            renderThread.paused = false;
            renderThread.renderRequested = true;
            renderThread.needsReset = false;
            MapSurfaceView.lock.notifyAll();
            // Blocks until the render thread exits, loses its surface, or needsReset becomes true;
            // wait releases the lock meanwhile.
            while (!renderThread.exited && renderThread.hasSurface && !renderThread.needsReset) {
                try {
                    MapSurfaceView.lock.wait();
                } catch (InterruptedException unused) {
                    // Restores the interrupt flag instead of dropping it, then rechecks the loop
                    // condition.
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    @Override
    public void onStop() {
        MapSurfaceView.RenderThread renderThread = mapView.renderThread;
        Objects.requireNonNull(renderThread);
        synchronized (MapSurfaceView.lock) {
            renderThread.paused = true;
            MapSurfaceView.lock.notifyAll();
            // Unlike onStart, this waits while the thread has not exited and has no surface, so it
            // returns once a surface is present or the thread exits.
            while (!renderThread.exited && !renderThread.hasSurface) {
                try {
                    MapSurfaceView.lock.wait();
                } catch (InterruptedException unused) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    @Override
    public void queueEvent(Runnable runnable) {
        MapSurfaceView.RenderThread renderThread = mapView.renderThread;
        Objects.requireNonNull(renderThread);
        synchronized (MapSurfaceView.lock) {
            // Runnables are appended in call order under the lock that guards the shared
            // eventQueue.
            renderThread.eventQueue.add(runnable);
            MapSurfaceView.lock.notifyAll();
        }
    }

    @Override
    public void requestRender() {
        MapSurfaceView.RenderThread renderThread = mapView.renderThread;
        Objects.requireNonNull(renderThread);
        synchronized (MapSurfaceView.lock) {
            // Only sets the flag and wakes waiters; unlike onStart it does not wait.
            renderThread.renderRequested = true;
            MapSurfaceView.lock.notifyAll();
        }
    }

    public MapGlRenderer(Context context, MapSurfaceView mapSurfaceView, MapRendererConfig config, String str) {
        super(context, config, str);
        this.mapView = mapSurfaceView;
        // The EGL factories and config chooser are installed before setRenderer hands this
        // renderer to the view.
        mapSurfaceView.setEGLContextFactory(new EglContextFactory());
        mapSurfaceView.setEGLWindowSurfaceFactory(new EglWindowSurfaceFactory());
        mapSurfaceView.setEGLConfigChooser(new EglConfigChooser());
        mapSurfaceView.setRenderer(this);
        mapSurfaceView.setRenderMode(0);
        // Asks the view to keep the EGL context across a pause.
        mapSurfaceView.setPreserveEGLContextOnPause(true);
        mapSurfaceView.setDetachedListener(new MapSurfaceView.DetachedListener() {
        });
    }

    /**
     * This and the following overrides only forward to MapRenderer.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDrawFrame(GL10 gl10) {
        super.onDrawFrame(gl10);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSurfaceChanged(GL10 gl10, int i, int i2) {
        super.onSurfaceChanged(gl10, i, i2);
    }

    @Override
    public void onSurfaceCreated(GL10 gl10, EGLConfig eGLConfig) {
        super.onSurfaceCreated(gl10, eGLConfig);
    }

    @Override
    public void onSurfaceDestroyed() {
        super.onSurfaceDestroyed();
    }
}
