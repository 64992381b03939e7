/*
 * Abstract binding for the password check screen. It exposes the root FrameLayout, the input
 * field, the search button, and the result panel with its text and status image. The static
 * inflate() builds it from R.layout.fragment_password_pwned through DataBindingUtil, with no
 * parent. Arguments are stored by position, so a subclass must keep the exact constructor order.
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

public abstract class PasswordSearchBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final FrameLayout searchLayout;
    public final RelativeLayout goodBadNews;
    public final TextView newsText;
    public final EditText passwordField;
    public final TextView searchButton;
    public final ImageView statusEmoji;
    static {
        DEFAULT_VALUE = 0;
    }
    /**
     * The two TextView arguments arrive in order: the first becomes newsText and the second
     * becomes searchButton.
     */
    public PasswordSearchBinding(Object object, View view, int i2, FrameLayout frameLayout, RelativeLayout relativeLayout, TextView textView, EditText editText, TextView textView2, LinearLayout linearLayout, ImageView imageView) {
        super(object, view, i2);
        this.searchLayout = frameLayout;
        this.goodBadNews = relativeLayout;
        this.newsText = textView;
        this.passwordField = editText;
        this.searchButton = textView2;
        this.statusEmoji = imageView;
    }

    /** Inflates the layout on its own, as a generated binding does. */
    public static PasswordSearchBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_password_pwned, null, false);
    }
}
