/*
 * Stand-in for EasyViewIndicator's AnyViewIndicator (com.kingfisher.easyviewindicator), which no registry
 * here serves. A view that draws one dot per item along its longer side (a column when it is taller than
 * wide) and fills the dot at the current position.
 */
package com.kingfisher.easyviewindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class AnyViewIndicator extends View {

    private int itemCount;
    private int currentPosition;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AnyViewIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
        invalidate();
    }

    public void setCurrentPosition(int position) {
        currentPosition = position;
        invalidate();
    }

    /** The number of dots drawn. */
    int getDotCount() {
        return itemCount;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getDotCount();
        if (count <= 0) {
            return;
        }
        boolean vertical = getHeight() > getWidth();
        float length = vertical ? getHeight() : getWidth();
        float across = vertical ? getWidth() : getHeight();
        float step = length / count;
        float radius = Math.min(step, across) / 4;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == currentPosition ? Color.DKGRAY : Color.LTGRAY);
            float along = step * i + step / 2;
            if (vertical) {
                canvas.drawCircle(across / 2, along, radius, paint);
            } else {
                canvas.drawCircle(along, across / 2, radius, paint);
            }
        }
    }
}
