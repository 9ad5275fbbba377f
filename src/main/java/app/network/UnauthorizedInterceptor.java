package app.network;

import com.galvano.base.http.GoToLoginEvent;

import events.EventDispatcher;

import http.Interceptor;
import http.Response;

import bd.Intrinsics;

public final class UnauthorizedInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Response response = chain.proceed(chain.request());
        // A rejected token sends the user back to the login screen
        if (response.code() == 401) {
            EventDispatcher.getDefault().post(new GoToLoginEvent());
        }
        // The 401 still reaches the caller, and the event is posted again for each such response.
        return response;
    }

}
