package com.Ak.DailyHoroscope;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import com.Ak.DailyHoroscope.horoscopeDetailActivity.HoroscopeDetailActivity;
import com.Ak.DailyHoroscope.mainActivity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import app.databinding.ZodiacItemBinding;
import server.HoroscopeApiServer;
import server.TranslationServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app as a person uses it: the stand-in servers of stubs/ at the addresses the app's settings
 * name, a sign picked on MainActivity, and the main thread run until the network's answer is in.
 */
public class App {

    public static final String[] SIGNS = {"Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo",
            "Libra", "Scorpio", "Sagittarius", "Capricorn", "Aquarius", "Pisces"};

    public static HoroscopeApiServer api;
    public static TranslationServer translation;

    public static void startServers() throws Exception {
        if (api == null) {
            api = new HoroscopeApiServer(port(R.string.api_url));
        }
        if (translation == null) {
            translation = new TranslationServer(port(R.string.translate_url));
        }
    }

    static int port(int setting) {
        return Uri.parse(RuntimeEnvironment.getApplication().getString(setting)).getPort();
    }

    public static void runUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The grid cell of a sign, bound. */
    public static ZodiacItemBinding cell(GridView grid, int position) {
        View view = grid.getAdapter().getView(position, null, grid);
        ShadowLooper.idleMainLooper();
        return (ZodiacItemBinding) view.getTag(androidx.databinding.library.R.id.dataBinding);
    }

    /** Picks the sign on MainActivity; returns the activity. */
    public static MainActivity pick(ActivityController<MainActivity> main, String sign) {
        MainActivity activity = main.get();
        cell(activity.mBinding.gridView, java.util.Arrays.asList(SIGNS).indexOf(sign)).linearLayout.performClick();
        return activity;
    }

    /** Picks the sign on a new MainActivity and opens the screen it starts, with today's horoscope in. */
    public static ActivityController<HoroscopeDetailActivity> openDetail(String sign) throws Exception {
        startServers();
        MainActivity main = pick(Robolectric.buildActivity(MainActivity.class).setup(), sign);
        Intent next = shadowOf(main).getNextStartedActivity();
        ActivityController<HoroscopeDetailActivity> detail = Robolectric.buildActivity(HoroscopeDetailActivity.class, next).setup();
        runUntil(() -> HoroscopeDetailActivity.zodiacList.size() == 12);
        ShadowLooper.idleMainLooper();
        return detail;
    }
}
