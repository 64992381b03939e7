/*
 * Binding for the breach item layout. mapBindings collects the root and eight tagged child views
 * into an array, and the private constructor hands them to ItemBreachBinding. dirtyFlags records
 * whether a rebind is pending. The binding holds no variables, so executeBindings only clears the
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellelin.databreachtracker.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class PwnedlistBindingImpl extends ItemBreachBinding {
    /**
     * Eight child slots, numbered 1 to 8. Slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Pending-work mask: nonzero makes hasPendingBindings report true. The methods here read and
     * write it under the instance lock.
     */
    public long dirtyFlags;
    static {
        viewIdMap.put(R.id.breachdate, 1);
        viewIdMap.put(R.id.compromisedata, 2);
        viewIdMap.put(R.id.compromisedatarecyclerview, 3);
        viewIdMap.put(R.id.description, 4);
        viewIdMap.put(R.id.detaillayout, 5);
        viewIdMap.put(R.id.name, 6);
        viewIdMap.put(R.id.site_logo, 7);
        viewIdMap.put(R.id.top_layout, 8);
    }
    public PwnedlistBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 9 = eight mapped views plus the root.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, viewIdMap));
    }
    private PwnedlistBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Array indexes follow viewIdMap, so objects[1] is breachdate through objects[8]
        // top_layout, and objects[0] is the root.
        super(bindingComponent, view, 0, (TextView) objects[1], (TextView) objects[2], (RecyclerView) objects[3], (TextView) objects[4], (RelativeLayout) objects[5], (TextView) objects[6], (ConstraintLayout) objects[0], (RoundedImageView) objects[7], (RelativeLayout) objects[8]);
        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, where DataBindingUtil looks it
        // up for a view that is already bound.
        view.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 1 and schedules a rebind, so a new binding reports pending work until
        // executeBindings runs.
        invalidateAll();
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
            return this.dirtyFlags != 0;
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
        // This layout has no variable ids, so every set is refused.
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
