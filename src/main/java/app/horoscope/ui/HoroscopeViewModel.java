package app.horoscope.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import b.b.a.m;
import b.o.q;
import b.o.y;

import app.horoscope.model.ZodiacSign;
import app.horoscope.model.api.HoroscopeResponse;
import app.horoscope.util.ApiService;
import app.horoscope.util.AppUtils;

import com.Ak.DailyHoroscope.settingActivity.SettingActivity;
import com.Ak.DailyHoroscope.viewAllHoroscopeActivity.ViewAllHoroscopeActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * State for the detail screen. Every field is null until init runs, so init must come before any
 * other method.
 */
public class HoroscopeViewModel extends y {

    public Activity activity;
    public Context context;
    public ZodiacSign currentItem;
    public List<HoroscopeResponse.HoroscopeItem> apiItems;

    public ApiService apiService;

    public q<List<ZodiacSign>> horoscopeListData;
    public List<ZodiacSign> horoscopeList;

    public q<Void> refreshEvent;
    public q<Boolean> darkModeData;
    public q<String> errorMessage;
    public q<Integer> zodiacIndex;
    public q<Boolean> dialogVisible;
    public q<Void> dismissEvent;

    public HoroscopeViewModel() {
    }

    public void init(Activity activity, Context context) {
        this.activity = activity;
        this.context = context;

        currentItem = new ZodiacSign();
        refreshEvent = new q<>();
        dismissEvent = new q<>();

        horoscopeListData = new q<>();

        apiItems = new ArrayList<>();
        horoscopeList = new ArrayList<>();

        darkModeData = new q<>();
        // Defaults: dark mode false, zodiac index 0, error dialog hidden.
        darkModeData.a(false);

        zodiacIndex = new q<>();
        zodiacIndex.a(0);

        dialogVisible = new q<>();
        dialogVisible.a(false);

        errorMessage = new q<>();
        apiService = AppUtils.getRetrofit().a(ApiService.class);
    }

    public void postError(String errorMsg) {
        // The dialog is hidden before the message is published.
        dialogVisible.a(false);
        errorMessage.a(errorMsg);
    }

    /**
     * Returns the holder at once; the list arrives later through HoroscopeCallback. When offline,
     * only a toast is shown and nothing is posted.
     */
    public q<List<ZodiacSign>> getHoroscopes() {
        if (horoscopeListData == null) {
            horoscopeListData = new q<>();
        }

        if (AppUtils.isNetworkAvailable(activity)) {
            apiService.fetchHoroscopes(AppUtils.formatDate("yyyy-MM-dd")).a(new HoroscopeCallback(HoroscopeViewModel.this));
        } else {
            Toast.makeText(activity, "Please Check Network Connection!", Toast.LENGTH_SHORT).show();
        }

        return horoscopeListData;
    }

    public q<String> getErrorMessage() {
        return errorMessage;
    }

    public q<Boolean> getDarkMode() {
        return darkModeData;
    }

    public void showZodiacDialog() {
        ZodiacDialogFragment fragment = new ZodiacDialogFragment(context, activity);
        // The activity must be an m, or this cast throws.
        fragment.show(((m) activity).d(), fragment.getTag());
    }

    public void postDismissEvent() {
        dismissEvent.a((Void) null);
    }

    public void openSettings() {
        this.activity.startActivity(new Intent(activity, SettingActivity.class));
    }

    public void postRefresh() {
        refreshEvent.a((Void) null);
    }

    public void showErrorDialog() {
        dialogVisible.a(true);
    }

    public void enableDarkMode() {
        darkModeData.a(true);
    }

    public void openViewAll() {
        Intent intent = new Intent(activity, ViewAllHoroscopeActivity.class);
        // The list travels as Serializable, so it and every ZodiacSign in it must serialize.
        intent.putExtra("horoscopeList", (Serializable) horoscopeList);
        activity.startActivity(intent);
    }
}
