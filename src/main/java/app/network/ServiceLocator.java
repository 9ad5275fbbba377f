package app.network;

import converter.DefaultConverterFactory;

import core.Lazy;
import core.LazyKt;

import functions.Function0;

import http.HttpClient;

import bd.Intrinsics;
import bd.Lambda;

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

import logging.LoggingInterceptor;

import reflect.KClass;

import rest.RestClient;

/**
 * A single process-wide holder for the base URL, the bearer token and the lazily built HTTP and
 * REST clients.
 */
public final class ServiceLocator {

    public static final ServiceLocator INSTANCE = new ServiceLocator();
    public static String baseUrl = "https://api.example/api/";
    /**
     * While this stays empty, every request carries "Bearer " with nothing after it.
     */
    public static String token = "";

    /**
     * Built on first use, so the base URL is read only once, and setBaseUrl has no effect on the
     * client after that.
     */
    public static final Lazy retrofitLazy = LazyKt.lazy(RetrofitProvider.INSTANCE);

    public static final Lazy okHttpClientLazy = LazyKt.lazy(OkHttpClientProvider.INSTANCE);

    public final RestClient getRetrofit() {
        return (RestClient) retrofitLazy.getValue();
    }

    public final String getBaseUrl() {
        return baseUrl;
    }

    public final void setBaseUrl(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        baseUrl = str;
    }

    public final void setToken(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        token = str;
    }

    public final String getToken() {
        return token;
    }

    public final <T> T createService(KClass<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "cls");
        T create = (T) getRetrofit().create(ClassReflectKt.getJavaClass(cls));
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(cls.java)");
        return create;
    }

    // The platform's default X509 trust manager, backed by the system certificate store.
    public final X509TrustManager createTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default certificate store.
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
            // This is reached only if the default algorithm yields no X509 manager.
            throw new IllegalStateException("No default X509TrustManager");
        } catch (GeneralSecurityException exception) {
            throw new RuntimeException(exception);
        }
    }

    public final SSLSocketFactory createSslSocketFactory() {
        try {
            // Any failure setting up the context comes out unchecked, wrapped in a
            // RuntimeException.
            SSLContext instance = SSLContext.getInstance("SSL");
            Intrinsics.checkNotNullExpressionValue(instance, "getInstance(\"SSL\")");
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

    public final HttpClient getOkHttpClient() {
        return (HttpClient) okHttpClientLazy.getValue();
    }


    private static final class OkHttpClientProvider extends Lambda<HttpClient> implements Function0<HttpClient> {
        public static final OkHttpClientProvider INSTANCE = new OkHttpClientProvider();

        public OkHttpClientProvider() {
            super(0);
        }

        @Override
        public final HttpClient invoke() {
            HttpClient.Builder builder = new HttpClient.Builder();
            TimeUnit timeUnit = TimeUnit.SECONDS;
            // Connecting, reading and writing are each limited to 30 seconds.
            HttpClient.Builder timedBuilder = builder.connectTimeout(30L, timeUnit).readTimeout(30L, timeUnit).writeTimeout(30L, timeUnit);
            ServiceLocator serviceLocator = ServiceLocator.INSTANCE;
            // The socket factory and the builder each get their own trust manager, both taken from
            // the default store.
            timedBuilder.sslSocketFactory(serviceLocator.createSslSocketFactory(), serviceLocator.createTrustManager()).hostnameVerifier(serviceLocator.createHostnameVerifier());


            // The auth header is attached before the 401 check, so the check sees responses to
            // requests that carried the token.
            builder.addInterceptor(new AuthHeaderInterceptor());
            builder.addInterceptor(new UnauthorizedInterceptor());

            LoggingInterceptor loggingInterceptor = new LoggingInterceptor(null, 1, null);
            // Request lines only, so the bearer token never reaches the log
            loggingInterceptor.setLevel(LoggingInterceptor.Level.BASIC);
            builder.addInterceptor(loggingInterceptor);

            // Disable proxies
            builder.proxy(Proxy.NO_PROXY);

            return builder.build();
        }
    }


    private static final class RetrofitProvider extends Lambda<RestClient> implements Function0<RestClient> {
        public static final RetrofitProvider INSTANCE = new RetrofitProvider();

        public RetrofitProvider() {
            super(0);
        }

        @Override
        public final RestClient invoke() {
            RestClient.Builder builder = new RestClient.Builder();
            ServiceLocator serviceLocator = ServiceLocator.INSTANCE;
            // The REST client reuses the lazily built HTTP client, so both share the same
            // interceptors and TLS setup.
            return builder.baseUrl(serviceLocator.getBaseUrl()).client(serviceLocator.getOkHttpClient()).addConverterFactory(DefaultConverterFactory.create()).build();
        }

    }

}
