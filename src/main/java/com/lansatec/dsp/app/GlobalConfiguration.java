/*
 * Framework configuration hook that installs a global HTTP handler whose callbacks pass requests
 * and responses through unchanged, and registers no components.
 */
package com.lansatec.dsp.app;

import android.content.Context;

import java.io.IOException;

import me.garrevex.man.di.module.GlobeConfigModule;
import me.garrevex.man.integration.ConfigModule;
import me.garrevex.man.integration.IRepositoryManager;
import me.garrevex.man.net.GlobeHttpHandler;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Framework configuration module. It keeps the builder's default base url (an empty one throws in
 * GlobeConfigModule.Builder.baseurl) and installs a pass-through HTTP handler.
 */
public class GlobalConfiguration implements ConfigModule{

    @Override
    public void applyOptions(Context context, GlobeConfigModule.Builder builder) {
        builder
                .globeHttpHandler(new GlobeHttpHandler() {//这里可以提供一个全局处理http响应结果的处理类,可以比客户端提前一步拿到服务器返回的结果,可以做一些操作,比如token超时,重新获取
                    // Sees the result text and response before the client does; returning response
                    // as is leaves what callers receive unchanged.
                    @Override
                    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) throws IOException {

                        return response;
                    }

                    // Runs before each request is sent; returning the same request sends it
                    // without added headers or rewriting.
                    @Override
                    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {

                        return request;
                    }
                });
    }

    /**
     * Left empty, so nothing is registered with the repository manager.
     */
    @Override
    public void registerComponents(Context context, IRepositoryManager repositoryManager) {

    }
}
