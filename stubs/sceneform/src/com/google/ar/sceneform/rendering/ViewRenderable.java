// Stand-in for com.google.ar.sceneform.rendering.ViewRenderable (Sceneform 1.17): keeps the Android view it shows; its collision box
// is the view's measured size at 250 dp per meter, as Sceneform sizes view renderables.
package com.google.ar.sceneform.rendering;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.google.ar.sceneform.collision.Box;
import com.google.ar.sceneform.math.Vector3;

import java.util.concurrent.CompletableFuture;

public class ViewRenderable extends Renderable {
    private static final float DP_PER_METER = 250f;
    private final View view;

    /**
     * The view is only measured here, to size the collision box, and is never drawn. Sceneform
     * renders it into the scene as a texture.
     */
    ViewRenderable(View view) {
        this.view = view;
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        float density = view.getResources().getDisplayMetrics().density;
        float w = Math.max(1, view.getMeasuredWidth()) / density / DP_PER_METER;
        float h = Math.max(1, view.getMeasuredHeight()) / density / DP_PER_METER;
        collisionShape = new Box(new Vector3(w, h, 0f), new Vector3(0f, h / 2, 0f));
    }

    public static Builder builder() {
        return new Builder();
    }

    public View getView() { return view; }

    @Override
    public ViewRenderable makeCopy() {
        ViewRenderable copy = new ViewRenderable(view);
        copy.copyFrom(this);
        return copy;
    }

    public static final class Builder extends Renderable.Builder<ViewRenderable, Builder> {
        private View view;
        private int resourceId;

        public Builder setView(Context context, View view) {
            this.context = context;
            this.view = view;
            return this;
        }

        public Builder setView(Context context, int resourceId) {
            this.context = context;
            this.resourceId = resourceId;
            return this;
        }

        @Override
        public CompletableFuture<ViewRenderable> build() {
            return super.build();
        }

        @Override
        protected ViewRenderable makeRenderable() {
            View v = view != null ? view : LayoutInflater.from(context).inflate(resourceId, null);
            return new ViewRenderable(v);
        }
    }
}
