// Stand-in for Retrofit's Response under its shrunk name: a is the raw response (i() = successful),
// b the body.
package h;

import retrofit2.Response;

public class u<T> {

    public final Raw a;
    public final T b;

    u(Response<T> response) {
        this.a = new Raw(response.raw());
        this.b = response.body();
    }

    public static class Raw {
        private final okhttp3.Response response;

        Raw(okhttp3.Response response) {
            this.response = response;
        }

        public boolean i() {
            return response.isSuccessful();
        }
    }
}
