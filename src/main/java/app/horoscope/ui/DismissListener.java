/*
 * A dialog dismiss listener whose constructor ignores the activity passed in and whose onDismiss
 * does nothing when a dialog closes.
 */
package app.horoscope.ui;

import android.content.DialogInterface;

import com.Ak.DailyHoroscope.horoscopeDetailActivity.HoroscopeDetailActivity;

public class DismissListener implements DialogInterface.OnDismissListener {

    public DismissListener(HoroscopeDetailActivity mainActivity) {

    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {

    }
}
