package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.wellelin.databreachtracker.R;

import nu.aaro.gustav.passwordstrengthmeter.PasswordStrengthMeter;

public class PasswordLoginBindingImpl extends PasswordLoginBinding {
    /**
     * Three child slots. Slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;
    public final FrameLayout rootLayout;
    static {
        viewIdMap.put(R.id.passwordedtxt, 1);
        viewIdMap.put(R.id.passwordInputMeter, 2);
        viewIdMap.put(R.id.login_instructions, 3);
    }
    public PasswordLoginBindingImpl(b.k.c_2 dataBindingComponent, View view) {
        // 4 = three mapped views plus the root.
        this(dataBindingComponent, view, ViewDataBinding.h(dataBindingComponent, view, 4, viewIdMap));
    }
    private PasswordLoginBindingImpl(b.k.c_2 bindingComponent, View view, Object[] objects) {
        // The cast order runs backward through the slots: 3, 2, 1.
        super(bindingComponent, view, 0, (TextView) objects[3], (PasswordStrengthMeter) objects[2], (EditText) objects[1]);
        this.dirtyFlags = -1;
        // This root is a FrameLayout, unlike the ConstraintLayout roots of the other screens.
        this.rootLayout = (FrameLayout) objects[0];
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
