/*
 * Click listener that passes every click to MainActivity.refreshLayout for the activity it was
 * created with.
 */
package app.main;

import android.view.View;

import com.Ak.DailyHoroscope.mainActivity.MainActivity;

public class MainButtonListener implements View.OnClickListener {

    public final MainActivity activity;

    @Override
    public void onClick(View v) {
        MainActivity.refreshLayout(activity);
    }

    public MainButtonListener(MainActivity activity) {
        this.activity = activity;
    }
}
