/*
 * Adds "Bearer " plus ServiceLocator's token as the Authorization header on each request, reading
 * the token at every call so setToken applies to later requests.
 */
package app.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

import kotlin.jvm.internal.Intrinsics;

public final class AuthHeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        return chain.proceed(chain.request().newBuilder().addHeader("Authorization", Intrinsics.stringPlus("Bearer ", ServiceLocator.INSTANCE.getToken())).build());
    }

}
