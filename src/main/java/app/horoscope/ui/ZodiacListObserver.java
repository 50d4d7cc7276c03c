/*
 * Receives the fetched sign list, stores it as the activity's zodiacList, and fills the detail
 * view from the entry whose name matches the activity's current zodiac name, then shows the scroll
 * content and hides the button.
 */
package app.horoscope.ui;

import androidx.lifecycle.Observer;

import app.horoscope.model.ZodiacSign;
import app.horoscope.util.AppUtils;

import com.Ak.DailyHoroscope.horoscopeDetailActivity.HoroscopeDetailActivity;

import java.util.List;

public class ZodiacListObserver implements Observer<List<ZodiacSign>> {
    public final HoroscopeDetailActivity activity;

    public ZodiacListObserver(HoroscopeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<ZodiacSign> items) {
        HoroscopeDetailActivity.zodiacList = items;
        // The loop does not stop at the first match, so if names repeat, the last matching entry
        // is shown.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).name.equals(HoroscopeDetailActivity.getZodiacName(this.activity))) {
                HoroscopeDetailActivity.binding.setIcon(AppUtils.getDrawable(activity, items.get(i).imageRes));
                HoroscopeDetailActivity.pendingText = items.get(i).text;
                HoroscopeDetailActivity.binding.setBody(items.get(i).text);

                HoroscopeDetailActivity.binding.setTitle(HoroscopeDetailActivity.getZodiacName(this.activity));
                HoroscopeDetailActivity.binding.setSubtitle(AppUtils.formatDate("d MMM, EEEE"));
            }
        }
        // 0 is View.VISIBLE and 8 is View.GONE; this runs even when no name matched, leaving the
        // earlier binding values in place.
        HoroscopeDetailActivity.binding.setScrollVisibility(0);
        HoroscopeDetailActivity.binding.setButtonVisibility(8);
    }
}
