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
        // The menu reports its new state only after its buttons have moved (a delay per button), later
        // than this animation ends, so isOpened() still tells the state being left: an opening menu
        // gets the close image, a closing one the settings image.
        activity.getBinding().menu.getMenuIconView().setImageResource(activity.getBinding().menu.isOpened() ? R.mipmap.ic_settings : R.mipmap.ic_close);
    }
}
