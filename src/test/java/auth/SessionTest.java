/*
 * Calls the app's real API services from ServiceLocator against a StubServer that is started once
 * for the class and made known through the app.baseUrl system property. The tests check three
 * things: that a token from SMS login, once stored in UserSession, is sent as a Bearer
 * Authorization header; that a 401 answer posts GoToLoginEvent on the default EventBus; and that
 * logout clears the token and posts LoginOutEvent. The event tests register this instance as a
 * subscriber, the subscriber methods append to events in the order the events arrive, and the
 * After method unregisters the instance.
 */
package auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.galvano.base.http.GoToLoginEvent;
import com.galvano.digital.bean.HttpEntity;
import com.galvano.digital.bean.UserInfoEntity;
import com.galvano.digital.bean.event.LoginOutEvent;
import com.galvano.digital.bean.request.CodeReq;
import com.galvano.digital.bean.request.LoginReq;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.api.UserService;
import app.network.ServiceLocator;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.BuildersKt;
import okhttp3.Request;
import okhttp3.Response;
import stubserver.StubServer;

/** The session against the stub backend: login token, the Bearer header, 401 and logout. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    /**
     * Phone used for login; after sendSmsCode the test reads the code the stub issued for this
     * number back from the server.
     */
    private static final String PHONE = "13800000001";
    private static StubServer server;
    private final List<Object> events = new ArrayList<>();

    @BeforeClass
    public static void startBackend() {
        // Port 0 asks for any free port, and the resulting base URL is published through the
        // property that names the backend.
        server = StubServer.start(0);
        System.setProperty("app.baseUrl", server.baseUrl());
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Both subscriber methods only record the event, so the tests assert on the first entry in
     * events.
     */
    @Subscribe
    public void on(GoToLoginEvent event) { events.add(event); }

    @Subscribe
    public void on(LoginOutEvent event) { events.add(event); }

    /**
     * createService takes a Kotlin class, so the Java class is converted with getKotlinClass
     * first.
     */
    private static UserService api() {
        return ServiceLocator.INSTANCE.createService(JvmClassMappingKt.getKotlinClass(UserService.class));
    }

    /**
     * Calls a suspend function from Java: the lambda receives the coroutine continuation and
     * passes it on as the call's last argument, and runBlocking waits on this thread for the
     * result.
     */
    private static <T> T await(kotlin.jvm.functions.Function1<kotlin.coroutines.Continuation<? super T>, Object> call) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> call.invoke(cont));
    }

    @Test
    public void loginTokenIsStoredAndSentAsBearer() throws Exception {
        await(c -> api().sendSmsCode(new CodeReq(PHONE), c));
        HttpEntity<String> login = await(c -> api().loginBySms(new LoginReq(PHONE, server.lastSmsCode(PHONE), "", "", "login"), c));
        String token = login.getData();
        UserSession.instance.setToken(token);   // what LoginViewModel does with the answer

        assertEquals(token, UserSession.instance.getToken());
        assertTrue(UserSession.instance.isLoggedIn());
        List<String> sent = new ArrayList<>();
        // A plain OkHttp request to the user info path, made through a copy of the app's client.
        // The recording interceptor is added last, so it sees the request after the client's own
        // interceptors have set the Authorization header.
        Request request = new Request.Builder().url(ServiceLocator.INSTANCE.getBaseUrl() + "my/user_info").build();
        try (Response response = ServiceLocator.INSTANCE.getOkHttpClient().newBuilder()
                .addInterceptor(chain -> { sent.add(chain.request().header("Authorization")); return chain.proceed(chain.request()); })
                .build().newCall(request).execute()) {
            assertEquals(200, response.code());
        }
        assertEquals("Bearer " + token, sent.get(0));
        HttpEntity<UserInfoEntity> info = await(c -> api().getUserInfo(c));
        assertEquals(PHONE, info.getData().getPhone());
    }

    @Test
    public void unauthorizedAnswerPostsGoToLogin() throws Exception {
        EventBus.getDefault().register(this);
        // A token the stub does not know, so the user info call is answered with 401.
        UserSession.instance.setToken("no-such-token");
        try {
            await(c -> api().getUserInfo(c));
            fail("401 expected");
        } catch (retrofit2.HttpException e) {
            assertEquals(401, e.code());
        }
        assertTrue(events.get(0) instanceof GoToLoginEvent);
    }

    @Test
    public void logoutClearsTokenAndPostsLoginOut() {
        UserSession.instance.setToken("some-token");
        EventBus.getDefault().register(this);
        UserSession.instance.logout();

        assertFalse(UserSession.instance.isLoggedIn());
        // Logout also empties the token that ServiceLocator holds, not only the one in
        // UserSession.
        assertEquals("", ServiceLocator.INSTANCE.getToken());
        assertTrue(events.get(0) instanceof LoginOutEvent);
    }
}
