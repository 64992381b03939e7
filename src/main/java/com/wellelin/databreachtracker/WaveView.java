/*
 * Draws layered sine-shaped waves that scroll sideways, each filled with a horizontal gradient.
 * Waves added with addWaves trigger a new layout, and onMeasure sizes the height to the tallest
 * wave. onSizeChanged builds each wave's closed Path and shader once from the final width and
 * height, so waves need to be added before the view gets its size. onDraw only shifts that fixed
 * path by an amount read from the wave's looping animator. startWaveAnimation creates those
 * animators, and onDetachedFromWindow ends and clears them, after which waves draw at their start
 * offset.
 */
package com.wellelin.databreachtracker;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WaveView extends View {
    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public Paint paint;
    /**
     * List order is draw order, so later waves are painted over earlier ones.
     */
    public List<Wave> waves = new ArrayList<>();
    public AnimatorSet animatorSet;
    /**
     * A single matrix is reused on every draw to counter-shift each shader.
     */
    public Matrix matrix = new Matrix();

    public final void initPaint(){
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public void addWaves(int forwardAmount, int backwardAmount){
        for (int i=0;i<forwardAmount;i++){
            Wave wave = new Wave();
            // Random ranges per wave: amplitude 100 to 120, offset 200 to 220, wavelength 800 to
            // 900, startX 0 to 50 and duration 2000 to 3000 ms.
            wave.baseAmplitude = (float)(100 + Math.random()*20);
            wave.baseOffset = (float)(200 + Math.random()*20);
            wave.baseWavelength = (float)(800 + Math.random()*100);
            wave.startX = (float)(0 + Math.random()*50);
            wave.duration = (long)(2000 + Math.random()*1000);
            wave.alpha = 0.3f;
            wave.startColor = Color.parseColor("#50000719");
            wave.endColor = Color.parseColor("#50000719");
            wave.forward = true;
            Collections.addAll(waves, wave);
            requestLayout();
        }

        for (int i=0;i<backwardAmount;i++){
            Wave wave = new Wave();
            wave.baseAmplitude = (float)(100 + Math.random()*20);
            wave.baseOffset = (float)(200 + Math.random()*20);
            wave.baseWavelength = (float)(800 + Math.random()*100);
            wave.startX = (float)(0 + Math.random()*50);
            wave.duration = (long)(2000 + Math.random()*1000);
            wave.alpha = 0.3f;
            wave.startColor = Color.parseColor("#50000719");
            wave.endColor = Color.parseColor("#50000719");
            wave.forward = false;
            Collections.addAll(waves, wave);
            requestLayout();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWaveHeight = 0;
        for (Wave wave:waves){
            // Height needed is amplitude plus offset, so a wave with amplitude 110 and offset 210
            // asks for 320 px; resolveSize then honours an exact or at-most height spec, while the
            // width always takes the spec size.
            maxWaveHeight = (int)Math.max(maxWaveHeight,wave.amplitude()+wave.offset());
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = resolveSize(maxWaveHeight,heightMeasureSpec);
        setMeasuredDimension(width,height);
    }

    public final float computeWaveY(float x,float wavesStart,float wavelength,float amplitude,float startY,Wave wave){
        // Computes y = startY - amplitude/2 * sin(2π(x - startX - wavesStart)/wavelength); at x =
        // startX + wavesStart it returns startY, and a quarter wavelength later it returns startY
        // - amplitude/2, which is a peak because screen y grows downward.
        return startY -amplitude/2*(float) Math.sin((float) ((x-wave.startX-wavesStart)/wavelength*Math.PI*2));
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        for (Wave wave:waves){
            // The gradient spans the view width and repeats beyond it, because the path extends
            // past both edges.
            wave.shader = new LinearGradient(0,0,w,0,wave.startColor,wave.endColor, Shader.TileMode.REPEAT);
            // Centres the wave so its troughs sit at h - offset. With h 800, offset 210 and
            // amplitude 110, the centre is 535 and y runs from 480 to 590.
            float startPointY = h - wave.offset()-wave.amplitude()/2;
            Path path = wave.path;
            path.reset();
            float lineToXAxis = h;
            float originWaveWidth = w;
            float amplitude = wave.amplitude();
            float wavelength = wave.wavelength();

            //Start one wavelength before the left edge for infinite scroll
            float cycleStartX = -(wave.startX+wavelength);
            // This equals w - startX + wavelength, for example 1080 - 20 + 800 = 1860. With the
            // left start, this lets a shift of up to one wavelength in either direction still
            // cover the full width.
            float wavesTerminalX = (originWaveWidth - (wave.startX-wavelength));
            // Sixteen curve segments per wavelength; a wavelength of 800 gives a step of 50 px.
            float controlPointStepForward = wave.wavelength()/16;

            // Four consecutive sample points slide along the curve, starting two steps left of
            // cycleStartX, so each segment can use its neighbours to set its tangents.
            float controlXOne = cycleStartX - controlPointStepForward*2;
            float controlYOne = computeWaveY(controlXOne,cycleStartX,wavelength,amplitude,startPointY,wave);

            float controlXTwo = cycleStartX - controlPointStepForward;

            float controlXThree = cycleStartX;

            float controlXFour = cycleStartX + controlPointStepForward;

            float controlYTwo = computeWaveY(controlXTwo,cycleStartX,wavelength,amplitude,startPointY,wave);

            float controlYThree = computeWaveY(controlXThree,cycleStartX,wavelength,amplitude,startPointY,wave);

            float controlYFour = computeWaveY(controlXFour,cycleStartX,wavelength,amplitude,startPointY,wave);


            float currentXAxis = cycleStartX;
            boolean moveTo = true;
            // Tension factor for the tangent-based control points; larger values give rounder
            // joins.
            float waveSmoothness = (float)0.16;
            // Keeps adding segments until the sample point passes wavesTerminalX by a step.
            while ((currentXAxis - controlPointStepForward)<wavesTerminalX){
                if (moveTo){
                    // The first pass only moves to the third sample point, which lies at
                    // cycleStartX, and draws nothing.
                    path.moveTo(controlXThree,controlYThree);
                    moveTo = false;
                }else {
                    // The segment runs from the second sample point to the third. Its first
                    // control point follows the tangent through points one and three, and its
                    // second follows the tangent through points two and four, so neighbouring
                    // segments meet smoothly.
                    float controlAX = (controlXThree - controlXOne)*waveSmoothness+controlXTwo;
                    float controlAY = (controlYThree - controlYOne)*waveSmoothness+controlYTwo;
                    float controlBX = controlXThree-(controlXFour-controlXTwo)*waveSmoothness;
                    float controlBY = controlYThree-(controlYFour-controlYTwo)*waveSmoothness;
                    path.cubicTo(controlAX,controlAY,controlBX,controlBY,controlXThree,controlYThree);
                }
                //Shift the four sample points one step to the right
                float nextControlX = controlXFour + controlPointStepForward;
                float nextControlY = computeWaveY(nextControlX,cycleStartX,wavelength,amplitude,startPointY,wave);
                currentXAxis+=controlPointStepForward;
                controlXOne = controlXTwo;
                controlYOne = controlYTwo;
                controlXTwo = controlXThree;
                controlYTwo = controlYThree;
                controlXThree = controlXFour;
                controlYThree = controlYFour;
                controlXFour = nextControlX;
                controlYFour = nextControlY;
            }
            // Drops to the bottom edge and back to the start, so the closed shape fills everything
            // below the curve.
            path.lineTo(currentXAxis,lineToXAxis);

            path.lineTo(cycleStartX,lineToXAxis);
            path.close();
        }
    }


    public void startWaveAnimation(){
        // A second call does nothing while animators exist; it only rebuilds after
        // onDetachedFromWindow clears the set.
        if (animatorSet!=null){
            return;
        }
        animatorSet = new AnimatorSet();
        boolean shouldAddUpdateListener = true;
        List<Animator> animatorList = new ArrayList<>();
        for (Wave wave:waves){
            ValueAnimator animator = ValueAnimator.ofFloat(0,1);
            // The effective duration is the base duration times durationScale.
            animator.setDuration((long) (wave.duration*wave.durationScale));
            animator.setInterpolator(new LinearInterpolator());
            animator.setRepeatMode(ValueAnimator.RESTART);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            // All animators run together, so one invalidation per frame from the first animator
            // redraws every wave.
            if (shouldAddUpdateListener){
                shouldAddUpdateListener = false;
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        WaveView.this.postInvalidateOnAnimation();
                    }
                });
            }

            wave.animator = animator;
            animatorList.add(animator);
        }
        animatorSet.playTogether(animatorList);
        animatorSet.start();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animatorSet!=null){
            // Ending and clearing the set lets a later startWaveAnimation build fresh animators.
            animatorSet.end();
            animatorSet = null;
            for (Wave wave:waves){
                wave.animator = null;
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Wave wave:waves){
            float translation;
            if (wave.animator!=null){
                // With fraction 0.5, wavelength 800 and startX 20, a forward wave shifts by 420
                // and a backward one by -380. At fraction 1 the shift differs by exactly one
                // wavelength, so the restart at 0 looks seamless.
                translation = wave.animator.getAnimatedFraction()*
                        wave.wavelength()*(wave.forward ? 1 : -1) + wave.startX;
            }else {
                translation = wave.startX;
            }
            canvas.save();
            canvas.translate(translation,0);
            // The opposite shift on the shader keeps the gradient fixed on screen while the path
            // moves.
            matrix.setTranslate(-translation,0);
            wave.shader.setLocalMatrix(matrix);
            // An alpha of 0.3 becomes 76 out of 255.
            paint.setAlpha((int) (wave.alpha*255));
            paint.setShader(wave.shader);
            canvas.drawPath(wave.path, paint);
            canvas.restore();
        }
    }

    /**
     * Settings for one wave. The effective wavelength, amplitude and offset are the base values
     * times their scales, and every scale defaults to 1. The shader and path are filled in by
     * onSizeChanged, and the animator is null whenever the wave is not animating.
     */
    public static class Wave {
        public float baseWavelength = 200;
        public float baseAmplitude = 50;
        public float baseOffset = 0;
        public float startX = 0;
        public long duration = 2000;
        public int startColor = 0xffffffff;
        public int endColor = 0xffffffff;
        public float alpha = 1.0f;
        public Shader shader;
        public boolean forward = true;
        public ValueAnimator animator;
        public Path path = new Path();

        // Scale factors applied to the base values
        public float wavelengthScale = 1;
        public float amplitudeScale = 1;
        public float durationScale = 1;
        public float offsetScale = 1;

        @SuppressWarnings("unused")
        public Wave() { }

        @SuppressWarnings("WeakerAccess")
        public Wave(float baseWavelength, float baseAmplitude, float baseOffset, float startX,
                    int startColor, int endColor, float alpha, long duration, boolean forward) {
            this.baseWavelength = baseWavelength;
            this.baseAmplitude = baseAmplitude;
            this.baseOffset = baseOffset;
            this.startX = startX;
            this.startColor = startColor;
            this.endColor = endColor;
            this.alpha = alpha;
            this.duration = duration;
            this.forward = forward;
        }

        public float offset() { return baseOffset * offsetScale; }

        public float amplitude() { return baseAmplitude * amplitudeScale; }

        public float wavelength() { return baseWavelength * wavelengthScale; }
    }
}
