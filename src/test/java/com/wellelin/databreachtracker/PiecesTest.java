package com.wellelin.databreachtracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.databinding.BreachDetailBindingImpl;
import app.databinding.BreachesListBindingImpl;
import app.databinding.MainBindingImpl;
import app.databinding.PasswordLoginBindingImpl;
import app.databinding.PasswordSearchBindingImpl;
import app.databinding.PwnedListBindingImpl;
import app.databinding.PwnedlistBindingImpl;
import app.databinding.SearchBindingImpl;
import app.databinding.SplashWaveBindingImpl;
import app.loading.anim.EyelidUpdateListener;
import app.loading.anim.GraduallyTextUpdateListener;
import app.model.PwnedData;
import app.ui.util.ViewUtilsKtKt;
import app.ui.util.WidthAnimatorListener;

import c.d.b.z.r.RequestLimiter;
import c.d.b.z.r.TokenResult;

import com.roger.catloadinglibrary.EyelidView;
import com.roger.catloadinglibrary.GraduallyTextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 14 (small public pieces) and job 15 (the binding mapper). */
@RunWith(RobolectricTestRunner.class)
public class PiecesTest {
    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void waveViewMeasuresSizesDrawsAnimatesAndStops() {
        WaveView view = new WaveView(context, null);
        view.addWaves(2, 1);
        assertEquals(3, view.waves.size());
        float tallest = 0;
        for (WaveView.Wave wave : view.waves) {
            tallest = Math.max(tallest, wave.amplitude() + wave.offset());
        }
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        assertEquals((int) tallest, view.getMeasuredHeight());
        view.layout(0, 0, 400, view.getMeasuredHeight());
        for (WaveView.Wave wave : view.waves) {
            assertNotNull(wave.shader);
            assertTrue(!wave.path.isEmpty());
        }
        view.draw(new Canvas(Bitmap.createBitmap(400, view.getMeasuredHeight(), Bitmap.Config.ARGB_8888)));

        view.startWaveAnimation();
        Object first = view.animatorSet;
        view.startWaveAnimation();
        assertSame(first, view.animatorSet);
        assertNotNull(view.waves.get(2).animator);
        view.onDetachedFromWindow();
        assertNull(view.animatorSet);
        assertNull(view.waves.get(0).animator);
    }

    @Test
    public void viewUtilsPaintPillAndAnimateColour() {
        LinearLayout layout = new LinearLayout(context);
        ViewUtilsKtKt.setCustomBackground(layout, Color.RED, 0.5f);
        assertEquals(100f, ((GradientDrawable) layout.getBackground()).getCornerRadius(), 0f);

        ImageView image = new ImageView(context);
        ValueAnimator animator = (ValueAnimator) ViewUtilsKtKt.colorAnimator(image, Color.RED, Color.BLUE, 300);
        assertEquals(300, animator.getDuration());
        animator.setCurrentFraction(1f);
        assertEquals(new PorterDuffColorFilter(Color.BLUE, PorterDuff.Mode.SRC_ATOP), image.getColorFilter());
    }

    @Test
    public void animatorListenersHandTheValueToTheirViews() {
        TextView text = new TextView(context);
        text.setLayoutParams(new ViewGroup.LayoutParams(0, 10));
        ValueAnimator width = ValueAnimator.ofInt(0, 200);
        width.addUpdateListener(new WidthAnimatorListener(text, null));
        width.setCurrentFraction(0f);
        assertEquals(View.INVISIBLE, text.getVisibility());
        width.setCurrentFraction(0.5f);
        assertEquals(100, text.getLayoutParams().width);
        assertEquals(View.INVISIBLE, text.getVisibility());
        width.setCurrentFraction(1f);
        assertEquals(View.VISIBLE, text.getVisibility());

        EyelidView eyelid = new EyelidView(context, null);
        GraduallyTextView gradually = new GraduallyTextView(context, null);
        ValueAnimator closing = ValueAnimator.ofFloat(0f, 1f);
        closing.setInterpolator(null);
        closing.addUpdateListener(new EyelidUpdateListener(eyelid));
        closing.addUpdateListener(new GraduallyTextUpdateListener(gradually));
        closing.setCurrentFraction(0.25f);
        assertEquals(0.25f, eyelid.progress, 0f);
        assertEquals(0.25f, gradually.progress, 0f);
    }

    private static PwnedData breach(String name, int count) {
        return new PwnedData("2019-04-01", "2019-03-07", Arrays.asList("Passwords"), "<b>d</b>", "shop.example",
                "http://logo", "2019-04-02", name, count, "Shop");
    }

    @Test
    public void pwnedDataComparesAllFieldsAndPrintsThem() {
        assertEquals(breach("Shop", 5), breach("Shop", 5));
        assertEquals(breach("Shop", 5).hashCode(), breach("Shop", 5).hashCode());
        assertNotEquals(breach("Shop", 5), breach("Shop", 6));
        assertNotEquals(breach("Shop", 5), breach("Other", 5));
        assertNotEquals(breach("Shop", 5), "Shop");
        assertEquals("PwnedData(AddedDate=2019-04-01, BreachDate=2019-03-07, DataClasses=[Passwords], Description=<b>d</b>, "
                + "Domain=shop.example, LogoPath=http://logo, ModifiedDate=2019-04-02, Name=Shop, PwnCount=5, Title=Shop)",
                breach("Shop", 5).toString());
        NullPointerException missing = assertThrows(NullPointerException.class, () -> breach(null, 1));
        assertTrue(missing.getMessage().contains("Name"));
    }

    @Test
    public void requestLimiterBacksOffAfterFailures() {
        RequestLimiter limiter = new RequestLimiter();
        assertTrue(limiter.isRequestAllowed());
        limiter.setNextRequestTime(503);
        assertEquals(1, limiter.attemptCount);
        assertTrue(!limiter.isRequestAllowed());
        for (int status : new int[] {200, 401, 404}) {
            limiter.setNextRequestTime(429);
            limiter.setNextRequestTime(status);
            assertEquals(0, limiter.attemptCount);
            assertTrue(limiter.isRequestAllowed());
        }
        long now = System.currentTimeMillis();
        limiter.setNextRequestTime(400);
        assertTrue(Math.abs(limiter.nextRequestTime
                - (now + RequestLimiter.MAXIMUM_BACKOFF_DURATION_FOR_CONFIGURATION_ERRORS)) < 60_000);
        limiter.attemptCount = 30;
        limiter.setNextRequestTime(500);
        assertTrue(Math.abs(limiter.nextRequestTime
                - (now + RequestLimiter.MAXIMUM_BACKOFF_DURATION_FOR_SERVER_ERRORS)) < 60_000);
        assertEquals(0L, TokenResult.builder().build().getTokenExpirationTimestamp());
    }

    @Test
    public void binderMapperGivesEachLayoutItsBinding() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        LayoutInflater inflater = LayoutInflater.from(context);
        Object[][] layouts = {
            {R.layout.activity_breachdetail, BreachDetailBindingImpl.class}, {R.layout.activity_emailresult, PwnedListBindingImpl.class},
            {R.layout.activity_main, MainBindingImpl.class}, {R.layout.activity_splash, SplashWaveBindingImpl.class},
            {R.layout.fragment_all_breaches, BreachesListBindingImpl.class}, {R.layout.fragment_email_pwned, SearchBindingImpl.class},
            {R.layout.fragment_password_pwned, PasswordSearchBindingImpl.class},
            {R.layout.fragment_password_strength, PasswordLoginBindingImpl.class}, {R.layout.pwnedlist, PwnedlistBindingImpl.class},
        };
        for (Object[] layout : layouts) {
            View view = inflater.inflate((int) layout[0], null);
            assertEquals(layout[1], mapper.getDataBinder(null, view, (int) layout[0]).getClass());
        }
        View main = inflater.inflate(R.layout.activity_main, null);
        main.setTag("layout/activity_splash_0");
        IllegalArgumentException wrong = assertThrows(IllegalArgumentException.class,
                () -> mapper.getDataBinder(null, main, R.layout.activity_main));
        assertEquals("The tag for activity_main is invalid. Received: layout/activity_splash_0", wrong.getMessage());
        main.setTag(null);
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, main, R.layout.activity_main));
        assertNull(mapper.getDataBinder(null, inflater.inflate(R.layout.breachlist, null), R.layout.breachlist));
        assertNull(mapper.getDataBinder(null, new View[] {main}, R.layout.breachlist));
        assertEquals(1, mapper.collectDependencies().size());
    }
}
