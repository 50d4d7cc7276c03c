// Stand-in for Retrofit's Callback under its shrunk name: a(call, response) and a(call, failure).
package h;

public interface d_2<T> {

    void a(b_2<T> call, u<T> response);

    void a(b_2<T> call, Throwable t);
}
