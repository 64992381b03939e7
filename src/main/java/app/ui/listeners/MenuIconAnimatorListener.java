package app.ui.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.wellelin.databreachtracker.Activities.MainActivity;
import com.wellelin.databreachtracker.R;

public final class MenuIconAnimatorListener extends AnimatorListenerAdapter {
    public final MainActivity activity;


    public MenuIconAnimatorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Runs once the animation ends, so the icon shows the close image while the menu is open and the
        // settings image otherwise.
        activity.getBinding().menu.getMenuIconView().setImageResource(activity.getBinding().menu.isOpened() ? R.mipmap.ic_close : R.mipmap.ic_settings);
    }
}
