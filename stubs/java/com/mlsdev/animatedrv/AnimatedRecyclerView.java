// Stand-in (stubs/): mlsdev's AnimatedRecyclerView, which Maven Central does not serve.
package com.mlsdev.animatedrv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView whose rows slide in one after another on scheduleLayoutAnimation(). */
public class AnimatedRecyclerView extends RecyclerView {
    public AnimatedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutAnimation(new LayoutAnimationController(
                AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left), 0.2f));
    }
}
