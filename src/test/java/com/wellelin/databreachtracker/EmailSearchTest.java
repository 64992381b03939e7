/*
 * Robolectric tests of the e-mail breach search and its results screen. search builds a fresh
 * MainActivity, types the address and taps search. Each test then waits for one outcome:
 * EmailResultActivity started with breach cards, a field error, the good-news view, or a snackbar
 * read through snackbarText.
 */
package com.wellelin.databreachtracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.breach.adapter.PwnedBreachAdapter;
import app.prefs.AppPreferences;

import com.google.android.material.snackbar.Snackbar;
import com.wellelin.databreachtracker.Activities.EmailResultActivity;
import com.wellelin.databreachtracker.Activities.MainActivity;
import com.wellelin.databreachtracker.Application.MyApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 3 (e-mail breach search) and job 4 (its results screen). */
@RunWith(RobolectricTestRunner.class)
public class EmailSearchTest {
    /**
     * Set by search, so it stays null until a test calls it.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        Host.start();
    }

    private void search(String address) throws InterruptedException {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.emailPwnedFragment.binding.emailField.setText(address);
        main.emailPwnedFragment.binding.searchButton.performClick();
    }

    /**
     * Returns null while no snackbar has been made, which waitFor uses as the not-yet signal.
     */
    private String snackbarText() {
        Snackbar snackbar = MyApplication.getInstance().getSnackbar();
        return snackbar == null ? null : ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).getText().toString();
    }

    @Test
    public void addressInTwoBreachesOpensTheirCards() throws Exception {
        search("alice@example.com");
        // The search reply comes back off the main thread. peek leaves the intent in place for the
        // next line to take.
        Host.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(EmailResultActivity.class.getName(), next.getComponent().getClassName());

        // The results screen is built from the captured intent, as the system would start it.
        EmailResultActivity result = Robolectric.buildActivity(EmailResultActivity.class, next).setup().get();
        RecyclerView cards = result.binding.pwnedRecycler;
        // Two breaches are expected for this address, and the first card's data-class list has
        // three entries.
        assertEquals(2, cards.getAdapter().getItemCount());
        PwnedBreachAdapter.PwnedBreachViewHolder first =
                (PwnedBreachAdapter.PwnedBreachViewHolder) cards.findViewHolderForAdapterPosition(0);
        assertEquals("ExampleShop", first.name.getText().toString());
        assertEquals("07 Mar, 2019", first.date.getText().toString());
        assertTrue(first.description.getText().toString().startsWith("In March 2019 the Example Shop lost"));
        assertEquals(3, first.dataClassList.getAdapter().getItemCount());

        result.binding.backButton.performClick();
        assertTrue(result.isFinishing());
    }

    @Test
    public void malformedAddressShowsFieldError() throws Exception {
        // With no @ sign, validation fails before any request, so no activity is started.
        search("not-an-address");
        assertEquals(main.getString(R.string.invalid_email_address), main.emailPwnedFragment.binding.emailField.getError());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void addressInNoBreachShowsGoodNews() throws Exception {
        // a domain with capitals, a hyphen, a digit and two dots is a valid address
        search("nobody@Mail-2.example.co.uk");
        // Good news shows only after the server reply, so the looper is pumped until it is
        // visible.
        Host.waitFor(() -> main.emailPwnedFragment.binding.goodBadNews.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, main.emailPwnedFragment.binding.goodBadNews.getVisibility());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void wrongStoredKeyShowsApiError() throws Exception {
        // Stored before the activity is built, so the search sends a key the server, started with
        // API_KEY, is expected to refuse.
        AppPreferences.preferences.edit().putString("apikey", "wrong-key").commit();
        search("alice@example.com");
        Host.waitFor(() -> snackbarText() != null);
        assertEquals(main.getString(R.string.api_error_msg), snackbarText());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void offlineShowsInternetError() throws Exception {
        // With no network the error snackbar appears at once, so no wait is needed.
        Host.offline();
        search("alice@example.com");
        assertEquals(main.getString(R.string.error_internet), snackbarText());
    }
}
