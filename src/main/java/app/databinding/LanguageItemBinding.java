/*
 * Ties one selectable row, made of a LinearLayout, an image and two text views, to a HoroscopeItem
 * and a HoroscopeViewModel. Each setter records its bit and requests a rebind. executeBindings
 * refreshes the two texts when the item bit or the initial bit is pending, and it attaches the
 * row's click listener on the first pass only. A tap on the row goes to handleClick, which reads
 * the current item and view model at that moment and passes the item's key to the view model. The
 * view model never appears in the views, so its bit alone updates nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.horoscope.ui.HoroscopeViewModel;
import app.detail.adapter.HoroscopeItem;
import generated.callback.BindingClickHandler;

import com.Ak.DailyHoroscope.R;

public class LanguageItemBinding extends ViewDataBinding implements BindingClickHandler.ClickHandler {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Pairs the language-select image id with slot 3, which the constructor reads into
        // imageLang; that view keeps its tag, unlike the slots whose tags it clears.
        sViewsWithIds.put(R.id.img_lang_select, 3);
    }

    public final View.OnClickListener clickListener;
    public final ImageView imageLang;
    public final android.widget.LinearLayout layoutSelect;
    public HoroscopeViewModel presenter;
    // bit 1: item, bit 2: presenter, bit 4: initial binding
    public long dirtyFlags = -1L;
    public HoroscopeItem item;
    public final TextView primaryText;
    public final TextView secondaryText;

    public LanguageItemBinding(View view) {
        super(view, 0);

        final Object[] bindings = ViewDataBinding.a(view, 4, sIncludes, sViewsWithIds);
        this.imageLang = (ImageView) bindings[3];
        this.layoutSelect = (LinearLayout) bindings[0];
        this.layoutSelect.setTag(null);
        this.primaryText = (TextView) bindings[2];
        this.primaryText.setTag(null);
        this.secondaryText = (TextView) bindings[1];
        this.secondaryText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.clickListener = new BindingClickHandler(this, 1);
        initialize();
    }


    @Override
    public final void handleClick(int id, View view) {
        final HoroscopeItem horoscopeItem = this.item;
        final HoroscopeViewModel horoscopeViewModel = this.presenter;
        // Both values must be set for the tap to have an effect; if either is null the click is
        // dropped, and the id is not checked.
        if (horoscopeViewModel != null) {
            if (horoscopeItem != null) {
                horoscopeViewModel.postTranslateLanguage(horoscopeItem.key);
            }
        }
    }

    @Override
    public void executeBindings() {
        final long j;
        String meaning = null;
        String hi = null;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final HoroscopeItem horoscopeItem = item;
        final HoroscopeViewModel horoscopeViewModel = presenter;
        // j & 5 picks out the item bit and the initial bit. After setPresenter alone j is 2, l is
        // 0 and no text changes, while a first pass with no item yet writes null to both text
        // views.
        long l = j & 5L;
        if (l != 0L) {
            if (horoscopeItem != null) {
                hi = horoscopeItem.name;
                meaning = horoscopeItem.meaning;
            }
        }
        if ((j & 4L) != 0L) {
            this.layoutSelect.setOnClickListener(this.clickListener);
        }
        if (l != 0L) {
            // primaryText shows the item's meaning and secondaryText its name.
            TextViewBindingAdapter.setText(this.primaryText, meaning);
            TextViewBindingAdapter.setText(this.secondaryText, hi);
        }
    }


    public void setItem(HoroscopeItem item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();

    }


    public void setPresenter(HoroscopeViewModel horoscopeViewModel) {
        this.presenter = horoscopeViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }


    public void initialize() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        super.requestRebind();
    }
}
