/*
 * Concrete binding for the password check layout. viewIdMap assigns slots 1 to 6, mapBindings
 * fills a seven-slot array from the view tree, and the constructor casts the slots and hands them
 * to PasswordSearchBinding, with slot 0 as the root FrameLayout. Without bound variables, the
 * dirty flag, locked on the object, is the only binding state. The constructor and invalidateAll()
 * set it and request a rebind, and executeBindings() clears it.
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

public class PasswordSearchBindingImpl extends PasswordSearchBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;
    static {
        viewIdMap.put(R.id.search_layout, 1);
        viewIdMap.put(R.id.passwordpwn, 2);
        viewIdMap.put(R.id.search_btn, 3);
        viewIdMap.put(R.id.good_bad_news, 4);
        viewIdMap.put(R.id.news, 5);
        viewIdMap.put(R.id.status_emoji, 6);
    }
    public PasswordSearchBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 7 is the slot count: six mapped ids plus slot 0 for the root.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, viewIdMap));
    }
    private PasswordSearchBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slot 2 (passwordpwn) becomes passwordField and slot 3 (search_btn) becomes searchButton.
        // The field searchLayout gets slot 0, the root, not the view with id search_layout: that
        // view is slot 1 and is cast to LinearLayout.
        super(bindingComponent, view, 0, (FrameLayout) objects[0], (RelativeLayout) objects[4], (TextView) objects[5], (EditText) objects[2], (TextView) objects[3], (LinearLayout) objects[1], (ImageView) objects[6]);
        this.dirtyFlags = -1;
        // This class declares no root field of its own, so the slot 0 root is reached through the
        // inherited searchLayout.
        this.searchLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The initial dirty value is set under the lock shared with executeBindings() and hasPendingBindings().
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
        // With no variables, every id is refused with false.
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
