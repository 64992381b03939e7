/*
 * Abstract binding for the password login layout that exposes the password EditText and its
 * PasswordStrengthMeter as fields. The constructor reads its arguments by position: the meter
 * becomes strengthMeter and the EditText becomes passwordField.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import nu.aaro.gustav.passwordstrengthmeter.PasswordStrengthMeter;

public abstract class PasswordLoginBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final PasswordStrengthMeter strengthMeter;
    public final EditText passwordField;
    static {
        DEFAULT_VALUE = 0;
    }
    public PasswordLoginBinding(Object object, View view, int i2, TextView textView, PasswordStrengthMeter passwordStrengthMeter, EditText editText) {
        super(object, view, i2);
        this.strengthMeter = passwordStrengthMeter;
        this.passwordField = editText;
    }
}
