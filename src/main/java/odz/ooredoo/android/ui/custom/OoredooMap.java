/*
 * A map fragment that lays a transparent, full-size FrameLayout over the map view it creates, so
 * touches on the map reach that overlay. The overlay reports releases to the listener given to
 * setListener. It then passes every event on unchanged, so the map's own gestures keep working.
 */
package odz.ooredoo.android.ui.custom;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.SupportMapFragment;

public class OoredooMap extends SupportMapFragment {
    public interface OnTouchListener {
        void onTouch();
    }

    /**
     * Receives touch notices from TouchableWrapper. It must be set before the user touches the
     * map, because the wrapper calls it without a null check.
     */
    private OnTouchListener mListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent,
                             Bundle savedInstanceState) {
        // The returned view is cast to ViewGroup so the overlay can be added as its last child,
        // sitting above the map.
        View layout = super.onCreateView(inflater, parent, savedInstanceState);

        TouchableWrapper frameLayout = new TouchableWrapper(getActivity());

        frameLayout.setBackgroundColor(getResources().getColor(
                android.R.color.transparent));

        ((ViewGroup) layout).addView(frameLayout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        return layout;
    }

    public void setListener(OnTouchListener listener) {
        mListener = listener;
    }

    public class TouchableWrapper extends FrameLayout {
        public TouchableWrapper(Context context) {
            super(context);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            // Because the outer test excludes ACTION_DOWN, only ACTION_UP reaches the listener
            // among the cases below; all other actions fall to default.
            if (event.getAction() != MotionEvent.ACTION_DOWN) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mListener.onTouch();
                        break;
                    case MotionEvent.ACTION_UP:
                        mListener.onTouch();
                        break;
                    default:
                        break;
                }
            }
            // Returning the superclass result lets the event continue to the map, so the overlay
            // observes touches without consuming them.
            return super.dispatchTouchEvent(event);
        }
    }
}
