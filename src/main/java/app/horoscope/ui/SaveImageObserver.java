/*
 * On saveEvent, shows a loaded interstitial, marks the operation as save-only, then saves the
 * image unless a share is pending, in which case it only shows a toast.
 */
package app.horoscope.ui;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.horoscope.util.AppUtils;

import com.Ak.DailyHoroscope.horoscopeDetailActivity.HoroscopeDetailActivity;

public class SaveImageObserver implements Observer<Void> {
    public final HoroscopeDetailActivity activity;

    public SaveImageObserver(HoroscopeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Void aVoid) {
        if (HoroscopeDetailActivity.getInterstitialAd(this.activity).isLoaded()) {
            HoroscopeDetailActivity.getInterstitialAd(this.activity).show();
        }

        HoroscopeDetailActivity.setSaveOnly(true);

        if (HoroscopeDetailActivity.pendingShare) {
            Toast.makeText(activity, "Image Already Saved", Toast.LENGTH_SHORT).show();
        } else {
            // saveAndShareImage runs only when checkStoragePermission returns true; 1001 is the
            // same value StoragePermissionObserver passes.
            if (AppUtils.checkStoragePermission(false, activity, 1001)) {
                activity.saveAndShareImage();
            }
        }
    }
}
