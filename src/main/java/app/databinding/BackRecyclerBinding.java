/*
 * Binds a layout holding a back image and a RecyclerView to two variables, a HoroscopeAdapter and
 * an Activity. Each setter stores its value, sets its bit in dirtyFlags and requests a rebind.
 * executeBindings later swaps the flags to zero under the lock and updates only the views whose
 * bits were set. The constructor calls initialize, so the first pass runs with only the initial
 * bit and attaches the click listener once. The Activity is never pushed into a view; handleClick
 * reads it when the back image is tapped.
 */
package app.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.home.HoroscopeAdapter;
import generated.callback.BindingClickHandler;

public class BackRecyclerBinding extends ViewDataBinding implements BindingClickHandler.ClickHandler {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final android.view.View.OnClickListener clickListener;
    public final android.widget.LinearLayout linearLayout;
    public HoroscopeAdapter adapter;
    public android.app.Activity activity;
    // bit 1: adapter, bit 2: activity, bit 4: initial binding
    public long dirtyFlags = -1L;
    public final ImageView backImage;
    public final RecyclerView recyclerView;

    public BackRecyclerBinding(View view) {
        super(view, 0);
        final Object[] bindings = ViewDataBinding.a(view, 3, sIncludes, sViewsWithIds);
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.backImage = (ImageView) bindings[1];
        this.backImage.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.clickListener = new BindingClickHandler(this, 1);
        initialize();
    }

    @Override
    public void executeBindings() {
        final long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final HoroscopeAdapter horoscopeAdapter = this.adapter;
        final Activity activity = this.activity;
        // Bit 1 or bit 4 selects the adapter step. After setAdapter alone j is 1, so the
        // RecyclerView gets the adapter but the listener is not attached again. On the first pass
        // j is 4 and both steps run, so the adapter is set even while it is still null.
        final long k = j & 5L;
        if ((j & 4L) != 0L) {
            this.backImage.setOnClickListener(this.clickListener);
        }
        if (k != 0L) {
            this.recyclerView.setAdapter(horoscopeAdapter);
        }
    }

    @Override
    public final void handleClick(int id, View view) {
        final Activity activity = this.activity;
        if (activity != null) {
            activity.onBackPressed();
        }
    }


    public void setActivity(android.app.Activity activity) {
        this.activity = activity;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public void setAdapter(HoroscopeAdapter horoscopeAdapter) {
        this.adapter = horoscopeAdapter;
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
