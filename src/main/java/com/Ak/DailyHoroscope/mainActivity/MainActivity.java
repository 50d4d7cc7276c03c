/*
 * Hosts the zodiac list screen. onCreate binds the layout to a ZodiacViewModel, sets the
 * sign-dependent values through updateLayout, loads a banner ad and subscribes a MainListObserver
 * to the zodiac list. When the launch intent has extras, the "showback" string is recorded and the
 * view-model's message value is set to 0. BACK asks for a second press only while the
 * "isZodiacSet" key is absent.
 */
package com.Ak.DailyHoroscope.mainActivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.horoscope.util.AppUtils;
import app.horoscope.util.PreferenceStore;
import app.databinding.AdBindingImpl;
import app.horoscope.daily.main.MainAdListener;
import app.main.MainButtonListener;
import app.main.MainListObserver;
import app.main.ResetRunnable;
import app.main.ZodiacViewModel;

import com.Ak.DailyHoroscope.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.onesignal.OneSignal;

public class MainActivity extends AppCompatActivity{

    public AdBindingImpl mBinding;
    public ZodiacViewModel viewModel;
    /**
     * Armed by a first BACK press when no sign is saved.
     */
    public boolean pressedBackOnce;
    public PreferenceStore prefs;
    public AdView mAdView;
    /**
     * Stays empty unless the launch intent has extras. It then takes the "showback" extra, which
     * is null if the extras lack that key.
     */
    public String showBackData = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        AppUtils.initApp(this);
        viewModel = new ViewModelProvider(this).get(ZodiacViewModel.class);
        mBinding.setAdViewModel(viewModel);
        mBinding.setActivity(this);
        prefs = new PreferenceStore(this);


        OneSignal.startInit(this).inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification).unsubscribeWhenNotificationsAreDisabled(true).init();
        // Runs before the observers and lifecycle owner are set, so the first values come from the
        // saved-sign check.
        updateLayout();
        mBinding.noInternetBinding.retryButton.setOnClickListener(new MainButtonListener(this));

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new MainAdListener(this));

        Intent intent = getIntent();
        // Any extras at all lead into this branch, not only "showback".
        if(intent.getExtras()!=null)
        {
            showBackData =intent.getStringExtra("showback");
            viewModel.getMessage().setValue(0);

        }
        viewModel.getZodiacs().observe(this,new MainListObserver(this));
        mBinding.setLifecycleOwner(this);
    }

    @Override
    public void onBackPressed() {
        // Without a saved sign the double-press rule applies; with one, BACK goes straight to the
        // dispatcher.
        if(!prefs.contains("isZodiacSet")){
            if(pressedBackOnce){
                getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            pressedBackOnce = true;
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();

            // The runnable receives this activity and runs 2000 ms later on the looper of the
            // calling thread.
            new Handler().postDelayed(new ResetRunnable(this), 2000);// 2 seconds
        }else{
            getOnBackPressedDispatcher().onBackPressed();
            return;
        }
    }

    /**
     * Chooses the values from whether a sign is saved: signChanged 0 and selected position 8 when
     * saved, and the two swapped when not. It can be called again through refreshLayout.
     */
    public final void updateLayout() {
        if (AppUtils.isZodiacSet(this)) {
            viewModel.getSignChanged().setValue(0);
            mBinding.setSelectedPosition(8);

        } else {
          viewModel.getSignChanged().setValue(8);
            mBinding.setSelectedPosition(0);

        }
    }

    public static ZodiacViewModel getViewModel(MainActivity mainActivity) {
        return mainActivity.viewModel;
    }



    /**
     * Returns the value it stored, letting a caller set and read the flag in one step.
     */
    public static boolean setBackPressedOnce(MainActivity mainActivity, boolean b) {
        mainActivity.pressedBackOnce = b;
        return mainActivity.pressedBackOnce;
    }

    public static void refreshLayout(MainActivity mainActivity) {
        mainActivity.updateLayout();
    }
    public static String getShowBackExtra(MainActivity mainActivity) {
        return mainActivity.showBackData;
    }

}
