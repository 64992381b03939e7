/*
 * Robolectric tests of the splash screen, tab bar, floating menu and rating prompt. Each test
 * builds an activity and advances the main looper's clock with idle so timed work runs. The rating
 * tests share dueRatingPrompt, which stores a past time_for_rate so the prompt shows; they then
 * act on the prompt and check the preferences it writes.
 */
package com.wellelin.databreachtracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.widget.RatingBar;

import app.prefs.AppPreferences;

import com.fxn.Bubble;
import com.github.clans.fab.FloatingActionMenu;
import com.wellelin.databreachtracker.Activities.MainActivity;
import com.wellelin.databreachtracker.Activities.SplashActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs 1 (splash), 2 (main screen and tabs), 9 (floating menu) and 10 (rating prompt). */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * One hour in milliseconds, used to check the rating times.
     */
    private static final long HOUR = 3_600_000L;

    @Before
    public void setUp() throws Exception {
        Host.start();
    }

    private static void idle(int seconds) {
        // Advances the looper clock, running the delayed posts and animations that fall within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void splashAnimatesThenOpensMainScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNotNull(splash.binding.innerImage.getAnimation());
        assertNotNull(splash.binding.outerImage.getAnimation());
        // The splash wave view is expected to run three waves with an animator set.
        assertEquals(3, splash.binding.waveView.waves.size());
        assertNotNull(splash.binding.waveView.animatorSet);
        // Three seconds covers the splash delay, after which MainActivity starts and the splash
        // finishes.
        idle(3);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void tabTapShowsItsPageAndSwipeMovesTheTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Four pages, one per tab.
        assertEquals(4, main.binding.viewPager.getAdapter().getCount());
        assertNotNull(main.binding.waveView.animatorSet);
        // Tab child 2 matches page index 2, so tapping it moves the pager there.
        Bubble strength = (Bubble) main.binding.tabBar.getChildAt(2);
        strength.performClick();
        assertEquals(2, main.binding.viewPager.getCurrentItem());
        assertTrue(strength.isSelected());

        // A swipe is simulated by setting the page; the tab bar must follow and move its
        // selection.
        main.binding.viewPager.setCurrentItem(1);
        Bubble password = (Bubble) main.binding.tabBar.getChildAt(1);
        assertTrue(password.isSelected());
        assertFalse(strength.isSelected());
        assertEquals(password, main.binding.tabBar.selectedBubble);
    }

    @Test
    public void floatingMenuButtonsFireTheirIntents() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FloatingActionMenu menu = main.binding.menu;
        // false opens without animation, so the menu is open at once.
        menu.open(false);
        idle(1);
        main.binding.fabShare.performClick();
        idle(1);
        // Choosing an item closes the menu.
        assertFalse(menu.isOpened());
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(main.getString(R.string.share_msg), share.getStringExtra(Intent.EXTRA_TEXT));

        main.binding.fabBugReport.performClick();
        // The bug report goes through a chooser, so the mail intent, aimed at the Gmail package,
        // sits in EXTRA_INTENT.
        Intent mail = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.google.android.gm", mail.getPackage());
        assertEquals(main.getString(R.string.feedback), mail.getStringExtra(Intent.EXTRA_TEXT));

        // no store app and no video app: rate us does nothing, how it works opens the web page
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // Activity checking is on and only a browser is registered, for the video URL, so the
        // rating intent resolves to nothing.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=FZGPD0FjHNs"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(web, browser);
        main.binding.fabRateUs.performClick();
        // No store app resolves the rating intent, so nothing starts.
        assertNull(shadowOf(main).getNextStartedActivity());
        main.binding.fabHowItWork.performClick();
        assertEquals(web.getData(), shadowOf(main).getNextStartedActivity().getData());
    }

    @Test
    public void menuIconSwapsAfterItsAnimation() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FloatingActionMenu menu = main.binding.menu;
        // Animated toggle; the icon swap waits for the animation, hence the idle before checking.
        menu.toggle(true);
        idle(1);
        assertTrue(menu.isOpened());
        assertEquals(R.mipmap.ic_close, shadowOf(menu.getMenuIconView().getDrawable()).getCreatedFromResId());
        menu.toggle(true);
        idle(1);
        assertFalse(menu.isOpened());
        assertEquals(R.mipmap.ic_settings, shadowOf(menu.getMenuIconView().getDrawable()).getCreatedFromResId());
    }

    @Test
    public void firstRunSchedulesTheRatingPromptTwoDaysAhead() {
        // The due time is bounded by clock reads taken before and after setup, since the activity
        // reads the time in between.
        long before = System.currentTimeMillis();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        long due = AppPreferences.preferences.getLong("time_for_rate", 0L);
        // First run stores time_for_rate 48 hours ahead; setup at time T stores T + 172,800,000.
        assertTrue(due >= before + 48 * HOUR && due <= System.currentTimeMillis() + 48 * HOUR);
        idle(3);
        // The prompt is not yet due, so no rating dialog is created.
        assertNull(main.ratingDialog);
    }

    private MainActivity dueRatingPrompt() {
        // Time 1 ms is long past, so the prompt is due at once.
        AppPreferences.preferences.edit().putLong("time_for_rate", 1L).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Two seconds lets the delayed prompt appear.
        idle(2);
        assertTrue(main.ratingDialog.isShowing());
        // The stars take the dialog theme's control colour and lie on the layout's white.
        TypedArray theme = main.ratingDialog.getContext().obtainStyledAttributes(new int[] {R.attr.colorControlNormal});
        // Luminance under 0.5 means a dark colour, so the stars stand out on the white layout.
        assertTrue(Color.luminance(theme.getColor(0, Color.WHITE)) < 0.5f);
        return main;
    }

    @Test
    public void highRatingMarksRatedAndOpensTheStore() {
        MainActivity main = dueRatingPrompt();
        ((RatingBar) main.ratingDialog.findViewById(R.id.ratingbar)).setRating(5f);
        // Five stars close the dialog, set is_rated and open the store page for this package.
        assertFalse(main.ratingDialog.isShowing());
        assertTrue(AppPreferences.preferences.getBoolean("is_rated", false));
        assertEquals("market://details?id=com.wellelin.databreachtracker", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void lowRatingMarksRatedAndThanks() {
        MainActivity main = dueRatingPrompt();
        ((RatingBar) main.ratingDialog.findViewById(R.id.ratingbar)).setRating(2f);
        // Two stars set is_rated and show a thank-you toast, with no store intent.
        assertTrue(AppPreferences.preferences.getBoolean("is_rated", false));
        assertEquals("Thanks for rate us!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void remindLaterAndNotNowPostponeThePrompt() {
        SharedPreferences prefs = AppPreferences.preferences;
        MainActivity main = dueRatingPrompt();
        long now = System.currentTimeMillis();
        // Remind later pushes the prompt 12 hours past now, within a minute's tolerance.
        main.ratingDialog.findViewById(R.id.remindmelater).performClick();
        assertFalse(main.ratingDialog.isShowing());
        assertTrue(Math.abs(prefs.getLong("time_for_rate", 0L) - (now + 12 * HOUR)) < 60_000);
        // Not now pushes it 36 hours ahead; neither choice sets is_rated.
        main.ratingDialog.findViewById(R.id.notnowbtn).performClick();
        assertTrue(Math.abs(prefs.getLong("time_for_rate", 0L) - (now + 36 * HOUR)) < 60_000);
        assertFalse(prefs.getBoolean("is_rated", false));
    }
}
