/*
 * Error subclass carrying an ApiError through a stream, unwrapped later by RxNetErrorProcessor.
 */
package me.garrevex.man.net.error;

/**
 * 当服务器返回的业务code不为成功那么会报此异常
 */

public class BusinessError extends Error {
    private final ApiError apiError;

    public BusinessError(ApiError apiError) {
        this.apiError = apiError;
    }

    public ApiError getApiError() {
        return apiError;
    }
}
