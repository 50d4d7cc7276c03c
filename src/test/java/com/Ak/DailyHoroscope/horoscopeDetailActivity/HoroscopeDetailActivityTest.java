/*
 * Robolectric tests of HoroscopeDetailActivity, mostly driven through App.openDetail, which picks
 * a sign on MainActivity and waits until twelve signs are loaded. They check the shown sign's
 * title, date, text and picture, the offline and no-sign views, the sign picker sheet, the retry
 * button, the double back press, and what HoroscopeCallback posts for bad answers. The activity's
 * binding, zodiacList and currentActivity are static, so the tests read them through the class.
 */
package com.Ak.DailyHoroscope.horoscopeDetailActivity;

import android.net.ConnectivityManager;
import android.view.View;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import com.Ak.DailyHoroscope.App;
import com.Ak.DailyHoroscope.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.databinding.BottomDialogBinding;
import app.horoscope.model.ZodiacSign;
import app.horoscope.ui.HoroscopeCallback;
import app.horoscope.ui.HoroscopeViewModel;
import app.horoscope.ui.ZodiacDialogFragment;
import app.horoscope.util.ApiService;
import app.horoscope.util.AppUtils;
import app.horoscope.util.PreferenceStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HoroscopeDetailActivityTest {

    /**
     * Looks up a loaded sign by exact name; an absent name fails the test with that name as the
     * message.
     */
    static ZodiacSign sign(String name) {
        for (ZodiacSign sign : HoroscopeDetailActivity.zodiacList) {
            if (sign.name.equals(name)) {
                return sign;
            }
        }
        throw new AssertionError(name);
    }

    /**
     * Robolectric's drawable shadow records the resource id the icon was created from, so
     * comparing ids tells which sign's picture is shown.
     */
    static int picture(HoroscopeDetailActivity activity) {
        return shadowOf(HoroscopeDetailActivity.binding.iconImage.getDrawable()).getCreatedFromResId();
    }

    /**
     * With no active network info, AppUtils.isNetworkAvailable returns false at its null check.
     */
    static void offline() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    @Test
    public void showsTodaysHoroscopeOfThePickedSign() throws Exception {
        HoroscopeDetailActivity activity = App.openDetail("Leo").get();
        assertEquals("Leo", HoroscopeDetailActivity.binding.titleText.getText().toString());
        // The footer carries today's date in the "d MMM, EEEE" pattern, with English day and month
        // names.
        assertEquals(new SimpleDateFormat("d MMM, EEEE", Locale.ENGLISH).format(new Date()), HoroscopeDetailActivity.binding.footerText.getText().toString());
        assertEquals(sign("Leo").text, HoroscopeDetailActivity.binding.bodyText.getText().toString());
        // Guards against both sides being empty, which would let the check above pass trivially.
        assertFalse(HoroscopeDetailActivity.binding.bodyText.getText().toString().isEmpty());
        assertEquals(R.drawable.leo_white, picture(activity));
        // After a load, the horoscope scroll view shows and dailyLayout is gone.
        assertEquals(View.VISIBLE, HoroscopeDetailActivity.binding.scrollView.getVisibility());
        assertEquals(View.GONE, HoroscopeDetailActivity.binding.dailyLayout.getVisibility());
    }

    @Test
    public void offlineItSaysSoAndFetchesNothing() throws Exception {
        App.startServers();
        PreferenceStore prefs = new PreferenceStore(RuntimeEnvironment.getApplication());
        // A stored sign plus the isZodiacSet key lets the activity go on to its network check
        // instead of showing the empty view.
        prefs.put("zodiacName", "Leo");
        prefs.put("isZodiacSet", true);
        offline();
        HoroscopeDetailActivity activity = Robolectric.buildActivity(HoroscopeDetailActivity.class).setup().get();
        // The pause gives any background request time to post a result before the main looper is
        // idled, so the emptiness checks below mean something.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertEquals("Please Check Network Connection!", ShadowToast.getTextOfLatestToast());
        // Neither the static list nor the view model's live data received a result.
        assertTrue(HoroscopeDetailActivity.zodiacList.isEmpty());
        assertNull(activity.viewModel.horoscopeListData.getValue());
    }

    @Test
    public void withNoSignStoredTheEmptyViewShows() {
        // Preferences start empty in each test, so no sign is stored and setup shows the
        // no-internet layout instead of the horoscope.
        HoroscopeDetailActivity activity = Robolectric.buildActivity(HoroscopeDetailActivity.class).setup().get();
        assertEquals(View.VISIBLE, HoroscopeDetailActivity.binding.noInternetBinding.getRoot().getVisibility());
        assertEquals(View.GONE, HoroscopeDetailActivity.binding.scrollView.getVisibility());
    }

    @Test
    public void theTopBarAndNextOpenTheSignsAndAPickShowsThatSign() throws Exception {
        HoroscopeDetailActivity activity = App.openDetail("Leo").get();
        // Both the top bar and the next control open the sign sheet. In Aries-to-Pisces order,
        // position 4 is Leo, so its cell is dark grey while Aries at 0 keeps the primary dark
        // colour.
        for (View control : new View[]{HoroscopeDetailActivity.binding.topLayout, HoroscopeDetailActivity.binding.nextLayout}) {
            control.performClick();
            ShadowLooper.idleMainLooper();
            ZodiacDialogFragment sheet = sheet(activity);
            GridView grid = sheet.binding.gridView;
            assertEquals(activity.getResources().getColor(R.color.darkGrey), App.cell(grid, 4).cardView.getCardBackgroundColor().getDefaultColor());
            assertEquals(activity.getResources().getColor(R.color.colorPrimaryDark), App.cell(grid, 0).cardView.getCardBackgroundColor().getDefaultColor());
            // Dismissing and then idling removes the fragment, so sheet() finds exactly one
            // fragment on the next round.
            sheet.dismiss();
            ShadowLooper.idleMainLooper();
        }
        HoroscopeDetailActivity.binding.nextLayout.performClick();
        ShadowLooper.idleMainLooper();
        // Position 7 is Scorpio; tapping its cell switches the screen to that sign, and its text
        // is checked against the loaded list.
        App.cell(sheet(activity).binding.gridView, 7).linearLayout.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Scorpio", HoroscopeDetailActivity.binding.titleText.getText().toString());
        assertEquals(sign("Scorpio").text, HoroscopeDetailActivity.binding.bodyText.getText().toString());
        assertEquals(R.drawable.scorpio_white, picture(activity));
        assertEquals(new SimpleDateFormat("d MMM, EEEE", Locale.ENGLISH).format(new Date()), HoroscopeDetailActivity.binding.footerText.getText().toString());
        // footerTextAlt carries the sign's date range from AppUtils' table.
        assertEquals("Oct 23 - Nov 21", HoroscopeDetailActivity.binding.footerTextAlt.getText().toString());
        // Picking a sign closes the sheet and leaves no fragment.
        assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());
        HoroscopeDetailActivity.binding.topLayout.performClick();
        ShadowLooper.idleMainLooper();
        // Reopened, the sheet marks the newly picked Scorpio cell dark grey, so the highlight
        // follows the current sign.
        assertEquals(activity.getResources().getColor(R.color.darkGrey), App.cell(sheet(activity).binding.gridView, 7).cardView.getCardBackgroundColor().getDefaultColor());
    }

    static ZodiacDialogFragment sheet(HoroscopeDetailActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        // Exactly one fragment, the sheet, must be attached.
        assertEquals(1, fragments.size());
        return (ZodiacDialogFragment) fragments.get(0);
    }

    @Test
    public void retryShowsTheNoNetworkViewOfflineAndRebuildsOnline() throws Exception {
        HoroscopeDetailActivity activity = App.openDetail("Leo").get();
        ConnectivityManager manager = activity.getSystemService(ConnectivityManager.class);
        // The active network is saved so it can be restored after the test goes offline.
        android.net.NetworkInfo online = manager.getActiveNetworkInfo();
        offline();
        HoroscopeDetailActivity.binding.noInternetBinding.retryButton.performClick();
        ShadowLooper.idleMainLooper();
        // Offline, retry keeps the no-network view and hides both the scroll view and dailyLayout,
        // as RetryClickListener sets them.
        assertEquals(View.VISIBLE, HoroscopeDetailActivity.binding.noInternetBinding.getRoot().getVisibility());
        assertEquals(View.GONE, HoroscopeDetailActivity.binding.scrollView.getVisibility());
        assertEquals(View.GONE, HoroscopeDetailActivity.binding.dailyLayout.getVisibility());
        shadowOf(manager).setActiveNetworkInfo(online);
        HoroscopeDetailActivity.binding.noInternetBinding.retryButton.performClick();
        ShadowLooper.idleMainLooper();
        // Online, retry calls recreate(), so a new instance replaces the one under test as
        // currentActivity.
        assertNotSame(activity, HoroscopeDetailActivity.currentActivity);
    }

    @Test
    public void backTwiceWithinTwoSecondsExitsAndAfterThemTheFirstCountsAgain() throws Exception {
        HoroscopeDetailActivity activity = Robolectric.buildActivity(HoroscopeDetailActivity.class).setup().get();
        // The first back press only shows a toast.
        activity.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        // Moving the main looper two seconds ahead closes the window, so the next press counts as
        // a first press again and does not finish the activity.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        // A second press inside the window finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /** What the horoscope call posts, through the app's callback, for each answer. */
    List<List<ZodiacSign>> posted(HoroscopeDetailActivity activity, String baseUrl, String date) throws Exception {
        // A fresh view model is observed forever, so its postings are captured without a lifecycle
        // owner.
        HoroscopeViewModel viewModel = new HoroscopeViewModel();
        viewModel.init(activity, activity);
        List<List<ZodiacSign>> posted = new ArrayList<>();
        viewModel.horoscopeListData.observeForever(posted::add);
        // newBuilder keeps the app's Gson converter and main-thread callback executor and swaps
        // only the base URL, so the idling in runUntil delivers the answer.
        AppUtils.getRetrofit().newBuilder().baseUrl(baseUrl).build().create(ApiService.class)
                .fetchHoroscopes(date).enqueue(new HoroscopeCallback(viewModel));
        // Returns after the first posting, so the caller sees only the posts made by then.
        App.runUntil(() -> !posted.isEmpty());
        return posted;
    }

    @Test
    public void anUnsuccessfulAnswerOrAFailedCallPostsNull() throws Exception {
        HoroscopeDetailActivity activity = App.openDetail("Leo").get();
        List<ZodiacSign> nothing = null;
        // The test expects the server at the app's address to answer a date not in yyyy-MM-dd form
        // unsuccessfully, and the callback to post a single null.
        assertEquals(java.util.Collections.singletonList(nothing), posted(activity, activity.getString(R.string.api_url), "16/12/2026"));
        assertEquals(java.util.Collections.singletonList(nothing), posted(activity, "http://127.0.0.1:9/", AppUtils.formatDate("yyyy-MM-dd")));
    }
}
