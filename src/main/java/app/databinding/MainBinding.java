/*
 * Abstract binding for the main activity layout. It gives callers typed access to the tab bar, the
 * view pager, the wave view, the floating action menu and that menu's four buttons. The
 * constructor stores each argument into a field by position. The static inflate() creates a
 * binding from R.layout.activity_main through DataBindingUtil without a parent. Because the four
 * FloatingActionButton arguments share a type, only their order keeps each button on the right
 * field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.fxn.BubbleTabBar;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.wellelin.databreachtracker.WaveView;

import com.wellelin.databreachtracker.R;

public abstract class MainBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final BubbleTabBar tabBar;
    public final FloatingActionButton fabBugReport;
    public final FloatingActionButton fabHowItWork;
    public final FloatingActionButton fabRateUs;
    public final FloatingActionButton fabShare;
    public final FloatingActionMenu menu;
    public final ViewPager viewPager;
    public final WaveView waveView;
    static {
        DEFAULT_VALUE = 0;
    }
    public MainBinding(Object object, View view, int i2, BubbleTabBar bubbleTabBar, FloatingActionButton floatingActionButton, FloatingActionButton floatingActionButton2, FloatingActionButton floatingActionButton3, FloatingActionButton floatingActionButton4, FloatingActionMenu floatingActionMenu, ViewPager viewPager2, WaveView waveView2) {
        super(object, view, i2);
        this.tabBar = bubbleTabBar;
        this.fabBugReport = floatingActionButton;
        this.fabHowItWork = floatingActionButton2;
        this.fabRateUs = floatingActionButton3;
        this.fabShare = floatingActionButton4;
        this.menu = floatingActionMenu;
        this.viewPager = viewPager2;
        this.waveView = waveView2;
    }

    /** Inflates the layout on its own, as a generated binding does. */
    public static MainBinding inflate(LayoutInflater inflater) {
        // The null parent and the false flag leave the inflated root detached, so the caller must
        // place binding.getRoot() in a window or container itself.
        return DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false);
    }
}
