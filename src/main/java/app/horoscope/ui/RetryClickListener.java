/*
 * Retry button handler that rechecks the network: if it is available, it switches the bound layout
 * to its reload state and recreates the activity; if not, it shows only the bottom view.
 */
package app.horoscope.ui;

import android.view.View;

import app.horoscope.util.AppUtils;

import com.Ak.DailyHoroscope.horoscopeDetailActivity.HoroscopeDetailActivity;

public class RetryClickListener implements View.OnClickListener {
    public final HoroscopeDetailActivity activity;

    public RetryClickListener(HoroscopeDetailActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {

        // Reload when the network is back, otherwise keep showing the no-network view
        if (AppUtils.isNetworkAvailable(activity)) {
            // Values follow View constants, 0 being VISIBLE and 8 GONE, so scroll and bottom are
            // hidden and the button is shown.
            HoroscopeDetailActivity.binding.setScrollVisibility(8);
            HoroscopeDetailActivity.binding.setButtonVisibility(0);
            HoroscopeDetailActivity.binding.setBottomVisibility(8);

            activity.recreate();
        } else {
            HoroscopeDetailActivity.binding.setScrollVisibility(8);
            HoroscopeDetailActivity.binding.setButtonVisibility(8);
            HoroscopeDetailActivity.binding.setBottomVisibility(0);
        }
    }
}
