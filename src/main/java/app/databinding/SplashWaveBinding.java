/*
 * Abstract binding for the splash layout that exposes two image views and a WaveView. The
 * constructor stores them by position: innerImage first, then outerImage, then waveView.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.wellelin.databreachtracker.WaveView;

public abstract class SplashWaveBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ImageView innerImage;
    public final ImageView outerImage;
    public final WaveView waveView;
    static {
        DEFAULT_VALUE = 0;
    }
    public SplashWaveBinding(Object object, View view, int i2, ImageView imageView, ImageView imageView2, WaveView waveView2) {
        super(object, view, i2);
        this.innerImage = imageView;
        this.outerImage = imageView2;
        this.waveView = waveView2;
    }
}
