// Stand-in for androidx.fragment.app.Fragment under its shrunk name.
package b.l.a;

import androidx.fragment.app.Fragment;

public class i extends Fragment {
}
