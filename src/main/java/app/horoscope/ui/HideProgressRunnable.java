/*
 * Runnable that, when run, clears the back-pressed-once flag of the activity it was given by
 * passing false to HoroscopeDetailActivity.setBackPressedOnce.
 */
package app.horoscope.ui;

import com.Ak.DailyHoroscope.horoscopeDetailActivity.HoroscopeDetailActivity;

public class HideProgressRunnable implements Runnable {
    public final HoroscopeDetailActivity activity;

    public HideProgressRunnable(HoroscopeDetailActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void run() {
        HoroscopeDetailActivity.setBackPressedOnce(this.activity, false);
    }
}
