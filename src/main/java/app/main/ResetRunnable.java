/*
 * Runnable that clears the activity's back-pressed-once flag through
 * MainActivity.setBackPressedOnce when it runs.
 */
package app.main;

import com.Ak.DailyHoroscope.mainActivity.MainActivity;

public class ResetRunnable implements Runnable {

    public final MainActivity activity;

    @Override
    public void run() {
        MainActivity.setBackPressedOnce(activity, false);
    }

    public ResetRunnable(MainActivity activity) {
        this.activity = activity;
    }
}
