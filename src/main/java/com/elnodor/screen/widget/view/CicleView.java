/*
 * Draws a filled circle centred in the view, with its colour and radius read from the Cicle_View
 * XML attributes. The constructors all reach init, which reads the attributes once a Context is
 * available. draw then paints the circle on top of what the base View draws. setColor changes the
 * colour later and requests a redraw.
 */
package com.elnodor.screen.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.elnodor.screen.R;

public class CicleView extends View {

    private int mColor = Color.WHITE;
    private int radius = 10;
    private Paint paint;

    public CicleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public CicleView(Context context) {
        this(context, null);
        init(context, null);
    }

    public CicleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Below API 18 the view draws in a software layer.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }

        // With null attrs nothing is read and the field defaults stay in place.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Cicle_View);
        mColor = a.getColor(R.styleable.Cicle_View_color, mColor);
        // The dimension is read as whole pixels; the default of 10 is already in pixels.
        radius = a.getDimensionPixelOffset(R.styleable.Cicle_View_radius, radius);
        a.recycle();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(mColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(8);
        // Integer division centres the circle, so a 101 by 60 view gives a centre of (50, 30).
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, paint);
    }

    /**
     * Calling invalidate makes the next draw pick up the new colour.
     */
    public void setColor(int mColor) {
        this.mColor = mColor;
        invalidate();
    }
}
