/*
 * Binds a horoscope detail screen's title and body texts, icon, several visibility-controlled
 * panels and an included no-internet layout to plain fields set through setters, plus a
 * HoroscopeViewModel that receives clicks. Each setter stores its value and ORs one bit into
 * dirtyFlags, and executeBindings takes and clears the bits and writes only the views whose mask
 * intersects them. initialize() sets bit 1024, which is part of every mask, so the first pass
 * writes everything and attaches the seven click listeners. Clicks return through handleClick by
 * integer id and call one presenter method each.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.Ak.DailyHoroscope.R;

import generated.callback.BindingClickHandler;

import app.horoscope.ui.HoroscopeViewModel;

public class HoroscopeDetailBinding extends ViewDataBinding implements BindingClickHandler.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    public final View.OnClickListener dateClickListener;

    public final View.OnClickListener nextClickListener;

    public final View.OnClickListener shareLayoutClickListener;

    public final View.OnClickListener configureClickListener;

    public final View.OnClickListener shareClickListener;

    public final View.OnClickListener topClickListener;

    public final View.OnClickListener prevClickListener;

    /**
     * Pending-change bits: 1 included binding, 2 title, 4 subtitle, 8 scrollVisibility, 16 icon,
     * 32 buttonVisibility, 64 bottomVisibility, 128 body, 256 footer, 512 presenter, 1024 full
     * pass. initialize() replaces the initial -1 with 1024 before the constructor returns, and all
     * later writes are made under synchronized(this).
     */
    public long dirtyFlags = -1L;

    public final LinearLayout topLayout;

    public final LinearLayout mainLayout;

    public final RetryBinding noInternetBinding;

    public final RelativeLayout containerRow;

    public final TextView titleText;

    public final TextView bodyText;

    public final RelativeLayout dailyLayout;

    public final TextView shareText;

    public final RelativeLayout shareLayout;

    public final TextView dateText;

    public final RelativeLayout configureLayout;

    public final RelativeLayout prevLayout;

    public final RelativeLayout nextLayout;

    public final ImageView iconImage;

    public final TextView subtitleText;

    public final TextView footerText;

    public final TextView footerTextAlt;

    public final NestedScrollView scrollView;

    public String title;

    public String subtitle;

    public Integer scrollVisibility;

    public Drawable icon;

    public Integer buttonVisibility;

    public Integer bottomVisibility;

    public String body;

    public String footer;

    /**
     * Read only when a click arrives, in handleClick. Its bit 512 is in no executeBindings mask,
     * so setting it refreshes no view.
     */
    public HoroscopeViewModel presenter;

    /**
     * Reads a 22-slot array laid out by the static block: slot 16 is the include, slots 17 to 21
     * are the id-mapped views, and slots 0 to 15 are the tracked views cast to their types.
     * Listeners get ids 1 to 7 before initialize() runs last.
     */
    public HoroscopeDetailBinding(View root) {
        super(root, 1);
        final Object[] mapBindings = ViewDataBinding.a(root, 22, INCLUDES, VIEWS_WITH_IDS);
        ImageView imageView = (ImageView) mapBindings[19];
        LinearLayout linearLayout = (LinearLayout) mapBindings[21];
        this.topLayout = (LinearLayout) mapBindings[6];
        this.topLayout.setTag(null);
        this.mainLayout = (LinearLayout) mapBindings[18];
        this.noInternetBinding = (RetryBinding) mapBindings[16];
        // The included layout reports its changes to this binding
        ViewDataBinding includedBinding = this.noInternetBinding;
        if (includedBinding != null) {
            includedBinding.r = this;
        }
        LinearLayout linearLayout3 = (LinearLayout) mapBindings[17];
        this.containerRow = (RelativeLayout) mapBindings[0];
        this.containerRow.setTag(null);
        TextView textView = (TextView) mapBindings[1];
        this.titleText = (TextView) textView;
        this.titleText.setTag(null);
        this.bodyText = (TextView) mapBindings[10];
        this.bodyText.setTag(null);
        this.dailyLayout = (RelativeLayout) mapBindings[11];
        this.dailyLayout.setTag(null);
        this.shareText = (TextView) mapBindings[12];
        this.shareText.setTag(null);
        this.shareLayout = (RelativeLayout) mapBindings[13];
        this.shareLayout.setTag(null);
        this.dateText = (TextView) mapBindings[14];
        this.dateText.setTag(null);
        this.configureLayout = (RelativeLayout) mapBindings[15];
        this.configureLayout.setTag(null);
        this.prevLayout = (RelativeLayout) mapBindings[2];
        this.prevLayout.setTag(null);
        this.nextLayout = (RelativeLayout) mapBindings[4];
        this.nextLayout.setTag(null);
        this.iconImage = (ImageView) mapBindings[5];
        this.iconImage.setTag(null);
        this.subtitleText = (TextView) mapBindings[7];
        this.subtitleText.setTag(null);
        this.footerText = (TextView) mapBindings[8];
        this.footerText.setTag(null);
        this.footerTextAlt = (TextView) mapBindings[9];
        this.footerTextAlt.setTag(null);
        this.scrollView = (NestedScrollView) mapBindings[3];
        this.scrollView.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) mapBindings[20];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.dateClickListener = new BindingClickHandler(this, 6);
        this.shareClickListener = new BindingClickHandler(this, 4);
        this.nextClickListener = new BindingClickHandler(this, 2);
        this.shareLayoutClickListener = new BindingClickHandler(this, 5);
        this.topClickListener = new BindingClickHandler(this, 3);
        this.prevClickListener = new BindingClickHandler(this, 1);
        this.configureClickListener = new BindingClickHandler(this, 7);
        initialize();
    }

    /**
     * Pending if any own bit is set; otherwise it returns whatever the included no-internet
     * binding reports. Only this object's flags are read under its lock.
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
     * Only fieldId 0 is handled, and it sets bit 1; any other id returns false.
     */
    public final boolean onChangeNoInternetBinding(RetryBinding retryBinding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 00000001;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * The included binding is the only observed field, at local id 0.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeNoInternetBinding((RetryBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Hands the same lifecycle owner to the included binding so both use it.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.noInternetBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Bit 8, read by mask 1032, sets scrollView's visibility. The value is stored before the
     * locked flag write, so a pass that takes the bit sees it.
     */
    public void setScrollVisibility(Integer scrollVisibility) {
        this.scrollVisibility = scrollVisibility;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        a(1);
        super.e();
    }

    /**
     * Bit 4, read by mask 1028, writes subtitle into footerText.
     */
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        a(3);
        super.e();
    }

    /**
     * Bit 32, read by mask 1056, sets dailyLayout's visibility.
     */
    public void setButtonVisibility(Integer buttonVisibility) {
        this.buttonVisibility = buttonVisibility;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        a(7);
        super.e();
    }

    /**
     * Bit 64, read by mask 1088, sets the visibility of the included layout's root view.
     */
    public void setBottomVisibility(Integer bottomVisibility) {
        this.bottomVisibility = bottomVisibility;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        a(9);
        super.e();
    }

    /**
     * Bit 16, read by mask 1040, sets iconImage's drawable.
     */
    public void setIcon(Drawable icon) {
        this.icon = icon;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        a(8);
        super.e();
    }

    /**
     * Bit 2, read by mask 1026, writes title into both titleText and subtitleText.
     */
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        a(12);
        super.e();
    }

    public void setPresenter(HoroscopeViewModel presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        a(20);
        super.e();
    }

    /**
     * Bit 128, read by mask 1152, writes bodyText.
     */
    public void setBody(String body) {
        this.body = body;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        a(18);
        super.e();
    }

    /**
     * Bit 256, read by mask 1280 (1024 | 256), writes footerTextAlt.
     */
    public void setFooter(String footer) {
        this.footer = footer;
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        a(11);
        super.e();
    }

    /**
     * Copies and zeroes dirtyFlags under the lock, so a setter running during the pass leaves its
     * bit for the next pass. Every mask is 1024 alone or 1024 plus one setter bit. Example: after
     * setBody alone the snapshot is 128. 128 & 1152 is nonzero and every other mask gives zero, so
     * only bodyText is written and no listener is reattached.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = this.title;
        String subtitle = this.subtitle;
        Integer scrollVisibility = this.scrollVisibility;
        Drawable icon = this.icon;
        Integer buttonVisibility = this.buttonVisibility;
        Integer bottomVisibility = this.bottomVisibility;
        String body = this.body;
        String footer = this.footer;
        HoroscopeViewModel presenter = this.presenter;
        // These defaults are never written to a view, because each value is applied under the same
        // mask that computed it.
        int scrollViewVISIBLE = 0;
        if ((dirtyFlags & 1032) != 0) {
            scrollViewVISIBLE = ViewDataBinding.a(scrollVisibility);
        }
        int dailyLayoutVISIBLE = 0;
        if ((dirtyFlags & 1056) != 0) {
            dailyLayoutVISIBLE = ViewDataBinding.a(buttonVisibility);
        }
        int noInternetVISIBLE = 0;
        if ((dirtyFlags & 1088) != 0) {
            noInternetVISIBLE = ViewDataBinding.a(bottomVisibility);
        }
        // Click listeners are only attached on a full rebind
        if ((dirtyFlags & 1024) != 0) {
            this.topLayout.setOnClickListener(this.topClickListener);
            this.shareText.setOnClickListener(this.shareClickListener);
            this.shareLayout.setOnClickListener(this.shareLayoutClickListener);
            this.dateText.setOnClickListener(this.dateClickListener);
            this.configureLayout.setOnClickListener(this.configureClickListener);
            this.prevLayout.setOnClickListener(this.prevClickListener);
            this.nextLayout.setOnClickListener(this.nextClickListener);
        }
        if ((dirtyFlags & 1088) != 0) {
            this.noInternetBinding.getRoot().setVisibility(noInternetVISIBLE);
        }
        if ((dirtyFlags & 1026) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.subtitleText, title);
        }
        if ((dirtyFlags & 1152) != 0) {
            TextViewBindingAdapter.setText(this.bodyText, body);
        }
        if ((dirtyFlags & 1056) != 0) {
            this.dailyLayout.setVisibility(dailyLayoutVISIBLE);
        }
        if ((dirtyFlags & 1040) != 0) {
            this.iconImage.setImageDrawable(icon);
        }
        if ((dirtyFlags & 1028) != 0) {
            TextViewBindingAdapter.setText(this.footerText, subtitle);
        }
        if ((dirtyFlags & 1280) != 0) {
            TextViewBindingAdapter.setText(this.footerTextAlt, footer);
        }
        if ((dirtyFlags & 1032) != 0) {
            this.scrollView.setVisibility(scrollViewVISIBLE);
        }
        ViewDataBinding.c(this.noInternetBinding);
    }

    /**
     * Sets only bit 1024, which every mask in executeBindings contains, so the first pass writes
     * every view and attaches all listeners. The included binding is initialized as well.
     */
    public void initialize() {
        synchronized (this) {
            this.dirtyFlags = 1024;
        }
        this.noInternetBinding.initialize();
        e();
    }

    static {
        // 22 slots match the constructor's count. The include layout_no_internet takes slot 16,
        // and linear_top, linear_main, img_down, tv_translate and linear_bottom map by id to slots
        // 17 to 21.
        INCLUDES = new ViewDataBinding.IncludedLayouts(22);
        int[] noInternetINDEXES = new int[1];
        int[] noInternetLAYOUTS = new int[1];
        String[] noInternetLAYOUT_NAMES = new String[]{"layout_no_internet"};
        noInternetINDEXES[0] = 16;
        noInternetLAYOUTS[0] = R.layout.layout_no_internet;
        INCLUDES.layouts[0] = noInternetLAYOUT_NAMES;
        INCLUDES.indexes[0] = noInternetINDEXES;
        INCLUDES.layoutIds[0] = noInternetLAYOUTS;
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.linear_top, 17);
        VIEWS_WITH_IDS.put(R.id.linear_main, 18);
        VIEWS_WITH_IDS.put(R.id.img_down, 19);
        VIEWS_WITH_IDS.put(R.id.tv_translate, 20);
        VIEWS_WITH_IDS.put(R.id.linear_bottom, 21);
    }

    /**
     * Each id calls one presenter method: 1 (prevLayout) openSettings, 2 (nextLayout) and 3
     * (topLayout) showZodiacDialog, 4 (shareText) showLanguageDialog, 5 (shareLayout)
     * postDismissEvent, 6 (dateText) requestViewAll, 7 (configureLayout) postRefresh. A null
     * presenter or an unknown id does nothing.
     */
    @Override
    public final void handleClick(int i, View view) {
        switch (i) {
            case 1:
                if (presenter != null) {
                    presenter.openSettings();
                    break;
                }
                break;
            case 2:
                if (presenter != null) {
                    presenter.showZodiacDialog();
                    break;
                }
                break;
            case 3:
                if (presenter != null) {
                    presenter.showZodiacDialog();
                    break;
                }
                break;
            case 4:
                if (presenter != null) {
                    presenter.showLanguageDialog();
                    break;
                }
                break;
            case 5:
                if (presenter != null) {
                    presenter.postDismissEvent();
                    break;
                }
                break;
            case 6:
                if (presenter != null) {
                    presenter.requestViewAll();
                    break;
                }
                break;
            case 7:
                if (presenter != null) {
                    presenter.postRefresh();
                    break;
                }
                break;
        }
    }
}
