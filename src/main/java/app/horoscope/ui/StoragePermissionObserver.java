/*
 * Shows a loaded interstitial, clears the save-only flag and calls saveAndShareImage, the same
 * path as SaveImageObserver but with the flag false and no pending-share check, going ahead only
 * when checkStoragePermission returns true.
 */
package app.horoscope.ui;

import androidx.lifecycle.Observer;

import app.horoscope.util.AppUtils;

import com.Ak.DailyHoroscope.horoscopeDetailActivity.HoroscopeDetailActivity;

public class StoragePermissionObserver implements Observer<Void> {
    public final HoroscopeDetailActivity activity;

    public StoragePermissionObserver(HoroscopeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Void aVoid) {
        if (HoroscopeDetailActivity.getInterstitialAd(this.activity).isLoaded()) {
            HoroscopeDetailActivity.getInterstitialAd(this.activity).show();
        }

        HoroscopeDetailActivity.setSaveOnly(false);

        if (AppUtils.checkStoragePermission(false, this.activity, 1001)) {
            this.activity.saveAndShareImage();
        }
    }
}
