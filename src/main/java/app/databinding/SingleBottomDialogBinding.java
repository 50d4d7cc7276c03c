/*
 * Links a dialog layout of an image and four text views to a Drawable and a ZodiacSign. inflate
 * creates the binding through DataBindingUtil from the single-sign bottom dialog layout. Each
 * setter sets its own bit and requests a rebind, and executeBindings updates only the group of
 * views tied to the pending bits. The image follows the drawable bit and the four texts follow the
 * item bit, and the initial bit from initialize refreshes both groups on the first pass.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.horoscope.model.ZodiacSign;

import com.Ak.DailyHoroscope.R;

public class SingleBottomDialogBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Pairs the clickable layout's id with slot 6, the one slot the constructor casts to a
        // LinearLayout.
        sViewsWithIds.put(R.id.linear_Click, 6);
    }

    public final ImageView imageView;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView tertiaryText;
    public final TextView quaternaryText;
    public Drawable iconDrawable;
    public ZodiacSign item;
    // bit 1: icon drawable, bit 2: item, bit 4: initial binding
    public long dirtyFlags = -1L;
    public final android.widget.RelativeLayout relativeLayout;

    public SingleBottomDialogBinding(View view) {
        super(view, 0);
        final Object[] bindings = ViewDataBinding.a(view, 7, sIncludes, sViewsWithIds);
        final LinearLayout linearLayout = (LinearLayout) bindings[6];
        this.relativeLayout = (RelativeLayout) bindings[0];
        this.relativeLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.primaryText = (TextView) bindings[2];
        this.primaryText.setTag(null);
        this.secondaryText = (TextView) bindings[3];
        this.secondaryText.setTag(null);
        this.tertiaryText = (TextView) bindings[4];
        this.tertiaryText.setTag(null);
        this.quaternaryText = (TextView) bindings[5];
        this.quaternaryText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // initialize replaces the -1 from the field initializer with only the initial bit, so the
        // first pass sees j = 4 and updates every view.
        initialize();
    }

    @Override
    public void executeBindings() {
        final long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Drawable drawable = this.iconDrawable;
        final ZodiacSign zodiacSign = this.item;
        // k is nonzero for the drawable bit or the initial bit, and j & 6 is nonzero for the item
        // bit or the initial bit. After setIconDrawable alone j is 1, so only the image changes
        // and the four texts keep their content.
        final long k = j & 5L;
        String detail = null;
        String title = null;
        String tertiary = null;
        String subtitle = null;
        if ((j & 6L) != 0L) {
            // A null item leaves all four strings null, so the texts are blanked rather than left
            // as they were.
            if (zodiacSign != null) {
                subtitle = zodiacSign.date;
                title = zodiacSign.name;
                detail = zodiacSign.text;
                tertiary = zodiacSign.label;
            }
        }
        if (k != 0L) {
            this.imageView.setImageDrawable(drawable);
        }
        if ((j & 6L) != 0L) {
            // primary shows the sign's name, secondary its date, tertiary its label and quaternary
            // its text.
            TextViewBindingAdapter.setText(this.primaryText, title);
            TextViewBindingAdapter.setText(this.secondaryText, subtitle);
            TextViewBindingAdapter.setText(this.tertiaryText, tertiary);
            TextViewBindingAdapter.setText(this.quaternaryText, detail);
        }
    }

    /**
     * The boolean decides whether the inflated root is attached to viewGroup; a null
     * DataBindingComponent is passed.
     */
    public static SingleBottomDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return DataBindingUtil.inflate(layoutInflater, R.layout.zodiac_single_bottom_dialog, viewGroup, z, null);
    }

    public void setIconDrawable(Drawable drawable) {
        this.iconDrawable = drawable;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public void setItem(ZodiacSign zodiacSign) {
        this.item = zodiacSign;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(17);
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
