// Stand-in for androidx.lifecycle.Observer under its shrunk name: onChanged is a(T).
package b.o;

import androidx.lifecycle.Observer;

public interface r<T> extends Observer<T> {

    void a(T value);

    @Override
    default void onChanged(T value) {
        a(value);
    }
}
