package app.horoscope.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.horoscope.model.ZodiacItem;

import com.Ak.DailyHoroscope.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AppUtils {

    public static FirebaseAnalytics analytics;
    /** The application context, set by initApp. */
    public static Context context;
    /** The language the horoscope text is in; a translation sets it. */
    public static String languageKey = "en";
    /** Text shared with the app's link; empty means the built-in text. */
    public static String shareMessage = "";

    private static final String[] SIGNS = {"Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo",
            "Libra", "Scorpio", "Sagittarius", "Capricorn", "Aquarius", "Pisces"};
    private static final String[] DATE_RANGES = {"Mar 21 - Apr 19", "Apr 20 - May 20",
            "May 21 - Jun 20", "Jun 21 - Jul 22", "Jul 23 - Aug 22", "Aug 23 - Sep 22",
            "Sep 23 - Oct 22", "Oct 23 - Nov 21", "Nov 22 - Dec 21", "Dec 22 - Jan 19",
            "Jan 20 - Feb 18", "Feb 19 - Mar 20"};
    private static final int[] ICONS = {R.drawable.aries_white, R.drawable.taurus_white,
            R.drawable.gemini_white, R.drawable.cancer_white, R.drawable.leo_white,
            R.drawable.virgo_white, R.drawable.libra_white, R.drawable.scorpio_white,
            R.drawable.sagittarious_white, R.drawable.capricorn_white, R.drawable.aquarius_white,
            R.drawable.pisces_white};

    public static void initApp(Context activity) {
        context = activity.getApplicationContext();
        analytics = FirebaseAnalytics.getInstance(context);
    }

    public static boolean isZodiacSet(Context context) {
        return new PreferenceStore(context).contains("isZodiacSet");
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Today's date in the given pattern. */
    public static String formatDate(String pattern) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date());
    }

    /** The twelve signs, Aries to Pisces, each with its icon, name and date range as text. */
    public static List<ZodiacItem> getZodiacItems(Context context) {
        List<ZodiacItem> items = new ArrayList<>();
        for (int i = 0; i < SIGNS.length; i++) {
            ZodiacItem item = new ZodiacItem(context.getResources().getDrawable(ICONS[i]), SIGNS[i]);
            item.text = DATE_RANGES[i];
            items.add(item);
        }
        return items;
    }

    /** The drawable of that name, as the API names a sign's picture. */
    public static Drawable getDrawable(Context context, String name) {
        return context.getResources().getDrawable(
                context.getResources().getIdentifier(name, "drawable", context.getPackageName()));
    }

    public static Bitmap captureView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * True when the storage permission is held; otherwise asks for it with the request code, and
     * the answer comes to the activity's onRequestPermissionsResult. Callers pass false for
     * rationale; none is shown.
     */
    public static boolean checkStoragePermission(boolean rationale, Activity activity, int requestCode) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
        return false;
    }

    /** Offers the file to the apps that take its type. */
    public static void shareFile(String type, String path, Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(type);
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
        activity.startActivity(Intent.createChooser(intent, "Share"));
    }

    /** Opens the saved picture. */
    public static void shareImage(String path, Activity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(path)), "image/*");
        activity.startActivity(intent);
    }

    public static void openAppUrl(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(activity.getString(R.string.app_url) + activity.getPackageName())));
    }

    /** The horoscope API's Retrofit, with Gson; it answers on the main thread, as on a phone. */
    public static Retrofit getRetrofit() {
        return new Retrofit.Builder()
                .baseUrl(context.getString(R.string.api_url))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }
}
