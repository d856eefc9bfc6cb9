/*
 * Builds the app's Dagger AppComponent with a recording GlobeHttpHandler and calls a Retrofit
 * service against a local MockWebServer. The first test checks that the handler can change the
 * outgoing request and can read the response body before Retrofit parses it. The second forces
 * connection failures and expects the error to arrive at DefaultApiErrorListener as a network
 * error through ResultHandleSubscriber. Before each test, setUp starts the server and registers
 * the service with the repository manager, and tearDown shuts the server down.
 */
package me.garrevex.man;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.net.InetAddress;

import io.reactivex.Observable;

import me.garrevex.man.di.component.AppComponent;
import me.garrevex.man.di.component.DaggerAppComponent;
import me.garrevex.man.di.module.AppModule;
import me.garrevex.man.di.module.GlobeConfigModule;
import me.garrevex.man.integration.IRepositoryManager;
import me.garrevex.man.integration.retrofit.RetrofitUrl;
import me.garrevex.man.net.GlobeHttpHandler;
import me.garrevex.man.net.error.ApiError;
import me.garrevex.man.net.error.DefaultApiErrorListener;
import me.garrevex.man.net.error.HttpError;
import me.garrevex.man.net.error.HttpErrorCode;
import me.garrevex.man.net.error.ResultHandleSubscriber;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.http.GET;

@RunWith(RobolectricTestRunner.class)
public class FrameworkNetTest {
    /**
     * The port is a compile-time constant, because the RetrofitUrl annotation value must be a
     * constant, and the server binds to the same port.
     */
    static final int PORT = 47391;

    @RetrofitUrl("http://127.0.0.1:" + PORT + "/")
    interface LoopbackService {
        @GET("item")
        Observable<retrofit2.Response<Item>> item();
    }

    /**
     * Gson fills name from the JSON body of the response.
     */
    static class Item {
        String name;
    }

    /**
     * A new server is created for each test instance and is started and shut down around every
     * test.
     */
    private final MockWebServer server = new MockWebServer();
    private String seenBody;
    private LoopbackService service;

    @Before
    public void setUp() throws Exception {
        server.start(InetAddress.getByName("127.0.0.1"), PORT);
        // The request hook adds an X-Token header. The response hook records the raw body text and
        // adds X-Handled, so both directions can be seen by the test.
        GlobeHttpHandler handler = new GlobeHttpHandler() {
            @Override
            public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
                seenBody = httpResult;
                return response.newBuilder().header("X-Handled", "yes").build();
            }

            @Override
            public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
                return request.newBuilder().header("X-Token", "t1").build();
            }
        };
        // Built the way BaseApplication builds it, with a recording handler.
        AppComponent component = DaggerAppComponent.builder()
                .appModule(new AppModule(RuntimeEnvironment.getApplication()))
                .globeConfigModule(GlobeConfigModule.builder().globeHttpHandler(handler).build())
                .build();
        IRepositoryManager repositoryManager = component.repositoryManager();
        // The service must be injected before it can be obtained from the repository manager.
        repositoryManager.injectRetrofitService(LoopbackService.class);
        service = repositoryManager.obtainRetrofitService(LoopbackService.class);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void requestAndResponsePassTheGlobeHttpHandler() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"name\":\"dsp\"}"));

        // blockingFirst waits for the single emission, so the recorded request exists by the time
        // takeRequest runs.
        retrofit2.Response<Item> response = service.item().blockingFirst();

        RecordedRequest request = server.takeRequest();
        assertEquals("/item", request.getPath());
        assertEquals("t1", request.getHeader("X-Token"));
        assertEquals("{\"name\":\"dsp\"}", seenBody);
        assertEquals("yes", response.headers().get("X-Handled"));
        // The handler read the body without consuming it.
        assertEquals("dsp", response.body().name);
    }

    @Test
    public void failedRequestReachesListenerAsNetError() {
        // Three dropped connections are queued, so every attempt up to the third fails before any
        // response is sent.
        for (int i = 0; i < 3; i++) {
            server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        }
        // A one-element array lets the anonymous listener store the error in a variable the test
        // can read afterwards.
        final ApiError[] got = new ApiError[1];
        DefaultApiErrorListener listener = new DefaultApiErrorListener() {
            @Override
            public void handlerNetError(ApiError error) {
                got[0] = error;
            }

            @Override
            public void handlerBusinessError(ApiError error) {
                fail("not a business error");
            }
        };

        // The assertions below run right after subscribe. They hold only if the failure reaches
        // the listener before subscribe returns.
        service.item().subscribe(new ResultHandleSubscriber<retrofit2.Response<Item>>(listener) {
            @Override
            public void onNext(retrofit2.Response<Item> response) {
                fail("request should fail");
            }
        });

        assertNotNull(got[0]);
        assertEquals(HttpErrorCode.NET_ERROR, got[0].getStatusCode());
        // The network error wraps an HttpError as its throwable.
        assertTrue(got[0].getThrowable() instanceof HttpError);
    }
}
