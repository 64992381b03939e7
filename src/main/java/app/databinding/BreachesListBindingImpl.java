/*
 * Concrete binding for the list layout. mapBindings fills a two-slot array, with slot 0 holding
 * the root FrameLayout and slot 1 the recycler view, and the constructor passes both up to
 * BreachesListBinding. There are no bound variables, so the dirty flag is the whole update state:
 * the constructor and invalidateAll() set it, executeBindings() clears it, and
 * hasPendingBindings() reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellelin.databreachtracker.R;

public class BreachesListBindingImpl extends BreachesListBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;
    static {
        viewIdMap.put(R.id.breachesrecyclerview, 1);
    }
    public BreachesListBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 2 is the slot count: slot 1 from viewIdMap plus slot 0 for the root.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, viewIdMap));
    }
    private BreachesListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0, (RecyclerView) objects[1], (FrameLayout) objects[0]);
        this.dirtyFlags = -1;
        // frameRoot is slot 0, the same view the superclass stored, so its tag is cleared through
        // the inherited field.
        this.frameRoot.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The initial dirty value is written under the lock that executeBindings() and hasPendingBindings() use.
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
        // Every variable id is refused with false because this binding has no variables.
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
