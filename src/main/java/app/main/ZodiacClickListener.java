/*
 * Handles a tap on a zodiac card: it stores the chosen sign name under two preference keys and
 * sets two flags, then either opens HoroscopeDetailActivity and finishes the current activity, or
 * refreshes the grid and goes back. With an empty signName a network connection is required;
 * without one only a toast is shown, although the preferences have already been written.
 */
package app.main;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.Ak.DailyHoroscope.horoscopeDetailActivity.HoroscopeDetailActivity;

import app.horoscope.util.AppUtils;

public class ZodiacClickListener implements View.OnClickListener {

    public final ZodiacAdapter adapter;
    public final int position;

    @Override
    public void onClick(View v) {
        // All four preference writes happen before the branch, so the choice is saved even when
        // navigation does not follow.
        adapter.getPreferences().put("zodiacName", adapter.zodiacs.get(position).name);
        adapter.getPreferences().put("changeZodiacName", adapter.zodiacs.get(position).name);
        adapter.getPreferences().put("isZodiacSet", true);
        adapter.getPreferences().put("changeSign", true);

        // No sign given yet: open the horoscope screen; otherwise go back to the caller.
        if (adapter.getSignName().equals("")) {
            // Finishing after the start removes the sign picker from the back stack.
            if (AppUtils.isNetworkAvailable(adapter.getActivity())) {
                adapter.getActivity().startActivity(new Intent(adapter.getActivity(), HoroscopeDetailActivity.class));
                adapter.getActivity().finish();
            } else {
                Toast.makeText(adapter.getContext(), "Please Check Network Connection!", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Redraws the grid so the newly chosen sign gets the highlight colour before the
            // screen goes back.
            adapter.notifyDataSetChanged();

            if (adapter.getActivity() != null) {
                adapter.getActivity().onBackPressed();
            }
        }
    }

    public ZodiacClickListener(ZodiacAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
