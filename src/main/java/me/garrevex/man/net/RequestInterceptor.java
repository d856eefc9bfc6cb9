package me.garrevex.man.net;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 把每个响应的内容交给全局的 {@link GlobeHttpHandler} 处理
 */
@Singleton
public class RequestInterceptor implements Interceptor {
    private final GlobeHttpHandler mHandler;

    @Inject
    public RequestInterceptor(GlobeHttpHandler handler) {
        this.mHandler = handler;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        // peekBody buffers a copy, so the body is still unread for the converter.
        return mHandler.onHttpResultResponse(response.peekBody(Long.MAX_VALUE).string(), chain, response);
    }
}
