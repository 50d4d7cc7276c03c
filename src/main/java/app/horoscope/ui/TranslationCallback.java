/*
 * Receives a translation outcome: on success it records the language in AppUtils.languageKey and
 * shows the translated text as the body; on either outcome it dismisses the progress dialog.
 */
package app.horoscope.ui;

import android.app.ProgressDialog;

import app.horoscope.util.AppUtils;
import app.translate.Translator;

import com.Ak.DailyHoroscope.horoscopeDetailActivity.HoroscopeDetailActivity;

public class TranslationCallback implements Translator.TranslateListener {
    public final String language;
    public final ProgressDialog progressDialog;

    public TranslationCallback(TranslateObserver translateObserver, String s, ProgressDialog progressDialog) {
        this.language = s;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onSuccess(String result) {
        String message = "onSuccess: " + result;
        // languageKey changes only on success, so a failed translation leaves the previous
        // language recorded.
        AppUtils.languageKey = this.language;
        HoroscopeDetailActivity.binding.setBody(result);
        this.progressDialog.dismiss();
    }

    @Override
    public void onFailure(String error) {
        String message = "onFailure: " + error;
        this.progressDialog.dismiss();
    }
}
