/*
 * Settings screen: binds the activity_setting layout and gives it an AppActionsViewModel for its
 * actions. On every resume it shows the stored sign's icon, name and date range in the header.
 */
package com.Ak.DailyHoroscope.settingActivity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.actions.AppActionsViewModel;
import app.databinding.MenuBindingImpl;
import app.horoscope.model.ZodiacItem;
import app.horoscope.util.AppUtils;
import app.horoscope.util.PreferenceStore;

import com.Ak.DailyHoroscope.R;

/**
 * Settings: the stored sign in the header and the app's actions.
 */
public class SettingActivity extends AppCompatActivity {

    public MenuBindingImpl binding;
    public AppActionsViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        // ViewModelProvider hands back the same instance across configuration changes, while init
        // runs again on each onCreate.
        viewModel = new ViewModelProvider(this).get(AppActionsViewModel.class);
        viewModel.init(this, this);
        binding.setMenuActions(viewModel);
        binding.setActivity(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The sign may have changed on the screen that "change sign" opens.
        String zodiacName = new PreferenceStore(this).getString("zodiacName");
        // The stored name is matched against the twelve built-in names. When no sign is stored the
        // name is empty, nothing matches, and the header keeps its previous values.
        for (ZodiacItem item : AppUtils.getZodiacItems(this)) {
            if (item.name.equals(zodiacName)) {
                binding.setIcon(item.icon);
                binding.setTitle(item.name);
                binding.setSubtitle(item.text);
            }
        }
    }
}
