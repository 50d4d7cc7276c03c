/*
 * Grid adapter that binds each ZodiacItem into an item_zodiac card, recycling views through a
 * ViewHolder kept as the root view's tag. The card whose name matches the saved changeZodiacName
 * preference gets the darkGrey background and every other card gets colorPrimaryDark. Each card's
 * layout gets a ZodiacClickListener holding the adapter and position, which reads the items and
 * listener back through the static getters.
 */
package app.horoscope.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.Ak.DailyHoroscope.R;

import app.databinding.ZodiacItemBinding;
import app.horoscope.model.ZodiacItem;
import app.horoscope.util.PreferenceStore;

import java.util.List;

public class ZodiacAdapter extends BaseAdapter {

    public List<ZodiacItem> items;
    public ZodiacSelectListener listener;
    public final PreferenceStore preferences;

    public Context context;

    public ZodiacAdapter(Context context, List<ZodiacItem> items, ZodiacSelectListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.preferences = new PreferenceStore(context);
    }

    /**
     * Returns a raw List, so callers cast each element, as ZodiacClickListener does.
     */
    public static List getItems(ZodiacAdapter adapter) {
        return adapter.items;
    }

    public static ZodiacSelectListener getListener(ZodiacAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids follow position, so an item's id changes if the list is reordered.
        return i;
    }

    private static class ViewHolder {

        public ZodiacItemBinding binding;
        public View rootView;

        public ViewHolder(ZodiacItemBinding itemView) {
            rootView = itemView.getRoot();
            binding = itemView;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        if (convertView == null) {
            ZodiacItemBinding binding = DataBindingUtil.inflate(LayoutInflater.
                    from(parent.getContext()), R.layout.item_zodiac, parent, false);
            holder = new ViewHolder(binding);
            holder.rootView = binding.getRoot();
            // The tag is how a recycled convertView gets its holder back in the else branch.
            holder.rootView.setTag(holder);
            binding.executePendingBindings();
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Runs for recycled views too, so both branches set a colour and no stale highlight is
        // left; if getString returns null this call throws.
        if (preferences.getString("changeZodiacName").equals(items.get(position).name)) {
            holder.binding.cardView.setCardBackgroundColor(this.context.getResources().getColor(R.color.darkGrey));
        } else {
            holder.binding.cardView.setCardBackgroundColor(this.context.getResources().getColor(R.color.colorPrimaryDark));
        }

        holder.binding.setItem(items.get(position));
        // A new listener is made on every bind so it always carries the current position.
        holder.binding.linearLayout.setOnClickListener(new ZodiacClickListener(ZodiacAdapter.this, position));

        return holder.binding.getRoot();
    }

    /**
     * Has no methods; ZodiacClickListener casts it to ZodiacDialogFragment to call selectZodiac.
     */
    public interface ZodiacSelectListener {
    }
}
