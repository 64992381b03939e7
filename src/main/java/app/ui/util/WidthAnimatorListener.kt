/*
 * Animates a TextView's width frame by frame from an animator that yields Int values, such as
 * ValueAnimator.ofInt. The view is hidden at fraction 0 and shown at fraction 1, so its contents
 * appear only once the width is final.
 */
package app.ui.util

import android.animation.ValueAnimator
import android.graphics.Rect
import android.view.View
import android.widget.TextView

class WidthAnimatorListener(view: TextView, rect: Rect?) : ValueAnimator.AnimatorUpdateListener{

    private var view : TextView = view

    override fun onAnimationUpdate(animation: ValueAnimator) {
        if(animation.animatedFraction == 0.toFloat()){
            view.visibility = View.INVISIBLE
        }
        val layoutParams = view.layoutParams
        // The cast fails unless the animator produces Int values.
        layoutParams.width = animation.animatedValue as Int
        if(animation.animatedFraction == 1.toFloat()){
            view.visibility = View.VISIBLE
        }
        // Changing layoutParams alone has no visible effect until a new layout pass runs.
        view.requestLayout()
    }
}
