package com.wellelin.databreachtracker;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellelin.databreachtracker.Activities.MainActivity;
import com.wellelin.databreachtracker.Activities.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's start on its host (README: mvn -B test -Pstart): splash, then the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Host.start();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        System.out.println("Screen: SplashActivity");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        Host.waitFor(() -> main.allBreachesFragment.binding.breachesRecycler.getAdapter() != null);
        StringBuilder tabs = new StringBuilder();
        ViewGroup tabBar = main.binding.tabBar;
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            tabs.append(i > 0 ? " | " : "").append(((TextView) tabBar.getChildAt(i)).getText());
        }
        System.out.println("Screen: " + main.getClass().getSimpleName() + " (splash finished: " + splash.isFinishing() + ")");
        System.out.println("Tabs: " + tabs + "; page " + main.binding.viewPager.getCurrentItem()
                + " of " + main.binding.viewPager.getAdapter().getCount());
        System.out.println("All breaches tab: " + main.allBreachesFragment.PwnedDatalist.size() + " breaches from " + System.getenv("ALL_BREACH_API"));
    }
}
