package me.garrevex.man.integration.retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 处理没有内容的响应: 空的响应体转换为null, 其余交给后面的转换器(Gson)
 */
public class NobodyConverterFactory extends Converter.Factory {

    public static NobodyConverterFactory create() {
        return new NobodyConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        final Converter<ResponseBody, ?> delegate = retrofit.nextResponseBodyConverter(this, type, annotations);
        return body -> body.contentLength() == 0 ? null : delegate.convert(body);
    }
}
