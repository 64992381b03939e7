/*
 * Robolectric tests of the forced-update check, push messages and shared MyApplication services.
 * Each test starts the host, builds a MainActivity, then drives one path. Update checks go through
 * fetched, which seeds remote config and calls ForceUpdateCheckListener directly. Push messages go
 * through a RemoteMessage built by message, and the rest through MyApplication calls. Results are
 * read from preferences, shadow dialogs, started intents, notifications and views.
 */
package com.wellelin.databreachtracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.prefs.AppPreferences;
import app.ui.listeners.ForceUpdateCheckListener;

import com.github.ybq.android.spinkit.SpinKitView;
import com.github.ybq.android.spinkit.style.Circle;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.messaging.RemoteMessage;
import com.wellelin.databreachtracker.Activities.MainActivity;
import com.wellelin.databreachtracker.Activities.SplashActivity;
import com.wellelin.databreachtracker.Application.MyApplication;
import com.wellelin.databreachtracker.FCM.MyFirebaseMessagingService;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Jobs 11 (update check), 12 (push notification) and 13 (app services). */
@RunWith(RobolectricTestRunner.class)
public class AppServicesTest {
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // The providers and the API server must exist before MainActivity is created, so
        // Host.start runs first.
        Host.start();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Remote config as if fetched: the values, then a successful task handed to the listener. */
    private void fetched(String forceUpdateJson) throws InterruptedException {
        Map<String, Object> values = new HashMap<>();
        values.put("forceupdateapi", forceUpdateJson);
        values.put("apikey", "fetched-key");
        // The values go in as remote config defaults, which the listener reads back as if fetched.
        // The call completes asynchronously, hence the wait.
        Task<Void> stored = main.remoteConfig.setDefaultsAsync(values);
        Host.waitFor(stored::isComplete);
        // A successful task makes the listener copy apikey and forceupdateapi into preferences and
        // evaluate the update JSON.
        new ForceUpdateCheckListener(main).onComplete(Tasks.forResult(true));
    }

    /**
     * Example: update(5, 1) gives app_version 5 and force_update 1, with the fixed message and
     * update_url that the tests assert on.
     */
    private static String update(int version, int force) {
        return "{\"status\":true,\"privacy_policy\":\"https://privacy.example\",\"app_version\":" + version
                + ",\"force_update\":" + force + ",\"update_required\":1,\"update_url\":\"https://update.example/app\",\"message\":\"Please update\"}";
    }

    @Test
    public void forcedUpdateDialogOffersOnlyUpdate() throws Exception {
        fetched(update(5, 1));
        assertEquals("fetched-key", AppPreferences.getString("apikey"));
        // A shown update stores the offered version under app_version.
        assertEquals(5, AppPreferences.preferences.getInt("app_version", 0));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Please update", shadowOf(dialog).getMessage().toString());
        // force_update 1 hides the negative button, leaving only the update action.
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the click posts to the main looper before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button opens update_url as the intent's data.
        assertEquals("https://update.example/app", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void normalUpdateDialogOffersUpdateOrLater() throws Exception {
        fetched(update(5, 0));
        assertTrue(main.getUpdateDialog().isShowing());
        // With force_update 0 the negative button stays and reads the later string.
        assertEquals(main.getString(R.string.later), main.getUpdateDialog().getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        main.getUpdateDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://update.example/app", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void noDialogWhenStatusFalseVersionNotAboveOrJsonMalformed() throws Exception {
        // With status false nothing is stored under app_version, so the read falls back to the
        // default 0.
        fetched("{\"status\":false,\"app_version\":5}");
        assertEquals(0, AppPreferences.preferences.getInt("app_version", 0));
        // Version 1 is expected to be no newer than the running app, so no dialog appears.
        fetched(update(1, 1));
        fetched("not json");
        // The raw fetched string is saved even when it cannot be parsed as JSON.
        assertEquals("not json", AppPreferences.getString("forceupdateapi"));
        // None of the three inputs produced a dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // A failed fetch task leaves the saved forceupdateapi value as it was.
        new ForceUpdateCheckListener(main).onComplete(Tasks.forException(new Exception("offline")));
        assertEquals("not json", AppPreferences.getString("forceupdateapi"));
    }

    /**
     * Bundle keys under gcm.n. are the ones RemoteMessage reads for the notification part. A null
     * body leaves the body key out entirely.
     */
    private static RemoteMessage message(String title, String body) {
        Bundle data = new Bundle();
        data.putString("gcm.n.e", "1");
        data.putString("gcm.n.title", title);
        if (body != null) {
            data.putString("gcm.n.body", body);
        }
        return new RemoteMessage(data);
    }

    @Test
    public void pushMessagePostsNotificationOpeningSplash() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        service.onMessageReceived(message("New breach", "Check your address again"));
        // The service posts under MESSAGE_NOTIFICATION_ID, so the shadow finds the notification by
        // that id.
        Notification notification = shadowOf(manager).getNotification(MyFirebaseMessagingService.MESSAGE_NOTIFICATION_ID);
        assertEquals("New breach", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Check your address again", notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        // Tapping the notification relaunches through SplashActivity.
        assertEquals(SplashActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        // Channel id 1 is expected to be created and named with CHANNEL_DELETE_MESSAGE.
        assertEquals(MyFirebaseMessagingService.CHANNEL_DELETE_MESSAGE, manager.getNotificationChannel("1").getName().toString());

        // onNewToken is checked only through what it prints, so System.out is redirected and
        // restored in finally even if the call throws.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            service.onNewToken("token");
        } finally {
            System.setOut(out);
        }
        assertEquals("refreshedToken received", printed.toString().trim());
    }

    @Test
    public void pushMessageWithoutBodyPostsNothing() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(message("Title only", null));
        NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        // A message without a body must leave the notification manager empty.
        assertEquals(0, shadowOf(manager).size());
    }

    @Test
    public void snackbarFindsItsParentAndShowsRedCentredText() {
        MyApplication app = MyApplication.getInstance();
        // passwordField lies inside the activity's view tree, so a parent for the snackbar can be
        // found from it.
        app.showSnackbar(main, main.passwordPwnedFragment.binding.passwordField, "Hello");
        // One second of looper time lets the snackbar's show sequence run.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        Snackbar snackbar = app.getSnackbar();
        assertTrue(snackbar.isShownOrQueued());
        assertEquals(main.getColor(R.color.redText), ((ColorDrawable) snackbar.getView().getBackground()).getColor());
        TextView text = snackbar.getView().findViewById(R.id.snackbar_text);
        assertEquals("Hello", text.getText().toString());
        assertEquals(View.TEXT_ALIGNMENT_CENTER, text.getTextAlignment());
        // A detached view has no parent to attach to, so creating the Snackbar throws
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> app.showSnackbar(main, new View(main), "no parent"));
    }

    @Test
    public void servicesFormatDatesCheckTheNetworkAndShowTheLoadingDialog() {
        MyApplication app = MyApplication.getInstance();
        // Example: the ISO date 2019-03-07 becomes day, short month, a comma and the year.
        assertEquals("07 Mar, 2019", app.formatDate("2019-03-07"));
        assertTrue(app.isNetworkConnected());
        app.showLoadingDialog(main);
        assertTrue(app.getLoadingDialog().isShowing());
        SpinKitView spinner = app.getLoadingDialog().findViewById(R.id.spin_kit);
        assertTrue(spinner.getIndeterminateDrawable() instanceof Circle);
        app.hideLoadingDialog();
        // Hiding clears the dialog reference, so the getter returns null.
        assertNull(app.getLoadingDialog());
        // Given the application context instead of an activity, no loading dialog is created.
        app.showLoadingDialog(app);
        assertNull(app.getLoadingDialog());
        // Once every network is marked disconnected, the connectivity check returns false.
        Host.offline();
        assertFalse(app.isNetworkConnected());
    }
}
