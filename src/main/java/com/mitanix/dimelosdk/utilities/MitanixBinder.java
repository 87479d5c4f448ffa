/*
 * Wraps a typeface, fixed at construction, in a Binder so it can travel wherever a Binder is
 * accepted, such as a Bundle.
 */
package com.mitanix.dimelosdk.utilities;

import android.graphics.Typeface;
import android.os.Binder;

/**
 * Binder carrying the navigation bar title font.
 */
public class MitanixBinder extends Binder {

    private final Typeface navigationBarTitleFont;

    public MitanixBinder(Typeface navigationBarTitleFont) {
        this.navigationBarTitleFont = navigationBarTitleFont;
    }

    public Typeface getNavigationBarTitleFont() {
        return navigationBarTitleFont;
    }
}
