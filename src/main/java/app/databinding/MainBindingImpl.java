/*
 * Concrete binding for the main layout. viewIdMap assigns slots 1 to 8, mapBindings fills a
 * nine-slot array from the view tree, and the constructor casts each slot to its expected type and
 * passes it to MainBinding. With no bound variables, a single dirty flag under the object's lock
 * records whether a rebind is pending. The constructor and invalidateAll() set it and call
 * requestRebind(), and executeBindings() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.fxn.BubbleTabBar;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.wellelin.databreachtracker.R;
import com.wellelin.databreachtracker.WaveView;

public class MainBindingImpl extends MainBinding {
    /**
     * Slot 0 is absent from this map and is read as the root ConstraintLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    static {
        viewIdMap.put(R.id.bubbleTabBar, 1);
        viewIdMap.put(R.id.viewpager, 2);
        viewIdMap.put(R.id.waveview, 3);
        viewIdMap.put(R.id.menu_settings, 4);
        viewIdMap.put(R.id.fabhowitwork, 5);
        viewIdMap.put(R.id.fabbugreport, 6);
        viewIdMap.put(R.id.fabrateus, 7);
        viewIdMap.put(R.id.fabshare, 8);
    }
    public MainBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 9 is the slot count: eight mapped ids plus the root at slot 0.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, viewIdMap));
    }
    private MainBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Same-typed buttons are matched only by slot: 6 goes to fabBugReport, 5 to
        // fabHowItWork, 7 to fabRateUs and 8 to fabShare.
        super(bindingComponent, view, 0, (BubbleTabBar) objects[1], (FloatingActionButton) objects[6], (FloatingActionButton) objects[5], (FloatingActionButton) objects[7], (FloatingActionButton) objects[8], (FloatingActionMenu) objects[4], (ViewPager) objects[2], (WaveView) objects[3]);
        // The other slots go in as follows: slot 1 (bubbleTabBar) becomes tabBar, slot 2
        // viewPager, slot 3 waveView and slot 4 (menu_settings) menu. The -1 written here is
        // replaced by 1 before any rebind is requested.
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root view under R.id.dataBinding, where
        // DataBindingUtil.getBinding(view) looks it up.
        view.setTag(R.id.dataBinding, this);
        // The initial dirty value is set under the lock that executeBindings() and hasPendingBindings() use, before requestRebind() is
        // called.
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
                // Any nonzero value counts as pending, including the constructor's brief -1.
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
        // This binding holds no variables, so every id is refused with false.
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
