/*
 * Shows a list of ZodiacSign rows in a RecyclerView, each bound through ViewAllItemBinding with
 * the sign and its drawable looked up by name. Tapping a row's linear layout inflates a
 * SingleBottomDialogBinding for the same sign and shows it in a BottomSheetDialog on the activity.
 */
package app.home;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SingleBottomDialogBinding;
import app.databinding.ViewAllItemBinding;
import app.horoscope.model.ZodiacSign;
import app.horoscope.util.AppUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

/**
 * Rows of every sign's horoscope; a row opens its sign in a bottom dialog.
 */
public class HoroscopeAdapter extends RecyclerView.Adapter<HoroscopeAdapter.ViewHolder> {

    public final Activity activity;
    /**
     * Read by position on every bind, so changes to this list show only after the adapter is
     * notified.
     */
    public final List<ZodiacSign> items;

    public HoroscopeAdapter(Activity activity, List<ZodiacSign> items) {
        this.activity = activity;
        this.items = items;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ViewAllItemBinding binding;

        public ViewHolder(ViewAllItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ViewAllItemBinding.inflate(LayoutInflater.from(parent.getContext())));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ZodiacSign sign = items.get(position);
        holder.binding.setItem(sign);
        holder.binding.setIconDrawable(AppUtils.getDrawable(activity, sign.imageRes));
        // Every bind sets a new listener that captures this position's sign, so a recycled holder
        // opens the sign it currently shows.
        holder.binding.linearLayout.setOnClickListener(view -> showSign(sign));
    }

    public void showSign(ZodiacSign sign) {
        // Inflated with a null parent and not attached, because the dialog's setContentView
        // attaches the root.
        SingleBottomDialogBinding binding = SingleBottomDialogBinding.inflate(LayoutInflater.from(activity), null, false);
        binding.setItem(sign);
        binding.setIconDrawable(AppUtils.getDrawable(activity, sign.imageRes));
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        dialog.setContentView(binding.getRoot());
        dialog.show();
    }
}
