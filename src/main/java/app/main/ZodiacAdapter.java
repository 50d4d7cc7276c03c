/*
 * Supplies zodiac cards to a grid-style list view from a list of ZodiacItem, reusing row views
 * through a holder stored as each root view's tag. A card is highlighted when its name equals the
 * "zodiacName" preference. Clicks go to a ZodiacClickListener, which reads this adapter's
 * preferences, sign name and activity through the getters. signName decides what a click does and
 * is fixed at construction.
 */
package app.main;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import app.databinding.ZodiacItemBinding;
import app.horoscope.model.ZodiacItem;
import app.horoscope.util.PreferenceStore;

import com.Ak.DailyHoroscope.R;

import java.util.List;

public class ZodiacAdapter extends BaseAdapter {

    public Context context;
    public Activity activity;
    public List<ZodiacItem> zodiacs;
    public PreferenceStore preferences;
    public final String signName;

    public ZodiacAdapter(Activity activityy, Context context, List<ZodiacItem> events, String signName) {
        this.context = context;
        this.activity = activityy;
        this.zodiacs = events;
        // Each adapter builds its own PreferenceStore from the given context.
        preferences = new PreferenceStore(context);
        this.signName = signName;
    }

    private static class ZodiacViewHolder {
        public View rootView;
        public ZodiacItemBinding binding;

        public ZodiacViewHolder(ZodiacItemBinding binding) {
            this.rootView = binding.getRoot();
            this.binding = binding;
        }
    }

    @Override
    public int getCount() {
        return zodiacs.size();
    }

    @Override
    public Object getItem(int position) {
        return zodiacs.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Item ids are simply the positions, so they carry no meaning across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ZodiacViewHolder holder;
        // With no recycled view, a binding is inflated and its holder kept in the root view's tag;
        // later calls recover that holder from convertView.
        if (convertView == null) {
            ZodiacItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_zodiac, parent, false);
            holder = new ZodiacViewHolder(binding);
            holder.rootView = binding.getRoot();
            holder.rootView.setTag(holder);
            binding.executePendingBindings();

        } else {
            holder = (ZodiacViewHolder) convertView.getTag();
        }

        // Highlight the sign that is currently stored as selected.
        if (preferences.getString("zodiacName").equals(zodiacs.get(position).name)) {
            holder.binding.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.darkGrey));
        } else {
            holder.binding.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.colorPrimaryDark));
        }

        holder.binding.setItem(zodiacs.get(position));

        // A new listener is created on each bind, so the position it captures always matches the
        // row just bound.
        holder.binding.linearLayout.setOnClickListener(new ZodiacClickListener(this, position));

        return holder.binding.getRoot();
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    public PreferenceStore getPreferences() {
        return preferences;
    }

    public String getSignName() {
        return signName;
    }

    public Activity getActivity() {
        return activity;
    }

    public Context getContext() {
        return context;
    }
}
