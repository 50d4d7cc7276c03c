package app.horoscope.daily.main;

import com.Ak.DailyHoroscope.mainActivity.MainActivity;
import com.google.android.gms.ads.AdListener;

/**
 * The banner's listener: the loading strip hides (8 is View.GONE) once the banner answers.
 */
public class MainAdListener extends AdListener {

    public final MainActivity activity;

    public MainAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        MainActivity.getViewModel(activity).getLoading().setValue(8);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        MainActivity.getViewModel(activity).getLoading().setValue(8);
    }
}
