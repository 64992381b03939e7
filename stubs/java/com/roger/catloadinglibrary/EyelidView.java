// Stand-in (stubs/): the eyelid of roger's cat loading view, which Maven Central does not serve.
package com.roger.catloadinglibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** An eyelid drawn down over the view: progress is how far it is closed, 0 open to 1 shut. */
public class EyelidView extends View {
    public float progress;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public EyelidView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#001343"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight() * Math.max(0f, Math.min(1f, progress)), paint);
    }
}
