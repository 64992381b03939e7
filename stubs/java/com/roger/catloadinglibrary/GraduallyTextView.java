// Stand-in (stubs/): the text of roger's cat loading view, which Maven Central does not serve.
package com.roger.catloadinglibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

/** Its text shown from the left as far as progress says: 0 nothing, 1 all of it. */
public class GraduallyTextView extends TextView {
    public float progress;

    public GraduallyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.clipRect(0, 0, getWidth() * Math.max(0f, Math.min(1f, progress)), getHeight());
        super.onDraw(canvas);
        canvas.restore();
    }
}
