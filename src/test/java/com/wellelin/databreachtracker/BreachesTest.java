/*
 * Robolectric tests of the all-breaches tab and the breach detail screen. A MainActivity loads the
 * list from the API server that Host starts. Tapping a row caches the breach in MyApplication and
 * starts BreachDetailActivity, which the test builds from the captured intent. The remaining tests
 * call BreachResponseHandler directly to reach the failure and empty-response paths.
 */
package com.wellelin.databreachtracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.breach.adapter.BreachListAdapter;
import app.pwned.ui.AllBreachesFragment;
import app.pwned.ui.BreachResponseHandler;

import com.wellelin.databreachtracker.Activities.BreachDetailActivity;
import com.wellelin.databreachtracker.Activities.MainActivity;
import com.wellelin.databreachtracker.Application.MyApplication;

import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 7 (all-breaches list) and job 8 (breach detail). */
@RunWith(RobolectricTestRunner.class)
public class BreachesTest {
    @Before
    public void setUp() throws Exception {
        Host.start();
    }

    @Test
    public void listOfBreachesOpensTheTappedOne() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AllBreachesFragment fragment = main.allBreachesFragment;
        RecyclerView list = fragment.binding.breachesRecycler;
        // The reply arrives on another thread, so the looper is pumped until the adapter is set.
        Host.waitFor(() -> list.getAdapter() != null);
        // Three breaches are expected from the stub files under stubs/breach-api.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.getVisibility());
        // Page 3 holds this list; showing it lets the RecyclerView lay out and bind rows.
        main.binding.viewPager.setCurrentItem(3);
        Host.waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);

        BreachListAdapter.BreachViewHolder row = (BreachListAdapter.BreachViewHolder) list.findViewHolderForAdapterPosition(1);
        assertEquals("DemoForum", row.name.getText().toString());
        assertEquals("21 Nov, 2020", row.date.getText().toString());
        // The click must store the breach in the application cache and start the detail screen.
        row.layout.performClick();

        assertEquals("DemoForum", MyApplication.getInstance().getCache().name);
        Intent next = shadowOf(main).getNextStartedActivity();
        // The detail activity is built from the intent the click started.
        BreachDetailActivity detail = Robolectric.buildActivity(BreachDetailActivity.class, next).setup().get();
        assertEquals("DemoForum", detail.binding.nameView.getText().toString());
        assertEquals("21 Nov, 2020", detail.binding.breachDate.getText().toString());
        assertEquals("A backup of the Demo Forum was left open to the internet.", detail.binding.description.getText().toString());
        assertEquals(5, detail.binding.compromisedRecycler.getAdapter().getItemCount());
        // The detail layout must start below the back button, not overlap it.
        assertTrue(detail.findViewById(R.id.detaillayout).getTop() >= detail.binding.backButton.getBottom());
        detail.binding.backButton.performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void offlineShowsInternetError() {
        // The network is taken down before the activity is built, so its first load fails with the
        // internet snackbar.
        Host.offline();
        Robolectric.buildActivity(MainActivity.class).setup();
        TextView text = MyApplication.getInstance().getSnackbar().getView().findViewById(R.id.snackbar_text);
        assertEquals("No internet connection", text.getText().toString());
    }

    @Test
    public void failedRequestShowsErrorToast() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Status 500 with an IOException: the toast text is the prefix followed by the throwable's
        // toString.
        new BreachResponseHandler(main.allBreachesFragment).onFailure(500, null, "", new IOException("boom"));
        assertEquals("Error : java.io.IOException: boom", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyArrayLeavesTheListHidden() {
        // Going offline keeps the activity's own request from filling the list before the handler
        // is called.
        Host.offline();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // An empty JSON array gives zero items, and the RecyclerView stays GONE.
        new BreachResponseHandler(main.allBreachesFragment).onSuccess(200, null, "[]");
        assertEquals(0, main.allBreachesFragment.PwnedDatalist.size());
        assertEquals(View.GONE, main.allBreachesFragment.binding.breachesRecycler.getVisibility());
    }
}
