package app.network;

import http.Interceptor;
import http.Response;

import bd.Intrinsics;

public final class AuthHeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) {
        Intrinsics.checkNotNullParameter(chain, "chain");
        // The token is read on every request, so a setToken call applies from the next call on.
        return chain.proceed(chain.request().newBuilder().addHeader("Authorization", Intrinsics.stringPlus("Bearer ", ServiceLocator.INSTANCE.getToken())).build());
    }

}
