/*
 * Rounds the corners of an ImageView by clipping the canvas before the image is drawn. The corner
 * radius is kept in radiusSize. It starts at DimenUtil.dp2px of 10 in every constructor, and
 * setRadiusSize passes its argument through the same conversion. onDraw builds the rounded path
 * from the current size on each draw and then lets ImageView paint inside it.
 */
package com.elnodor.screen.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.elnodor.screen.utils.DimenUtil;

public class RadiusImageView extends ImageView {

    /**
     * Corner radius already passed through DimenUtil.dp2px, used directly as canvas units in
     * onDraw.
     */
    private int radiusSize;

    public RadiusImageView(Context context) {
        super(context, null);
        radiusSize = DimenUtil.dp2px(getContext(), 10);
    }

    public RadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        radiusSize = DimenUtil.dp2px(getContext(), 10);
    }

    public RadiusImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        radiusSize = DimenUtil.dp2px(getContext(), 10);
        init();
    }

    public void setRadiusSize(int radiusSize) {
        // The argument goes through the same dp2px conversion as the default, then invalidate
        // redraws with the new radius.
        this.radiusSize = DimenUtil.dp2px(getContext(), radiusSize);
        invalidate();
    }

    private void init() {

    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Clip to a rounded rectangle when the view is larger than the corner radius
        if (getWidth() > radiusSize && getHeight() > radiusSize) {
            // Each corner is a quadratic curve whose control point is the view's own corner, so
            // with width 100 and radius 20 the top edge runs from x 20 to 80 and then curves to
            // (100, 20).
            Path path = new Path();
            path.moveTo(radiusSize, 0);
            path.lineTo(getWidth() - radiusSize, 0);
            path.quadTo(getWidth(), 0, getWidth(), radiusSize);
            path.lineTo(getWidth(), getHeight() - radiusSize);
            path.quadTo(getWidth(), getHeight(), getWidth() - radiusSize, getHeight());
            path.lineTo(radiusSize, getHeight());
            path.quadTo(0, getHeight(), 0, getHeight() - radiusSize);
            path.lineTo(0, radiusSize);
            path.quadTo(0, 0, radiusSize, 0);
            // The clip has to be set before super.onDraw so the image is drawn only inside the
            // rounded shape.
            canvas.clipPath(path);
        }
        // If either side is no larger than the radius, no clip is set and the image is drawn as a
        // plain rectangle.
        super.onDraw(canvas);
    }
}
