/*
 * Password transformation that returns a MaskedCharSequence, so every character of the view's text
 * is drawn as '*'.
 */
package app.support;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

public class PasswordMaskTransformation extends PasswordTransformationMethod {
    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return new MaskedCharSequence(source);
    }
}
