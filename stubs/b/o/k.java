// Stand-in for androidx.lifecycle.LifecycleOwner under its shrunk name.
package b.o;

import androidx.lifecycle.LifecycleOwner;

public interface k extends LifecycleOwner {
}
