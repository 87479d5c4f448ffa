/*
 * Text view that, after the superclass constructor has applied the layout attributes, replaces its
 * typeface with a bundled font asset picked from android:textStyle and, for non-bold text, from
 * Localization.isArabic().
 */
package odz.ooredoo.android.ui.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import odz.ooredoo.android.utils.Localization;

public class CustomFontArabicTextView extends AppCompatTextView {
    public static final String ANDROID_SCHEMA = "http://schemas.android.com/apk/res/android";

    public CustomFontArabicTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context, attrs);
    }

    public CustomFontArabicTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyCustomFont(context, attrs);
    }

    private void applyCustomFont(Context context, AttributeSet attrs) {
        // Reads the raw integer style from the android namespace; attrs must be non-null, and an
        // absent attribute gives Typeface.NORMAL.
        int textStyle = attrs.getAttributeIntValue(ANDROID_SCHEMA, "textStyle", Typeface.NORMAL);
        Typeface customFont = selectTypeface(context, textStyle);
        setTypeface(customFont);
    }

    /**
     * Bold text gets the Arabic heavy asset even when Localization.isArabic() is false; every
     * other style, ITALIC and BOLD_ITALIC included, goes through the locale check, so non-Arabic
     * text gets the Noto Sans regular asset.
     */
    private Typeface selectTypeface(Context context, int textStyle) {
        switch (textStyle) {
            case Typeface.BOLD: // bold
                return FontCache.getTypeface(context, "fonts/OoredooArabic-Heavy.ttf");

            case Typeface.NORMAL: // regular
            default:
                if (Localization.isArabic()) {
                    return FontCache.getTypeface(context, "fonts/OoredooArabic-Regular.ttf");
                } else {
                    return FontCache.getTypeface(context, "fonts/NotoSans-Regular.ttf");
                }
        }
    }
}
