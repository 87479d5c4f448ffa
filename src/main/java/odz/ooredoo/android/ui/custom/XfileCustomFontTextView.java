/*
 * A TextView that picks its typeface from the android:textStyle attribute and the current
 * language. It also formats prices so the unit after the amount shows raised and at 60% size. Both
 * constructors run applyCustomFont, which also caches the display metrics that setViewShape needs
 * to turn dp sizes into pixels. When Localization.isArabic reports Arabic, the spans are skipped
 * and bundle prices drop their unit.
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

/**
 * Class for setting new font for textView inside the app
 */
public class XfileCustomFontTextView extends AppCompatTextView {
    /**
     * Namespace used to read framework android: attributes from the AttributeSet.
     */
    public static final String ANDROID_SCHEMA = "http://schemas.android.com/apk/res/android";
    private DisplayMetrics metrics;

    public XfileCustomFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context, attrs);
    }

    public XfileCustomFontTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyCustomFont(context, attrs);
    }

    private void applyCustomFont(Context context, AttributeSet attrs) {
        // Reads android:textStyle as its flag value, or 0 when it is absent; attrs must not be
        // null here.
        int textStyle = attrs.getAttributeIntValue(ANDROID_SCHEMA, "textStyle", 0);
        Typeface customFont = selectTypeface(context, textStyle);
        setTypeface(customFont);
        metrics = context.getResources().getDisplayMetrics();
    }

    public void setPriceText(String text, boolean isBundlePrice) {

        String priceText = text;
        try {
            int indexToSplit = -1;
            // For a bundle price the first space-separated token is parsed and reformatted. For
            // example, "1500,5 MB" becomes 1500.5 and is formatted with French symbols and a space
            // for grouping as "1 500,5". Then the second token is appended, and after the comma
            // swap it reads "1 500.5 MB".
            if (isBundlePrice) {
                priceText = text.replace(",", ".");

                double temp = Double.parseDouble(priceText.split(" ")[0]);
                DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.FRANCE);
                symbols.setGroupingSeparator(' ');
                DecimalFormat formatter = new DecimalFormat("#,###.##", symbols);
                // FLOOR truncates past two decimals, so 9.999 formats as 9,99 before the comma
                // swap.
                formatter.setRoundingMode(RoundingMode.FLOOR);
                String tempStr = String.valueOf(temp);

                if (tempStr.endsWith(".00") || tempStr.endsWith(".0")) {
                    temp = Double.parseDouble((tempStr.substring(0, tempStr.indexOf("."))));
                }
                if (Localization.isArabic())
                    priceText = formatter.format(temp);
                else
                    priceText = formatter.format(temp) + " " + text.split(" ")[1];
                // Turns the French decimal comma back into a dot, while grouping stays a space.
                priceText = priceText.replaceAll(",", ".");

                // Above 999 the amount contains a grouping space. So the split point is set to the
                // end of the formatted amount, which is the space before the unit, instead of the
                // first space: 7 for "1 500,5".
                if (temp > 999)
                    indexToSplit = formatter.format(temp).length();
            }

            // Otherwise the split is the first space. With no space it stays -1, setSpan throws,
            // and the catch shows the plain text.
            if (indexToSplit == -1)
                indexToSplit = priceText.indexOf(" ");

            SpannableStringBuilder str = new SpannableStringBuilder(priceText);

            if (!Localization.isArabic()) {


                str.setSpan(new SuperscriptSpan(), indexToSplit, priceText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                str.setSpan(new RelativeSizeSpan(0.6f), indexToSplit, priceText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The spans cover the separating space through the end. Deleting that space then
                // joins the raised unit to the amount, so "150 MB" shows as 150 with MB raised and
                // smaller.
                str.replace(indexToSplit, indexToSplit + 1, "");
            }

            setText(str);

        } catch (Exception e) {
            // Any parse error, missing unit token or bad index lands here. The text shown is
            // priceText as far as it got, possibly with commas already turned into dots.
            e.printStackTrace();
            setText(priceText);
        }

    }

    /**
     * Runs the same steps as setPriceText.
     */
    public void setCreditPriceText(String text, boolean isBundlePrice) {

        String priceText = text;
        try {
            int indexToSplit = -1;
            if (isBundlePrice) {
                priceText = text.replace(",", ".");

                double temp = Double.parseDouble(priceText.split(" ")[0]);
                DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.FRANCE);
                symbols.setGroupingSeparator(' ');
                DecimalFormat formatter = new DecimalFormat("#,###.##", symbols);
                formatter.setRoundingMode(RoundingMode.FLOOR);
                String tempStr = String.valueOf(temp);

                if (tempStr.endsWith(".00") || tempStr.endsWith(".0")) {
                    temp = Double.parseDouble((tempStr.substring(0, tempStr.indexOf("."))));
                }
                if (Localization.isArabic())
                    priceText = formatter.format(temp);
                else
                    priceText = formatter.format(temp) + " " + text.split(" ")[1];
                priceText = priceText.replaceAll(",", ".");

                if (temp > 999)
                    indexToSplit = formatter.format(temp).length();
            }

            if (indexToSplit == -1)
                indexToSplit = priceText.indexOf(" ");

            SpannableStringBuilder str = new SpannableStringBuilder(priceText);

            if (!Localization.isArabic()) {

                str.setSpan(new SuperscriptSpan(), indexToSplit, priceText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                str.setSpan(new RelativeSizeSpan(0.6f), indexToSplit, priceText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                str.replace(indexToSplit, indexToSplit + 1, "");
            }

            setText(str);

        } catch (Exception e) {
            e.printStackTrace();
            setText(priceText);
        }

    }


    /**
     * Shows the whole trimmed text as a raised, 60%-size unit, except in Arabic, and makes the
     * view visible.
     */
    public void setUnitSpan(String text) {

        String unitText = text.trim();
        setVisibility(VISIBLE);


        SpannableStringBuilder str = new SpannableStringBuilder(unitText);

        if (!Localization.isArabic()) {
            str.setSpan(new SuperscriptSpan(), 0, unitText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str.setSpan(new RelativeSizeSpan(0.6f), 0, unitText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }


        setText(str);


    }

    public void setViewShape(int radius, int strokeSize, int strokeColor, int backgroundColor, boolean enabled) {
        GradientDrawable shape = new GradientDrawable();
        // Sizes are in dp and scaled by densityDpi/160, with the (int) cast truncating: a radius
        // of 8 at 480 dpi gives 24 pixels.
        shape.setCornerRadius((int) (radius * (metrics.densityDpi / 160f)));
        shape.setStroke((int) (strokeSize * (metrics.densityDpi / 160f)), strokeColor);
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setColor(backgroundColor);
        shape.invalidateSelf();
        setEnabled(enabled);
        //set background shape
        setBackground(shape);
    }

    /**
     * Selecting the related typeface
     */
    private Typeface selectTypeface(Context context, int textStyle) {
        // Unlisted values, such as 3 for bold|italic, fall to default, which shares case 0. Normal
        // and bold both load the heavy fonts through FontCache, and italic loads the regular ones.
        switch (textStyle) {
            default:
            case 0: // normal
                if (Localization.isArabic())
                    return FontCache.getTypeface(context, "fonts/OoredooArabic-Heavy.ttf");
                else
                    return FontCache.getTypeface(context, "fonts/Ooredoo-Heavy.otf");

            case 1: // bold
                if (Localization.isArabic())
                    return FontCache.getTypeface(context, "fonts/OoredooArabic-Heavy.ttf");
                else
                    return FontCache.getTypeface(context, "fonts/Ooredoo-Heavy.otf");

            case 2: // italic
                if (Localization.isArabic())
                    return FontCache.getTypeface(context, "fonts/OoredooArabic-Regular.ttf");
                else
                    return FontCache.getTypeface(context, "fonts/NotoSans-Regular.ttf");
        }
    }

}
