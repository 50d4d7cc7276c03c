/*
 * Binds a menu layout (a header with an icon, title and subtitle, plus a set of clickable rows) to
 * a title, subtitle, icon, an Activity and an AppActionsViewModel. It observes nothing, so only
 * the setters set bits in dirtyFlags, and executeBindings writes the icon and texts only when
 * their bits are taken. initialize() sets bit 32, which attaches all eight click listeners on the
 * first pass. Clicks come back through handleClick by id: id 1 calls onBackPressed on the
 * activity, and the rest call menuActions methods.
 */
package app.databinding;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.Ak.DailyHoroscope.R;

import generated.callback.BindingClickHandler;

import app.actions.AppActionsViewModel;

public class MenuBindingImpl extends ViewDataBinding implements BindingClickHandler.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    public final View.OnClickListener homeClickListener;

    public final View.OnClickListener firstClickListener;

    public final View.OnClickListener thirdClickListener;

    public final View.OnClickListener secondClickListener;

    public final View.OnClickListener fourthClickListener;

    public final View.OnClickListener avatarClickListener;

    public final View.OnClickListener backClickListener;

    public final View.OnClickListener menuClickListener;

    /**
     * Pending bits: 1 title, 2 subtitle, 4 menuActions, 8 activity, 16 icon, 32 full pass.
     * initialize() replaces the initial -1 with 32 during construction, and every later write is
     * under synchronized(this).
     */
    public long dirtyFlags = -1L;

    public final LinearLayout topLayout;

    public final RelativeLayout headerLayout;

    public final ImageView avatarImage;

    public final LinearLayout firstRow;

    public final LinearLayout secondRow;

    public final ImageView iconImage;

    public final TextView titleText;

    public final LinearLayout itemOne;

    public final LinearLayout itemTwo;

    public final LinearLayout itemThree;

    public final LinearLayout itemFour;

    public final TextView subtitleText;

    public String title;

    public String subtitle;

    public AppActionsViewModel menuActions;

    public Activity activity;

    public Drawable icon;

    /**
     * Reads a 13-slot array in which slot 12 is the view mapped by the id linear_top. Listeners
     * get ids 1 to 8 before initialize() runs last.
     */
    public MenuBindingImpl(View root) {
        super(root, 0);
        final Object[] mapBindings = ViewDataBinding.a(root, 13, INCLUDES, VIEWS_WITH_IDS);
        LinearLayout linearLayout = (LinearLayout) mapBindings[5];
        this.topLayout = (LinearLayout) linearLayout;
        this.topLayout.setTag(null);
        LinearLayout linearLayout2 = (LinearLayout) mapBindings[12];
        RelativeLayout relativeLayout = (RelativeLayout) mapBindings[0];
        this.headerLayout = (RelativeLayout) relativeLayout;
        this.headerLayout.setTag(null);
        this.avatarImage = (ImageView) mapBindings[1];
        this.avatarImage.setTag(null);
        this.firstRow = (LinearLayout) mapBindings[10];
        this.firstRow.setTag(null);
        this.secondRow = (LinearLayout) mapBindings[2];
        this.secondRow.setTag(null);
        this.iconImage = (ImageView) mapBindings[3];
        this.iconImage.setTag(null);
        this.titleText = (TextView) mapBindings[4];
        this.titleText.setTag(null);
        this.itemOne = (LinearLayout) mapBindings[6];
        this.itemOne.setTag(null);
        this.itemTwo = (LinearLayout) mapBindings[7];
        this.itemTwo.setTag(null);
        this.itemThree = (LinearLayout) mapBindings[8];
        this.itemThree.setTag(null);
        this.itemFour = (LinearLayout) mapBindings[9];
        this.itemFour.setTag(null);
        this.subtitleText = (TextView) mapBindings[11];
        this.subtitleText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.homeClickListener = new BindingClickHandler(this, 7);
        this.firstClickListener = new BindingClickHandler(this, 8);
        this.thirdClickListener = new BindingClickHandler(this, 6);
        this.secondClickListener = new BindingClickHandler(this, 4);
        this.fourthClickListener = new BindingClickHandler(this, 5);
        this.avatarClickListener = new BindingClickHandler(this, 2);
        this.backClickListener = new BindingClickHandler(this, 3);
        this.menuClickListener = new BindingClickHandler(this, 1);
        initialize();
    }

    /**
     * No LiveData or observable fields are bound, so there is never a change to handle.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        a(12);
        super.e();
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        a(14);
        super.e();
    }

    /**
     * Bits 4 (menuActions) and 8 (activity) are in no executeBindings mask, because both are read
     * only when a click arrives.
     */
    public void setMenuActions(AppActionsViewModel menuActions) {
        this.menuActions = menuActions;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        a(15);
        super.e();
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        a(6);
        super.e();
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        a(21);
        super.e();
    }

    /**
     * Copies and zeroes dirtyFlags under the lock. The listener mask is 32 alone, and the others
     * are 32 plus one bit: 48 for icon, 33 for title, 34 for subtitle. Example: setTitle then
     * setIcon give 17. 17 & 33 and 17 & 48 are nonzero and 17 & 34 is zero, so title and icon are
     * written and the subtitle is left as is.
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
        AppActionsViewModel menuActions = this.menuActions;
        Activity activity = this.activity;
        Drawable drawable = this.icon;
        // Click listeners are only attached on a full rebind
        if ((dirtyFlags & 32) != 0) {
            this.topLayout.setOnClickListener(this.backClickListener);
            this.avatarImage.setOnClickListener(this.menuClickListener);
            this.firstRow.setOnClickListener(this.firstClickListener);
            this.secondRow.setOnClickListener(this.avatarClickListener);
            this.itemOne.setOnClickListener(this.secondClickListener);
            this.itemTwo.setOnClickListener(this.fourthClickListener);
            this.itemThree.setOnClickListener(this.thirdClickListener);
            this.itemFour.setOnClickListener(this.homeClickListener);
        }
        if ((dirtyFlags & 48) != 0) {
            this.iconImage.setImageDrawable(drawable);
        }
        if ((dirtyFlags & 33) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 34) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
    }

    /**
     * Sets only bit 32, present in all three value masks and the listener mask, so the first pass
     * writes every bound view.
     */
    public void initialize() {
        synchronized (this) {
            this.dirtyFlags = 32;
        }
        e();
    }

    /**
     * Only this binding's own bits decide, since there is no included binding to ask.
     */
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
        // No included layouts; linear_top maps by id to slot 12.
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.linear_top, 12);
    }

    /**
     * Ids and views: 1 (avatarImage) calls activity.onBackPressed. The rest call menuActions: 2
     * (secondRow) openMainScreen, 3 (topLayout) doNothing, 4 (itemOne) openAppUrl, 5 (itemTwo)
     * openStoreListing, 6 (itemThree) shareApp, 7 (itemFour) openDeveloperPage, 8 (firstRow)
     * rateApp. A null target or an unknown id does nothing.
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
            case 2:
                if (this.menuActions != null) {
                    this.menuActions.openMainScreen();
                    break;
                }
                break;
            case 3:
                if (this.menuActions != null) {
                    this.menuActions.doNothing();
                    break;
                }
                break;
            case 4:
                if (this.menuActions != null) {
                    this.menuActions.openAppUrl();
                    break;
                }
                break;
            case 5:
                if (this.menuActions != null) {
                    this.menuActions.openStoreListing();
                    break;
                }
                break;
            case 6:
                if (this.menuActions != null) {
                    this.menuActions.shareApp();
                    break;
                }
                break;
            case 7:
                if (this.menuActions != null) {
                    this.menuActions.openDeveloperPage();
                    break;
                }
                break;
            case 8:
                if (this.menuActions != null) {
                    this.menuActions.rateApp();
                    break;
                }
                break;
        }
    }
}
