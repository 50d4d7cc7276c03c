/*
 * Connects one ZodiacAdapter variable to a GridView inside a LinearLayout. inflate builds the
 * binding from the zodiac bottom dialog layout through DataBindingUtil. setAdapter marks bit 1 and
 * requests a rebind, and executeBindings hands the adapter to the grid when bit 1 or the initial
 * bit 2 is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.horoscope.ui.ZodiacAdapter;

import com.Ak.DailyHoroscope.R;

public class BottomDialogBinding extends ViewDataBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final GridView gridView;
    public final LinearLayout linearLayout;
    public ZodiacAdapter adapter;
    // bit 1: adapter, bit 2: initial binding
    public long dirtyFlags = -1L;

    public BottomDialogBinding(View view) {
        super(view, 0);

        final Object[] bindings = ViewDataBinding.a(view, 2, sIncludes, sViewsWithIds);
        this.gridView = (GridView) bindings[1];
        this.gridView.setTag(null);
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        initialize();
    }

    /**
     * The boolean decides whether the inflated root is attached to viewGroup, and a null
     * DataBindingComponent is passed to DataBindingUtil.
     */
    public static BottomDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl) {
        DataBindingUtil.getDefaultComponent();
        return DataBindingUtil.inflate(layoutInflater, R.layout.layout_zodiac_bottom_dailog, viewGroup, bl, null);
    }


    @Override
    public void executeBindings() {
        final long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ZodiacAdapter zodiacAdapter = this.adapter;
        // j & 3 is nonzero on the first pass (j = 2) and after setAdapter (j = 1), so the grid
        // receives the adapter even when it is still null on that first pass.
        if ((j & 3L) != 0L) {
            this.gridView.setAdapter(zodiacAdapter);
        }
    }


    public void setAdapter(ZodiacAdapter zodiacAdapter) {
        this.adapter = zodiacAdapter;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean hasPendingBindings() {
        // Reports true from any setter or initialize until the next executeBindings clears the
        // flags.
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
