/*
 * Abstract binding for a single breach row. Its constructor takes the row's views in a fixed order
 * and keeps the ConstraintLayout argument as rootLayout, the only field this class declares.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemBreachBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public ItemBreachBinding(Object object, View view, int i2, TextView textView, TextView textView2, RecyclerView recyclerView, TextView textView3, RelativeLayout relativeLayout, TextView textView4, ConstraintLayout constraintLayout, RoundedImageView roundedImageView, RelativeLayout relativeLayout2) {
        super(object, view, i2);
        this.rootLayout = constraintLayout;
    }
}
