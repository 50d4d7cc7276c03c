// Stand-in for the app's shrunk Retrofit: a(service) creates the service, whose methods return
// b_2 calls, with Gson for the bodies.
package h;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    private final Retrofit retrofit;

    public RetrofitClient(String baseUrl) {
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(new CallAdapter.Factory() {
                    @Override
                    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
                        if (getRawType(returnType) != b_2.class) {
                            return null;
                        }
                        Type body = getParameterUpperBound(0, (ParameterizedType) returnType);
                        return new CallAdapter<Object, b_2<Object>>() {
                            @Override
                            public Type responseType() {
                                return body;
                            }

                            @Override
                            public b_2<Object> adapt(Call<Object> call) {
                                return new b_2<>(call);
                            }
                        };
                    }
                })
                .build();
    }

    public <T> T a(Class<T> service) {
        return retrofit.create(service);
    }
}
