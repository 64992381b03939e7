/*
 * Concrete binding for the results list layout. viewIdMap assigns slots 1 to 6, mapBindings fills
 * a seven-slot array, and the constructor casts each slot and passes it to PwnedListBinding,
 * keeping slot 0 as the root ConstraintLayout. No variables are bound, so a dirty flag guarded by
 * the object's lock is the only binding state. Construction and invalidateAll() set it and request
 * a rebind, and executeBindings() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellelin.databreachtracker.R;
import com.mlsdev.animatedrv.AnimatedRecyclerView;

public class PwnedListBindingImpl extends PwnedListBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    static {
        viewIdMap.put(R.id.recycler_layout, 1);
        viewIdMap.put(R.id.bad_news, 2);
        viewIdMap.put(R.id.news, 3);
        viewIdMap.put(R.id.status_emoji, 4);
        viewIdMap.put(R.id.pwnedrecyclerview, 5);
        viewIdMap.put(R.id.backbtn, 6);
    }
    public PwnedListBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 7 is the slot count: the six mapped ids plus the root at slot 0.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, viewIdMap));
    }
    private PwnedListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slot 6 (backbtn) is passed first, slot 2 (bad_news) becomes badNewsLayout and slot 5
        // (pwnedrecyclerview) becomes pwnedRecycler. The arguments follow PwnedListBinding's
        // constructor order, not slot numbers.
        super(bindingComponent, view, 0, (ImageButton) objects[6], (RelativeLayout) objects[2], (TextView) objects[3], (AnimatedRecyclerView) objects[5], (LinearLayout) objects[1], (ImageView) objects[4]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        // Tags the root view with this binding so that DataBindingUtil.getBinding(view) returns
        // it.
        view.setTag(R.id.dataBinding, this);
        // The initial dirty value is written under the lock shared with executeBindings() and hasPendingBindings(), before requestRebind()
        // runs.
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
                // Any nonzero flag is reported as a pending rebind.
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
