/*
 * A wrapper layout that sits around a map and sees every touch first. When a marker's info window
 * is showing, it shifts a copy of the event into the window view's coordinates and offers it to
 * that view. The map receives the original event unless the window consumed it. Until init and
 * setMarkerWithInfoWindow have run, every event goes straight to the map.
 */
package odz.ooredoo.android.ui.locator;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

/**
 * Layout around the map that hands touches on a shown info window to the window's own view, so
 * the buttons drawn in it (which the map shows as a still image) can react.
 */
public class MapWrapperLayout extends RelativeLayout {

    private GoogleMap map;

    /**
     * Distance in pixels from the bottom of the info window to the marker's anchor point.
     */
    private int bottomOffsetPixels;

    private Marker marker;

    private View infoWindow;

    public MapWrapperLayout(Context context) {
        super(context);
    }

    public MapWrapperLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapWrapperLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The map may still be null here; touches then all go to the map as usual.
     */
    public void init(GoogleMap map, int bottomOffsetPixels) {
        this.map = map;
        this.bottomOffsetPixels = bottomOffsetPixels;
    }

    public void setMarkerWithInfoWindow(Marker marker, View infoWindow) {
        this.marker = marker;
        this.infoWindow = infoWindow;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean ret = false;
        if (marker != null && marker.isInfoWindowShown() && map != null && infoWindow != null) {
            // The window is drawn centred above the marker, so the event is moved into the
            // window's own coordinates.
            Point point = map.getProjection().toScreenLocation(marker.getPosition());
            // A copy is dispatched so the original keeps its screen coordinates for the map; the
            // copy is recycled once the window has handled it.
            MotionEvent copyEv = MotionEvent.obtain(ev);
            // Example: the marker anchor is at (300, 500), the window is 200 by 100 and
            // bottomOffsetPixels is 20. The offset is (-300 + 100, -500 + 120) = (-200, -380), so
            // a touch at (300, 400) reaches the window at (100, 20).
            copyEv.offsetLocation(
                    -point.x + (infoWindow.getWidth() / 2),
                    -point.y + infoWindow.getHeight() + bottomOffsetPixels);
            ret = infoWindow.dispatchTouchEvent(copyEv);
            copyEv.recycle();
        }
        // An event the window consumed does not reach the map; otherwise the map gets it through
        // the normal dispatch.
        return ret || super.dispatchTouchEvent(ev);
    }
}
