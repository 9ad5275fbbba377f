/*
 * Holds process-wide network setup: a base URL and token in static fields, and lazily built OkHttp
 * and Retrofit clients that use them. The OkHttpClient is built once, on first use, with 30-second
 * timeouts, the platform trust manager and hostname verifier, the auth, 401 and logging
 * interceptors, and no proxy. Retrofit is built on its first request over that shared client with
 * a Gson converter. createService and its aliases return Retrofit service implementations,
 * building a new Retrofit when the effective base URL no longer matches.
 */
package app.network;

import retrofit2.converter.gson.GsonConverterFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.net.Proxy;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import reflect.ClassReflectKt;

import okhttp3.logging.HttpLoggingInterceptor;

import kotlin.reflect.KClass;

import retrofit2.Retrofit;

public final class ServiceLocator {

    public static final ServiceLocator INSTANCE = new ServiceLocator();
    /**
     * A second name for the same singleton.
     */
    public static final ServiceLocator instance = INSTANCE;
    public static String baseUrl = "https://api.example/api/";
    /**
     * Read by AuthHeaderInterceptor on each request, so changing it needs no client rebuild.
     */
    public static String token = "";

    /**
     * Built on first use; getRetrofit builds a fresh client when the base URL has changed since.
     */
    public static final Lazy retrofitLazy = LazyKt.lazy(RetrofitProvider.INSTANCE);

    /**
     * Built once and shared by every Retrofit, including ones built later for a changed base URL.
     */
    public static final Lazy okHttpClientLazy = LazyKt.lazy(OkHttpClientProvider.INSTANCE);

    public final Retrofit getRetrofit() {
        Retrofit retrofit = (Retrofit) retrofitLazy.getValue();
        // A base URL changed after the first build (setBaseUrl, or a test's app.baseUrl setting)
        // gets a client of its own.
        return retrofit.baseUrl().toString().equals(getBaseUrl()) ? retrofit : RetrofitProvider.INSTANCE.invoke();
    }

    /**
     * The system property app.baseUrl, when set, points every client at another server (the stub
     * backend); otherwise the URL the code sets.
     */
    public final String getBaseUrl() {
        // Read on each call, so setting the property at any point affects the next getRetrofit.
        return System.getProperty("app.baseUrl", baseUrl);
    }

    /**
     * A URL whose path doesn't end in "/" makes Retrofit.Builder.baseUrl throw when the next
     * Retrofit is built.
     */
    public final void setBaseUrl(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        baseUrl = value;
    }

    public final void setToken(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        token = value;
    }

    public final String getToken() {
        return token;
    }

    public final <T> T createService(KClass<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "cls");
        // Retrofit.create needs a java.lang.Class, so the KClass is converted first.
        T create = (T) getRetrofit().create(ClassReflectKt.getJavaClass(cls));
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(cls.java)");
        return create;
    }

    // createService under the other names the screens call it by
    public final <T> T create(KClass<T> cls) { return createService(cls); }

    public final <T> T get(KClass<T> cls) { return createService(cls); }

    public final <T> T resolve(KClass<T> cls) { return createService(cls); }

    public final <T> T createApi(KClass<T> cls) { return createService(cls); }

    // The platform's default X509 trust manager, backed by the system certificate store.
    public final X509TrustManager createTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the platform's default certificate store.
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
            // Reached only if the platform offers no X509 trust manager.
            throw new IllegalStateException("No default X509TrustManager");
        } catch (GeneralSecurityException exception) {
            throw new RuntimeException(exception);
        }
    }

    public final SSLSocketFactory createSslSocketFactory() {
        try {
            SSLContext instance = SSLContext.getInstance("SSL");
            Intrinsics.checkNotNullExpressionValue(instance, "getInstance(\"SSL\")");
            // Uses the same kind of default trust manager that OkHttp is given alongside this
            // socket factory.
            instance.init(null, new TrustManager[]{createTrustManager()}, new SecureRandom());
            SSLSocketFactory socketFactory = instance.getSocketFactory();
            Intrinsics.checkNotNullExpressionValue(socketFactory, "{\n\t\t\tval sslContext : SS…Context.socketFactory\n\t\t}");
            return socketFactory;
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public final HostnameVerifier createHostnameVerifier() {
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }

    public final OkHttpClient getOkHttpClient() {
        return (OkHttpClient) okHttpClientLazy.getValue();
    }


    private static final class OkHttpClientProvider extends Lambda<OkHttpClient> implements Function0<OkHttpClient> {
        public static final OkHttpClientProvider INSTANCE = new OkHttpClientProvider();

        public OkHttpClientProvider() {
            super(0);
        }

        @Override
        public final OkHttpClient invoke() {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            TimeUnit timeUnit = TimeUnit.SECONDS;
            // Connect, read and write each time out after 30 seconds.
            OkHttpClient.Builder timedBuilder = builder.connectTimeout(30L, timeUnit).readTimeout(30L, timeUnit).writeTimeout(30L, timeUnit);
            ServiceLocator serviceLocator = ServiceLocator.INSTANCE;
            timedBuilder.sslSocketFactory(serviceLocator.createSslSocketFactory(), serviceLocator.createTrustManager()).hostnameVerifier(serviceLocator.createHostnameVerifier());


            // OkHttp runs application interceptors in the order added, so the Authorization header
            // is already on the request when the 401 check and the logger see it.
            builder.addInterceptor(new AuthHeaderInterceptor());
            builder.addInterceptor(new UnauthorizedInterceptor());

            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            // Request lines only, so the bearer token never reaches the log
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
            builder.addInterceptor(loggingInterceptor);

            // Disable proxies
            builder.proxy(Proxy.NO_PROXY);

            return builder.build();
        }
    }


    /**
     * Runs through retrofitLazy on the first getRetrofit, and directly each time the base URL no
     * longer matches.
     */
    private static final class RetrofitProvider extends Lambda<Retrofit> implements Function0<Retrofit> {
        public static final RetrofitProvider INSTANCE = new RetrofitProvider();

        public RetrofitProvider() {
            super(0);
        }

        @Override
        public final Retrofit invoke() {
            Retrofit.Builder builder = new Retrofit.Builder();
            ServiceLocator serviceLocator = ServiceLocator.INSTANCE;
            // Asking for the OkHttpClient here builds it on first use.
            return builder.baseUrl(serviceLocator.getBaseUrl()).client(serviceLocator.getOkHttpClient()).addConverterFactory(GsonConverterFactory.create()).build();
        }

    }

}
