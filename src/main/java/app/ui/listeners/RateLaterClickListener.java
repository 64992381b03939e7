/*
 * Dismisses the main activity's rating dialog and stores, under "time_for_rate" in shared
 * preferences, a later time in epoch milliseconds. delayOption 0 stores now plus 12 hours and 1
 * stores now plus 36 hours.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

import java.util.Objects;

import app.prefs.AppPreferences;
import com.wellelin.databreachtracker.Activities.MainActivity;

public final class RateLaterClickListener implements View.OnClickListener {
    public final int delayOption;
    /**
     * Must be a MainActivity with a rating dialog set, or the casts and null checks in onClick
     * throw.
     */
    public final Object activity;

    @Override
    public final void onClick(View view) {
        int i = this.delayOption;
        SharedPreferences sharedPreferences = null;
        // Option 0 falls through to the 12-hour branch below.
        if (i != 0) {
            if (i == 1) {
                Dialog dialog = ((MainActivity) this.activity).ratingDialog;
                Objects.requireNonNull(dialog);
                dialog.dismiss();
                // Ask again in 36 hours
                long currentTimeMillis = System.currentTimeMillis() + 129600000;
                // 129600000 ms is 36 × 3,600,000 ms.
                sharedPreferences = AppPreferences.preferences;
                Objects.requireNonNull(sharedPreferences);
                // commit() writes synchronously on the click thread.
                sharedPreferences.edit().putLong("time_for_rate", currentTimeMillis).commit();
                return;
            }
            throw null;
        }
        Dialog dialog2 = ((MainActivity) this.activity).ratingDialog;
        Objects.requireNonNull(dialog2);
        dialog2.dismiss();
        // Ask again in 12 hours
        long currentTimeMillis2 = System.currentTimeMillis() + 43200000;
        // 43200000 ms is 12 × 3,600,000 ms.
        sharedPreferences = AppPreferences.preferences;
        Objects.requireNonNull(sharedPreferences);
        sharedPreferences.edit().putLong("time_for_rate", currentTimeMillis2).commit();
    }

    public RateLaterClickListener(int delayOption, Object activity) {
        this.delayOption = delayOption;
        this.activity = activity;
    }
}
