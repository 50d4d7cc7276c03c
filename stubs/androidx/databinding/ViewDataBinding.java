// Stand-in for the data binding runtime's ViewDataBinding (not served), with the members the
// generated bindings call. Some still go by shrunk names: a(int) is notifyPropertyChanged, e()
// requestRebind, a(int, LiveData) updateLiveDataRegistration, static a(Integer) safeUnbox, static
// c(binding) executeBindingsOn, static a(root, ...) mapBindings, and r the including binding. It
// does the runtime's work: maps tagged views, ids and includes to slots, schedules and runs
// rebinds, and observes LiveData fields under the lifecycle owner so that a change rebinds.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public abstract class ViewDataBinding {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final View mRoot;
    /** The binding that includes this one, if any. */
    public ViewDataBinding r;

    private final LiveData<?>[] liveData;
    private final Observer<?>[] observers;
    private LifecycleOwner lifecycleOwner;
    private boolean pendingRebind;
    private final Runnable rebind = this::executeBindingsInternal;

    protected ViewDataBinding(View root, int localFieldCount) {
        this.mRoot = root;
        this.liveData = new LiveData<?>[localFieldCount];
        this.observers = new Observer<?>[localFieldCount];
    }

    protected abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    public View getRoot() {
        return mRoot;
    }

    /** No property listeners are registered in this app, so a property change has no one to tell. */
    public void notifyPropertyChanged(int fieldId) {
    }

    public void a(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    /** Schedules a rebind on the main thread; one not yet started waits for ON_START. */
    protected void requestRebind() {
        if (r != null) {
            r.requestRebind();
            return;
        }
        if (lifecycleOwner != null
                && !lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        MAIN.post(rebind);
    }

    public void e() {
        requestRebind();
    }

    public void executePendingBindings() {
        if (r != null) {
            r.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    private void executeBindingsInternal() {
        synchronized (this) {
            pendingRebind = false;
        }
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** Runs an included binding's pending work. */
    public static void c(ViewDataBinding binding) {
        binding.executeBindingsInternal();
    }

    /** Sets the lifecycle owner under which LiveData fields are observed. */
    public void setLifecycleOwner(LifecycleOwner owner) {
        if (lifecycleOwner == owner) {
            return;
        }
        lifecycleOwner = owner;
        if (owner != null) {
            owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_START) {
                    executePendingBindings();
                }
            });
        }
        for (int i = 0; i < liveData.length; i++) {
            if (liveData[i] != null) {
                observe(i);
            }
        }
    }

    /** Observes a LiveData field; its changes go to onFieldChange and rebind. */
    public void a(int localFieldId, LiveData<?> data) {
        if (liveData[localFieldId] == data) {
            return;
        }
        if (liveData[localFieldId] != null) {
            liveData[localFieldId].removeObserver((Observer) observers[localFieldId]);
        }
        liveData[localFieldId] = data;
        if (data != null) {
            observers[localFieldId] = value -> {
                if (onFieldChange(localFieldId, data, 0)) {
                    requestRebind();
                }
            };
            observe(localFieldId);
        }
    }

    private void observe(int localFieldId) {
        LiveData<Object> data = (LiveData<Object>) liveData[localFieldId];
        Observer<Object> observer = (Observer<Object>) observers[localFieldId];
        data.removeObserver(observer);
        if (lifecycleOwner != null) {
            data.observe(lifecycleOwner, observer);
        }
    }

    /** Safe unboxing. */
    public static int a(Integer value) {
        return value == null ? 0 : value;
    }

    /**
     * Maps the views under root to slots: the root's "layout/NAME_0" tag and "binding_N" tags give
     * their slot, views without a tag take theirs from viewsWithIds, and an included layout that is
     * a direct child of a tagged view is bound and stored in the slot includes gives it.
     */
    public static Object[] a(View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, IncludedLayouts includes,
                                    SparseIntArray viewsWithIds, boolean isRoot) {
        if (view.getTag(androidx.databinding.library.R.id.dataBinding) instanceof ViewDataBinding) {
            return;
        }
        String tag = view.getTag() instanceof String ? (String) view.getTag() : null;
        int index = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            index = Integer.parseInt(tag.substring(tag.lastIndexOf('_') + 1));
        } else if (tag != null && tag.startsWith("binding_")) {
            index = Integer.parseInt(tag.substring("binding_".length()));
        }
        if (index >= 0) {
            if (bindings[index] == null) {
                bindings[index] = view;
            }
        } else if (viewsWithIds != null && view.getId() > 0) {
            int idIndex = viewsWithIds.get(view.getId(), -1);
            if (idIndex >= 0 && bindings[idIndex] == null) {
                bindings[idIndex] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] includedNames = includes != null && index >= 0 ? includes.layouts[index] : null;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int include = includedNames == null ? -1 : findInclude(child, includedNames);
            if (include >= 0) {
                bindings[includes.indexes[index][include]] = DataBindingUtil.bind(child, includes.layoutIds[index][include]);
            } else {
                mapBindings(child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    private static int findInclude(View child, String[] names) {
        if (!(child.getTag() instanceof String)) {
            return -1;
        }
        String tag = (String) child.getTag();
        for (int i = 0; i < names.length; i++) {
            if (tag.equals("layout/" + names[i] + "_0")) {
                return i;
            }
        }
        return -1;
    }

    /** The included layouts of each slot: their names, target slots and layout ids. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }
    }
}
