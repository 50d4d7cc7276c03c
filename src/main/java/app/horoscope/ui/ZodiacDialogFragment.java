/*
 * Bottom sheet that shows the zodiac grid and, when a sign is picked, writes it into the detail
 * activity's shared static state and closes. onViewCreated builds a ZodiacAdapter over
 * AppUtils.getZodiacItems with this fragment as listener and sets a grid layout animation. Clicks
 * come back through ZodiacClickListener to selectZodiac, which saves the name, updates icon, body,
 * title, date subtitle and footer on the activity's binding, then dismisses.
 */
package app.horoscope.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.GridLayoutAnimationController;

import com.Ak.DailyHoroscope.R;
import com.Ak.DailyHoroscope.horoscopeDetailActivity.HoroscopeDetailActivity;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.databinding.BottomDialogBinding;
import app.horoscope.model.ZodiacItem;
import app.horoscope.util.AppUtils;

public class ZodiacDialogFragment
        extends BottomSheetDialogFragment
        implements ZodiacAdapter.ZodiacSelectListener {

    public Context context;
    public Activity activity;

    public BottomDialogBinding binding;

    /**
     * Position indexes both HoroscopeDetailActivity.zodiacList and the getZodiacItems list, so the
     * two must share order and zodiacList must already be loaded, or get throws.
     */
    public void selectZodiac(int position, String name) {
        // Saving the name first lets the adapter highlight this sign the next time the grid is
        // shown.
        HoroscopeDetailActivity.prefs.put("changeZodiacName", name);

        HoroscopeDetailActivity.binding.setIcon(AppUtils.getDrawable(activity, HoroscopeDetailActivity.zodiacList.get(position).imageRes));
        // pendingText is the text TranslateObserver later translates.
        HoroscopeDetailActivity.pendingText = HoroscopeDetailActivity.zodiacList.get(position).text;
        HoroscopeDetailActivity.binding.setBody(HoroscopeDetailActivity.zodiacList.get(position).text);

        HoroscopeDetailActivity.binding.setTitle(name);
        HoroscopeDetailActivity.binding.setSubtitle(AppUtils.formatDate("d MMM, EEEE"));
        HoroscopeDetailActivity.binding.setFooter(
                ((ZodiacItem) AppUtils.getZodiacItems(HoroscopeDetailActivity.currentActivity).get(position)).text);

        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = BottomDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * context and activity are set only here and are used for the adapter, the animation and
     * drawables.
     */
    public ZodiacDialogFragment(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ZodiacAdapter adapter = new ZodiacAdapter(context, AppUtils.getZodiacItems(activity), this);
        binding.setAdapter(adapter);
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.grid_item_anim);
        // Each cell's start is delayed by 0.2 of the animation's duration per column and per row.
        GridLayoutAnimationController controller = new GridLayoutAnimationController(animation,
                .2f, .2f);
        binding.gridView.setLayoutAnimation(controller);
    }
}
