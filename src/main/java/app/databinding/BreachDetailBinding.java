/*
 * Abstract binding for the breach detail screen that gives callers typed references to its views
 * as public final fields. A subclass passes the views to the constructor in a fixed order, and the
 * constructor copies seven of them into fields. Where several arguments share a type, as with the
 * four TextViews and three RelativeLayouts, only their position decides which field gets which
 * view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class BreachDetailBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ImageButton backButton;
    public final TextView breachDate;
    public final RecyclerView compromisedRecycler;
    public final TextView description;
    public final RelativeLayout detailLayout;
    public final TextView nameView;
    public final RoundedImageView siteLogo;
    static {
        DEFAULT_VALUE = 0;
    }
    /**
     * Of the four TextView arguments, the first, third and fourth become breachDate, description
     * and nameView. The int after view goes straight to ViewDataBinding's constructor, and
     * BreachDetailBindingImpl passes 0.
     */
    public BreachDetailBinding(Object object, View view, int i2, ImageButton imageButton, TextView textView, TextView textView2, RecyclerView recyclerView, TextView textView3, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, TextView textView4, RoundedImageView roundedImageView, RelativeLayout relativeLayout3) {
        super(object, view, i2);
        this.backButton = imageButton;
        this.breachDate = textView;
        this.compromisedRecycler = recyclerView;
        this.description = textView3;
        this.detailLayout = relativeLayout;
        this.nameView = textView4;
        this.siteLogo = roundedImageView;
    }
}
