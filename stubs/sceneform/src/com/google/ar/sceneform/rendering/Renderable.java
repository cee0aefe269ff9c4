// Stand-in for com.google.ar.sceneform.rendering.Renderable (Sceneform 1.17, not served; its Filament renderer can't run here).
// A renderable draws nothing; it keeps its shadow and priority settings and a collision box.
package com.google.ar.sceneform.rendering;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.ar.sceneform.collision.Box;
import com.google.ar.sceneform.collision.CollisionShape;

import java.io.InputStream;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;

public abstract class Renderable {
    public static final int RENDER_PRIORITY_DEFAULT = 4;

    private boolean shadowCaster = true;
    private boolean shadowReceiver = true;
    private int renderPriority = RENDER_PRIORITY_DEFAULT;
    protected CollisionShape collisionShape = new Box();

    public boolean isShadowCaster() { return shadowCaster; }

    public void setShadowCaster(boolean castsShadows) { shadowCaster = castsShadows; }

    public boolean isShadowReceiver() { return shadowReceiver; }

    public void setShadowReceiver(boolean receivesShadows) { shadowReceiver = receivesShadows; }

    public int getRenderPriority() { return renderPriority; }

    public void setRenderPriority(int renderPriority) { this.renderPriority = renderPriority; }

    public CollisionShape getCollisionShape() { return collisionShape; }

    public void setCollisionShape(CollisionShape collisionShape) { this.collisionShape = collisionShape; }

    public abstract Renderable makeCopy();

    protected void copyFrom(Renderable other) {
        shadowCaster = other.shadowCaster;
        shadowReceiver = other.shadowReceiver;
        renderPriority = other.renderPriority;
        collisionShape = other.collisionShape == null ? null : other.collisionShape.makeCopy();
    }

    public abstract static class Builder<T extends Renderable, B extends Builder<T, B>> {
        protected Context context;
        protected Uri sourceUri;
        protected Callable<InputStream> inputStreamCreator;
        protected Object registryId;

        @SuppressWarnings("unchecked")
        public B setSource(Context context, Uri sourceUri) {
            this.context = context;
            this.sourceUri = sourceUri;
            return (B) this;
        }

        @SuppressWarnings("unchecked")
        public B setSource(Context context, int resource) {
            this.context = context;
            this.inputStreamCreator = () -> context.getResources().openRawResource(resource);
            return (B) this;
        }

        @SuppressWarnings("unchecked")
        public B setSource(Context context, Callable<InputStream> inputStreamCreator) {
            this.context = context;
            this.inputStreamCreator = inputStreamCreator;
            return (B) this;
        }

        /**
         * The registry id is only stored, and each build makes a new renderable whatever its id.
         * Sceneform instead hands back the renderable it already loaded under the same id.
         */
        @SuppressWarnings("unchecked")
        public B setRegistryId(Object registryId) {
            this.registryId = registryId;
            return (B) this;
        }

        protected abstract T makeRenderable() throws Exception;

        /** Loads on the main thread, as Sceneform hands its renderables over. */
        public CompletableFuture<T> build() {
            final CompletableFuture<T> future = new CompletableFuture<>();
            new Handler(Looper.getMainLooper()).post(() -> {
                try {
                    future.complete(makeRenderable());
                } catch (Throwable e) {
                    future.completeExceptionally(e);
                }
            });
            return future;
        }

        /** The model source must be readable, as Sceneform reads it; its content is not drawn. */
        protected void checkSource() throws Exception {
            InputStream in = null;
            try {
                if (inputStreamCreator != null) {
                    in = inputStreamCreator.call();
                } else if (sourceUri != null && sourceUri.getScheme() != null
                        && (sourceUri.getScheme().startsWith("http"))) {
                    // An http or https source returns here without being fetched, so an
                    // unreachable or bad address still builds. Sceneform downloads such a model
                    // and fails the future when it can't.
                    return;
                } else if (sourceUri != null) {
                    String scheme = sourceUri.getScheme();
                    if (scheme == null || "file".equals(scheme)) {
                        in = new java.io.FileInputStream(sourceUri.getPath());
                    } else {
                        in = context.getContentResolver().openInputStream(sourceUri);
                    }
                } else {
                    throw new IllegalStateException("No source set");
                }
            } finally {
                if (in != null) in.close();
            }
        }
    }
}
