/*
 * Holds the app-wide settings (base url, http handler, interceptor list and EventBus subscriber
 * index) and exposes each as a singleton Dagger binding. Callers fill a Builder obtained from
 * builder(), then build() hands it to the private constructor, which copies the fields. The module
 * has no setters, so values are fixed from then on. The exception is the interceptor list, which
 * is the builder's own list rather than a copy. A missing handler or index is replaced by a
 * fallback when it is provided.
 */
package me.garrevex.man.di.module;

import android.text.TextUtils;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

import me.garrevex.man.net.GlobeHttpHandler;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;

import org.greenrobot.eventbus.meta.SubscriberInfoIndex;

/**
 * 全局配置: 基础 url, http 回调处理, 拦截器和 EventBus 索引
 */
@dagger.Module
public class GlobeConfigModule {
    private HttpUrl mApiUrl;
    private GlobeHttpHandler mHandler;
    private List<Interceptor> mInterceptors;
    private SubscriberInfoIndex subscriberInfoIndex;

    private GlobeConfigModule(Builder builder) {
        this.mApiUrl = builder.apiUrl;
        this.mHandler = builder.handler;
        this.mInterceptors = builder.interceptors;
        this.subscriberInfoIndex = builder.subscriberInfoIndex;
    }

    public static Builder builder() {
        return new Builder();
    }


    @Singleton
    @Provides
    List<Interceptor> provideInterceptors() {
        return mInterceptors;
    }

    @Singleton
    @Provides
    HttpUrl provideBaseUrl() {
        // May be null, because HttpUrl.parse returns null for a string it cannot parse and baseurl
        // passes its argument straight to it.
        return mApiUrl;
    }

    @Singleton
    @Provides
    GlobeHttpHandler provideGlobeHttpHandler() {
        // A null handler, whether never set or set to null, is replaced by GlobeHttpHandler.EMPTY.
        return mHandler != null ? mHandler : GlobeHttpHandler.EMPTY;
    }


    @Singleton
    @Provides
    SubscriberInfoIndex provideSubscriberInfoIndex() {
        // Without an index set, one that knows no subscriber, so EventBus finds them itself.
        return subscriberInfoIndex != null ? subscriberInfoIndex : subscriberClass -> null;
    }


    public static final class Builder {
        private HttpUrl apiUrl;
        private GlobeHttpHandler handler;
        private List<Interceptor> interceptors;
        private SubscriberInfoIndex subscriberInfoIndex;

        private Builder() {
            // Default base url, kept when baseurl is never called; the list starts empty so
            // addInterceptor can append without a null check.
            this.apiUrl = HttpUrl.parse("https://api.github.com/");
            this.interceptors = new ArrayList<>();
        }


        public Builder baseurl(String baseurl) {
            // TextUtils.isEmpty is true for both null and "", so either one throws here. Non-empty
            // text that is not a valid url still passes.
            if (TextUtils.isEmpty(baseurl)) {
                throw new IllegalArgumentException("baseurl can not be empty");
            }
            this.apiUrl = HttpUrl.parse(baseurl);
            return this;
        }


        public Builder globeHttpHandler(GlobeHttpHandler handler) {
            this.handler = handler;
            return this;
        }


        public Builder addInterceptor(Interceptor interceptor) {
            this.interceptors.add(interceptor);
            return this;
        }

        public Builder subscriberInfoIndex(SubscriberInfoIndex subscriberInfoIndex) {
            this.subscriberInfoIndex = subscriberInfoIndex;
            return this;
        }

        public GlobeConfigModule build() {
            return new GlobeConfigModule(this);
        }
    }
}
