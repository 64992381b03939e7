/*
 * Concrete binding for the breach detail layout. It maps view ids to numbered slots, lets
 * ViewDataBinding.mapBindings fill an array from the view tree, and hands the slots to
 * BreachDetailBinding in that constructor's argument order. It binds no variables, so its whole
 * update cycle is one dirty flag: construction and invalidateAll() set it and request a rebind,
 * executeBindings() clears it, and hasPendingBindings() reports it. Every method that touches the
 * flag after construction holds the object's own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellelin.databreachtracker.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class BreachDetailBindingImpl extends BreachDetailBinding {
    /**
     * Maps each layout view id to its index in the array mapBindings returns. Slot 0 is not in the
     * map and is read as the root ConstraintLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    static {
        viewIdMap.put(R.id.backbtn, 1);
        viewIdMap.put(R.id.detaillayout, 2);
        viewIdMap.put(R.id.top_layout, 3);
        viewIdMap.put(R.id.imagelayout, 4);
        viewIdMap.put(R.id.site_logo, 5);
        viewIdMap.put(R.id.name, 6);
        viewIdMap.put(R.id.breachdate, 7);
        viewIdMap.put(R.id.compromisedata, 8);
        viewIdMap.put(R.id.compromisedatarecyclerview, 9);
        viewIdMap.put(R.id.description, 10);
    }
    public BreachDetailBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 11 is the slot count: slots 1 to 10 from viewIdMap plus slot 0 for the root.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, null, viewIdMap));
    }
    private BreachDetailBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slot order differs from argument order. For example, slot 7 (breachdate) becomes
        // breachDate, slot 9 becomes compromisedRecycler and slot 6 (name) becomes nameView. A
        // view of the wrong type in any slot makes its cast throw ClassCastException.
        super(bindingComponent, view, 0, (ImageButton) objects[1], (TextView) objects[7], (TextView) objects[8], (RecyclerView) objects[9], (TextView) objects[10], (RelativeLayout) objects[2], (RelativeLayout) objects[4], (TextView) objects[6], (RoundedImageView) objects[5], (RelativeLayout) objects[3]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        // Tagging the root view with this binding under R.id.dataBinding lets
        // DataBindingUtil.getBinding(view) return it later.
        view.setTag(R.id.dataBinding, this);
        // dirtyFlags is set to 1 under the object lock before requestRebind() runs. This is the same lock that
        // executeBindings() and hasPendingBindings() use.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no variables there are no views to update, so executing the bindings only
            // clears the flag.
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
        // This binding holds no variables, so every id is refused with false.
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
