// Stand-in (stubs/): com.fxn's bubble tab bar, which Maven Central does not serve; only what the app calls.
package com.fxn;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/** A row of Bubble children: a tap selects the bubble and reports its id to listener b. */
public class BubbleTabBar extends LinearLayout {
    /** The listener told of each tap. */
    public c.b.b b;
    /** The selected bubble. */
    public Bubble k;

    public BubbleTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (!(child instanceof Bubble)) {
            return;
        }
        Bubble bubble = (Bubble) child;
        if (k == null) {
            // the first bubble starts selected
            bubble.setSelected(true);
            k = bubble;
        }
        bubble.setOnClickListener(v -> {
            if (k != null && k != bubble) {
                k.setSelected(false);
            }
            bubble.setSelected(true);
            k = bubble;
            if (b != null) {
                b.a(bubble.getId());
            }
        });
    }
}
