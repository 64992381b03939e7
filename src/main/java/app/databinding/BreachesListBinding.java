/*
 * Abstract binding for the all-breaches list layout that exposes its RecyclerView and its root
 * FrameLayout as public final fields. The static inflate() builds a binding from
 * R.layout.fragment_all_breaches through DataBindingUtil, with no parent and without attaching it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellelin.databreachtracker.R;

public abstract class BreachesListBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final RecyclerView breachesRecycler;
    public final FrameLayout frameRoot;
    static {
        DEFAULT_VALUE = 0;
    }
    public BreachesListBinding(Object object, View view, int i2, RecyclerView recyclerView, FrameLayout frameLayout) {
        super(object, view, i2);
        this.breachesRecycler = recyclerView;
        this.frameRoot = frameLayout;
    }

    /** Inflates the layout on its own, as a generated binding does. */
    public static BreachesListBinding inflate(LayoutInflater inflater) {
        // DataBindingUtil picks the concrete binding class for the layout, and the result is
        // returned as this type.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_all_breaches, null, false);
    }
}
