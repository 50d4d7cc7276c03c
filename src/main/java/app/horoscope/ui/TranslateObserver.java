/*
 * When a non-empty language is published, shows a Translating progress dialog and creates a
 * Translator with "auto" as source, that language as target and the activity's pendingText as
 * input.
 */
package app.horoscope.ui;

import android.app.ProgressDialog;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import app.translate.Translator;

import com.Ak.DailyHoroscope.horoscopeDetailActivity.HoroscopeDetailActivity;

public class TranslateObserver implements Observer<String> {
    public final HoroscopeDetailActivity activity;

    public TranslateObserver(HoroscopeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(String language) {
        if (!TextUtils.isEmpty(language)) {
            ProgressDialog progressDialog = new ProgressDialog(this.activity);
            progressDialog.setMessage("Translating...");
            progressDialog.show();
            // The listener is attached after construction; the callback gets the dialog so it can
            // dismiss it on success or failure.
            new Translator("auto", language, HoroscopeDetailActivity.pendingText).listener = new TranslationCallback(this, language, progressDialog);
        }
    }
}
