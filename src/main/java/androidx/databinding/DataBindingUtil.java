/*
 * Maps each of the app's layouts to its binding class and builds bindings from views that are
 * already inflated. setContentView and both inflate methods inflate the layout first, then find
 * the layout's root view and hand it to bind. bind checks the root's tag against the layout's
 * resource name, then picks the binding class by layout id. A mismatched tag or a layout with no
 * entry throws IllegalArgumentException.
 */
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.AdBindingImpl;
import app.databinding.BackRecyclerBinding;
import app.databinding.BottomDialogBinding;
import app.databinding.HoroscopeDetailBinding;
import app.databinding.LanguageItemBinding;
import app.databinding.MenuBindingImpl;
import app.databinding.RetryBinding;
import app.databinding.SearchListBinding;
import app.databinding.SingleBottomDialogBinding;
import app.databinding.ViewAllItemBinding;
import app.databinding.ZodiacItemBinding;

import com.Ak.DailyHoroscope.R;

/**
 * DataBindingUtil, with the app's table of layouts and their bindings (what the data binding
 * compiler would generate).
 */
public class DataBindingUtil {

    /** Sets the activity's content and binds it. */
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Activity.setContentView places the layout under android.R.id.content, so the last child
        // there is the layout's root; when the content frame was empty, that is its only child.
        return bind(content.getChildAt(content.getChildCount() - 1), layoutId);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        // Delegates with getDefaultComponent(), which returns null here.
        return inflate(inflater, layoutId, parent, attachToParent, getDefaultComponent());
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, Object component) {
        View root = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent) {
            // When the view is attached, LayoutInflater.inflate returns the parent rather than the
            // new root, so the root is taken as the parent's last child.
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root, layoutId);
    }

    /** The default binding component: this app sets none. */
    public static Object getDefaultComponent() {
        return null;
    }

    /** Binds an inflated layout; its root must carry the tag "layout/NAME_0". */
    public static <T extends ViewDataBinding> T bind(View root, int layoutId) {
        // For activity_main the expected tag is "layout/activity_main_0". A root with no tag fails
        // too, because equals(null) is false.
        String tag = "layout/" + root.getResources().getResourceEntryName(layoutId) + "_0";
        if (!tag.equals(root.getTag())) {
            throw new IllegalArgumentException("view tag isn't correct on view:" + root.getTag());
        }
        // Ids are checked in order and the first match decides the class. The cast to T is
        // unchecked, so asking for the wrong binding type fails with ClassCastException where the
        // result is assigned.
        if (layoutId == R.layout.activity_main) return (T) new AdBindingImpl(root);
        if (layoutId == R.layout.activity_horoscope_detail) return (T) new HoroscopeDetailBinding(root);
        if (layoutId == R.layout.activity_setting) return (T) new MenuBindingImpl(root);
        if (layoutId == R.layout.activity_view_all_horoscope) return (T) new BackRecyclerBinding(root);
        if (layoutId == R.layout.item_zodiac) return (T) new ZodiacItemBinding(root);
        if (layoutId == R.layout.item_view_all) return (T) new ViewAllItemBinding(root);
        if (layoutId == R.layout.layout_no_internet) return (T) new RetryBinding(root);
        if (layoutId == R.layout.layout_zodiac_bottom_dailog) return (T) new BottomDialogBinding(root);
        if (layoutId == R.layout.zodiac_single_bottom_dialog) return (T) new SingleBottomDialogBinding(root);
        if (layoutId == R.layout.dialog_language_layout) return (T) new SearchListBinding(root);
        if (layoutId == R.layout.inflate_language_item) return (T) new LanguageItemBinding(root);
        // Reached only when the tag matched but the layout id has no entry above.
        throw new IllegalArgumentException("no binding for layout " + tag);
    }
}
