// Stand-in (stubs/): gustav's PasswordStrengthMeter, which Maven Central does not serve.
package nu.aaro.gustav.passwordstrengthmeter;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Follows a password field and shows the strength of what is typed as a word on a coloured bar.
 * A point each for 8 or more characters, 12 or more, mixed case, a digit and a symbol:
 * 0-1 Weak, 2 Fair, 3 Good, 4-5 Strong.
 */
public class PasswordStrengthMeter extends TextView {
    private static final String[] LABELS = {"Weak", "Weak", "Fair", "Good", "Strong", "Strong"};
    private static final String[] COLOURS = {"#C62828", "#C62828", "#EF6C00", "#F9A825", "#2E7D32", "#2E7D32"};

    public PasswordStrengthMeter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextColor(Color.WHITE);
    }

    public void setEditText(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                show(s.toString());
            }
        });
        show(editText.getText().toString());
    }

    private void show(String password) {
        if (password.isEmpty()) {
            setText("");
            setBackgroundColor(Color.TRANSPARENT);
            return;
        }
        int score = 0;
        if (password.length() >= 8) score++;
        if (password.length() >= 12) score++;
        if (!password.equals(password.toLowerCase()) && !password.equals(password.toUpperCase())) score++;
        if (password.matches(".*\\d.*")) score++;
        if (password.matches(".*[^A-Za-z0-9].*")) score++;
        setText(LABELS[score]);
        setBackgroundColor(Color.parseColor(COLOURS[score]));
    }
}
