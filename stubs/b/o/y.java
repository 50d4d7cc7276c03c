// Stand-in for androidx.lifecycle.ViewModel under its shrunk name.
package b.o;

import androidx.lifecycle.ViewModel;

public class y extends ViewModel {
}
