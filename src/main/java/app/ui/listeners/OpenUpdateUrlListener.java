/*
 * Dialog click handler that reads the update_url string from AppPreferences and starts a view
 * intent for it from the held activity. It ignores the dialog and button index it is given, so it
 * behaves the same for any button it is attached to.
 */
package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import app.prefs.AppPreferences;

import com.wellelin.databreachtracker.Activities.MainActivity;

public final class OpenUpdateUrlListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public OpenUpdateUrlListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        SharedPreferences preferences = AppPreferences.preferences;
        // The empty default is used when the preferences object is null or the key is absent. In
        // both cases an intent is still built, and startActivity is still tried.
        String url = "";
        if (preferences != null) {
            url = preferences.getString("update_url", "");
        }
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        try {
            this.activity.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            // No app can open the link; nothing is shown.
        }
    }
}
