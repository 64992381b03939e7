// Stand-in (stubs/): com.fxn's bubble tab bar, which Maven Central does not serve; only what the app calls.
package com.fxn;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/** A row of Bubble children: a tap selects the bubble and reports its id to onBubbleClickListener. */
public class BubbleTabBar extends LinearLayout {
    /** The listener told of each tap. */
    public OnBubbleClickListener onBubbleClickListener;
    /** The selected bubble. */
    public Bubble selectedBubble;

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
        if (selectedBubble == null) {
            // the first bubble starts selected
            bubble.setSelected(true);
            selectedBubble = bubble;
        }
        bubble.setOnClickListener(v -> {
            if (selectedBubble != null && selectedBubble != bubble) {
                selectedBubble.setSelected(false);
            }
            bubble.setSelected(true);
            selectedBubble = bubble;
            if (onBubbleClickListener != null) {
                onBubbleClickListener.onBubbleClick(bubble.getId());
            }
        });
    }
}
