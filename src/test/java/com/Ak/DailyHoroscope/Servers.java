package com.Ak.DailyHoroscope;

import android.net.Uri;
import android.os.Looper;


import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import server.HoroscopeApiServer;
import server.TranslationServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the stand-in servers of stubs/ at the addresses the app's settings name, once, and runs
 * the main thread until what the network brings back has arrived.
 */
public class Servers {

    public static HoroscopeApiServer api;
    public static TranslationServer translation;

    public static void start() throws Exception {
        if (api == null) {
            api = new HoroscopeApiServer(port(R.string.api_url));
        }
        if (translation == null) {
            translation = new TranslationServer(port(R.string.translate_url));
        }
    }

    static int port(int setting) {
        return Uri.parse(RuntimeEnvironment.getApplication().getString(setting)).getPort();
    }

    public static void runUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
