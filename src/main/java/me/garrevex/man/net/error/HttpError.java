/*
 * Error subclass carrying an ApiError; RxNetErrorProcessor wraps each non-business failure in one.
 */
package me.garrevex.man.net.error;

/**
 * 当请求http请求出现错误的时候报此异常
 */

public class HttpError extends Error {
    private ApiError apiError = null;

    public HttpError(ApiError apiError) {
        this.apiError = apiError;
    }

    public ApiError getApiError() {
        return apiError;
    }
}
