/*
 * Shows the horoscope detail screen for the saved zodiac sign and saves or shares a snapshot of
 * it. onCreate binds the layout to a HoroscopeViewModel, loads an interstitial ad, and registers
 * observers and listeners that each receive this activity; code holding the activity reaches its
 * state through the static accessors at the end. When a sign is saved, refreshZodiac sets the icon
 * and starts observing horoscopes, and onResume repeats that while the "changeSign" preference key
 * is present. A granted permission result leads into saveAndShareImage, which captures the main
 * layout to a JPEG and then shares it or reports it saved, as the static saveOnly flag decides.
 */
package com.Ak.DailyHoroscope.horoscopeDetailActivity;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import b.b.a.m;

import app.horoscope.model.ZodiacItem;
import app.horoscope.model.ZodiacSign;
import app.horoscope.util.AppUtils;
import app.horoscope.util.PreferenceStore;
import app.databinding.HoroscopeDetailBinding;
import app.databinding.SearchListBinding;
import app.horoscope.ui.DismissListener;
import app.horoscope.ui.HideProgressRunnable;
import app.horoscope.ui.HoroscopeAdListener;
import app.horoscope.ui.HoroscopeViewModel;
import app.horoscope.ui.InterstitialObserver;
import app.horoscope.daily.ui.LanguageSearchWatcher;
import app.horoscope.ui.LoadingObserver;
import app.horoscope.ui.SaveImageObserver;
import app.horoscope.ui.StoragePermissionObserver;
import app.horoscope.ui.RetryClickListener;
import app.horoscope.ui.TranslateObserver;
import app.horoscope.ui.ZodiacListObserver;
import app.detail.adapter.HoroscopeItem;
import app.detail.adapter.LanguageAdapter;

import com.Ak.DailyHoroscope.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.onesignal.OneSignal;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HoroscopeDetailActivity extends m{

    /**
     * Static, so every instance shares it. Each onCreate replaces it, and refreshZodiac and
     * saveAndShareImage reach the views of the most recently created screen through it.
     */
    public static HoroscopeDetailBinding binding;
    /**
     * Holds the dialog from the latest showLanguageDialog call and is null until that method first
     * runs.
     */
    public Dialog languageDialog;
    /**
     * Reset to a new empty list on each onCreate; nothing in this class adds to it.
     */
    public static List<ZodiacSign> zodiacList;
    /**
     * Set in onCreate. saveAndShareImage reads the app name through it, so it must be assigned
     * before a save runs.
     */
    public static Activity currentActivity;
    /**
     * Armed by the first BACK press; a second press while it is still true leaves the screen.
     */
    public boolean backPressedOnce;
    public static PreferenceStore prefs;
    /**
     * saveAndShareImage clears this on its save-only branch; nothing in this class sets it true.
     */
    public static boolean pendingShare;
    /**
     * Chooses the branch in saveAndShareImage. When true, it shows "Image Saved" and then hands
     * the file to AppUtils.shareImage. When false, it passes the file to AppUtils.shareFile.
     * Because it is static, setSaveOnly changes it for every instance.
     */
    public static boolean saveOnly = true;

    public static String pendingText ="";
    public InterstitialAd interstitialAd;
    public HoroscopeViewModel viewModel;
    /**
     * Sign name used to pick the icon and to prefix saved image files; empty until onCreate or
     * refreshZodiac loads it.
     */
    public String zodiacName="";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_horoscope_detail);
        AppUtils.initApp(this);
        prefs = new PreferenceStore(this);
        currentActivity = this;
        zodiacList= new ArrayList<>();
        viewModel = new ViewModelProvider(this).get(HoroscopeViewModel.class);
        viewModel.init(this, this);
        binding.setPresenter(viewModel);
        // Installs a VM policy built with no detections enabled, replacing whatever process-wide
        // VM policy was in force before.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        OneSignal.startInit(this).inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true).init();

        AppUtils.analytics.setCurrentScreen(this, "Home", null);

        // The listener is attached only after loadAd has been called. It receives this activity,
        // and other code reaches the ad through getInterstitialAd.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitialad_ad_id));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new HoroscopeAdListener(this));
        // The "changeSign" key decides which stored name is read here. refreshZodiac, called at
        // the end of this branch, then reloads zodiacName from the "zodiacName" key.
        if (AppUtils.isZodiacSet(this)) {
            if (prefs.contains("changeSign")) {
                zodiacName = prefs.getString("changeZodiacName");
            }else{
                zodiacName = prefs.getString("zodiacName");
            }
            binding.setButtonVisibility(8);
            binding.setScrollVisibility(0);
            binding.setBottomVisibility(8);
            refreshZodiac();
        } else {
            binding.setButtonVisibility(8);
            binding.setScrollVisibility(8);
            binding.setBottomVisibility(0);
        }

        // Each observer receives this activity and is notified only while the activity is at least
        // started. setLifecycleOwner below lets the layout follow the view-model's values.
        viewModel.getTranslateLanguage().observe(this, new TranslateObserver(this));
        viewModel.languageDialogVisible.observe(this, new LoadingObserver(this));
        viewModel.viewAllRequested.observe(this, new InterstitialObserver(this));
        viewModel.shareEvent.observe(this, new StoragePermissionObserver(this));
        viewModel.saveEvent.observe(this, new SaveImageObserver(this));
        binding.noInternetBinding.retryButton.setOnClickListener(new RetryClickListener(this));

        binding.setLifecycleOwner(this);
    }

    /**
     * Reloads the sign from the "zodiacName" key, overwriting any earlier value, then scans the
     * zodiac items for an equal name and sets that item's icon. If nothing matches, the icon stays
     * as it was; if names repeat, the last match wins. getZodiacItems is called again for every
     * check. Finally it subscribes a new ZodiacListObserver to the horoscope data.
     */
    public void refreshZodiac() {
        // Prints the value held before the reload on the next line.
        System.out.println("zodiac name :" + zodiacName);
        zodiacName = prefs.getString("zodiacName");
        for (int i = 0; i < AppUtils.getZodiacItems(this).size(); i++) {
            if (((ZodiacItem) AppUtils.getZodiacItems(this).get(i)).name.equals(zodiacName))
                binding.setIcon(((ZodiacItem) AppUtils.getZodiacItems(this).get(i)).icon);
        }
        viewModel.getHoroscopes().observe(this, new ZodiacListObserver(this));
    }


    /**
     * Builds the 21 translation languages, each with an id from "1" to "21", an English name, a
     * native name and a two-letter code. It shows them in a new full-width dialog, and every call
     * creates a fresh dialog that replaces languageDialog.
     */
    public void showLanguageDialog() {
        List<String> languageList = new ArrayList<>();

        ArrayList<HoroscopeItem> horoscopeItemList = new ArrayList<>();
        horoscopeItemList.add(new HoroscopeItem("1",
                "Arabic",
                "عربى",
                "ar"));
        horoscopeItemList.add(new HoroscopeItem("2",
                "Bengali",
                "বাংলা",
                "bn"));
        horoscopeItemList.add(new HoroscopeItem("3",
                "Chinese",
                "中文",
                "zh"));
        horoscopeItemList.add(new HoroscopeItem("4",
                "Dutch",
                "Nederlands",
                "nl"));
        horoscopeItemList.add(new HoroscopeItem("5",
                "English",
                "English",
                "en"));
        horoscopeItemList.add(new HoroscopeItem("6",
                "French",
                "Française",
                "fr"));
        horoscopeItemList.add(new HoroscopeItem("7",
                "German",
                "Deutsche",
                "de"));
        horoscopeItemList.add(new HoroscopeItem("8",
                "Gujarati",
                "ગુજરાતી",
                "gu"));
        horoscopeItemList.add(new HoroscopeItem("9",
                "Hindi",
                "हिंदी",
                "hi"));
        horoscopeItemList.add(new HoroscopeItem("10",
                "Italian",
                "Italiana",
                "it"));
        horoscopeItemList.add(new HoroscopeItem("11",
                "Indonesian",
                "bahasa Indonesia",
                "id"));
        horoscopeItemList.add(new HoroscopeItem("12",
                "Japanese",
                "日本語",
                "ja"));
        horoscopeItemList.add(new HoroscopeItem("13",
                "Kannada",
                "ಕನ್ನಡ",
                "kn"));
        horoscopeItemList.add(new HoroscopeItem("14",
                "Malyayam",
                "മലയാളം",
                "ml"));
        horoscopeItemList.add(new HoroscopeItem("15",
                "Marathi",
                "मराठी",
                "mr"));
        horoscopeItemList.add(new HoroscopeItem("16",
                "Portuguese",
                "Portuguesa",
                "pt"));
        horoscopeItemList.add(new HoroscopeItem("17",
                "Russia",
                "Россия",
                "ru"));
        horoscopeItemList.add(new HoroscopeItem("18",
                "Spanish",
                "Española",
                "es"));
        horoscopeItemList.add(new HoroscopeItem("19",
                "Tamil",
                "தமிழ்",
                "ta"));
        horoscopeItemList.add(new HoroscopeItem("20",
                "Telugu",
                "తెలుగు",
                "te"));
        horoscopeItemList.add(new HoroscopeItem("21",
                "Turkish",
                "Türk",
                "tr"));

        // Inflated with no parent, so the binding's root becomes the dialog's whole content. The
        // adapter gets the list above, and the search watcher gets this activity.
        SearchListBinding languageDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_language_layout, null, false);
        languageDialogBinding.setAdapter(new LanguageAdapter(this, horoscopeItemList));
        languageDialog = new Dialog(this);
        languageDialog.setContentView(languageDialogBinding.getRoot());
        languageDialog.setOnDismissListener(new DismissListener(this));
        languageDialogBinding.searchEditText.addTextChangedListener(new LanguageSearchWatcher(this));
        // The window attributes are changed after setContentView and before show: full width, with
        // the height fitted to the content.
        Window window = languageDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        languageDialog.show();

    }

    @Override
    public void onBackPressed() {
        // The first press only arms the flag and shows a hint. A second press, before the posted
        // runnable runs, hands the event to the back dispatcher.
        if (backPressedOnce) {
            getOnBackPressedDispatcher().onBackPressed();
            return;
        }
        this.backPressedOnce = true;
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
        // Runs 2000 ms later on the looper of the calling thread, with this activity passed in.
        new Handler().postDelayed(new HideProgressRunnable(this), 2000);// 2 seconds
    }
    @Override
    public void onResume() {
        super.onResume();
        // While the key is present, it is written as false and the icon and horoscope observer are
        // refreshed on every resume.
        if (prefs.contains("changeSign")) {
            prefs.put("changeSign", false);
            refreshZodiac();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        mFragments.noteStateNotSaved();
        // The upper 16 bits carry a 1-based index into the pending fragment list, and the lower 16
        // bits carry the fragment's own code. For example, with 0x00020005 the list entry 1 is
        // used and the fragment receives 5. An index of 0 means no fragment is involved.
        int index = (requestCode >> 16) & '\uffff';
        if (index != 0) {
            --index;
            String who = mPendingFragmentActivityResults.get(index);
            // The entry is removed whether or not a fragment is found for it.
            mPendingFragmentActivityResults.remove(index);
            if (who != null) {
                Fragment frag = mFragments.findFragmentByWho(who);
                if (frag == null) {
                    String message = "Activity result no fragment exists for who: " + who;
                } else {
                    frag.onRequestPermissionsResult(requestCode & '\uffff', permissions, grantResults);
                }
            }
        }
        // Only the first result is checked, and for any requestCode, so a granted first permission
        // always starts a save.
        if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
            saveAndShareImage();

        }
    }


    /**
     * Colours the main layout's background, captures it as a bitmap and writes it as a JPEG into a
     * folder named after the app under the external storage root. If the capture throws, the
     * bitmap stays null and the method does nothing further.
     */
    public void saveAndShareImage() {
        // Set before the capture so the image gets this background behind the content; it is not
        // reset afterwards.
        binding.mainLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        Bitmap bitmap = null;
        try {
            bitmap = AppUtils.captureView(binding.mainLayout);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bitmap != null) {
            try {
                // image naming and path  to include sd card  appending name you choose for file
                boolean success = true;

                String root = Environment.getExternalStorageDirectory().toString() + "/" + currentActivity.getResources().getString(R.string.app_name);

                File myDir = new File(root + "");
                // mkdir creates only this one folder. If it returns false, the write is skipped
                // and "Image Not Shared." is shown.
                if (!myDir.exists()) {
                    System.out.println("creating directory: " + myDir.getName());
                    try {
                        success = myDir.mkdir();
                    } catch (SecurityException se) {
                        se.printStackTrace();
                        String s = "" + se.getMessage();
                    }
                    if (success) {
                        System.out.println("DIR created");
                    }
                }

                if (success) {
                    Date now = new Date();
                    // The pattern is month, day, two-digit year, then the hour on a 24-hour clock,
                    // minutes and seconds. For example, a "Leo" sign gives Leo_MMddyy_HHmmss.jpg.
                    CharSequence formatter = android.text.format.DateFormat.format("MMddyy_HHmmss", now.getTime());

                    // Built from the same pieces as root, so the file lands in the folder checked
                    // above. Two saves for the same sign within one second share a name, and the
                    // later file replaces the earlier one.
                    String path = Environment.getExternalStorageDirectory() + "/" + getResources().getString(R.string.app_name) + "/" + zodiacName + "_" + formatter + ".jpg";
                    FileOutputStream out = new FileOutputStream(path);

                    // Quality 100 is the highest JPEG setting that compress accepts.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.close();
                    if (!saveOnly) {
                        AppUtils.shareFile("image/*", path, this);
                    } else {
                        // On the save-only branch, the image is still passed to
                        // AppUtils.shareImage after the toast, and any exception from it is
                        // printed and ignored.
                        pendingShare = false;
                        Toast.makeText(this, "Image Saved", Toast.LENGTH_SHORT).show();
                        try {
                            AppUtils.shareImage(path, this);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    Toast.makeText(this, "Image Not Shared.", Toast.LENGTH_SHORT).show();
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    //getter setter method
    public static Dialog getLanguageDialog(HoroscopeDetailActivity activity) {
        // Like the other static helpers below, it takes the activity explicitly so code holding a
        // reference can reach its fields. It returns null before showLanguageDialog has run.
        return activity.languageDialog;
    }

    /**
     * Returns the value it stored, so a caller can set and test the flag in one expression.
     */
    public static boolean setBackPressedOnce(HoroscopeDetailActivity activity, boolean backPressedOnce) {
        activity.backPressedOnce = backPressedOnce;
        return backPressedOnce;
    }

    /**
     * Needs no instance and changes the branch saveAndShareImage takes for every instance.
     */
    public static boolean setSaveOnly(boolean saveOnly) {
        HoroscopeDetailActivity.saveOnly = saveOnly;
        return HoroscopeDetailActivity.saveOnly;
    }

    public static InterstitialAd getInterstitialAd(HoroscopeDetailActivity activity) {
        return activity.interstitialAd;
    }

    public static HoroscopeViewModel getViewModel(HoroscopeDetailActivity activity) {
        return activity.viewModel;
    }

    public static String getZodiacName(HoroscopeDetailActivity activity) {
        return activity.zodiacName;
    }
}
