/*
 * Produces tinted drawables. getTintedDrawable picks its color in order: a host color resource
 * found by name, then the theme colorPrimary, then a built-in default; the other methods take the
 * color directly, as a resource id, a color int or a state list resource.
 */
package com.mitanix.dimelosdk.utilities;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.mitanix.dimelosdk.R;

/**
 * Utility Class to generate colored Drawable.
 */
public class DrawableGenerator {

    public static Drawable getTintedDrawable(Context context, @DrawableRes int resId) {
        // A host app can define a color named mitanix_toolbar_background_color to override the
        // tint. An id of 0 means it is absent, and the theme colorPrimary is used instead.
        int toolbarBackgroundColor = context.getResources().getIdentifier("mitanix_toolbar_background_color", "color", context.getPackageName());
        if (toolbarBackgroundColor != 0) {
            return getTintedDrawableWithColorId(context, resId, toolbarBackgroundColor);
        }

        // With resolveRefs true, data holds the final color int, so it goes to the color-int
        // overload rather than being treated as a resource id.
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(R.attr.colorPrimary, value, true)) {
            return getTintedDrawableWithColor(context, resId, value.data);
        } else {
            return getTintedDrawableWithColorId(context, resId, R.color.blue_500);
        }
    }

    public static Drawable getTintedDrawableWithColorId(Context context, @DrawableRes int drawableId, @ColorRes int colorId) {
        return getTintedDrawableWithColor(context, drawableId, ContextCompat.getColor(context, colorId));
    }

    public static Drawable getTintedDrawableWithColor(Context context, @DrawableRes int drawableId, int color) {
        Drawable original = ContextCompat.getDrawable(context, drawableId);
        // The wrapper, which accepts setTint on every supported API level, is returned instead of
        // the original.
        Drawable wrapped = DrawableCompat.wrap(original);
        DrawableCompat.setTint(wrapped, color);
        return wrapped;
    }

    /**
     * Here colorId names a color state list resource, so the tint can differ by view state, such
     * as pressed or disabled.
     */
    public static Drawable getTintedDrawable(Context context, @DrawableRes int drawableId, int colorId) {
        ColorStateList colors = ContextCompat.getColorStateList(context, colorId);
        Drawable original = ContextCompat.getDrawable(context, drawableId);
        Drawable wrapped = DrawableCompat.wrap(original);
        DrawableCompat.setTintList(wrapped, colors);
        return wrapped;
    }
}
