/*
 * Robolectric tests of the settings screen reached from the detail screen's prevLayout control for
 * "Leo". The header shows the stored sign, its date range and its white icon, and each row starts
 * an outside or in-app activity. The tests capture the intent each row click starts and check its
 * Uri, action and extras. The change-sign test walks the full loop: settings, the picker with a
 * back control, a new pick, then the paused detail screen resumes and reloads for Pisces.
 */
package com.Ak.DailyHoroscope.settingActivity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import com.Ak.DailyHoroscope.App;
import com.Ak.DailyHoroscope.R;
import com.Ak.DailyHoroscope.horoscopeDetailActivity.HoroscopeDetailActivity;
import com.Ak.DailyHoroscope.mainActivity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.horoscope.model.ZodiacSign;
import app.horoscope.util.PreferenceStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * Store page address for the app's package, expected from both rate rows.
     */
    static final String STORE = "market://details?id=com.Ak.DailyHoroscope";

    /**
     * Kept so the change-sign test can stop and later restart the same detail screen.
     */
    ActivityController<HoroscopeDetailActivity> detail;

    /** Settings as the detail screen's settings control opens it. */
    SettingActivity open() throws Exception {
        detail = App.openDetail("Leo");
        HoroscopeDetailActivity.binding.prevLayout.performClick();
        Intent intent = shadowOf(detail.get()).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), intent.getComponent().getClassName());
        // Building settings from the captured intent gives it the extras the detail screen sent.
        return Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
    }

    static Intent started(SettingActivity activity, View row) {
        row.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void theHeaderShowsTheStoredSignAndBackGoesBack() throws Exception {
        SettingActivity activity = open();
        ShadowLooper.idleMainLooper();
        assertEquals("Leo", activity.binding.titleText.getText().toString());
        // Leo's range as the header shows it, with the icon from the leo_white drawable.
        assertEquals("Jul 23 - Aug 22", activity.binding.subtitleText.getText().toString());
        assertEquals(R.drawable.leo_white, shadowOf(activity.binding.iconImage.getDrawable()).getCreatedFromResId());
        activity.binding.avatarImage.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void changeSignPicksAnotherAndTheDetailScreenShowsIt() throws Exception {
        SettingActivity settings = open();
        Intent intent = started(settings, settings.binding.secondRow);
        assertEquals("true", intent.getStringExtra("showback"));
        // The detail screen goes to the background as the picker would cover it, and its restart
        // below is what reloads it.
        detail.pause().stop();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        assertEquals(View.VISIBLE, main.get().mBinding.closeButton.getVisibility());
        App.pick(main, "Pisces");
        assertEquals("Pisces", new PreferenceStore(settings).getString("zodiacName"));
        assertTrue(main.get().isFinishing());
        // With "showback" the picker returns by finishing, so no new detail screen is started.
        assertNull(shadowOf(main.get()).getNextStartedActivity());
        detail.restart().resume();
        // The reload is asynchronous, so loopers run until the title changes.
        App.runUntil(() -> "Pisces".equals(HoroscopeDetailActivity.binding.titleText.getText().toString()));
        String text = null;
        for (ZodiacSign sign : HoroscopeDetailActivity.zodiacList) {
            // Keeps the text of the Pisces entry in zodiacList, which the body must show.
            text = sign.name.equals("Pisces") ? sign.text : text;
        }
        assertEquals(text, HoroscopeDetailActivity.binding.bodyText.getText().toString());
    }

    @Test
    public void rateStoreListingAndDeveloperPageOpenTheStore() throws Exception {
        SettingActivity activity = open();
        assertEquals(Uri.parse(STORE), started(activity, activity.binding.firstRow).getData());
        assertEquals(Uri.parse(STORE), started(activity, activity.binding.itemTwo).getData());
        // The developer page is only checked for its market scheme.
        assertEquals("market", started(activity, activity.binding.itemFour).getData().getScheme());
    }

    @Test
    public void withNoStoreAppTheWebPageOpens() throws Exception {
        SettingActivity activity = open();
        // With activity checks on, starting an intent that no activity resolves fails. Here only
        // the web address resolves, so the market link fails and the row's web page is what gets
        // started.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        String web = "https://play.google.com/store/apps/details?id=com.Ak.DailyHoroscope";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        assertEquals(Uri.parse(web), started(activity, activity.binding.firstRow).getData());
    }

    @Test
    public void websiteOpensTheAppsAddress() throws Exception {
        SettingActivity activity = open();
        Intent intent = started(activity, activity.binding.itemOne);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The address is the app_url string with the package name appended.
        assertEquals(activity.getString(R.string.app_url) + "com.Ak.DailyHoroscope", intent.getDataString());
    }

    @Test
    public void shareAppOffersTheAppWithItsName() throws Exception {
        SettingActivity activity = open();
        Intent chooser = started(activity, activity.binding.itemThree);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Daily Horoscope", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // Only part of the share text is checked.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("I will recommend this app"));
    }
}
