/*
 * Passes each request on unchanged and, on a 401 response, posts a GoToLoginEvent to the default
 * EventBus. The response always goes back to the caller, so the 401 still reaches it.
 */
package app.network;

import com.galvano.base.http.GoToLoginEvent;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

import kotlin.jvm.internal.Intrinsics;

public final class UnauthorizedInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Response response = chain.proceed(chain.request());
        // A rejected token sends the user back to the login screen
        if (response.code() == 401) {
            EventBus.getDefault().post(new GoToLoginEvent());
        }
        return response;
    }

}
