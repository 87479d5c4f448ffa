/*
 * Masks password text by wrapping it in a CharSequence that reports the source's length but
 * returns '*' at every index, so the view draws one asterisk per character.
 */
package odz.ooredoo.android.ui.custom;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

/**
 * Password transformation that shows every character as an asterisk instead of a dot.
 */
public class AsteriskPasswordTransformationMethod extends PasswordTransformationMethod {

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        // The length is read from the wrapped source on each call, so the mask keeps step when
        // that text is edited.
        return new PasswordCharSequence(source);
    }

    private class PasswordCharSequence implements CharSequence {
        private final CharSequence mSource;

        public PasswordCharSequence(CharSequence source) {
            mSource = source;
        }

        public char charAt(int index) {
            return '*';
        }

        public int length() {
            return mSource.length();
        }

        /**
         * A slice of a masked sequence wraps the matching slice of the source, so it stays masked
         * too.
         */
        public CharSequence subSequence(int start, int end) {
            return new PasswordCharSequence(mSource.subSequence(start, end));
        }
    }
}
