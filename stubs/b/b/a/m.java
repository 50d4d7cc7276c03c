// Stand-in for AppCompatActivity under its shrunk name; hands on to AppCompatActivity, its
// back-press dispatcher and its FragmentManager.
package b.b.a;

import android.util.SparseArray;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import b.l.a.i;

public class m extends AppCompatActivity {

    /** The default back press. */
    public final BackPress f = new BackPress();
    /** The activity's fragments. */
    public final Fragments h = new Fragments();
    /**
     * Fragments waiting for a permission result, by request index. Since fragment 1.3 fragments
     * get their results through the activity result registry, so none is added here.
     */
    public final PendingResults q_2 = new PendingResults();

    public FragmentManager d() {
        return getSupportFragmentManager();
    }

    public class BackPress {
        public void a() {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    public class Fragments {
        /** Notes that the state is not saved, so fragments may change again. */
        public void a() {
            onStateNotSaved();
        }

        /** The fragment that asked for a result, found by the tag it was added with. */
        public i a(String who) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(who);
            return fragment instanceof i ? (i) fragment : null;
        }
    }

    public static class PendingResults {
        private final SparseArray<String> whos = new SparseArray<>();

        public String a(int index) {
            return whos.get(index);
        }

        public void c(int index) {
            whos.remove(index);
        }
    }
}
