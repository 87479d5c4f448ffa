/*
 * Stand-in for CircleProgressView (at.grabner.circleprogress), which no registry here serves. A view that
 * draws a grey ring and, over it, an arc for value / max value in the bar colour (a sweep of the colours
 * when several are given). Seek mode is accepted only: this stand-in has no touch seeking.
 */
package at.grabner.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressView extends View {

    private float value;
    private float maxValue = 100f;
    private int[] barColors = {Color.BLUE};
    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stroke widths are fixed at 8 dp, and no attribute the layout sets on this view is read.
        // The library takes its bar colour, maximum and widths from those attributes.
        float stroke = 8 * getResources().getDisplayMetrics().density;
        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setStrokeWidth(stroke);
        rimPaint.setColor(Color.LTGRAY);
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeWidth(stroke);
        barPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setValue(float value) {
        this.value = value;
        invalidate();
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public void setBarColor(int... colors) {
        barColors = colors;
        invalidate();
    }

    public void setSeekModeEnabled(boolean seekModeEnabled) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = rimPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2 + half;
        float top = (getHeight() - size) / 2 + half;
        oval.set(left, top, left + size - 2 * half, top + size - 2 * half);
        canvas.drawOval(oval, rimPaint);

        if (barColors.length > 1) {
            barPaint.setShader(new SweepGradient(oval.centerX(), oval.centerY(), barColors, null));
        } else {
            barPaint.setShader(null);
            barPaint.setColor(barColors.length == 1 ? barColors[0] : Color.BLUE);
        }
        float fraction = maxValue > 0 ? Math.max(0f, Math.min(1f, value / maxValue)) : 0f;
        canvas.drawArc(oval, -90, 360 * fraction, false, barPaint);
    }
}
