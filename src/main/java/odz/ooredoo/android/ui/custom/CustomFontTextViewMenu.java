/*
 * Text view for menu labels with the same price, unit and background helpers as
 * CustomFontTextView, but every text style renders in a heavy font asset: the Arabic one or the
 * Ooredoo one, depending on Localization.isArabic(). Display metrics are captured during
 * construction for setViewShape's dp-to-pixel conversion.
 */
package odz.ooredoo.android.ui.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.appcompat.widget.AppCompatTextView;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import odz.ooredoo.android.utils.Localization;

public class CustomFontTextViewMenu extends AppCompatTextView {
    public static final String ANDROID_SCHEMA = "http://schemas.android.com/apk/res/android";
    /**
     * Filled in applyCustomFont from the constructors; setViewShape is its only reader.
     */
    private DisplayMetrics metrics;

    public CustomFontTextViewMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context, attrs);

    }

    public CustomFontTextViewMenu(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyCustomFont(context, attrs);
    }

    private void applyCustomFont(Context context, AttributeSet attrs) {
        int textStyle = attrs.getAttributeIntValue(ANDROID_SCHEMA, "textStyle", Typeface.NORMAL);
        Typeface customFont = selectTypeface(context, textStyle);
        setTypeface(customFont);
        metrics = context.getResources().getDisplayMetrics();
    }

    /**
     * With withParts true, "2000 X" becomes "2 000 X", the split point is 5, and outside Arabic it
     * is shown as "2 000" with a raised 60% "X". A parse or split failure shows str as it stood
     * when the exception was thrown.
     */
    public void setPriceText(String str, boolean withParts) {
        SpannableStringBuilder spannableStringBuilder = null;
        try {
            int start = -1;
            if (withParts) {
                str = str.replace(",", ".");
                Double balance = Double.parseDouble(str.split(" ")[0]);
                DecimalFormatSymbols df = new DecimalFormatSymbols(Locale.FRANCE);
                df.setGroupingSeparator(' ');
                DecimalFormat formatter = new DecimalFormat("#,###.##", df);
                formatter.setRoundingMode(RoundingMode.FLOOR);
                String s = String.valueOf(balance);
                if (s.endsWith(".00") || s.endsWith(".0")) {
                    balance = Double.parseDouble(s.substring(0, s.indexOf(".")));
                }
                if (Localization.isArabic()) {
                    str = formatter.format(balance);
                } else {
                    String currency = str.split(" ")[1];
                    str = formatter.format(balance) + " " + currency;
                }
                str = str.replaceAll(",", ".");
                // Amounts above 999 contain a grouping space that would fool indexOf, so start is
                // taken from the formatted number's length instead.
                if (balance > 999) {
                    s = formatter.format(balance);
                    start = s.length();
                }
            }
            if (start == -1) {
                start = str.indexOf(" ");
            }
            spannableStringBuilder = new SpannableStringBuilder(str);
            if (!Localization.isArabic()) {
                spannableStringBuilder.setSpan(new SuperscriptSpan(), start, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.setSpan(new RelativeSizeSpan(0.6f), start, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.replace(start, start + 1, "");
            }
            setText(spannableStringBuilder);
        } catch (Exception e) {
            e.printStackTrace();
            setText(str);
        }
    }

    /**
     * Trims the text and makes the view visible; non-Arabic text is raised and shrunk to 60% as a
     * whole.
     */
    public void setUnitSpan(String str) {
        String temp = str.trim();
        setVisibility(VISIBLE);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(temp);
        if (!Localization.isArabic()) {
            spannableStringBuilder.setSpan(new SuperscriptSpan(), 0, temp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new RelativeSizeSpan(0.6f), 0, temp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(spannableStringBuilder);
    }

    /**
     * Converts dp to pixels with densityDpi/160 and truncates: a 1 dp stroke at 240 dpi is 1 px,
     * not 1.5. The enabled state mirrors isSelected.
     */
    public void setViewShape(int radius, int strokeWidth, int strokeColor, int fillColor, boolean isSelected) {
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius((int) (radius * (metrics.densityDpi / 160f)));
        shape.setStroke((int) (strokeWidth * (metrics.densityDpi / 160f)), strokeColor);
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setColor(fillColor);
        shape.invalidateSelf();
        setEnabled(isSelected);
        setBackground(shape);
    }

    /**
     * Every branch returns a heavy asset: BOLD, NORMAL, ITALIC and any other value give the Arabic
     * heavy TTF when Localization.isArabic() is true, and the Ooredoo heavy OTF otherwise.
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
                    return FontCache.getTypeface(context, "fonts/OoredooArabic-Heavy.ttf");

                } else {
                    return FontCache.getTypeface(context, "fonts/Ooredoo-Heavy.otf");

                }
        }
    }

}
