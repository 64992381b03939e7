/*
 * Copies each animation frame's Float value into the EyelidView's progress, then invalidates it to
 * redraw.
 */
package app.loading.anim

import android.animation.ValueAnimator
import com.roger.catloadinglibrary.EyelidView

class EyelidUpdateListener(val mEyelidView: EyelidView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        mEyelidView.progress = animation.animatedValue as Float
        mEyelidView.invalidate()
    }
}
