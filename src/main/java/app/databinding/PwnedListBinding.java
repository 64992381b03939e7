/*
 * Abstract binding for the breach results list. It exposes the back button, the bad-news panel and
 * an AnimatedRecyclerView for the results. The constructor takes six views by position and stores
 * the ImageButton, the RelativeLayout and the recycler.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mlsdev.animatedrv.AnimatedRecyclerView;

public abstract class PwnedListBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ImageButton backButton;
    public final RelativeLayout badNewsLayout;
    public final AnimatedRecyclerView pwnedRecycler;
    static {
        DEFAULT_VALUE = 0;
    }
    public PwnedListBinding(Object object, View view, int i2, ImageButton imageButton, RelativeLayout relativeLayout, TextView textView, AnimatedRecyclerView animatedRecyclerView, LinearLayout linearLayout, ImageView imageView) {
        super(object, view, i2);
        this.backButton = imageButton;
        this.badNewsLayout = relativeLayout;
        this.pwnedRecycler = animatedRecyclerView;
    }
}
