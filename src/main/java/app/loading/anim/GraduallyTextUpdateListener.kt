/*
 * Pushes each animation frame's value into the GraduallyTextView's progress and invalidates it for
 * redraw.
 */
package app.loading.anim

import android.animation.ValueAnimator
import com.roger.catloadinglibrary.GraduallyTextView

class GraduallyTextUpdateListener(val graduallyTextView: GraduallyTextView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast requires a float-valued animator.
        graduallyTextView.progress = animation.animatedValue as Float
        graduallyTextView.invalidate()
    }
}
