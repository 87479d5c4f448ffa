/*
 * Text view that applies a bundled font chosen from android:textStyle and the locale, and adds
 * helpers that render prices and units with a raised, shrunken unit part and that paint a rounded,
 * stroked rectangle background. The constructors store the display metrics during font setup, and
 * setViewShape later uses them to turn dp values into pixels. The price methods parse the leading
 * number, regroup it with spaces and, outside Arabic, superscript everything from the space before
 * the unit to the end, deleting that space.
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

public class CustomFontTextView extends AppCompatTextView {
    public static final String ANDROID_SCHEMA = "http://schemas.android.com/apk/res/android";
    /**
     * Set in applyCustomFont during construction; setViewShape reads densityDpi from it.
     */
    private DisplayMetrics metrics;

    public CustomFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context, attrs);


    }

    public CustomFontTextView(Context context, AttributeSet attrs, int defStyle) {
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
     * Expects text like "<amount> <unit>"; the unit is required when withParts is true and the
     * locale is not Arabic. Any failure is caught and str is shown plainly in whatever form it had
     * reached, so "12,5" with no unit is shown as "12.5" after the split for the unit fails.
     */
    public void setPriceText(String str, boolean withParts) {
        SpannableStringBuilder spannableStringBuilder = null;
        try {
            int start = -1;
            if (withParts) {
                // Comma decimals become dots so Double.parseDouble accepts them; only the first
                // space-separated token is parsed.
                str = str.replace(",", ".");
                Double balance = Double.parseDouble(str.split(" ")[0]);
                // French symbols use ',' as the decimal mark, the grouping separator is forced to
                // a plain space, and FLOOR truncates past two decimals: 1234.567 formats as "1
                // 234,56", and 250.0 as "250".
                DecimalFormatSymbols df = new DecimalFormatSymbols(Locale.FRANCE);
                df.setGroupingSeparator(' ');
                DecimalFormat formatter = new DecimalFormat("#,###.##", df);
                formatter.setRoundingMode(RoundingMode.FLOOR);
                String s = String.valueOf(balance);
                if (s.endsWith(".00") || s.endsWith(".0")) {
                    balance = Double.parseDouble(s.substring(0, s.indexOf(".")));
                }
                // In Arabic the unit is dropped and only the formatted number is kept.
                if (Localization.isArabic()) {
                    str = formatter.format(balance);
                } else {
                    String currency = str.split(" ")[1];
                    str = formatter.format(balance) + " " + currency;
                }
                // Turns the French decimal comma back into a dot, so "1 234,56 X" becomes "1
                // 234.56 X".
                str = str.replaceAll(",", ".");
                // Above 999 the number contains a grouping space, so indexOf(" ") would stop
                // inside it; the formatted number's length is used instead. Example: 1500.5
                // formats as "1 500,5", length 7, which is the index of the space before the unit.
                if (balance > 999) {
                    s = formatter.format(balance);
                    start = s.length();
                }
            }
            // Used for amounts up to 999 or when withParts is false; with no space the index is
            // -1, and outside Arabic the setSpan call then throws into the catch.
            if (start == -1) {
                start = str.indexOf(" ");
            }
            spannableStringBuilder = new SpannableStringBuilder(str);
            // Spans run from the space to the end, raised and at 60% size, and then the space
            // itself is deleted, so "1 500.5 X" is shown as "1 500.5" followed by a small raised
            // "X".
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
     * Same formatting as setPriceText.
     */
    public void setCreditPriceText(String str, boolean withParts) {
        // Same steps and failure handling as setPriceText; the two bodies are separate copies, so
        // a formatting change made in one does not reach the other.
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
     * Makes the view visible and sets the trimmed text; outside Arabic the whole text is raised
     * and shrunk to 60%, matching the unit part of the price helpers.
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
     * Radius and stroke width are in dp, converted with densityDpi/160 and truncated: a radius of
     * 8 gives 24 px at 480 dpi and 21 px at 420 dpi.
     */
    public void setViewShape(int radius, int strokeWidth, int strokeColor, int fillColor, boolean isSelected) {
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius((int) (radius * (metrics.densityDpi / 160f)));
        shape.setStroke((int) (strokeWidth * (metrics.densityDpi / 160f)), strokeColor);
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setColor(fillColor);
        shape.invalidateSelf();
        // The enabled state follows isSelected, so passing false also disables the view.
        setEnabled(isSelected);
        setBackground(shape);
    }

    /**
     * Here ITALIC (2) maps to the heavy asset, the same as BOLD; BOLD_ITALIC (3) and unknown
     * values fall to default and get the regular asset for the locale.
     */
    private Typeface selectTypeface(Context context, int textStyle) {
        switch (textStyle) {
            case Typeface.NORMAL: // regular
                if (Localization.isArabic()) {
                    return FontCache.getTypeface(context, "fonts/OoredooArabic-Regular.ttf");
                } else {
                    return FontCache.getTypeface(context, "fonts/NotoSans-Regular.ttf");
                }
            case Typeface.BOLD: // bold
                if (Localization.isArabic()) {
                    return FontCache.getTypeface(context, "fonts/OoredooArabic-Heavy.ttf");
                } else {
                    return FontCache.getTypeface(context, "fonts/Ooredoo-Heavy.otf");
                }

            case Typeface.ITALIC: // italic
                if (Localization.isArabic()) {
                    return FontCache.getTypeface(context, "fonts/OoredooArabic-Heavy.ttf");
                } else {
                    return FontCache.getTypeface(context, "fonts/Ooredoo-Heavy.otf");
                }
            default:
                if (Localization.isArabic()) {
                    return FontCache.getTypeface(context, "fonts/OoredooArabic-Regular.ttf");

                } else {
                    return FontCache.getTypeface(context, "fonts/NotoSans-Regular.ttf");

                }
        }
    }

}
