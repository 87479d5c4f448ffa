/*
 * Stand-in for MaskedEditText (br.com.sapereaude.maskedEditText), which no registry here serves. An
 * EditText that formats what is typed (or set) with the mask its layout gives it (app:mask, "#" a
 * character typed, any other character shown as is), e.g. "#### ## ## ##" shows 0560112233 as
 * "0560 11 22 33". The mask's own characters are shown only between typed ones; what is typed past
 * the mask's last "#" is dropped. Without a mask the text is what was typed.
 */
package br.com.sapereaude.maskedEditText;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

public class MaskedEditText extends EditText {

    private String mask;

    public MaskedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MaskedEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        int maskAttr = context.getResources().getIdentifier("mask", "attr", context.getPackageName());
        if (maskAttr == 0 || attrs == null) {
            return;
        }
        TypedArray values = context.obtainStyledAttributes(attrs, new int[] {maskAttr});
        mask = values.getString(0);
        values.recycle();
        if (mask == null) {
            return;
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Masked text formats to itself, so the change made here ends the round.
                String masked = format(s.toString());
                if (!masked.equals(s.toString())) {
                    s.replace(0, s.length(), masked);
                    Selection.setSelection(s, s.length());
                }
            }
        });
    }

    /** The typed characters (the text less the mask's own ones) laid into the mask. */
    private String format(String text) {
        String shown = mask.replace("#", "");
        StringBuilder typed = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (shown.indexOf(c) < 0) {
                typed.append(c);
            }
        }
        StringBuilder masked = new StringBuilder();
        int next = 0;
        for (int i = 0; i < mask.length() && next < typed.length(); i++) {
            // Only "#" marks a place for a typed character here. The library lets the
            // app:char_representation attribute choose that character.
            masked.append(mask.charAt(i) == '#' ? typed.charAt(next++) : mask.charAt(i));
        }
        return masked.toString();
    }
}
