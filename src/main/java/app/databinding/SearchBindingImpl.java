/*
 * Concrete binding for the email check layout. viewIdMap assigns slots 1 to 6, mapBindings fills a
 * seven-slot array from the view tree, and the constructor casts each slot and passes it to
 * SearchBinding, with slot 0 as the root FrameLayout. It binds no variables, so one dirty flag
 * under the object's lock tracks pending work. The constructor and invalidateAll() set it and call
 * requestRebind(), and executeBindings() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellelin.databreachtracker.R;

public class SearchBindingImpl extends SearchBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;
    static {
        viewIdMap.put(R.id.search_layout, 1);
        viewIdMap.put(R.id.email, 2);
        viewIdMap.put(R.id.search_btn, 3);
        viewIdMap.put(R.id.good_bad_news, 4);
        viewIdMap.put(R.id.news, 5);
        viewIdMap.put(R.id.status_emoji, 6);
    }
    public SearchBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 7 is the slot count: six mapped ids plus slot 0 for the root.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, viewIdMap));
    }
    private SearchBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slot 2 (email) becomes emailField and slot 3 (search_btn) becomes searchButton. The
        // field searchLayout gets slot 0, the root, while the view with id search_layout is slot 1
        // and is cast to LinearLayout.
        super(bindingComponent, view, 0, (EditText) objects[2], (FrameLayout) objects[0], (RelativeLayout) objects[4], (TextView) objects[5], (TextView) objects[3], (LinearLayout) objects[1], (ImageView) objects[6]);
        this.dirtyFlags = -1;
        // This class has no separate root field, so the slot 0 root is reached through
        // searchLayout.
        this.searchLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The dirty value is set under the shared lock before requestRebind() is called.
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
        // Every id returns false, since no variables are held.
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
