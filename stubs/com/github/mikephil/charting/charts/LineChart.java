// Stands in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.1), which no registry here serves.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * A line chart that holds its LineData and draws it: the grid and labels of the x axis and the
 * enabled y axes, every data set as a straight, stepped or smooth line with its fill, circles and
 * values, and the legend below. Touch gestures (drag, zoom, highlighting a point) are not
 * implemented: their switches are kept, and the whole data range is always in view.
 */
public class LineChart extends View implements LineDataProvider {

    private static final String NO_DATA_TEXT = "No chart data available.";
    private static final int GRID_COLOR = Color.rgb(200, 200, 200);
    private static final int GRID_BACKGROUND_COLOR = Color.rgb(240, 240, 240);
    private static final int AXIS_LINE_COLOR = Color.GRAY;
    private static final float CUBIC_INTENSITY = 0.2f;
    private static final float CIRCLE_RADIUS_DP = 4f;
    private static final float CIRCLE_HOLE_RADIUS_DP = 2f;
    private static final float LABEL_MARGIN_DP = 5f;
    private static final float LEGEND_FORM_TO_TEXT_DP = 5f;
    private static final float LEGEND_ENTRY_SPACE_DP = 10f;

    /**
     * The description is held but never drawn by this stub, whatever its switch or text;
     * MPAndroidChart draws a description text in the chart's bottom right corner while it is
     * enabled.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final ValueFormatter valueFormatter = new ValueFormatter();

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF content = new RectF();

    private LineData data;
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private float scaleMinimumX = 1f;
    private float scaleMinimumY = 1f;
    private boolean drawGridBackground;
    private float phaseX = 1f;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        fillPaint.setStyle(Paint.Style.FILL);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(dp(1f));
    }

    public void setData(LineData data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public LineData getData() {
        return data;
    }

    @Override
    public LineData getLineData() {
        return data;
    }

    /**
     * Works the axis ranges out again from the data (after its sets changed) and redraws.
     */
    public void notifyDataSetChanged() {
        if (data != null) {
            xAxis.calculate(data.getXMin(), data.getXMax());
            axisLeft.calculate(data.getYMin(), data.getYMax());
            axisRight.calculate(data.getYMin(), data.getYMax());
        }
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setTouchEnabled(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    public void setDragEnabled(boolean dragEnabled) {
        this.dragEnabled = dragEnabled;
    }

    public void setScaleEnabled(boolean scaleEnabled) {
        this.scaleEnabled = scaleEnabled;
    }

    public void setPinchZoom(boolean pinchZoom) {
        this.pinchZoom = pinchZoom;
    }

    /**
     * Only stores the two minima, raised to at least 1, and nothing in this stub reads them, so
     * the view never zooms; in MPAndroidChart the call sets the viewport's minimum scale, which
     * zooms the chart in when the current scale is below it.
     */
    public void setScaleMinima(float scaleX, float scaleY) {
        scaleMinimumX = Math.max(1f, scaleX);
        scaleMinimumY = Math.max(1f, scaleY);
    }

    public void setDrawGridBackground(boolean drawGridBackground) {
        this.drawGridBackground = drawGridBackground;
        invalidate();
    }

    /**
     * Draws the lines from left to right over the given time.
     */
    public void animateX(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phaseX = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getEntryCount() == 0) {
            textPaint.setColor(Color.rgb(247, 189, 51));
            textPaint.setTextSize(dp(12f));
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(NO_DATA_TEXT, getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        float[] xPositions = xAxis.getLabelPositions();
        String[] xLabels = new String[xPositions.length];
        for (int i = 0; i < xPositions.length; i++) {
            xLabels[i] = xAxis.getFormattedLabel(xPositions[i]);
        }
        computeContentRect(xLabels);
        if (content.width() <= 0 || content.height() <= 0) {
            return;
        }
        if (drawGridBackground) {
            fillPaint.setColor(GRID_BACKGROUND_COLOR);
            canvas.drawRect(content, fillPaint);
        }
        drawGrid(canvas, xPositions);
        canvas.save();
        canvas.clipRect(content);
        for (ILineDataSet set : data.getDataSets()) {
            if (set.getEntryCount() > 0) {
                drawDataSet(canvas, set);
            }
        }
        canvas.restore();
        drawValues(canvas);
        drawXLabels(canvas, xPositions, xLabels);
        drawYLabels(canvas, axisLeft, true);
        drawYLabels(canvas, axisRight, false);
        drawLegend(canvas);
    }

    private void computeContentRect(String[] xLabels) {
        float margin = dp(LABEL_MARGIN_DP);
        float left = getPaddingLeft() + margin;
        float right = getWidth() - getPaddingRight() - margin;
        float top = getPaddingTop() + margin;
        float bottom = getHeight() - getPaddingBottom() - margin;
        if (axisLeft.isEnabled()) {
            left += widestLabel(axisLeft) + margin;
        }
        if (axisRight.isEnabled()) {
            right -= widestLabel(axisRight) + margin;
        }
        if (xAxis.isEnabled()) {
            float labelHeight = xLabelHeight(xLabels) + margin;
            if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                bottom -= labelHeight;
            } else {
                top += labelHeight;
            }
        }
        if (legend.isEnabled()) {
            textPaint.setTextSize(dp(legend.getTextSize()));
            bottom -= Math.max(textPaint.getFontSpacing(), dp(maxFormSize())) + margin;
        }
        content.set(left, top, right, bottom);
    }

    private float widestLabel(YAxis axis) {
        textPaint.setTextSize(dp(axis.getTextSize()));
        float widest = 0f;
        for (float position : axis.getLabelPositions()) {
            widest = Math.max(widest, textPaint.measureText(axis.getFormattedLabel(position)));
        }
        return widest;
    }

    private float xLabelHeight(String[] labels) {
        textPaint.setTextSize(dp(xAxis.getTextSize()));
        float widest = 0f;
        for (String label : labels) {
            widest = Math.max(widest, textPaint.measureText(label));
        }
        double angle = Math.toRadians(xAxis.getLabelRotationAngle());
        float lineHeight = textPaint.getFontSpacing();
        return (float) (Math.abs(widest * Math.sin(angle)) + Math.abs(lineHeight * Math.cos(angle)));
    }

    private float maxFormSize() {
        float size = 0f;
        for (ILineDataSet set : data.getDataSets()) {
            size = Math.max(size, set.getFormSize());
        }
        return size;
    }

    private float toPixelX(float x) {
        float range = xAxis.getAxisMaximum() - xAxis.getAxisMinimum();
        return content.left + (x - xAxis.getAxisMinimum()) / range * content.width();
    }

    private float toPixelY(float y) {
        float range = axisLeft.getAxisMaximum() - axisLeft.getAxisMinimum();
        return content.bottom - (y - axisLeft.getAxisMinimum()) / range * content.height();
    }

    private void drawGrid(Canvas canvas, float[] xPositions) {
        gridPaint.setColor(GRID_COLOR);
        if (xAxis.isEnabled()) {
            gridPaint.setPathEffect(xAxis.getGridDashPathEffect());
            for (float position : xPositions) {
                float x = toPixelX(position);
                path.reset();
                path.moveTo(x, content.top);
                path.lineTo(x, content.bottom);
                canvas.drawPath(path, gridPaint);
            }
        }
        YAxis yAxis = axisLeft.isEnabled() ? axisLeft : axisRight;
        if (yAxis.isEnabled()) {
            gridPaint.setPathEffect(yAxis.getGridDashPathEffect());
            for (float position : yAxis.getLabelPositions()) {
                float y = toPixelY(position);
                path.reset();
                path.moveTo(content.left, y);
                path.lineTo(content.right, y);
                canvas.drawPath(path, gridPaint);
            }
        }
        gridPaint.setPathEffect(null);
        gridPaint.setColor(AXIS_LINE_COLOR);
        if (xAxis.isEnabled()) {
            float y = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? content.bottom : content.top;
            canvas.drawLine(content.left, y, content.right, y, gridPaint);
        }
        if (axisLeft.isEnabled()) {
            canvas.drawLine(content.left, content.top, content.left, content.bottom, gridPaint);
        }
        if (axisRight.isEnabled()) {
            canvas.drawLine(content.right, content.top, content.right, content.bottom, gridPaint);
        }
    }

    /**
     * The number of a set's entries drawn at the current animation phase.
     */
    private int visibleCount(ILineDataSet set) {
        return Math.max(1, (int) Math.ceil(phaseX * set.getEntryCount()));
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set) {
        int count = visibleCount(set);
        buildLinePath(set, count);
        if (set.isDrawFilledEnabled() && count > 1) {
            drawFill(canvas, set, count);
        }
        linePaint.setColor(set.getColor());
        linePaint.setStrokeWidth(dp(set.getLineWidth()));
        linePaint.setPathEffect(set.getDashPathEffect());
        canvas.drawPath(path, linePaint);
        linePaint.setPathEffect(null);
        if (set.isDrawCirclesEnabled()) {
            for (int i = 0; i < count; i++) {
                Entry entry = set.getEntryForIndex(i);
                float x = toPixelX(entry.getX());
                float y = toPixelY(entry.getY());
                fillPaint.setColor(set.getCircleColor());
                // Circles are always 4 dp with a 2 dp white hole in this stub; in MPAndroidChart
                // both radii come from each data set, whose defaults are 8 dp and 4 dp.
                canvas.drawCircle(x, y, dp(CIRCLE_RADIUS_DP), fillPaint);
                if (set.isDrawCircleHoleEnabled()) {
                    fillPaint.setColor(Color.WHITE);
                    canvas.drawCircle(x, y, dp(CIRCLE_HOLE_RADIUS_DP), fillPaint);
                }
            }
        }
    }

    private void buildLinePath(ILineDataSet set, int count) {
        path.reset();
        Entry first = set.getEntryForIndex(0);
        path.moveTo(toPixelX(first.getX()), toPixelY(first.getY()));
        for (int i = 1; i < count; i++) {
            Entry previous = set.getEntryForIndex(i - 1);
            Entry current = set.getEntryForIndex(i);
            float x = toPixelX(current.getX());
            float y = toPixelY(current.getY());
            if (set.getMode() == LineDataSet.Mode.STEPPED) {
                path.lineTo(x, toPixelY(previous.getY()));
                path.lineTo(x, y);
            } else if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                Entry beforePrevious = set.getEntryForIndex(Math.max(0, i - 2));
                Entry next = set.getEntryForIndex(Math.min(count - 1, i + 1));
                float previousX = toPixelX(previous.getX());
                float previousY = toPixelY(previous.getY());
                float firstControlX = previousX + (x - toPixelX(beforePrevious.getX())) * CUBIC_INTENSITY;
                float firstControlY = previousY + (y - toPixelY(beforePrevious.getY())) * CUBIC_INTENSITY;
                float secondControlX = x - (toPixelX(next.getX()) - previousX) * CUBIC_INTENSITY;
                float secondControlY = y - (toPixelY(next.getY()) - previousY) * CUBIC_INTENSITY;
                path.cubicTo(firstControlX, firstControlY, secondControlX, secondControlY, x, y);
            } else {
                path.lineTo(x, y);
            }
        }
    }

    private void drawFill(Canvas canvas, ILineDataSet set, int count) {
        IFillFormatter fillFormatter = set.getFillFormatter();
        float fillValue = fillFormatter != null ? fillFormatter.getFillLinePosition(set, this) : 0f;
        float fillY = toPixelY(fillValue);
        Path fillPath = new Path(path);
        fillPath.lineTo(toPixelX(set.getEntryForIndex(count - 1).getX()), fillY);
        fillPath.lineTo(toPixelX(set.getEntryForIndex(0).getX()), fillY);
        fillPath.close();
        Drawable fillDrawable = set.getFillDrawable();
        if (fillDrawable != null) {
            canvas.save();
            canvas.clipPath(fillPath);
            Rect bounds = new Rect();
            content.roundOut(bounds);
            fillDrawable.setBounds(bounds);
            fillDrawable.draw(canvas);
            canvas.restore();
        } else {
            fillPaint.setColor(set.getFillColor());
            canvas.drawPath(fillPath, fillPaint);
        }
    }

    private void drawValues(Canvas canvas) {
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (ILineDataSet set : data.getDataSets()) {
            if (!set.isDrawValuesEnabled()) {
                continue;
            }
            textPaint.setColor(Color.BLACK);
            textPaint.setTextSize(dp(set.getValueTextSize()));
            int count = visibleCount(set);
            for (int i = 0; i < count && i < set.getEntryCount(); i++) {
                Entry entry = set.getEntryForIndex(i);
                float x = toPixelX(entry.getX());
                float y = toPixelY(entry.getY());
                if (content.contains(x, y)) {
                    canvas.drawText(valueFormatter.getFormattedValue(entry.getY()), x, y - dp(CIRCLE_RADIUS_DP) - dp(2f), textPaint);
                }
            }
        }
    }

    private void drawXLabels(Canvas canvas, float[] positions, String[] labels) {
        if (!xAxis.isEnabled()) {
            return;
        }
        textPaint.setColor(xAxis.getTextColor());
        textPaint.setTextSize(dp(xAxis.getTextSize()));
        float angle = xAxis.getLabelRotationAngle();
        textPaint.setTextAlign(angle == 0f ? Paint.Align.CENTER : (angle < 0f ? Paint.Align.RIGHT : Paint.Align.LEFT));
        boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float margin = dp(LABEL_MARGIN_DP);
        float baseline = bottom ? content.bottom + margin - textPaint.ascent() : content.top - margin - textPaint.descent();
        for (int i = 0; i < positions.length; i++) {
            if (labels[i] == null || labels[i].isEmpty()) {
                continue;
            }
            float x = toPixelX(positions[i]);
            if (angle == 0f && xAxis.isAvoidFirstLastClippingEnabled() && (i == 0 || i == positions.length - 1)) {
                float half = textPaint.measureText(labels[i]) / 2f;
                x = Math.max(half, Math.min(getWidth() - half, x));
            }
            if (angle == 0f) {
                canvas.drawText(labels[i], x, baseline, textPaint);
            } else {
                float anchorY = bottom ? content.bottom + margin : content.top - margin;
                canvas.save();
                canvas.rotate(angle, x, anchorY);
                canvas.drawText(labels[i], x, anchorY + (textPaint.descent() - textPaint.ascent()) / 2f - textPaint.descent(), textPaint);
                canvas.restore();
            }
        }
    }

    private void drawYLabels(Canvas canvas, YAxis axis, boolean left) {
        if (!axis.isEnabled()) {
            return;
        }
        textPaint.setColor(axis.getTextColor());
        textPaint.setTextSize(dp(axis.getTextSize()));
        textPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float margin = dp(LABEL_MARGIN_DP);
        float x = left ? content.left - margin : content.right + margin;
        float centre = (textPaint.ascent() + textPaint.descent()) / 2f;
        for (float position : axis.getLabelPositions()) {
            canvas.drawText(axis.getFormattedLabel(position), x, toPixelY(position) - centre, textPaint);
        }
    }

    private void drawLegend(Canvas canvas) {
        if (!legend.isEnabled()) {
            return;
        }
        textPaint.setColor(legend.getTextColor());
        textPaint.setTextSize(dp(legend.getTextSize()));
        textPaint.setTextAlign(Paint.Align.LEFT);
        float rowHeight = Math.max(textPaint.getFontSpacing(), dp(maxFormSize()));
        float centreY = getHeight() - getPaddingBottom() - dp(LABEL_MARGIN_DP) - rowHeight / 2f;
        float x = getPaddingLeft() + dp(LABEL_MARGIN_DP);
        for (ILineDataSet set : data.getDataSets()) {
            if (set.getLabel() == null) {
                continue;
            }
            float formSize = dp(set.getFormSize());
            if (legend.getForm() == Legend.LegendForm.LINE) {
                linePaint.setColor(set.getColor());
                linePaint.setStrokeWidth(dp(set.getFormLineWidth()));
                canvas.drawLine(x, centreY, x + formSize, centreY, linePaint);
            } else {
                fillPaint.setColor(set.getColor());
                canvas.drawRect(x, centreY - formSize / 2f, x + formSize, centreY + formSize / 2f, fillPaint);
            }
            x += formSize + dp(LEGEND_FORM_TO_TEXT_DP);
            canvas.drawText(set.getLabel(), x, centreY - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint);
            x += textPaint.measureText(set.getLabel()) + dp(LEGEND_ENTRY_SPACE_DP);
        }
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
