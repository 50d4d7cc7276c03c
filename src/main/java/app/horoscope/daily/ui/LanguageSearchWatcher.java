/*
 * Filters the language dialog's list as the user types. On the first text change it copies the
 * adapter's current items as the full list. On each change it refills the adapter's own list with
 * the items whose name or meaning contains the trimmed, lower-cased query, then refreshes the
 * RecyclerView.
 */
package app.horoscope.daily.ui;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.RecyclerView;

import app.detail.adapter.HoroscopeItem;
import app.detail.adapter.LanguageAdapter;

import com.Ak.DailyHoroscope.R;
import com.Ak.DailyHoroscope.horoscopeDetailActivity.HoroscopeDetailActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Narrows the language dialog's list to the languages whose name, in English or in the language
 * itself, holds the typed text; an empty search shows them all.
 */
public class LanguageSearchWatcher implements TextWatcher {

    public final HoroscopeDetailActivity activity;
    public List<HoroscopeItem> allLanguages;

    public LanguageSearchWatcher(HoroscopeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        RecyclerView list = HoroscopeDetailActivity.getLanguageDialog(activity).findViewById(R.id.rv_language);
        LanguageAdapter adapter = (LanguageAdapter) list.getAdapter();
        // The copy is taken only once, so every later search filters the list as it stood at the
        // first keystroke.
        if (allLanguages == null) {
            allLanguages = new ArrayList<>(adapter.items);
        }
        // Locale.ROOT keeps lower-casing the same whatever the device language; for example, "
        // Hin " becomes "hin".
        String query = s.toString().trim().toLowerCase(Locale.ROOT);
        // The adapter's list is cleared in place, which is why the full list has to be copied
        // before this line.
        adapter.items.clear();
        for (HoroscopeItem item : allLanguages) {
            if (item.name.toLowerCase(Locale.ROOT).contains(query) || item.meaning.toLowerCase(Locale.ROOT).contains(query)) {
                adapter.items.add(item);
            }
        }
        adapter.notifyDataSetChanged();
    }
}
