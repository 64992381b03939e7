package com.wellelin.databreachtracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import app.pwned.ui.PasswordPwnedFragment;
import app.pwned.ui.PasswordResponseHandler;

import com.google.android.material.snackbar.Snackbar;
import com.wellelin.databreachtracker.Activities.MainActivity;
import com.wellelin.databreachtracker.Application.MyApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 5 (password check) and job 6 (password strength). */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {
    private MainActivity main;
    private PasswordPwnedFragment fragment;

    @Before
    public void setUp() throws Exception {
        Host.start();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        fragment = main.passwordPwnedFragment;
    }

    private String check(String password) throws InterruptedException {
        fragment.binding.passwordField.setText(password);
        fragment.binding.searchButton.performClick();
        Host.waitFor(() -> fragment.binding.goodBadNews.getVisibility() == View.VISIBLE);
        return fragment.binding.newsText.getText().toString();
    }

    @Test
    public void listedPasswordIsPwnedWithItsCount() throws Exception {
        assertEquals("Oh no — pwned!\nThis password has been seen 2,254,650 times before", check("password123"));
        assertEquals(main.getColor(R.color.redText), fragment.binding.newsText.getCurrentTextColor());
    }

    @Test
    public void unlistedPasswordIsGoodNews() throws Exception {
        assertEquals("Good news\nno pwnage found!", check("correct horse battery staple 42"));
        assertEquals(main.getColor(R.color.blueText), fragment.binding.newsText.getCurrentTextColor());
    }

    @Test
    public void emptyFieldShowsError() {
        fragment.binding.passwordField.setText("   ");
        fragment.binding.searchButton.performClick();
        assertEquals(main.getString(R.string.enter_password_err), fragment.binding.passwordField.getError());
        assertEquals(View.GONE, fragment.binding.goodBadNews.getVisibility());
    }

    @Test
    public void recordWithEmptyCountShowsZero() throws Exception {
        fragment.sha1 = "5baa61e4c9b93f3f0682250b6cf8331b7ee68fd8";
        new PasswordResponseHandler(fragment).onSuccess(200, null, "0018A45C4D1DEF81644B54AB7F969B88D65:1\r\n1E4C9B93F3F0682250B6CF8331B7EE68FD8:");
        assertEquals("Oh no — pwned!\nThis password has been seen 0 times before", fragment.binding.newsText.getText().toString());
    }

    @Test
    public void serverFailureShowsApiError() {
        new PasswordResponseHandler(fragment).onFailure(503, null, "", null);
        Snackbar snackbar = MyApplication.getInstance().getSnackbar();
        assertEquals(main.getString(R.string.api_error_msg),
                ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).getText().toString());
    }

    @Test
    public void strengthMeterFollowsTypedPassword() {
        TextView meter = main.passwordStrengthFragment.binding.strengthMeter;
        main.passwordStrengthFragment.binding.passwordField.setText("abc");
        assertEquals("Weak", meter.getText().toString());
        main.passwordStrengthFragment.binding.passwordField.setText("Tr0ub4dor&3-horse");
        assertEquals("Strong", meter.getText().toString());
        assertTrue(meter.getBackground() != null);
    }
}
