/*
 * Stand-in for MaskedEditText (br.com.sapereaude.maskedEditText), which no registry here serves. A plain
 * EditText: it applies no input mask, so the text is what was typed.
 */
package br.com.sapereaude.maskedEditText;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class MaskedEditText extends EditText {

    public MaskedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaskedEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
