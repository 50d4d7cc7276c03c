/*
 * Binds a layout whose only tracked view is its root RelativeLayout and that has no variables, so
 * its binding pass just clears the pending flag set by initialize(). It observes nothing:
 * onFieldChange always returns false and there are no setters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public class NoInternetHeaderBindingImpl extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    public long dirtyFlags = -1L;

    public final RelativeLayout rootLayout;

    public NoInternetHeaderBindingImpl(View root) {
        super(root, 0);
        final Object[] mapBindings = ViewDataBinding.a(root, 1, INCLUDES, VIEWS_WITH_IDS);
        this.rootLayout = (RelativeLayout) mapBindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        initialize();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view is written. Clearing dirtyFlags under the lock is what lets hasPendingBindings turn
     * false after the first pass.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public void initialize() {
        synchronized (this) {
            // Marks one pass as pending, so hasPendingBindings() reports true until the first
            // rebind clears it.
            this.dirtyFlags = 1;
        }
        e();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    static {
        // No includes and no id-mapped views; the single slot 0, read with count 1, is the root.
        INCLUDES = null;
        VIEWS_WITH_IDS = null;
    }
}
