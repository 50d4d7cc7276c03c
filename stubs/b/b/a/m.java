// Stand-in for AppCompatActivity under its shrunk name, kept for the one activity that reads
// FragmentActivity's fragment internals of before fragment 1.3 (its fragment controller and the
// fragments waiting for a permission result); the served FragmentActivity keeps the first to its
// own package and no longer has the second. It hands on to AppCompatActivity and its
// FragmentManager.
package b.b.a;

import androidx.appcompat.app.AppCompatActivity;
import androidx.collection.SparseArrayCompat;
import androidx.fragment.app.Fragment;

public class m extends AppCompatActivity {

    /** The activity's fragments. */
    public final Fragments mFragments = new Fragments();
    /**
     * Fragments waiting for a permission result, by request index. Since fragment 1.3, fragments
     * get their results through the activity result registry, so none is added here.
     */
    public final SparseArrayCompat<String> mPendingFragmentActivityResults = new SparseArrayCompat<>();

    public class Fragments {
        /** Notes that the state is not saved, so fragments may change again. */
        public void noteStateNotSaved() {
            onStateNotSaved();
        }

        /** The fragment that asked for a result, found by the tag it was added with. */
        public Fragment findFragmentByWho(String who) {
            return getSupportFragmentManager().findFragmentByTag(who);
        }
    }
}
