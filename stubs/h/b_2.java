// Stand-in for Retrofit's Call under its shrunk name: a(callback) enqueues the request and answers
// on the main thread, as Retrofit does on a phone.
package h;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class b_2<T> {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Call<T> call;

    b_2(Call<T> call) {
        this.call = call;
    }

    public void a(d_2<T> callback) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> c, Response<T> response) {
                MAIN.post(() -> callback.a(b_2.this, new u<>(response)));
            }

            @Override
            public void onFailure(Call<T> c, Throwable t) {
                MAIN.post(() -> callback.a(b_2.this, t));
            }
        });
    }
}
