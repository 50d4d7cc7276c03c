/*
 * Shows one ZodiacItem in a cell made of an image and a caption, taking both the icon and the name
 * from that item. setItem records bit 1 and requests a rebind. executeBindings swaps the flags to
 * zero and, when bit 1 or the initial bit 2 is pending, writes the icon into the image and the
 * name into the text. Unlike the other bindings, dirtyFlags gets its -1 in the constructor rather
 * than in its declaration, and initialize then replaces it with 2.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.horoscope.model.ZodiacItem;

import com.Ak.DailyHoroscope.R;

public class ZodiacItemBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public final CardView cardView;
    public final ImageView imageView;
    public final LinearLayout linearLayout;
    public final TextView textView;

    // bit 1: item, bit 2: initial binding
    public long dirtyFlags;

    public ZodiacItem item;

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardview, 3);
    }

    public ZodiacItemBinding(View view) {
        super(view, 0);
        this.dirtyFlags = -1L;
        final Object[] bindings = ViewDataBinding.a(view, 4, sIncludes, sViewsWithIds);
        // The CardView comes from slot 3, the one paired with the cardview id, and its tag is not
        // cleared.
        this.cardView = (CardView) bindings[3];
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.textView = (TextView) bindings[2];
        this.textView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.initialize();
    }

    @Override
    public void executeBindings() {
        final long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ZodiacItem zodiacItem = this.item;
        final long k = j & 3L;
        String label = null;
        Drawable icon = null;
        // After setItem j is 1 and on the first pass j is 2, so k is nonzero in both cases. A null
        // item then sets the image to no drawable and the text to null.
        if (k != 0L && zodiacItem != null) {
            label = zodiacItem.name;
            icon = zodiacItem.icon;
        }
        if (k != 0L) {
            this.imageView.setImageDrawable(icon);
            TextViewBindingAdapter.setText(this.textView, label);
        }
    }


    public void setItem(ZodiacItem zodiacItem) {
        this.item = zodiacItem;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(5);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean hasPendingBindings() {
        // True from setItem or initialize until executeBindings runs.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }


    public void initialize() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        super.requestRebind();
    }
}
