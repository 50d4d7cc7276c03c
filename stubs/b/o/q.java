// Stand-in for androidx.lifecycle.MutableLiveData under its shrunk name; hands on to it.
package b.o;

import androidx.lifecycle.MutableLiveData;

public class q<T> extends MutableLiveData<T> {

    /** setValue */
    public void a(T value) {
        setValue(value);
    }

    /** getValue */
    public T a() {
        return getValue();
    }

    /** observe */
    public void a(k owner, r<? super T> observer) {
        observe(owner, observer);
    }
}
