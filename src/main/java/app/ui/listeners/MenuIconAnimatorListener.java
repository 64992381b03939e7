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
        // Runs once the animation ends, so the icon shows the close image while l is true and the
        // settings image otherwise.
        activity.getBinding().floatingMenu.getMenuIconView().setImageResource(activity.getBinding().floatingMenu.l ? R.mipmap.ic_close : R.mipmap.ic_settings);
    }
}
