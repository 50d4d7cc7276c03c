/*
 * Shows a list of HoroscopeItem rows in a RecyclerView for HoroscopeDetailActivity, binding each
 * row's item and a shared HoroscopeViewModel as its presenter. A row whose key equals
 * AppUtils.languageKey shows its imageLang marker. The item list is kept by reference, so changes
 * made by the caller appear only after a notify call on this adapter.
 */
package app.detail.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LanguageItemBinding;
import app.horoscope.ui.HoroscopeViewModel;
import app.horoscope.util.AppUtils;

import com.Ak.DailyHoroscope.R;
import com.Ak.DailyHoroscope.horoscopeDetailActivity.HoroscopeDetailActivity;

import java.util.ArrayList;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {

    public final ArrayList<HoroscopeItem> items;
    public final HoroscopeDetailActivity activity;

    public class LanguageViewHolder extends RecyclerView.ViewHolder {
        public final LanguageItemBinding binding;

        public LanguageViewHolder(LanguageItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public LanguageAdapter(HoroscopeDetailActivity activity, ArrayList<HoroscopeItem> photos) {
        this.activity = activity;
        this.items = photos;
    }

    // Every position gets its own view type.
    @Override
    public int getItemViewType(int position) {
        // As a result a recycled holder is only reused for the same position.
        return position;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching it to the parent; RecyclerView attaches it itself.
        LanguageItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.inflate_language_item, parent, false);
        // A provider scoped to the activity returns the same HoroscopeViewModel for every row, so
        // all rows share one presenter.
        HoroscopeViewModel viewModel = new ViewModelProvider(activity).get(HoroscopeViewModel.class);
        binding.setPresenter(viewModel);
        return new LanguageViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(LanguageViewHolder holder, int position) {

        HoroscopeItem item = items.get(position);

        holder.binding.setItem(item);

        // Mark the currently selected language.
        if(AppUtils.languageKey.equals(item.key)){
            holder.binding.imageLang.setVisibility(View.VISIBLE);
        }
    }

}
