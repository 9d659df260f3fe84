/*
 * Draws a round capture button under the ImageView's image. onDraw paints a filled disc and a
 * translucent ring, then lets the ImageView draw on top. The disc colour follows the pressed
 * state, and drawableStateChanged forces the repaint.
 */
package com.allarix.lib_map.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆形拍照按钮：白色实心圆外加一圈浅色圆环，按下时实心圆变暗
 */
public class CircleButton extends AppCompatImageView {

    private final Paint innerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleButton(Context context) {
        this(context, null);
    }

    public CircleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(8f);
        ringPaint.setColor(Color.argb(160, 220, 220, 220));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // e.g. a 120×100 view gives radius 50: disc radius 38, and an 8-wide ring centred at 46
        // spanning 42–50. The ring stays inside the view, with a 4-pixel gap to the disc.
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        innerPaint.setColor(isPressed() ? Color.LTGRAY : Color.WHITE);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius - 12f, innerPaint);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius - 4f, ringPaint);
        super.onDraw(canvas);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Without this the pressed colour would only show on the next unrelated redraw.
        invalidate();
    }
}
