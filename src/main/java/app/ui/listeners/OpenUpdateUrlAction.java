/*
 * Dialog button handler that opens the link stored under update_url in AppPreferences, using a
 * view intent started from the held activity. The dialog and the button index it receives are
 * ignored.
 */
package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import app.prefs.AppPreferences;

import com.wellelin.databreachtracker.Activities.MainActivity;

public final class OpenUpdateUrlAction implements DialogInterface.OnClickListener {
  public final MainActivity activity;

  public OpenUpdateUrlAction(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    SharedPreferences preferences = AppPreferences.preferences;
    // The empty default covers both a null preferences object and an absent key, so an intent is
    // still built and started.
    String url = "";
    if (preferences != null) {
      url = preferences.getString("update_url", "");
    }
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    try {
      activity.startActivity(intent);
    } catch (ActivityNotFoundException e) {
      // No app can open the link; nothing is shown.
    }
  }
}
