/*
 * Stand-in for ExpandableLayout (com.silencedut.expandablelayout), which no registry here serves. A
 * vertical LinearLayout whose first child is the header, always shown; the other children are the
 * content, hidden at first. A tap on the header shows or hides the content, expand() shows it, and the
 * OnExpandListener hears each change.
 */
package com.silencedut.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class ExpandableLayout extends LinearLayout {

    public interface OnExpandListener {
        void onExpand(boolean expanded);
    }

    private boolean expanded;
    private OnExpandListener listener;

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            getChildAt(0).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    setExpanded(!expanded);
                }
            });
        }
        showContent();
    }

    public void setOnExpandListener(OnExpandListener onExpandListener) {
        listener = onExpandListener;
    }

    public void expand() {
        if (!expanded) {
            setExpanded(true);
        }
    }

    private void setExpanded(boolean expanded) {
        this.expanded = expanded;
        showContent();
        if (listener != null) {
            listener.onExpand(expanded);
        }
    }

    private void showContent() {
        for (int i = 1; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(expanded ? VISIBLE : GONE);
        }
    }
}
