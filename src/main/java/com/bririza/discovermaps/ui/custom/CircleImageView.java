/*
 * Draws its image clipped to the largest circle centred in the view, and can draw a ring of a set
 * width and colour over the edge. onDraw does the clipping, and draw adds the ring afterwards.
 */
package com.bririza.discovermaps.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An image view that shows its image clipped to a circle (profile pictures, logos). */
public class CircleImageView extends AppCompatImageView {
    /**
     * Reused on every frame: onDraw resets and rebuilds it, so a resized view gets a circle that
     * fits its new size.
     */
    private final Path clipPath = new Path();

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A 100 by 80 view clips to a circle of radius 40 centred at (50, 40).
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        clipPath.reset();
        clipPath.addCircle(getWidth() / 2f, getHeight() / 2f, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        // Restoring here lifts the clip before draw paints the ring, so the ring is not cut by the
        // circle.
        canvas.restore();
    }

    private int mBorderWidth;
    private int mBorderColor;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** Width in pixels of the ring drawn around the image; 0 draws none. */
    public void setmBorderWidth(int borderWidth) {
        mBorderWidth = borderWidth;
        invalidate();
    }

    public void setmBorderColor(int borderColor) {
        mBorderColor = borderColor;
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (mBorderWidth > 0) {
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(mBorderWidth);
            borderPaint.setColor(mBorderColor);
            // The radius is inset by half the stroke so the whole ring stays inside the view: 80
            // high with width 4 gives radius 38, so the stroke covers 36 to 40.
            float radius = (Math.min(getWidth(), getHeight()) - mBorderWidth) / 2f;
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, borderPaint);
        }
    }
}
