/*
 * Connects one LanguageAdapter variable to a RecyclerView inside a CardView that also holds a
 * search EditText. setAdapter records bit 1 and requests a rebind. executeBindings passes the
 * adapter to the RecyclerView whenever bit 1 or the initial bit 2 is pending. The search field is
 * found through sViewsWithIds and exposed as a field; nothing is bound to it here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.detail.adapter.LanguageAdapter;

import com.Ak.DailyHoroscope.R;

public class SearchListBinding extends ViewDataBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_search_lang, 2);
    }

    public LanguageAdapter adapter;
    public final CardView cardView;
    // bit 1: adapter, bit 2: initial binding
    public long dirtyFlags = -1L;
    public final EditText searchEditText;
    public final RecyclerView recyclerView;

    public SearchListBinding(View view) {
        super(view, 0);
        final Object[] bindings = ViewDataBinding.a(view, 3, sIncludes, sViewsWithIds);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        // The EditText comes from slot 2, the one paired with its id, and keeps its tag; the card
        // and list tags are cleared.
        this.searchEditText = (EditText) bindings[2];
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        initialize();
    }

    @Override
    public void executeBindings() {
        final long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final LanguageAdapter languageAdapter = this.adapter;
        // On the first pass j is 2 and after setAdapter it is 1. Either makes j & 3 nonzero, so
        // the list gets the adapter, null included if none was set yet.
        if ((j & 3L) != 0L) {
            this.recyclerView.setAdapter(languageAdapter);
        }
    }


    public void setAdapter(LanguageAdapter languageAdapter) {
        this.adapter = languageAdapter;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(16);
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
            this.dirtyFlags = 2L;
        }
        super.requestRebind();
    }
}
