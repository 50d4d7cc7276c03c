/*
 * Holds LiveData for the zodiac screen: the sign list, a message, a loading state, and two integer
 * values for the selected and changed sign that both start at 0. getZodiacs builds twelve
 * ZodiacItem entries in a fixed order with white drawables, stores them in zodiacs and returns
 * that LiveData, so each call publishes a new list to observers. message and loading start with no
 * value until something sets them.
 */
package app.main;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.Ak.DailyHoroscope.R;

import app.horoscope.model.ZodiacItem;

import java.util.ArrayList;
import java.util.List;

public class ZodiacViewModel extends AndroidViewModel {

    public Application application;
    public MutableLiveData<Integer> message;
    public final MutableLiveData<Integer> loading;
    public MutableLiveData<List<ZodiacItem>> zodiacs;

    public MutableLiveData<Integer> selectedSign;
    public MutableLiveData<Integer> signChanged;

    public ZodiacViewModel(Application application) {
        super(application);

        this.application = application;

        message = new MutableLiveData<>();
        zodiacs = new MutableLiveData<>();
        loading = new MutableLiveData<>();

        selectedSign = new MutableLiveData<>();
        // Starting at 0 means an observer receives a value as soon as it subscribes.
        selectedSign.setValue(0);

        signChanged = new MutableLiveData<>();
        signChanged.setValue(0);

    }

    public MutableLiveData<List<ZodiacItem>> getZodiacs() {
        // A new list is built on every call, so observers receive a fresh list each time rather
        // than only on the first call.
        List<ZodiacItem> z = new ArrayList<>();
        // These names are the values ZodiacAdapter compares with the "zodiacName" preference and
        // ZodiacClickListener stores, so renaming one loses a saved selection.
        z.add(new ZodiacItem(application.getResources().getDrawable(R.drawable.aries_white), "Aries"));
        z.add(new ZodiacItem(application.getResources().getDrawable(R.drawable.taurus_white), "Taurus"));
        z.add(new ZodiacItem(application.getResources().getDrawable(R.drawable.gemini_white), "Gemini"));
        z.add(new ZodiacItem(application.getResources().getDrawable(R.drawable.cancer_white), "Cancer"));
        z.add(new ZodiacItem(application.getResources().getDrawable(R.drawable.leo_white), "Leo"));
        z.add(new ZodiacItem(application.getResources().getDrawable(R.drawable.virgo_white), "Virgo"));
        z.add(new ZodiacItem(application.getResources().getDrawable(R.drawable.libra_white), "Libra"));
        z.add(new ZodiacItem(application.getResources().getDrawable(R.drawable.scorpio_white), "Scorpio"));
        z.add(new ZodiacItem(application.getResources().getDrawable(R.drawable.sagittarious_white), "Sagittarius"));
        z.add(new ZodiacItem(application.getResources().getDrawable(R.drawable.capricorn_white), "Capricorn"));
        z.add(new ZodiacItem(application.getResources().getDrawable(R.drawable.aquarius_white), "Aquarius"));
        z.add(new ZodiacItem(application.getResources().getDrawable(R.drawable.pisces_white), "Pisces"));

        // setValue must be called on the main thread, so getZodiacs is only usable from there.
        zodiacs.setValue(z);
        return zodiacs;
    }

   public MutableLiveData<Integer> getMessage() {
        return message;
    }

    public MutableLiveData<Integer> getSignChanged() {
        return signChanged;
    }

    public MutableLiveData<Integer> getLoading() {
        return loading;
    }
}
