/*
 * Converts any stream error into an ApiError, logging the error first.
 */
package me.garrevex.man.net.error;

import com.apkfuns.logutils.LogUtils;

import java.io.IOException;

import org.json.JSONException;

public class RxNetErrorProcessor {

    public static ApiError tryWithApiError(Throwable e) {
        ApiError apiError = null;
        LogUtils.e(e);
        if (e instanceof BusinessError) {
            //业务错误:保留原异常,交给handlerBusinessError处理
            apiError = ((BusinessError) e).getApiError();
            apiError.setThrowable(e);
        } else {
            // An HttpError already carries its ApiError; other exceptions get a fresh one with a
            // local code and a retry message: JSONException as parse, IOException as network,
            // anything else as unknown.
            if (e instanceof HttpError) {
                apiError = ((HttpError) e).getApiError();
            } else {

                if (e instanceof JSONException) {
                    apiError = new ApiError(HttpErrorCode.PARSE_ERROR, "数据异常,请重试");
                } else if (e instanceof IOException) {
                    apiError = new ApiError(HttpErrorCode.NET_ERROR, "网络异常,请重试");
                } else {
                    apiError = new ApiError(HttpErrorCode.UNKNOW_ERROR, "请求异常,请重试");
                }
            }
            // Every non-business result gets a new HttpError as its Throwable, so
            // DefaultApiErrorListener routes it to HTTP handling.
            apiError.setThrowable(new HttpError(apiError));

        }
        return apiError;
    }


}
