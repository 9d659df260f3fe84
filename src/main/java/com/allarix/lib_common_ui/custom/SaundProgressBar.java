/*
 * Progress bar that draws an indicator drawable above the bar, centered over the right edge of the
 * progress fill, with the progress text drawn on it. The constructor sets up the text paint,
 * indicator and offset from styled attributes, and the setters change them later. onMeasure adds
 * the indicator's height to the bar's height. Each onDraw moves the progress drawable's layers
 * down into that space and resizes the progress and pattern layers from progress over max. It then
 * lets ProgressBar draw and finally draws the indicator and text on a translated canvas. The text
 * comes from a Formatter if one is set, otherwise it is a rounded percentage.
 */
package com.allarix.lib_common_ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.allarix.lib_common_ui.R;

public class SaundProgressBar extends ProgressBar {
    /**
     * paint
     */
    private TextPaint m_textPaint;
    /**
     * indicator
     */
    private Drawable m_indicator;
    /**
     * formatter
     */
    private Formatter m_formatter;
    /**
     * offset
     */
    private int m_offset = 5;

    /**
     * constructor
     *
     * @param context
     */
    public SaundProgressBar(Context context) {
        this(context, null);
    }

    /**
     * constructor
     *
     * @param context
     * @param attrs
     */
    public SaundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    /**
     * constructor
     *
     * @param context
     * @param attrs
     * @param defStyle
     */
    public SaundProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Defaults applied before the attributes are read; the attribute fallbacks below (size 10,
        // white, center, bold) repeat them.
        m_textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        m_textPaint.density = getResources().getDisplayMetrics().density;
        m_textPaint.setColor(Color.WHITE);
        m_textPaint.setTextAlign(Paint.Align.CENTER);
        m_textPaint.setTextSize(10);
        m_textPaint.setFakeBoldText(true);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SaundProgressBar, defStyle, 0);

        if (a != null) {
            m_textPaint.setTextSize(a.getDimension(R.styleable.SaundProgressBar_textSize, 10));
            m_textPaint.setColor(a.getColor(R.styleable.SaundProgressBar_textColor, Color.WHITE));

            // 0, 1 and 2 select LEFT, CENTER and RIGHT; any other value keeps the CENTER set
            // above.
            final int textAlign = a.getInt(R.styleable.SaundProgressBar_textAlign, 1);
            if (textAlign == 0) {
                m_textPaint.setTextAlign(Paint.Align.LEFT);
            } else if (textAlign == 1) {
                m_textPaint.setTextAlign(Paint.Align.CENTER);
            } else if (textAlign == 2) {
                m_textPaint.setTextAlign(Paint.Align.RIGHT);
            }

            // 0 is plain, 1 (the default) is fake bold, and 2 is a fake italic made by a -0.25
            // skew; other values keep the bold set above.
            final int textStyle = a.getInt(R.styleable.SaundProgressBar_textStyle, 1);
            if (textStyle == 0) {
                m_textPaint.setTextSkewX(0);
                m_textPaint.setFakeBoldText(false);
            } else if (textStyle == 1) {
                m_textPaint.setTextSkewX(0);
                m_textPaint.setFakeBoldText(true);
            } else if (textStyle == 2) {
                m_textPaint.setTextSkewX(-0.25f);
                m_textPaint.setFakeBoldText(false);
            }

            // Bounds are set to the intrinsic size because getIndicatorWidth and
            // getIndicatorHeight read the bounds, not the intrinsic size.
            m_indicator = a.getDrawable(R.styleable.SaundProgressBar_progressIndicator);
            if (m_indicator != null) {
                m_indicator.setBounds(0, 0, m_indicator.getIntrinsicWidth(), m_indicator.getIntrinsicHeight());
            }
            m_offset = (int) a.getDimension(R.styleable.SaundProgressBar_offset, 0);

            // Recycled only after every attribute has been read.
            a.recycle();
        }

    }

    /**
     * set progress indicator
     *
     * @param indicator
     */
    public void setProgressIndicator(Drawable indicator) {
        // Gets the same bounds setup as in the constructor; the new indicator shows on the next
        // measure and draw pass.
        m_indicator = indicator;
        if (m_indicator != null) {
            m_indicator.setBounds(0, 0, m_indicator.getIntrinsicWidth(), m_indicator.getIntrinsicHeight());
        }
    }

    /**
     * set text formatter
     *
     * @param formatter
     */
    public void setTextFormatter(Formatter formatter) {
        // With a null formatter, onDraw falls back to the percentage text.
        m_formatter = formatter;
    }

    /**
     * set offset
     *
     * @param offset
     */
    public void setOffset(int offset) {
        m_offset = offset;
    }

    /**
     * set text color
     *
     * @param color
     */
    public void setTextColor(int color) {
        m_textPaint.setColor(color);
    }

    /**
     * set text size
     *
     * @param size
     */
    public void setTextSize(float size) {
        m_textPaint.setTextSize(size);
    }

    public void setTextBold(boolean bold) {
        m_textPaint.setFakeBoldText(bold);
    }

    /**
     * set align
     *
     * @param align
     */
    public void setTextAlign(Paint.Align align) {
        m_textPaint.setTextAlign(align);
    }


    /**
     * set paint
     *
     * @param paint
     */
    public void setPaint(TextPaint paint) {
        // Replaces the whole paint, so color, size, alignment and style set earlier are lost
        // unless the new paint carries them.
        m_textPaint = paint;
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (m_indicator != null) {
            // Extra height makes room for the indicator above the bar. It uses the indicator's
            // bounds, which are set from its intrinsic size when the indicator is set.
            setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight() + getIndicatorHeight());
        }
    }

    /**
     * private method to get indicator width
     *
     * @return indicator width
     */
    private int getIndicatorWidth() {
        if (m_indicator == null) {
            return 0;
        }
        // Size comes from the current bounds, which are set from the intrinsic size when the
        // indicator is set.
        return m_indicator.copyBounds().width();
    }

    /**
     * private method to get indicator height
     *
     * @return indicator height
     */
    private int getIndicatorHeight() {
        if (m_indicator == null) {
            return 0;
        }
        return m_indicator.copyBounds().height();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        Drawable drawable = getProgressDrawable();
        // Each layer's top edge is moved down to the indicator height, so the bar sits in the
        // space that onMeasure added below the indicator.
        if (m_indicator != null) {
            // 设置 progress 上移
            if ((drawable != null) && (drawable instanceof LayerDrawable)) {
                for (int i = 0; i < ((LayerDrawable) drawable).getNumberOfLayers(); i++) {
                    ((LayerDrawable) drawable).getDrawable(i).getBounds().top = getIndicatorHeight();
                    ((LayerDrawable) drawable).getDrawable(i).getBounds().bottom = ((LayerDrawable) drawable).getDrawable(i).getBounds().height() + getIndicatorHeight();
                }
            } else if (drawable != null) {
                // Same as getIndicatorHeight as long as the indicator's bounds still match its
                // intrinsic size, which both the constructor and the setter ensure.
                drawable.getBounds().top = m_indicator.getIntrinsicHeight();
                drawable.getBounds().bottom = drawable.getBounds().height() + getIndicatorHeight();
            }
        }

        // Fill widths are recomputed on every draw, before ProgressBar draws the layers.
        updateProgressBar();

        super.onDraw(canvas);
        if (m_indicator != null) {
            // draw indicator
            canvas.save();
            // Right edge of the fill; it stays 0 when there is no progress drawable, or when a
            // LayerDrawable has no layer with the progress id.
            int arrowLefEdge = 0;
            if ((drawable != null) && (drawable instanceof LayerDrawable)) {
                Drawable progress_drawable = ((LayerDrawable) drawable).findDrawableByLayerId(R.id.progress);
                if (progress_drawable != null) {
                    arrowLefEdge = progress_drawable.getBounds().right;
                }
            } else if (drawable != null) {
                arrowLefEdge = drawable.getBounds().right;
            }
            // Centers the indicator over the fill edge and shifts it left by the offset; for
            // example, edge 100, indicator width 40, offset 5 and left padding 10 give 100 - 20 -
            // 5 + 10 = 85.
            canvas.translate(arrowLefEdge - getIndicatorWidth() / 2 - m_offset + getPaddingLeft(), 0);
            m_indicator.draw(canvas);
            // For example, progress 50 of max 200 gives scale 0.25 and the text "25%"; a max of 0
            // gives "0%".
            String val = (m_formatter != null) ? m_formatter.getText(getProgress()) : Math.round(getScale(getProgress()) * 100) + "%";
            // The x position is the indicator's horizontal middle, and half its height plus 1 is
            // used as the text baseline; how the text sits on x depends on the paint's alignment.
            canvas.drawText(val, getIndicatorWidth() / 2, getIndicatorHeight() / 2 + 1, m_textPaint);
            canvas.restore();
        }
    }

    @Override
    public synchronized void setProgress(int progress) {
        // Requests a redraw so that onDraw recomputes the fill and moves the indicator and its
        // text.
        super.setProgress(progress);
        invalidate();
    }

    /**
     * private method to get scale
     *
     * @param progress
     * @return scale value
     */
    private float getScale(int progress) {
        // Non-positive max returns 0 instead of dividing; for example, 30 of 120 gives 0.25.
        return getMax() > 0 ? (float) progress / (float) getMax() : 0;
    }

    /**
     * private method to update progressbar
     */
    private void updateProgressBar() {
        Drawable drawable = getProgressDrawable();
        if ((drawable != null) && (drawable instanceof LayerDrawable)) {
            final LayerDrawable layer_drawable = (LayerDrawable) drawable;
            float scale = getScale(getProgress());
            Drawable progress_drawable = layer_drawable.findDrawableByLayerId(R.id.progress);
            // The whole layer drawable's width is the full track against which the fill is scaled.
            int width = layer_drawable.getBounds().right - layer_drawable.getBounds().left;
            if (progress_drawable != null) {
                Rect progress_bounds = progress_drawable.getBounds();
                // Adding 0.5 before truncating rounds to the nearest pixel; for example, width 200
                // and scale 0.25 give a right edge at left + 50.
                progress_bounds.right = progress_bounds.left + (int) ((width * scale) + 0.5f);
                progress_drawable.setBounds(progress_bounds);
            }

            Drawable pattern_drawable = layer_drawable.findDrawableByLayerId(R.id.pattern);
            if (pattern_drawable != null) {
                if (progress_drawable != null) {
                    // copyBounds leaves the progress layer untouched. The pattern is inset one
                    // pixel on each side, so a fill of 0..50 gives a pattern of 1..49. Left moves
                    // only if it stays at or below right, and right moves only if it is positive.
                    Rect bounds = progress_drawable.copyBounds();
                    int l = bounds.left;
                    int r = bounds.right;
                    bounds.left = (l + 1) <= r ? (l + 1) : l;
                    bounds.right = (r > 0) ? (r - 1) : r;

                    pattern_drawable.setBounds(bounds);
                } else {
                    // With no progress layer, the pattern layer itself is sized as the fill, using
                    // the same rounding.
                    Rect pattern_bounds = pattern_drawable.getBounds();
                    pattern_bounds.right = pattern_bounds.left + (int) ((width * scale) + 0.5f);
                    pattern_drawable.setBounds(pattern_bounds);
                }
            }

        }
    }

    /**
     * Receives the raw value from getProgress, not a scaled one; the returned string is drawn on
     * the indicator in place of the percentage.
     */
    public interface Formatter
    {
        /**
         * to get text to draw when progress scrolling
         * @param progress
         * @return
         */
        String getText(int progress);
    }
}
