package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.wellelin.databreachtracker.R;
import com.wellelin.databreachtracker.WaveView;

public class SplashWaveBindingImpl extends SplashWaveBinding {
    /**
     * Three child slots. Slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    static {
        viewIdMap.put(R.id.outerimg, 1);
        viewIdMap.put(R.id.innerimg, 2);
        viewIdMap.put(R.id.waveview, 3);
    }
    public SplashWaveBindingImpl(b.k.c_2 dataBindingComponent, View view) {
        // 4 = three mapped views plus the root.
        this(dataBindingComponent, view, ViewDataBinding.h(dataBindingComponent, view, 4, viewIdMap));
    }
    private SplashWaveBindingImpl(b.k.c_2 bindingComponent, View view, Object[] objects) {
        // innerImage takes slot 2 (R.id.innerimg) and outerImage takes slot 1 (R.id.outerimg).
        // Both are ImageView, so a swap would still compile.
        super(bindingComponent, view, 0, (ImageView) objects[2], (ImageView) objects[1], (WaveView) objects[3]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The dirty value is set under the shared lock before j() runs.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        j();
    }
    @Override
    public void b() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean d() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
