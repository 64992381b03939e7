/*
 * Reacts to a rating bar change by first dismissing the activity's rating dialog, then marking the
 * app as rated in preferences whatever the score. Ratings of 4 or more open this package's store
 * page through a market link, while lower ratings show a short thank-you toast instead. The
 * fromUser flag is not checked, so changes made in code take the same path as a user's tap.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.RatingBar;
import android.widget.Toast;

import app.prefs.AppPreferences;

import com.wellelin.databreachtracker.Activities.MainActivity;

public final class RatingListener implements RatingBar.OnRatingBarChangeListener {
    public final MainActivity activity;

    public RatingListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        Dialog dialog = activity.ratingDialog;
        dialog.dismiss();
        // The float is compared with the int 4 after widening: 4.0 and 4.5 take the store branch,
        // while 3.5 takes the toast branch.
        if (rating >= 4) {
            Boolean rated = Boolean.TRUE;
            SharedPreferences preferences = AppPreferences.preferences;
            SharedPreferences.Editor editor = preferences.edit();
            // commit() writes synchronously, so the rated flag is saved before the store link is
            // launched.
            editor.putBoolean("is_rated", rated).commit();
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + activity.getPackageName()));
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException unused) {
                // No store app can open the link; nothing is shown.
            }
        } else {
            Boolean rated = Boolean.TRUE;
            SharedPreferences preferences = AppPreferences.preferences;
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("is_rated", rated).commit();
            // A duration of 0 is Toast.LENGTH_SHORT.
            Toast.makeText(activity, "Thanks for rate us!", 0).show();
        }
    }
}
