package me.garrevex.man.net;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 全局处理http请求和响应的回调, 可以比客户端提前一步拿到请求和服务器返回的结果
 */
public interface GlobeHttpHandler {

    /**
     * Gets the response body as text (read without consuming it) and returns the response the
     * caller receives.
     */
    Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) throws IOException;

    /**
     * Returns the request that goes out.
     */
    Request onHttpRequestBefore(Interceptor.Chain chain, Request request);

    /**
     * Passes requests and responses through unchanged.
     */
    GlobeHttpHandler EMPTY = new GlobeHttpHandler() {
        @Override
        public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
            return response;
        }

        @Override
        public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
            return request;
        }
    };
}
