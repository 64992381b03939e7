/*
 * Abstract binding for the email check screen that exposes the email field, the search button, the
 * result panel and the root FrameLayout. The static inflate() creates it from
 * R.layout.fragment_email_pwned through DataBindingUtil with no parent, so the caller attaches the
 * root itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellelin.databreachtracker.R;

public abstract class SearchBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final EditText emailField;
    public final FrameLayout searchLayout;
    public final RelativeLayout goodBadNews;
    public final TextView searchButton;
    static {
        DEFAULT_VALUE = 0;
    }
    /**
     * Of the two TextView arguments only the second is stored, as searchButton, so their order
     * decides which view that field holds.
     */
    public SearchBinding(Object object, View view, int i2, EditText editText, FrameLayout frameLayout, RelativeLayout relativeLayout, TextView textView, TextView textView2, LinearLayout linearLayout, ImageView imageView) {
        super(object, view, i2);
        this.emailField = editText;
        this.searchLayout = frameLayout;
        this.goodBadNews = relativeLayout;
        this.searchButton = textView2;
    }

    /** Inflates the layout on its own, as a generated binding does. */
    public static SearchBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_email_pwned, null, false);
    }
}
