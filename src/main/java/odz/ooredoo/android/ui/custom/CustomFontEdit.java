/*
 * Editable text field that, after the superclass has applied its XML attributes, sets a bundled
 * font chosen by whether android:textStyle is bold and whether Localization.isArabic() holds. The
 * typeface is set once in the constructors, so later language changes do not alter an existing
 * field's font.
 */
package odz.ooredoo.android.ui.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import odz.ooredoo.android.utils.Localization;

public class CustomFontEdit extends AppCompatEditText {
    public static final String ANDROID_SCHEMA = "http://schemas.android.com/apk/res/android";

    public CustomFontEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context, attrs);
    }

    public CustomFontEdit(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyCustomFont(context, attrs);
    }

    private void applyCustomFont(Context context, AttributeSet attrs) {
        // attrs must be non-null because the style is read from it directly; no textStyle means
        // Typeface.NORMAL.
        int textStyle = attrs.getAttributeIntValue(ANDROID_SCHEMA, "textStyle", Typeface.NORMAL);
        Typeface customFont = selectTypeface(context, textStyle);
        setTypeface(customFont);
    }

    /**
     * Returns the heavy asset only for BOLD (1); for example a non-Arabic field with no textStyle
     * gets the Noto Sans regular asset, and ITALIC (2) is treated like NORMAL.
     */
    private Typeface selectTypeface(Context context, int textStyle) {
        switch (textStyle) {
            case Typeface.BOLD: // bold
                if (Localization.isArabic()) {
                    return FontCache.getTypeface(context, "fonts/OoredooArabic-Heavy.ttf");
                } else {
                    return FontCache.getTypeface(context, "fonts/Ooredoo-Heavy.otf");
                }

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
