/*
 * Button that, once the superclass constructor has applied the layout attributes, swaps its
 * typeface for one of two bundled Arabic font assets chosen by the android:textStyle value. Both
 * constructors call applyCustomFont after super, so the asset font replaces any typeface the
 * superclass set from XML.
 */
package odz.ooredoo.android.ui.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class CustomFontArabicButton extends AppCompatButton {
    public static final String ANDROID_SCHEMA = "http://schemas.android.com/apk/res/android";

    public CustomFontArabicButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context, attrs);
    }

    public CustomFontArabicButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyCustomFont(context, attrs);
    }

    private void applyCustomFont(Context context, AttributeSet attrs) {
        // attrs must be non-null, since it is read directly; a missing textStyle reads as
        // Typeface.NORMAL (0).
        int textStyle = attrs.getAttributeIntValue(ANDROID_SCHEMA, "textStyle", Typeface.NORMAL);
        Typeface customFont = selectTypeface(context, textStyle);
        setTypeface(customFont);
    }

    /**
     * Only BOLD (1) picks the heavy face; NORMAL, ITALIC (2) and BOLD_ITALIC (3) all fall to the
     * regular asset, and the locale is never checked.
     */
    private Typeface selectTypeface(Context context, int textStyle) {
        switch (textStyle) {
            case Typeface.BOLD: // bold
                return FontCache.getTypeface(context, "fonts/OoredooArabic-Heavy.ttf");

            case Typeface.NORMAL: // regular
            default:
                return FontCache.getTypeface(context, "fonts/OoredooArabic-Regular.ttf");
        }
    }
}
