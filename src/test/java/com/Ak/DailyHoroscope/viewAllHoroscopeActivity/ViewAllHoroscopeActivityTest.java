/*
 * Robolectric tests of the all-signs list. Clicking dateText on the detail screen shows the
 * interstitial when one is loaded, otherwise goes straight on. It then starts
 * ViewAllHoroscopeActivity with a serializable "horoscopeList" of 12 signs. The list screen is
 * built from that intent and shows one row per sign in App.SIGNS order, each with date, text, a
 * "More" footer and a white icon, and a row click opens a bottom dialog for that sign.
 */
package com.Ak.DailyHoroscope.viewAllHoroscopeActivity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.Ak.DailyHoroscope.App;
import com.Ak.DailyHoroscope.R;
import com.Ak.DailyHoroscope.horoscopeDetailActivity.HoroscopeDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import app.databinding.SingleBottomDialogBinding;
import app.databinding.ViewAllItemBinding;
import app.home.HoroscopeAdapter;
import app.horoscope.model.ZodiacSign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ViewAllHoroscopeActivityTest {

    static Intent viewAllOpened(HoroscopeDetailActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewAllHoroscopeActivity.class.getName(), intent.getComponent().getClassName());
        // The extra must hold one entry per sign, 12 in all.
        assertEquals(12, ((List<?>) intent.getSerializableExtra("horoscopeList")).size());
        return intent;
    }

    @Test
    public void viewAllShowsTheAdThenOpensTheList() throws Exception {
        HoroscopeDetailActivity activity = App.openDetail("Leo").get();
        // Loaded before the click and not after it shows the ad was shown first.
        assertTrue(HoroscopeDetailActivity.getInterstitialAd(activity).isLoaded());
        HoroscopeDetailActivity.binding.dateText.performClick();
        assertFalse(HoroscopeDetailActivity.getInterstitialAd(activity).isLoaded());
        viewAllOpened(activity);
    }

    @Test
    public void withNoAdLoadedViewAllOpensAtOnce() throws Exception {
        HoroscopeDetailActivity activity = App.openDetail("Leo").get();
        // Showing the ad ahead of time leaves none loaded; the next line drains what that show
        // started, so only View All's intent remains.
        HoroscopeDetailActivity.getInterstitialAd(activity).show();
        shadowOf(activity).getNextStartedActivity();
        HoroscopeDetailActivity.binding.dateText.performClick();
        viewAllOpened(activity);
    }

    static ViewAllHoroscopeActivity open() throws Exception {
        HoroscopeDetailActivity detail = App.openDetail("Leo").get();
        HoroscopeDetailActivity.binding.dateText.performClick();
        return Robolectric.buildActivity(ViewAllHoroscopeActivity.class, viewAllOpened(detail)).setup().get();
    }

    static ViewAllItemBinding row(ViewAllHoroscopeActivity activity, int position) {
        RecyclerView list = activity.binding.recyclerView;
        HoroscopeAdapter adapter = (HoroscopeAdapter) list.getAdapter();
        // The adapter has one row type, so view type 0 serves every position.
        HoroscopeAdapter.ViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, position);
        // Work posted while binding runs before the row is read.
        ShadowLooper.idleMainLooper();
        return holder.binding;
    }

    @Test
    public void theListShowsEverySignOfTheDayAndBackGoesBack() throws Exception {
        ViewAllHoroscopeActivity activity = open();
        List<ZodiacSign> signs = ((HoroscopeAdapter) activity.binding.recyclerView.getAdapter()).items;
        assertEquals(12, activity.binding.recyclerView.getAdapter().getItemCount());
        for (int i = 0; i < 12; i++) {
            ViewAllItemBinding row = row(activity, i);
            assertEquals(App.SIGNS[i], row.titleView.getText().toString());
            // Date and text come from the adapter's own items, so the check holds whatever day's
            // data was served.
            assertEquals(signs.get(i).date, row.subtitleView.getText().toString());
            assertEquals(signs.get(i).text, row.detailView.getText().toString());
            assertEquals("More", row.footerView.getText().toString());
        }
        // The first row is Aries, with the aries_white drawable.
        assertEquals(R.drawable.aries_white, shadowOf(row(activity, 0).imageView.getDrawable()).getCreatedFromResId());
        // The back image finishes the list screen.
        activity.binding.backImage.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRowOpensItsSignInTheBottomDialog() throws Exception {
        ViewAllHoroscopeActivity activity = open();
        // Row 2 is Gemini in the sign order.
        row(activity, 2).linearLayout.performClick();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The parent of linear_Click is the sheet's root, and data binding keeps the binding
        // object as that root's dataBinding tag.
        SingleBottomDialogBinding sheet = (SingleBottomDialogBinding) ((View) dialog.findViewById(R.id.linear_Click).getParent())
                .getTag(androidx.databinding.library.R.id.dataBinding);
        ZodiacSign gemini = ((HoroscopeAdapter) activity.binding.recyclerView.getAdapter()).items.get(2);
        assertEquals("Gemini", sheet.primaryText.getText().toString());
        assertEquals(gemini.date, sheet.secondaryText.getText().toString());
        assertEquals("More", sheet.tertiaryText.getText().toString());
        assertEquals(gemini.text, sheet.quaternaryText.getText().toString());
        // The sheet uses the same white icon set as the list rows.
        assertEquals(R.drawable.gemini_white, shadowOf(sheet.imageView.getDrawable()).getCreatedFromResId());
    }
}
