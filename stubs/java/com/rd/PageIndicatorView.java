/*
 * Stand-in for PageIndicatorView (com.rd), which no registry here serves. A view that draws a row of dots
 * and fills the one at the selected position. No caller gives a page count, so it shows three dots, or
 * more when the selection goes past them.
 */
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicatorView extends View {

    private static final int COUNT = 3;

    private int selection;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSelection(int position) {
        selection = position;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // This stub has no setCount, so it shows three dots or one past the selection, while the
        // real PageIndicatorView takes its count from setCount.
        int count = Math.max(COUNT, selection + 1);
        float step = (float) getWidth() / count;
        float radius = Math.min(step, getHeight()) / 4;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selection ? Color.DKGRAY : Color.LTGRAY);
            canvas.drawCircle(step * i + step / 2, getHeight() / 2f, radius, paint);
        }
    }
}
