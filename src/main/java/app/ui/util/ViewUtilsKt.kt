/*
 * Two view helpers. One sets a LinearLayout background to a rounded GradientDrawable tinted with a
 * colour whose alpha is scaled. The other builds an animator that moves an ImageView's colour
 * filter from one colour to another; the caller must start it.
 */
package app.ui.util

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.graphics.drawable.DrawableCompat

fun LinearLayout.setCustomBackground(color: Int, alpha: Float) {
    val drawable = GradientDrawable()
    // A 100-pixel radius gives fully rounded ends on views up to 200 px tall.
    drawable.cornerRadius = 100f
    // The colour's own alpha is scaled, not replaced. For example, alpha 255 with a factor of 0.5
    // gives 127, since toInt truncates 127.5.
    Color.argb((alpha * Color.alpha(color)).toInt(), Color.red(color), Color.green(color), Color.blue(color))
            .let { DrawableCompat.wrap(drawable).setTint(it) }
    this.background = drawable
}

/**
 * The animator is returned without being started, so the caller controls when it runs and can
 * combine it with others.
 */
fun ImageView.colorAnimator(startColor: Int, endColor: Int, duration: Long): Animator {
    val colorAnimation = ValueAnimator.ofObject(ArgbEvaluator(), startColor, endColor)
    colorAnimation.duration = duration // milliseconds
    // On each frame, ArgbEvaluator's interpolated colour is applied as the image's colour filter.
    colorAnimation.addUpdateListener { animator ->
        val c = animator.getAnimatedValue() as Int
        this.setColorFilter(c.toInt())
    }
    return colorAnimation
}
