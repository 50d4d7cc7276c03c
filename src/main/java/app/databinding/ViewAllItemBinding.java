/*
 * Fills an item row of an image and four text views from a ZodiacSign and a Drawable, for a layout
 * whose root must carry the item_view_all tag. inflate builds the views through LayoutInflater,
 * checks that tag and constructs the binding directly. The two setters record their bits and
 * request a rebind. executeBindings then refreshes the texts when the item or initial bit is
 * pending, and the image when the drawable or initial bit is pending. The bit order is the reverse
 * of SingleBottomDialogBinding: here the item is bit 1 and the drawable is bit 2.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.horoscope.model.ZodiacSign;

import com.Ak.DailyHoroscope.R;

public class ViewAllItemBinding extends ViewDataBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_view_all, 6);
    }

    // bit 1: item, bit 2: icon drawable, bit 4: initial binding
    public long dirtyFlags = -1L;

    public ZodiacSign item;

    public final ImageView imageView;
    public final LinearLayout linearLayout;

    public Drawable iconDrawable;

    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView detailView;
    public final TextView footerView;

    public final RelativeLayout relativeLayout;

    public ViewAllItemBinding(View view) {
        super(view, 0);
        final Object[] bindings = ViewDataBinding.a(view, 7, sIncludes, sViewsWithIds);

        // Slot 6 is the view paired with the linear_view_all id and keeps its tag; every other
        // slot has its tag cleared.
        this.linearLayout = (LinearLayout) bindings[6];
        this.relativeLayout = (RelativeLayout) bindings[0];
        this.relativeLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[3];
        this.subtitleView.setTag(null);
        this.detailView = (TextView) bindings[4];
        this.detailView.setTag(null);
        this.footerView = (TextView) bindings[5];
        this.footerView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        initialize();
    }
    
    @Override
    public void executeBindings() {
        final long j;
        String title = null;
        String subtitle = null;

        String detail = null;
        String footer = null;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Drawable drawable = this.iconDrawable;
        final ZodiacSign zodiacSign = this.item;
        // k is j & 5, the item or initial bit, and j & 6 covers the drawable or initial bit. After
        // setIconDrawable alone j is 2, so k is 0 and only the image is set.
        long k = j & 5L;
        if (k != 0L) {
            // With a null item all four strings stay null and the texts are blanked.
            if (zodiacSign != null) {
                detail = zodiacSign.text;
                title = zodiacSign.name;
                footer = zodiacSign.label;
                subtitle = zodiacSign.date;
            }
        }
        if ((j & 6L) != 0L) {
            this.imageView.setImageDrawable(drawable);
        }
        if (k != 0L) {
            // title shows the sign's name, subtitle its date, detail its text and footer its
            // label.
            TextViewBindingAdapter.setText(this.titleView, title);
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
            TextViewBindingAdapter.setText(this.detailView, detail);
            TextViewBindingAdapter.setText(this.footerView, footer);
        }
    }

    public static ViewAllItemBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        // The view is inflated with no parent, so no parent supplies layout parameters for its
        // root.
        final View inflate = layoutInflater.inflate(R.layout.item_view_all, null, false);
        // A root whose tag is not exactly layout/item_view_all_0, null included, makes this throw
        // a RuntimeException that names the tag found.
        if (!"layout/item_view_all_0".equals(inflate.getTag())) {
            throw new RuntimeException(new StringBuilder().append("view tag isn't correct on view:").append(inflate.getTag()).toString());
        }
        return new ViewAllItemBinding(inflate);
    }

    public void setIconDrawable(Drawable drawable) {
        this.iconDrawable = drawable;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    public void setItem(ZodiacSign zodiacSign) {
        this.item = zodiacSign;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(13);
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
