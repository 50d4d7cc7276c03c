package app.horoscope.ui;

import androidx.lifecycle.Observer;

import com.Ak.DailyHoroscope.horoscopeDetailActivity.HoroscopeDetailActivity;

public class InterstitialObserver implements Observer<Boolean> {
    public final HoroscopeDetailActivity activity;

    public InterstitialObserver(HoroscopeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean viewAllRequested) {
        if (viewAllRequested) { // Open interstitial and then open view all page
            // With no ad loaded, open the list at once. Otherwise HoroscopeAdListener.onAdClosed
            // opens it while the viewAllRequested value is true.
            if (HoroscopeDetailActivity.getInterstitialAd(this.activity).isLoaded()) {
                HoroscopeDetailActivity.getInterstitialAd(this.activity).show();
            } else {
                HoroscopeDetailActivity.getViewModel(this.activity).openViewAll();
            }
        }
    }
}
