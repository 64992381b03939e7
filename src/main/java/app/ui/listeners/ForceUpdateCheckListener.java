/*
 * Handles completion of a Boolean task by copying two remote config strings, an update descriptor
 * and an API key, into AppPreferences and setting the key as a header on the activity's HTTP
 * client. The stored descriptor is then parsed as JSON. When its status is true, its fields are
 * saved, and the activity's update dialog check runs either way. The task's Boolean result is
 * never read.
 */
package app.ui.listeners;

import app.prefs.AppPreferences;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.wellelin.databreachtracker.Activities.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class ForceUpdateCheckListener implements OnCompleteListener<Boolean> {
    public final MainActivity activity;

    public ForceUpdateCheckListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task<Boolean> task) {
        // Nothing is stored, sent or shown unless task.isSuccessful() is true.
        if (task.isSuccessful()) {
            FirebaseRemoteConfig config = this.activity.remoteConfig;
            AppPreferences.putString("forceupdateapi", config.getString("forceupdateapi"));
            FirebaseRemoteConfig apiKeyConfig = this.activity.remoteConfig;
            AppPreferences.putString("apikey", apiKeyConfig.getString("apikey"));
            this.activity.getAsyncHttpClient().addHeader("hibp-api-key", AppPreferences.getString("apikey"));
            try {
                // The JSON is read back from AppPreferences rather than taken straight from the
                // config value, so parsing works on the copy just stored.
                JSONObject jSONObject = new JSONObject(AppPreferences.getString("forceupdateapi"));
                if (jSONObject.getBoolean("status")) {
                    AppPreferences.putString("privacypolicy", jSONObject.getString("privacy_policy"));
                    AppPreferences.putInt("app_version", jSONObject.getInt("app_version"));
                    AppPreferences.putInt("force_update", jSONObject.getInt("force_update"));
                    AppPreferences.putInt("update_required", jSONObject.getInt("update_required"));
                    AppPreferences.putString("update_url", jSONObject.getString("update_url"));
                    String string = jSONObject.getString("message");
                    AppPreferences.putString("message", string);
                }
                // This runs whether status is true or false, reading whatever update values the
                // preferences already hold. For example, {"status":false} stores nothing and still
                // reaches this check.
                MainActivity.showUpdateDialogIfNeeded(this.activity);
            } catch (JSONException e) {
                // A missing or mistyped field stops the copy partway: keys saved before it keep
                // their new values, later keys keep their old ones, and the dialog check is
                // skipped.
                e.printStackTrace();
            }
        }
    }
}
