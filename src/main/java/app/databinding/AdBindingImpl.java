/*
 * Binds an ad screen's views (an AdView, a grid, a loading panel, a close button and an included
 * no-internet layout) to a ZodiacViewModel, a ZodiacAdapter, an Activity and a selected position.
 * Each setter stores its value and ORs one bit into dirtyFlags, and the change handlers do the
 * same for their own bits. executeBindings takes and clears those bits and updates only the views
 * whose mask they hit. A click on the close button comes back through handleClick and calls the
 * activity's onBackPressed.
 */
package app.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.Ak.DailyHoroscope.R;
import com.google.android.gms.ads.AdView;

import generated.callback.BindingClickHandler;

import app.main.ZodiacAdapter;
import app.main.ZodiacViewModel;

public class AdBindingImpl extends ViewDataBinding implements BindingClickHandler.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    public final View.OnClickListener closeClickListener;

    /**
     * Pending-change bits: 1 close-button LiveData, 2 included binding, 4 loading LiveData, 8 ad
     * LiveData, 16 selectedPosition, 32 listViewModel, 64 activity, 128 adViewModel, 256 full
     * pass. initialize() replaces the initial -1 with 256 inside the constructor, and every later
     * write happens under synchronized(this).
     */
    public long dirtyFlags = -1L;

    public final AdView adView;

    public final GridView gridView;

    public final RetryBinding noInternetBinding;

    public final RelativeLayout adContainer;

    public final LinearLayout loadingLayout;

    public final ImageView closeButton;

    public ZodiacAdapter listViewModel;

    public Integer selectedPosition;

    public Activity activity;

    public ZodiacViewModel adViewModel;

    /**
     * Takes the views from a 7-slot array laid out as the static block declares (slot 5 the
     * include, slot 6 linear_top) and casts each to its type. It then builds the id-1 click
     * listener and calls initialize() last, so bit 256 is set only once all fields exist.
     */
    public AdBindingImpl(View root) {
        super(root, 4);
        final Object[] mapBindings = ViewDataBinding.a(root, 7, INCLUDES, VIEWS_WITH_IDS);
        this.adView = (AdView) mapBindings[4];
        this.adView.setTag(null);
        GridView gridView = (GridView) mapBindings[3];
        this.gridView = (GridView) gridView;
        this.gridView.setTag(null);
        this.noInternetBinding = (RetryBinding) mapBindings[5];
        // The included layout reports its changes to this binding
        ViewDataBinding includedBinding = this.noInternetBinding;
        if (includedBinding != null) {
            includedBinding.r = this;
        }
        LinearLayout linearLayout = (LinearLayout) mapBindings[6];
        this.adContainer = (RelativeLayout) mapBindings[0];
        this.adContainer.setTag(null);
        this.loadingLayout = (LinearLayout) mapBindings[1];
        this.loadingLayout.setTag(null);
        this.closeButton = (ImageView) mapBindings[2];
        this.closeButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.closeClickListener = new BindingClickHandler(this, 1);
        initialize();
    }

    /**
     * True if this binding has any bit set; otherwise it defers to the included no-internet
     * binding. Only this object's own flags are read under its lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.noInternetBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only fieldId 0 counts: it sets bit 1, which masks 397 and 385 pick up to recompute the close
     * button's visibility. Any other id returns false.
     */
    public final boolean onChangeCloseButtonVisibility(MutableLiveData<Integer> closeButtonVisibility, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    public final boolean onChangeNoInternetBinding(RetryBinding retryBinding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    public final boolean onChangeLoadingVisibility(MutableLiveData<Integer> loadingVisibility, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    public final boolean onChangeAdVisibility(MutableLiveData<Integer> adVisibility, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Routes by localFieldId. 0, 2 and 3 are the LiveData that executeBindings passes with those
     * same indices, and 1 is the included binding. Any other id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCloseButtonVisibility((MutableLiveData) object, fieldId);
            case 1:
                return onChangeNoInternetBinding((RetryBinding) object, fieldId);
            case 2:
                return onChangeLoadingVisibility((MutableLiveData) object, fieldId);
            case 3:
                return onChangeAdVisibility((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.noInternetBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The field is written before the locked flag update, so a pass that takes bit 16 reads the
     * new value. Mask 272 (16 | 256) then sets only the no-internet root's visibility.
     */
    public void setSelectedPosition(Integer selectedPosition) {
        this.selectedPosition = selectedPosition;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        a(10);
        super.e();
    }

    public void setListViewModel(ZodiacAdapter listViewModel) {
        this.listViewModel = listViewModel;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        a(2);
        super.e();
    }

    /**
     * Bit 64 is in no mask of executeBindings because handleClick reads activity at click time, so
     * no view needs refreshing.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        a(6);
        super.e();
    }

    /**
     * Bit 128 is in masks 385, 388 and 392, so a new view model refetches all three LiveData and
     * reapplies the close-button, loading and ad visibilities.
     */
    public void setAdViewModel(ZodiacViewModel adViewModel) {
        this.adViewModel = adViewModel;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        a(4);
        super.e();
    }

    /**
     * Copies and zeroes dirtyFlags under the lock, so bits set while the pass runs wait for the
     * next pass rather than being lost. Example: after only setListViewModel the snapshot is 32.
     * 32 & 288 is nonzero, so the grid gets the adapter, while 272, 397 and 256 all give zero and
     * no other view is written.
     */
    @Override
    public void executeBindings() {
        LiveData closeButtonVisibility;
        LiveData loadingVisibility;
        LiveData adVisibility;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer selectedPosition = this.selectedPosition;
        ZodiacAdapter listViewModel = this.listViewModel;
        Activity activity = this.activity;
        ZodiacViewModel adViewModel = this.adViewModel;
        // A default 0 is never written, because each value is applied under the same mask that
        // computed it.
        int noInternetVISIBLE = 0;
        if ((dirtyFlags & 272) != 0) {
            noInternetVISIBLE = ViewDataBinding.a(selectedPosition);
        }
        int closeButtonVISIBLE = 0;
        int loadingLayoutVISIBLE = 0;
        int adViewVISIBLE = 0;
        // 397 is 256 | 128 | 8 | 4 | 1, the union of the three inner masks, so all LiveData
        // lookups are skipped when none of them is dirty.
        if ((dirtyFlags & 397) != 0) {
            if ((dirtyFlags & 385) != 0) {
                if (adViewModel != null) {
                    closeButtonVisibility = adViewModel.getMessage();
                } else {
                    closeButtonVisibility = null;
                }
                // Index 0 matches onFieldChange's case for the close-button LiveData. A null
                // LiveData yields a null value below instead of a getValue call.
                a(0, closeButtonVisibility);
                closeButtonVISIBLE = ViewDataBinding.a(closeButtonVisibility != null ? (Integer) closeButtonVisibility.getValue() : null);
            }
            if ((dirtyFlags & 388) != 0) {
                if (adViewModel != null) {
                    loadingVisibility = adViewModel.getLoading();
                } else {
                    loadingVisibility = null;
                }
                a(2, loadingVisibility);
                loadingLayoutVISIBLE = ViewDataBinding.a(loadingVisibility != null ? (Integer) loadingVisibility.getValue() : null);
            }
            if ((dirtyFlags & 392) != 0) {
                if (adViewModel != null) {
                    adVisibility = adViewModel.getSignChanged();
                } else {
                    adVisibility = null;
                }
                a(3, adVisibility);
                adViewVISIBLE = ViewDataBinding.a(adVisibility != null ? (Integer) adVisibility.getValue() : null);
            }
        }
        if ((dirtyFlags & 392) != 0) {
            this.adView.setVisibility(adViewVISIBLE);
        }
        if ((dirtyFlags & 288) != 0) {
            this.gridView.setAdapter(listViewModel);
        }
        if ((dirtyFlags & 272) != 0) {
            this.noInternetBinding.getRoot().setVisibility(noInternetVISIBLE);
        }
        if ((dirtyFlags & 388) != 0) {
            this.loadingLayout.setVisibility(loadingLayoutVISIBLE);
        }
        if ((dirtyFlags & 385) != 0) {
            this.closeButton.setVisibility(closeButtonVISIBLE);
        }
        if ((dirtyFlags & 256) != 0) {
            this.closeButton.setOnClickListener(this.closeClickListener);
        }
        ViewDataBinding.c(this.noInternetBinding);
    }

    /**
     * Sets just bit 256, which every mask in executeBindings includes, so the first pass writes
     * every view and attaches the listener. The included binding is initialized too.
     */
    public void initialize() {
        synchronized (this) {
            this.dirtyFlags = 256;
        }
        this.noInternetBinding.initialize();
        e();
    }

    static {
        // Seven slots match the count used in the constructor. The single include,
        // layout_no_internet, takes slot 5, and linear_top is mapped by id to slot 6.
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        int[] noInternetINDEXES = new int[1];
        int[] noInternetLAYOUTS = new int[1];
        String[] noInternetLAYOUT_NAMES = new String[]{"layout_no_internet"};
        noInternetINDEXES[0] = 5;
        noInternetLAYOUTS[0] = R.layout.layout_no_internet;
        INCLUDES.layouts[0] = noInternetLAYOUT_NAMES;
        INCLUDES.indexes[0] = noInternetINDEXES;
        INCLUDES.layoutIds[0] = noInternetLAYOUTS;
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.linear_top, 6);
    }

    /**
     * Id 1 comes from closeClickListener. With no activity set, or with any other id, the click
     * does nothing.
     */
    @Override
    public final void handleClick(int i, View view) {
        switch (i) {
            case 1:
                if (this.activity != null) {
                    this.activity.onBackPressed();
                    break;
                }
                break;
        }
    }
}
