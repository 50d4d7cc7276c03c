/*
 * Robolectric tests of the detail screen's picture export for the sign "Leo". A click on
 * shareLayout or configureLayout first shows the loaded interstitial. It then writes one JPEG into
 * a folder named after the app under external storage, and either views that picture or offers it
 * through a send chooser. Without the storage grant the click requests permission with code 1001
 * and writes nothing until onRequestPermissionsResult reports a grant.
 */
package com.Ak.DailyHoroscope.horoscopeDetailActivity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;

import com.Ak.DailyHoroscope.App;
import com.Ak.DailyHoroscope.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SaveAndShareTest {

    static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Before
    public void nothingSavedYet() {
        // The flag is static, so a value left by an earlier test's click would otherwise carry
        // into the next test.
        HoroscopeDetailActivity.pendingShare = false;
    }

    static File[] pictures() {
        File folder = new File(Environment.getExternalStorageDirectory(), RuntimeEnvironment.getApplication().getString(R.string.app_name));
        File[] files = folder.listFiles();
        // listFiles returns null while the folder does not exist, and that is reported as an empty
        // array so tests can assert zero pictures.
        return files == null ? new File[0] : files;
    }

    static File saved() {
        File[] files = pictures();
        assertEquals(1, files.length);
        // Exactly one file must exist, named Leo, two six-digit groups and .jpg (for example
        // Leo_123456_123456.jpg), so a second write fails the count.
        assertTrue(files[0].getName().matches("Leo_\\d{6}_\\d{6}\\.jpg"));
        assertTrue(files[0].length() > 0);
        return files[0];
    }

    static void grant() {
        // Granting on the application before the click lets the save run at once instead of
        // asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
    }

    @Test
    public void saveShowsTheAdWritesThePictureAndHandsItOn() throws Exception {
        grant();
        HoroscopeDetailActivity activity = App.openDetail("Leo").get();
        assertTrue(HoroscopeDetailActivity.getInterstitialAd(activity).isLoaded());
        HoroscopeDetailActivity.binding.shareLayout.performClick();
        assertFalse(HoroscopeDetailActivity.getInterstitialAd(activity).isLoaded());
        File picture = saved();
        assertEquals("Image Saved", ShadowToast.getTextOfLatestToast());
        Intent handedOn = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, handedOn.getAction());
        // The view intent must point at the very file that was written, as a file Uri.
        assertEquals(Uri.fromFile(picture), handedOn.getData());
    }

    @Test
    public void shareShowsTheAdSavesThePictureAndOffersIt() throws Exception {
        grant();
        HoroscopeDetailActivity activity = App.openDetail("Leo").get();
        HoroscopeDetailActivity.binding.configureLayout.performClick();
        assertFalse(HoroscopeDetailActivity.getInterstitialAd(activity).isLoaded());
        File picture = saved();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real send intent as its EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertEquals(Uri.fromFile(picture), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void withoutPermissionItAsksAndSavesOnceGranted() throws Exception {
        HoroscopeDetailActivity activity = App.openDetail("Leo").get();
        HoroscopeDetailActivity.binding.shareLayout.performClick();
        assertEquals(0, pictures().length);
        assertEquals(1001, shadowOf(activity).getLastRequestedPermission().requestCode);
        grant();
        // The shadow grant comes first so the permission state agrees with the granted result
        // delivered here.
        activity.onRequestPermissionsResult(1001, STORAGE, new int[]{PackageManager.PERMISSION_GRANTED});
        saved();
        assertEquals("Image Saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDeniedPermissionSavesNothing() throws Exception {
        HoroscopeDetailActivity activity = App.openDetail("Leo").get();
        HoroscopeDetailActivity.binding.configureLayout.performClick();
        activity.onRequestPermissionsResult(1001, STORAGE, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(0, pictures().length);
        assertEquals(1001, shadowOf(activity).getLastRequestedPermission().requestCode);
        shadowOf(activity).getNextStartedActivity(); // the permission request
        // Once the request is drained, no view or chooser intent follows a denial.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
