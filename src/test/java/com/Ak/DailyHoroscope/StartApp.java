/*
 * Starts the servers and launches MainActivity through Robolectric's full lifecycle. It then
 * prints the screen title, each grid cell's sign text, and whether the selection view and the
 * banner loading strip are visible.
 */
package com.Ak.DailyHoroscope;

import android.view.View;
import android.widget.GridView;

import com.Ak.DailyHoroscope.mainActivity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.databinding.ZodiacItemBinding;

/**
 * The README's start: the stand-in servers up, MainActivity launched as a phone launches it, and
 * what its screen shows printed. Not a test: run it with mvn test -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        App.startServers();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the tasks queued on the main looper during setup, so posted work has finished
        // before the screen is read.
        ShadowLooper.idleMainLooper();
        System.out.println("== " + activity.getTitle());
        GridView grid = activity.mBinding.gridView;
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // getView with no recycled view builds a fresh cell; idling afterwards lets its
            // binding apply the bound values before textView is read.
            View cell = grid.getAdapter().getView(i, null, grid);
            ShadowLooper.idleMainLooper();
            // The data binding library stores each binding on its root view under
            // R.id.dataBinding.
            ZodiacItemBinding item = (ZodiacItemBinding) cell.getTag(androidx.databinding.library.R.id.dataBinding);
            System.out.println("[sign] " + item.textView.getText());
        }
        System.out.println("[selection view] " + (activity.mBinding.noInternetBinding.getRoot().getVisibility() == View.VISIBLE ? "shown" : "hidden"));
        System.out.println("[banner loading strip] " + (activity.mBinding.loadingLayout.getVisibility() == View.VISIBLE ? "shown" : "hidden"));
    }
}
