package app.horoscope.ui;

import com.Ak.DailyHoroscope.horoscopeDetailActivity.HoroscopeDetailActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public class HoroscopeAdListener extends AdListener {
    public final HoroscopeDetailActivity activity;

    public HoroscopeAdListener(HoroscopeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdClosed() {
        // A true viewAllRequested value means a view-all open was waiting on this ad. False is passed
        // back first, so a later close doesn't reopen the list.
        boolean viewAllRequested = HoroscopeDetailActivity.getViewModel(activity).getViewAllRequested().getValue();
        if (viewAllRequested) {
            HoroscopeDetailActivity.getViewModel(activity).getViewAllRequested().setValue(false);
            HoroscopeDetailActivity.getViewModel(activity).openViewAll();
        }

        // Load the next interstitial so later isLoaded() checks can show one.
        HoroscopeDetailActivity.getInterstitialAd(this.activity).loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onAdFailedToLoad(int i) {

    }

    @Override
    public void onAdLeftApplication() {

    }

    @Override
    public void onAdOpened() {

    }

    @Override
    public void onAdLoaded() {

    }
}
