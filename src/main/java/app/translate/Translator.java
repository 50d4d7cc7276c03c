/*
 * Builds a GET URL from the translate_url setting with the sl, tl and q query parameters, and
 * sends it in the constructor through a new OkHttpClient. OkHttp runs its callback on its own
 * thread, so each outcome is posted to a main-looper Handler before it reaches the listener.
 */
package app.translate;

import android.os.Handler;
import android.os.Looper;

import app.horoscope.util.AppUtils;

import com.Ak.DailyHoroscope.R;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Asks the translation server (address: R.string.translate_url) to translate text from one
 * language to another as soon as it is made; the answer comes to listener on the main thread.
 */
public class Translator {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Read only when the posted task runs, so it has to be set right after construction.
     */
    public TranslateListener listener;

    public Translator(String from, String to, String text) {
        HttpUrl url = HttpUrl.get(AppUtils.context.getString(R.string.translate_url)).newBuilder()
                .addQueryParameter("sl", from)
                .addQueryParameter("tl", to)
                .addQueryParameter("q", text)
                .build();
        new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> listener.onFailure(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() consumes the body, so it is read once here, off the main thread, and
                // captured for the posted task.
                String body = response.body().string();
                boolean translated = response.isSuccessful();
                MAIN.post(() -> {
                    if (translated) {
                        listener.onSuccess(body);
                    } else {
                        // A non-2xx answer passes its body, not an exception message, to
                        // onFailure.
                        listener.onFailure(body);
                    }
                });
            }
        });
    }

    public interface TranslateListener {
        void onSuccess(String result);

        void onFailure(String error);
    }
}
