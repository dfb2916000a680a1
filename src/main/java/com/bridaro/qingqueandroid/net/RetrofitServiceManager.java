/*
 * Builds Retrofit proxies for API interfaces over one shared OkHttpClient, whose interceptor adds
 * the login token from UserInfoService before each call. getInstance returns a lazily made
 * singleton. create builds a fresh Retrofit each time, so a changed base-address property takes
 * effect on the next create but not on proxies already made.
 */
package com.bridaro.qingqueandroid.net;

import android.text.TextUtils;

import com.bridaro.qingqueandroid.UserInfoService;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes the API groups of APIService. The server's address is the system property api.base.url,
 * read on each create; every request carries the stored login token in a "token" header.
 */
public class RetrofitServiceManager {

    public static final String BASE_URL_PROPERTY = "api.base.url";
    /**
     * Used when the property is unset; Retrofit requires a base address that ends with a slash.
     */
    public static final String DEFAULT_BASE_URL = "http://localhost:8080/";

    private final OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    // The token is read on every request, so one stored after login goes out on
                    // the next call; an empty token leaves the request unchanged.
                    String token = UserInfoService.getInstance().getTokenInfo().getLoginToken();
                    if (!TextUtils.isEmpty(token)) {
                        request = request.newBuilder().header("token", token).build();
                    }
                    return chain.proceed(request);
                }
            })
            .build();

    /**
     * Made on the first getInstance call; the JVM runs class initialisation once, so concurrent
     * first calls get the same instance.
     */
    private static class Holder {
        private static final RetrofitServiceManager INSTANCE = new RetrofitServiceManager();
    }

    public static RetrofitServiceManager getInstance() {
        return Holder.INSTANCE;
    }

    public <T> T create(Class<T> service) {
        // The RxJava3 adapter lets service methods return reactive types such as those
        // DelLinkWMActivity subscribes to.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(GsonHolder.getInstance()))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
                .create(service);
    }
}
