/*
 * Robolectric tests of the detail screen's language dialog, which a click on shareText opens. The
 * dialog lists 21 languages with the current key marked and narrows the list as the search field
 * changes. On a pick it hides itself, shows a progress dialog and replaces the body text with the
 * translation service's reply. AppUtils.languageKey is static and reset to "en" before each test,
 * and the failure test restarts the servers in finally so later tests find them running.
 */
package com.Ak.DailyHoroscope.horoscopeDetailActivity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.Ak.DailyHoroscope.App;
import com.Ak.DailyHoroscope.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.databinding.LanguageItemBinding;
import app.detail.adapter.LanguageAdapter;
import app.horoscope.util.AppUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TranslateTest {

    @Before
    public void startInEnglish() {
        AppUtils.languageKey = "en";
    }

    static Dialog openLanguages(HoroscopeDetailActivity activity) {
        HoroscopeDetailActivity.binding.shareText.performClick();
        // The click's work is posted to the main looper, so it must run before the dialog can be
        // read.
        ShadowLooper.idleMainLooper();
        Dialog dialog = HoroscopeDetailActivity.getLanguageDialog(activity);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    static RecyclerView list(Dialog dialog) {
        return dialog.findViewById(R.id.rv_language);
    }

    static LanguageItemBinding row(Dialog dialog, int position) {
        LanguageAdapter adapter = (LanguageAdapter) list(dialog).getAdapter();
        // A holder is created and bound by hand for the position, so any row can be read whatever
        // the list has laid out.
        LanguageAdapter.LanguageViewHolder holder = adapter.createViewHolder(list(dialog), position);
        adapter.bindViewHolder(holder, position);
        ShadowLooper.idleMainLooper();
        return holder.binding;
    }

    @Test
    public void translateOpensTheLanguagesWithTheCurrentOneMarked() throws Exception {
        HoroscopeDetailActivity activity = App.openDetail("Leo").get();
        Dialog dialog = openLanguages(activity);
        assertEquals(21, list(dialog).getAdapter().getItemCount());
        assertEquals("English", row(dialog, 4).secondaryText.getText().toString());
        // Only the row for the current key shows the check image: English at 4 while the key is
        // "en", so row 5 stays hidden.
        assertEquals(View.VISIBLE, row(dialog, 4).imageLang.getVisibility());
        assertEquals(View.GONE, row(dialog, 5).imageLang.getVisibility());
    }

    @Test
    public void typingNarrowsTheLanguagesAndClearingShowsThemAll() throws Exception {
        Dialog dialog = openLanguages(App.openDetail("Leo").get());
        EditText search = dialog.findViewById(R.id.et_search_lang);
        search.setText("tel");
        // The filter applies on each text change with no submit step; "tel" leaves Telugu alone,
        // and an empty query restores all 21.
        assertEquals(1, list(dialog).getAdapter().getItemCount());
        assertEquals("Telugu", row(dialog, 0).secondaryText.getText().toString());
        search.setText("");
        assertEquals(21, list(dialog).getAdapter().getItemCount());
    }

    @Test
    public void pickingALanguageTranslatesTheHoroscopeAndMarksIt() throws Exception {
        HoroscopeDetailActivity activity = App.openDetail("Leo").get();
        String text = HoroscopeDetailActivity.binding.bodyText.getText().toString();
        Dialog dialog = openLanguages(activity);
        row(dialog, 5).layoutSelect.performClick();
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertFalse(dialog.isShowing());
        assertTrue(progress.isShowing());
        App.runUntil(() -> !progress.isShowing());
        // Picking row 5 sets the key to "fr", and the body becomes the old text behind a "[fr] "
        // prefix.
        assertEquals("[fr] " + text, HoroscopeDetailActivity.binding.bodyText.getText().toString());
        assertEquals("fr", AppUtils.languageKey);
        // Reopening the dialog shows the mark has moved to the picked row.
        assertEquals(View.VISIBLE, row(openLanguages(activity), 5).imageLang.getVisibility());
    }

    @Test
    public void aFailedTranslationKeepsTheTextAndClosesTheProgress() throws Exception {
        HoroscopeDetailActivity activity = App.openDetail("Leo").get();
        String text = HoroscopeDetailActivity.binding.bodyText.getText().toString();
        App.translation.stop();
        // With the service stopped and unset the request fails, and both the text and the key must
        // stay as they were.
        App.translation = null;
        try {
            row(openLanguages(activity), 5).layoutSelect.performClick();
            ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
            App.runUntil(() -> !progress.isShowing());
            assertEquals(text, HoroscopeDetailActivity.binding.bodyText.getText().toString());
            assertEquals("en", AppUtils.languageKey);
        } finally {
            App.startServers();
        }
    }
}
