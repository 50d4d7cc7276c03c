/*
 * Holds an activity and a context passed in by init, and turns user actions into platform intents:
 * opening the main screen, store pages, a share chooser, and a link handled by AppUtils. init must
 * run before any other method, since every action uses activity or context and would throw a
 * NullPointerException without them. The store methods first try the market: URI scheme and, when
 * no installed app handles it, fall back to the same page over HTTPS. shareApp builds a plain-text
 * message and shows a toast instead of letting any failure escape.
 */
package app.actions;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.lifecycle.ViewModel;

import com.Ak.DailyHoroscope.R;
import com.Ak.DailyHoroscope.mainActivity.MainActivity;

import app.horoscope.util.AppUtils;

public class AppActionsViewModel extends ViewModel {

    public Activity activity;
    public Context context;

    /**
     * Calling init again replaces both references; every action uses whichever pair was set last.
     */
    public void init(Activity act, Context cont) {
        this.activity = act;
        this.context = cont;
    }

    public void openMainScreen() {
        // The "showback" extra is passed as the string "true", not as a boolean extra.
        activity.startActivity(new Intent(activity, MainActivity.class).putExtra("showback", "true"));
    }

    public void rateApp() {
        try {
            // When no activity handles the market: URI, ActivityNotFoundException sends control to
            // the HTTPS fallback; a failure in the fallback itself is not caught.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException anfe) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }

    public void openAppUrl() {
        AppUtils.openAppUrl(activity);
    }

    public void openDeveloperPage() {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://dev?id=YOUR_DEVELOPER_ID&hl=en")));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID&hl=en")));
        }
    }

    public void openStoreListing() {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException anfe) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }

    public void doNothing() {

    }

    public void shareApp() {
        try {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // The subject is the app name read from string resources.
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "" + context.getResources().getString(R.string.app_name));

            // An empty AppUtils.shareMessage selects the built-in default text; otherwise the
            // custom text is wrapped in newlines. A null shareMessage throws here and ends in the
            // toast below.
            String msg = !AppUtils.shareMessage.equals("") ? ("\n" + AppUtils.shareMessage + "\n\n") : "\nI will recommend this app to find out your name meaning.\n\n";
            String shareMessage = msg + "https://play.google.com/store/apps/details?id=com.example.horoscope" + "\n";

            sendIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            // The chooser lets the user pick the receiving app; any exception while building or
            // starting it is caught and shown as a short toast.
            activity.startActivity(Intent.createChooser(sendIntent, "choose one"));
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "Failed to share on social.", Toast.LENGTH_SHORT).show();

        }
    }

}
