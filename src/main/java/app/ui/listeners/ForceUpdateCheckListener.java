package app.ui.listeners;

import app.prefs.AppPreferences;

import c.d.a.b.k.c_2;
import c.d.a.b.k.h_2;
import c.d.b.d0.f_2;

import com.wellelin.databreachtracker.Activities.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class ForceUpdateCheckListener<TResult> implements c_2<Boolean> {
    public final MainActivity activity;

    public ForceUpdateCheckListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override // c.d.a.b.k.c_2
    public final void a(h_2<Boolean> task) {
        // Nothing is stored, sent or shown unless task.n() is true.
        if (task.n()) {
            f_2 config = this.activity.remoteConfig;
            // The raw config is saved before parsing, so it stays stored even when it is not valid
            // JSON.
            AppPreferences.putString("forceupdateapi", config.a("forceupdateapi"));
            f_2 apiKeyConfig = this.activity.remoteConfig;
            AppPreferences.putString("apikey", apiKeyConfig.a("apikey"));
            // The header takes the key that was just stored, so later requests use the fresh
            // value.
            this.activity.getAsyncHttpClient().addHeader("hibp-api-key", AppPreferences.getString("apikey"));
            try {
                JSONObject jSONObject = new JSONObject(AppPreferences.getString("forceupdateapi"));
                // When status is false, the stored update fields keep their earlier values, but
                // the dialog check still runs.
                if (jSONObject.getBoolean("status")) {
                    // A missing key throws part-way through. The keys saved before it stay saved,
                    // and the dialog is skipped.
                    AppPreferences.putString("privacypolicy", jSONObject.getString("privacy_policy"));
                    AppPreferences.putInt("app_version", jSONObject.getInt("app_version"));
                    AppPreferences.putInt("force_update", jSONObject.getInt("force_update"));
                    AppPreferences.putInt("update_required", jSONObject.getInt("update_required"));
                    AppPreferences.putString("update_url", jSONObject.getString("update_url"));
                    String string = jSONObject.getString("message");
                    AppPreferences.putString("message", string);
                }
                MainActivity.showUpdateDialogIfNeeded(this.activity);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
