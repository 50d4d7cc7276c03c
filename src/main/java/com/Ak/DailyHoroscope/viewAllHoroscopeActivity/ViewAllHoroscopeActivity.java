/*
 * Binds activity_view_all_horoscope and feeds a HoroscopeAdapter with the sign list passed in the
 * starting intent.
 */
package com.Ak.DailyHoroscope.viewAllHoroscopeActivity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding.BackRecyclerBinding;
import app.home.HoroscopeAdapter;
import app.horoscope.model.ZodiacSign;

import com.Ak.DailyHoroscope.R;

import java.util.List;

/**
 * Every sign's horoscope of the day, from the "horoscopeList" extra.
 */
public class ViewAllHoroscopeActivity extends AppCompatActivity {

    public BackRecyclerBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_all_horoscope);
        // The cast is unchecked: the extra's elements must be ZodiacSign, or the adapter fails
        // when it binds a row.
        List<ZodiacSign> horoscopeList = (List<ZodiacSign>) getIntent().getSerializableExtra("horoscopeList");
        binding.setAdapter(new HoroscopeAdapter(this, horoscopeList));
        binding.setActivity(this);
    }
}
