/*
 * Observer that rebuilds the main grid each time the zodiac list changes. It wraps the new list in
 * a fresh ZodiacAdapter, which gets the activity's show-back extra, sets that adapter on the
 * activity's binding, and attaches a staggered grid layout animation.
 */
package app.main;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.GridLayoutAnimationController;

import androidx.lifecycle.Observer;

import com.Ak.DailyHoroscope.R;
import com.Ak.DailyHoroscope.mainActivity.MainActivity;

import app.horoscope.model.ZodiacItem;

import java.util.List;

public class MainListObserver implements Observer {

    public final MainActivity activity;

    @Override
    public void onChanged(Object o) {
        // Only the List part of this cast is checked at runtime; a value that is not a list throws
        // ClassCastException here.
        List<ZodiacItem> zodiacItems = (List<ZodiacItem>) o;
        ZodiacAdapter adapter = new ZodiacAdapter(activity, activity, zodiacItems, MainActivity.getShowBackExtra(activity));
        activity.mBinding.setListViewModel(adapter);

        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.grid_item_anim);
        // Column and row delays are each 0.2 of the animation duration, so cards appear in a
        // staggered wave.
        GridLayoutAnimationController controller = new GridLayoutAnimationController(animation, .2f, .2f);
        activity.mBinding.gridView.setLayoutAnimation(controller);
    }

    public MainListObserver(MainActivity activity) {
        this.activity = activity;
    }
}
