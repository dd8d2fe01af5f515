/* Stand-in for the maker's base library (anda.travel.network), which no registry serves: builds
   the API interfaces (Retrofit with RxJava 1 calls, fastjson replies and signed form requests that
   carry the logged-in driver's token) and the multipart pieces for file uploads. */
package anda.travel.network;

import anda.travel.utils.SP;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public final class RetrofitUtil {

    private RetrofitUtil() {
    }

    /**
     * The API interface served at baseUrl, which must end with "/". Each request also carries the
     * form field "token", read from sp under "TOKEN" when the request is sent.
     */
    public static <T> T create(Class<T> service, String baseUrl, SP sp) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(RetrofitRequestTool.signInterceptor(sp))
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(new FastJsonConverterFactory())
                .build();
        return retrofit.create(service);
    }

    /** A plain-text multipart field. */
    public static RequestBody getRequestBody(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value == null ? "" : value);
    }

    /** A multipart file field with the file's own name. */
    public static MultipartBody.Part getRequestPartFile(String name, File file) {
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        return MultipartBody.Part.createFormData(name, file.getName(), body);
    }
}
