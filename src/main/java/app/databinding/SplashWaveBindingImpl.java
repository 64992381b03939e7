/*
 * Concrete binding for the splash layout. viewIdMap assigns slots 1 to 3, mapBindings fills a
 * four-slot array, and the constructor casts the slots and passes them to SplashWaveBinding,
 * keeping slot 0 as the root ConstraintLayout. With no variables, the binding state is one dirty
 * flag under the object's lock. Construction and invalidateAll() set it and request a rebind, and
 * executeBindings() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellelin.databreachtracker.R;
import com.wellelin.databreachtracker.WaveView;

public class SplashWaveBindingImpl extends SplashWaveBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    static {
        viewIdMap.put(R.id.outerimg, 1);
        viewIdMap.put(R.id.innerimg, 2);
        viewIdMap.put(R.id.waveview, 3);
    }
    public SplashWaveBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 4 is the slot count: three mapped ids plus the root in slot 0.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, viewIdMap));
    }
    private SplashWaveBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slot 2 (innerimg) comes first and slot 1 (outerimg) second, matching the
        // innerImage-then-outerImage order in SplashWaveBinding. Swapping them would swap the two
        // images.
        super(bindingComponent, view, 0, (ImageView) objects[2], (ImageView) objects[1], (WaveView) objects[3]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        // Tags the root view with this binding for DataBindingUtil.getBinding(view).
        view.setTag(R.id.dataBinding, this);
        // The dirty value is set under the shared lock before requestRebind() runs.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
