/*
 * Holds the horoscope screen's state as LiveData fields and turns UI actions into value changes
 * that the activity's observers react to. init must run before any other method, since it creates
 * every LiveData, both lists and the Retrofit ApiService. getHoroscopes then starts an async fetch
 * whose HoroscopeCallback fills apiItems and horoscopeList and posts to horoscopeListData. The
 * Void events, shareEvent and saveEvent, carry no data: setting them to null only fires their
 * observers.
 */
package app.horoscope.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.horoscope.model.ZodiacSign;
import app.horoscope.model.api.HoroscopeResponse;
import app.horoscope.util.ApiService;
import app.horoscope.util.AppUtils;

import com.Ak.DailyHoroscope.settingActivity.SettingActivity;
import com.Ak.DailyHoroscope.viewAllHoroscopeActivity.ViewAllHoroscopeActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HoroscopeViewModel extends ViewModel {

    /**
     * Set by init; used for the network check, toasts, the fragment manager and starting
     * activities.
     */
    public Activity activity;
    public Context context;
    public ZodiacSign currentItem;
    /**
     * Raw items from the last successful response, replaced by HoroscopeCallback.
     */
    public List<HoroscopeResponse.HoroscopeItem> apiItems;

    public ApiService apiService;

    public MutableLiveData<List<ZodiacSign>> horoscopeListData;
    /**
     * Backing list for horoscopeListData; HoroscopeCallback clears and refills it, and openViewAll
     * sends it as an intent extra.
     */
    public List<ZodiacSign> horoscopeList;

    public MutableLiveData<Void> shareEvent;
    public MutableLiveData<Boolean> viewAllRequested;
    public MutableLiveData<String> translateLanguage;
    public MutableLiveData<Integer> zodiacIndex;
    public MutableLiveData<Boolean> languageDialogVisible;
    public MutableLiveData<Void> saveEvent;

    /**
     * Every field stays null until init is called.
     */
    public HoroscopeViewModel() {
    }

    public void init(Activity activity, Context context) {
        this.activity = activity;
        this.context = context;

        currentItem = new ZodiacSign();
        shareEvent = new MutableLiveData<>();
        saveEvent = new MutableLiveData<>();

        horoscopeListData = new MutableLiveData<>();

        apiItems = new ArrayList<>();
        horoscopeList = new ArrayList<>();

        viewAllRequested = new MutableLiveData<>();
        // Defaults: view all not requested, zodiac index 0, language dialog hidden.
        viewAllRequested.setValue(false);

        zodiacIndex = new MutableLiveData<>();
        zodiacIndex.setValue(0);

        languageDialogVisible = new MutableLiveData<>();
        languageDialogVisible.setValue(false);

        translateLanguage = new MutableLiveData<>();
        apiService = AppUtils.getRetrofit().create(ApiService.class);
    }

    /**
     * Observers of translateLanguage receive the language; TranslateObserver ignores an empty or
     * null value.
     */
    public void postTranslateLanguage(String language) {
        // The dialog is hidden before the language is published.
        languageDialogVisible.setValue(false);
        translateLanguage.setValue(language);
    }

    /**
     * Returns the LiveData at once and starts a new request on every call; the list arrives later
     * through HoroscopeCallback, and with no network only a toast is shown and nothing is posted.
     */
    public MutableLiveData<List<ZodiacSign>> getHoroscopes() {
        if (horoscopeListData == null) {
            horoscopeListData = new MutableLiveData<>();
        }

        if (AppUtils.isNetworkAvailable(activity)) {
            apiService.fetchHoroscopes(AppUtils.formatDate("yyyy-MM-dd")).enqueue(new HoroscopeCallback(HoroscopeViewModel.this));
        } else {
            Toast.makeText(activity, "Please Check Network Connection!", Toast.LENGTH_SHORT).show();
        }

        return horoscopeListData;
    }

    public MutableLiveData<String> getTranslateLanguage() {
        return translateLanguage;
    }

    public MutableLiveData<Boolean> getViewAllRequested() {
        return viewAllRequested;
    }

    public void showZodiacDialog() {
        ZodiacDialogFragment fragment = new ZodiacDialogFragment(context, activity);
        // The activity must be an AppCompatActivity, or this cast throws.
        fragment.show(((AppCompatActivity) activity).getSupportFragmentManager(), fragment.getTag());
    }

    /**
     * Fires saveEvent with a null payload; its observers react to the change itself.
     */
    public void postDismissEvent() {
        saveEvent.setValue((Void) null);
    }

    public void openSettings() {
        this.activity.startActivity(new Intent(activity, SettingActivity.class));
    }

    /**
     * Fires shareEvent with a null payload; no horoscope fetch happens here.
     */
    public void postRefresh() {
        shareEvent.setValue((Void) null);
    }

    public void showLanguageDialog() {
        languageDialogVisible.setValue(true);
    }

    /**
     * Only sets the flag; InterstitialObserver then either shows a loaded ad first or opens the
     * list directly.
     */
    public void requestViewAll() {
        viewAllRequested.setValue(true);
    }

    public void openViewAll() {
        Intent intent = new Intent(activity, ViewAllHoroscopeActivity.class);
        // The cast holds for the ArrayList made in init; writing the extra also needs each
        // ZodiacSign to be serializable.
        intent.putExtra("horoscopeList", (Serializable) horoscopeList);
        activity.startActivity(intent);
    }
}
