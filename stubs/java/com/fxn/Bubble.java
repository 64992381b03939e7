// Stand-in (stubs/): one item of com.fxn's bubble tab bar, which Maven Central does not serve.
package com.fxn;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/** A tab with a word: filled blue with white text when selected, plain otherwise. */
public class Bubble extends TextView {
    public Bubble(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setSelected(false);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        setBackgroundColor(selected ? Color.parseColor("#1565C0") : Color.TRANSPARENT);
        setTextColor(selected ? Color.WHITE : Color.parseColor("#001343"));
    }
}
