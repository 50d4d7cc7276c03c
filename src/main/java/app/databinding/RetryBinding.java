/*
 * Holds the views of a retry layout, a RelativeLayout root and a Button, and binds no variables.
 * The button is found through sViewsWithIds and exposed as a field, and this class attaches no
 * listener to it. Its flag cycle consists only of the initial bit, which initialize sets and
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.Ak.DailyHoroscope.R;

public class RetryBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_retry, 1);
    }

    public final RelativeLayout relativeLayout;
    public final Button retryButton;
    public long dirtyFlags = -1L;

    public RetryBinding(View view) {
        super(view, 0);
        // Slot 1 is the retry button paired in sViewsWithIds, and slot 0 is the root, whose tag is
        // cleared.
        final Object[] bindings = ViewDataBinding.a(view, 2, sIncludes, sViewsWithIds);
        this.retryButton = (Button) bindings[1];
        this.relativeLayout = (RelativeLayout) bindings[0];
        this.relativeLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.initialize();
    }

    @Override
    public void executeBindings() {
        // Nothing is bound; only the pending flags are cleared.
        synchronized (this) {
            final long i = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between initialize and the first executeBindings, since no setter sets a
            // bit.
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }


    public void initialize() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
