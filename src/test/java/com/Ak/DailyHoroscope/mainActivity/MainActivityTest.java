/*
 * Robolectric tests of the sign picker screen. Its grid lists App.SIGNS in order and highlights
 * the sign stored under "zodiacName". A pick stores four preferences and opens the detail screen
 * when online, or shows a network toast when offline. Back handling depends on "isZodiacSet":
 * without it, a first press only arms a flag that clears after two seconds, so exit needs two
 * presses inside that window, and with it one press finishes.
 */
package com.Ak.DailyHoroscope.mainActivity;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.GridView;

import com.Ak.DailyHoroscope.App;
import com.Ak.DailyHoroscope.R;
import com.Ak.DailyHoroscope.horoscopeDetailActivity.HoroscopeDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.horoscope.util.PreferenceStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    ActivityController<MainActivity> start() {
        // setup drives create, start, resume and visible, so the screen is fully shown when it is
        // returned.
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    int color(int id) {
        return RuntimeEnvironment.getApplication().getResources().getColor(id);
    }

    @Test
    public void gridShowsTheTwelveSignsWithTheStoredOneHighlighted() {
        new PreferenceStore(RuntimeEnvironment.getApplication()).put("zodiacName", "Leo");
        GridView grid = start().get().mBinding.gridView;
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            names.add(App.cell(grid, i).textView.getText().toString());
            // With "Leo" stored, position 4 in the sign order gets darkGrey and the other eleven
            // get colorPrimaryDark.
            int expected = i == 4 ? color(R.color.darkGrey) : color(R.color.colorPrimaryDark);
            assertEquals(expected, App.cell(grid, i).cardView.getCardBackgroundColor().getDefaultColor());
        }
        assertEquals(Arrays.asList(App.SIGNS), names);
    }

    @Test
    public void bannerLoadsAndTheLoadingStripHides() {
        MainActivity activity = start().get();
        assertEquals(View.GONE, activity.mBinding.loadingLayout.getVisibility());
    }

    @Test
    public void pickingASignStoresItAndOpensTheHoroscope() {
        MainActivity activity = start().get();
        // The no-internet panel is visible on this plain start; the pick below uses a second,
        // fresh screen.
        assertEquals(View.VISIBLE, activity.mBinding.noInternetBinding.getRoot().getVisibility());
        activity = App.pick(start(), "Virgo");
        PreferenceStore prefs = new PreferenceStore(activity);
        assertEquals("Virgo", prefs.getString("zodiacName"));
        assertEquals("Virgo", prefs.getString("changeZodiacName"));
        assertTrue(prefs.preferences.getBoolean("isZodiacSet", false));
        // A pick writes both names and both flags, so all four are checked.
        assertTrue(prefs.preferences.getBoolean("changeSign", false));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HoroscopeDetailActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pickingOfflineSaysSoAndStays() {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A null active network is how the connectivity check sees no connection.
        shadowOf(manager).setActiveNetworkInfo(null);
        MainActivity activity = App.pick(start(), "Aries");
        assertEquals("Please Check Network Connection!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backTwiceWithinTwoSecondsExitsBeforeASignIsStored() {
        MainActivity activity = start().get();
        activity.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theFirstBackPressIsForgottenAfterTwoSeconds() {
        MainActivity activity = start().get();
        activity.onBackPressed();
        // Idling the looper for two seconds runs the delayed reset, so the next press arms the
        // flag again instead of exiting.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertFalse(activity.pressedBackOnce);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void oneBackPressExitsOnceASignIsStored() {
        // A stored sign removes the two-press rule.
        new PreferenceStore(RuntimeEnvironment.getApplication()).put("isZodiacSet", true);
        MainActivity activity = start().get();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void retryLaysTheScreenOutForTheStoredState() {
        MainActivity activity = start().get();
        // Stored after start, so only the retry can pick it up and show the banner instead of the
        // panel.
        new PreferenceStore(activity).put("isZodiacSet", true);
        activity.mBinding.noInternetBinding.retryButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, activity.mBinding.noInternetBinding.getRoot().getVisibility());
        assertEquals(View.VISIBLE, activity.mBinding.adView.getVisibility());
    }

    @Test
    public void closeButtonGoesBack() {
        new PreferenceStore(RuntimeEnvironment.getApplication()).put("isZodiacSet", true);
        // The extra is the string "true", not a boolean.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("showback", "true");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, activity.mBinding.closeButton.getVisibility());
        activity.mBinding.closeButton.performClick();
        // The close button finishes the screen rather than starting another.
        assertTrue(activity.isFinishing());
    }
}
