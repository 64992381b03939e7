/*
 * Concrete binding for the password login layout. mapBindings fills a four-slot array using
 * viewIdMap, slot 0 is kept as the root FrameLayout, and the other slots go to
 * PasswordLoginBinding by position. It has no variables, so updating comes down to a dirty flag
 * guarded by the object's lock. The constructor and invalidateAll() set it, executeBindings()
 * clears it, and hasPendingBindings() reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellelin.databreachtracker.R;

import nu.aaro.gustav.passwordstrengthmeter.PasswordStrengthMeter;

public class PasswordLoginBindingImpl extends PasswordLoginBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;
    public final FrameLayout rootLayout;
    static {
        viewIdMap.put(R.id.passwordedtxt, 1);
        viewIdMap.put(R.id.passwordInputMeter, 2);
        viewIdMap.put(R.id.login_instructions, 3);
    }
    public PasswordLoginBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 4 is the slot count: three mapped ids plus the root in slot 0.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, viewIdMap));
    }
    private PasswordLoginBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slots are passed in reverse id order: slot 3 (login_instructions) first, then the meter
        // from slot 2, then the EditText from slot 1 (passwordedtxt).
        super(bindingComponent, view, 0, (TextView) objects[3], (PasswordStrengthMeter) objects[2], (EditText) objects[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (FrameLayout) objects[0];
        this.rootLayout.setTag(null);
        // The root view is tagged with this binding so that DataBindingUtil.getBinding(view) can
        // find it.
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
        // No variables exist here, so every id returns false.
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
