/*
 * A text view that, when built, picks a regular or heavy typeface from its XML textStyle and the
 * app language. It also has helpers that show a price with its currency as a small raised suffix,
 * style a unit label the same way, and paint a rounded, bordered background. The constructors call
 * applyCustomFont, which also stores the display metrics that setViewShape later needs to turn dp
 * into pixels. Both price setters run the same steps: normalize the number, reformat it with space
 * grouping, find the space before the currency, shrink and raise the currency, then delete that
 * space. In Arabic no spans are added, and a reformatted price keeps only its number.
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
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import odz.ooredoo.android.utils.Localization;

public class XfileCustomFontTextViewSans extends AppCompatTextView {

    /**
     * Filled by applyCustomFont during construction; setViewShape reads densityDpi from it.
     */
    private DisplayMetrics metrics;
    /**
     * Namespace used to look up the platform's own textStyle attribute in the XML attribute set.
     */
    public static final String ANDROID_SCHEMA = "http://schemas.android.com/apk/res/android";

    public XfileCustomFontTextViewSans(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context, attrs);
    }

    public XfileCustomFontTextViewSans(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyCustomFont(context, attrs);
    }

    private void applyCustomFont(Context context, AttributeSet attrs) {
        // textStyle is a flag value, so bold|italic arrives as 3 and falls into the heavy default
        // branch of selectTypeface; an absent attribute reads as NORMAL.
        int textStyle = attrs.getAttributeIntValue(ANDROID_SCHEMA, "textStyle", Typeface.NORMAL);
        Typeface customFont = selectTypeface(context, textStyle);
        setTypeface(customFont);
        metrics = context.getResources().getDisplayMetrics();
    }

    /**
     * With changed true, the first space-separated token is parsed as the amount, with commas read
     * as decimal points, and the second token is kept as the currency; with changed false the text
     * is used as given. Any failure is caught and the text, as modified so far, is shown without
     * spans: an unparsable number, a missing second token, or no space at all.
     */
    public void setPriceText(String text, boolean changed) {
        try {
            int currencyTextSize = -1;
            if (changed) {
                text = text.replace(",", ".");
                double priceMoney = Double.parseDouble(text.split(" ")[0]);
                DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.FRANCE);
                symbols.setGroupingSeparator(' ');
                // FLOOR rounds down beyond two decimals. With French symbols the decimal separator
                // comes out as a comma, which the replaceAll below turns back into a point.
                DecimalFormat df = new DecimalFormat("#,###.##", symbols);
                df.setRoundingMode(RoundingMode.FLOOR);
                String value = String.valueOf(priceMoney);
                if (value.endsWith(".00") || value.endsWith(".0"))
                    priceMoney = Double.parseDouble(value.substring(0, value.indexOf(".")));
                if (Localization.isArabic()) {
                    text = df.format(priceMoney);
                } else {
                    text = df.format(priceMoney) + " " + text.split(" ")[1];
                }
                text = text.replaceAll(",", ".");
                // Above 999 a grouping space comes before the currency space, so indexOf would hit
                // the wrong one, and the formatted number's length is used instead. Example:
                // 1234.5 formats to "1 234,5", length 7, and in "1 234.5 X" the currency space
                // sits at index 7.
                if (priceMoney > 999)
                    currencyTextSize = df.format(priceMoney).length();
            }

            // Up to 999 there is no grouping space, so the first space is the one before the
            // currency.
            if (currencyTextSize == -1) {
                currencyTextSize = text.indexOf(" ");
            }

            Spannable spannable = new SpannableStringBuilder(text);
            if (!Localization.isArabic()) {
                // Spans run from the separating space to the end. Deleting that space afterwards
                // shifts the spans with the text, so "1 234.5 X" ends as "1 234.5X" with X raised
                // and scaled to 0.6.
                spannable.setSpan(new SuperscriptSpan(), currencyTextSize, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new RelativeSizeSpan(0.6f), currencyTextSize, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ((SpannableStringBuilder) spannable).replace(currencyTextSize, currencyTextSize + 1, "");
            }

            setText(spannable);
        } catch (Exception e) {
            e.printStackTrace();
            setText(text);
        }
    }

    /**
     * Runs the same steps as setPriceText.
     */
    public void setCreditPriceText(String text, boolean changed) {
        try {
            // Stays -1 until the index of the currency part is known.
            int currencyTextSize = -1;
            if (changed) {
                text = text.replace(",", ".");
                double priceMoney = Double.parseDouble(text.split(" ")[0]);
                DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.FRANCE);
                symbols.setGroupingSeparator(' ');
                DecimalFormat df = new DecimalFormat("#,###.##", symbols);
                df.setRoundingMode(RoundingMode.FLOOR);
                String value = String.valueOf(priceMoney);
                if (value.endsWith(".00") || value.endsWith(".0"))
                    priceMoney = Double.parseDouble((value.substring(0, value.indexOf("."))));
                if (Localization.isArabic()) {
                    text = df.format(priceMoney);
                } else {
                    text = df.format(priceMoney) + " " + text.split(" ")[1];
                }
                text = text.replaceAll(",", ".");
                if (priceMoney > 999)
                    currencyTextSize = df.format(priceMoney).length();
            }

            if (currencyTextSize == -1) {
                currencyTextSize = text.indexOf(" ");
            }

            Spannable spannable = new SpannableStringBuilder(text);
            if (!Localization.isArabic()) {
                spannable.setSpan(new SuperscriptSpan(), currencyTextSize, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new RelativeSizeSpan(0.6f), currencyTextSize, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ((SpannableStringBuilder) spannable).replace(currencyTextSize, currencyTextSize + 1, "");
            }

            setText(spannable);
        } catch (Exception e) {
            e.printStackTrace();
            setText(text);
        }
    }

    /**
     * Outside Arabic the whole trimmed text is raised and scaled to 0.6, matching the currency
     * part of setPriceText.
     */
    public void setUnitSpan(String text) {
        text = text.trim();
        setVisibility(View.VISIBLE);
        Spannable spanRefferal = new SpannableStringBuilder(text);
        if (!Localization.isArabic()) {
            spanRefferal.setSpan(new SuperscriptSpan(), 0, (text.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanRefferal.setSpan(new RelativeSizeSpan(0.6f), 0, (text.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        setText(spanRefferal);
    }

    public void setViewShape(int corner, int width, int mBorderColor, int color, boolean mEnabled) {
        GradientDrawable shape = new GradientDrawable();
        // Sizes are in dp, turned into pixels by densityDpi/160 and truncated to int. A radius of
        // 30 at 480 dpi becomes 90 px; a 1 dp stroke at 240 dpi is 1.5, cut to 1 px.
        shape.setCornerRadius((int) (corner * (metrics.densityDpi / 160f)));
        shape.setStroke((int) (width * (metrics.densityDpi / 160f)), mBorderColor);
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setColor(color);
        shape.invalidateSelf();
        setEnabled(mEnabled);
        setBackground(shape);
    }

    /**
     * NORMAL and ITALIC get the regular face, while BOLD and any other value get the heavy face.
     * The Arabic or Latin font file follows the language active when the view is built and is
     * loaded through FontCache by asset path.
     */
    private Typeface selectTypeface(Context context, int textStyle) {
        switch (textStyle) {
            case Typeface.NORMAL: {
                if (Localization.isArabic())
                    return FontCache.getTypeface(context, "fonts/OoredooArabic-Regular.ttf");
                else
                    return FontCache.getTypeface(context, "fonts/NotoSans-Regular.ttf");
            }
            case Typeface.BOLD: {
                if (Localization.isArabic())
                    return FontCache.getTypeface(context, "fonts/OoredooArabic-Heavy.ttf");
                else
                    return FontCache.getTypeface(context, "fonts/Ooredoo-Heavy.otf");
            }
            case Typeface.ITALIC: {
                if (Localization.isArabic())
                    return FontCache.getTypeface(context, "fonts/OoredooArabic-Regular.ttf");
                else
                    return FontCache.getTypeface(context, "fonts/NotoSans-Regular.ttf");
            }
            default: {
                if (Localization.isArabic())
                    return FontCache.getTypeface(context, "fonts/OoredooArabic-Heavy.ttf");
                else
                    return FontCache.getTypeface(context, "fonts/Ooredoo-Heavy.otf");
            }
        }
    }
}
