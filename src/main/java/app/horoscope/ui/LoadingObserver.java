/*
 * Shows the activity's language dialog when the observed flag is true, and dismisses it when
 * false, skipping the dismiss if the dialog is null or not showing.
 */
package app.horoscope.ui;

import androidx.lifecycle.Observer;

import com.Ak.DailyHoroscope.horoscopeDetailActivity.HoroscopeDetailActivity;

public class LoadingObserver implements Observer<Boolean> {
    public final HoroscopeDetailActivity activity;

    public LoadingObserver(HoroscopeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean loading) {
        // A null value would throw here when unboxed.
        if (loading) {
            this.activity.showLanguageDialog();
            return;
        }

        if (HoroscopeDetailActivity.getLanguageDialog(this.activity) != null
                && HoroscopeDetailActivity.getLanguageDialog(this.activity).isShowing()) {
            HoroscopeDetailActivity.getLanguageDialog(this.activity).dismiss();
        }
    }
}
