/*
 * Routes an ApiError to overridable handlers: handlerAll can claim it first, then the Throwable
 * stored on it picks business or HTTP handling. HTTP handling splits on the status code, testing
 * the special local codes before the range checks. Every HTTP range handler and the parse handler
 * fall back to handlerNetError, which toasts the message. Subclasses must supply
 * handlerBusinessError and may override any other step.
 */
package me.garrevex.man.net.error;

import me.garrevex.man.util.ToastUtil;

/**
 * 提供默认的错误处理
 * 通常是服务器返回的业务code不等于业务成功,或者http请求失败需要处理错误
 */
public abstract class DefaultApiErrorListener implements ApiErrorListener {

    @Override
    public void handleApiError(ApiError e) {
        // A null error is ignored silently.
        if (e != null) {
            handlerError(e);
        }
    }


    public void handlerHttp4XX(ApiError error) {
        handlerNetError(error);
    }

    public void handlerHttp3XX(ApiError error) {
        handlerNetError(error);
    }

    public void handlerHttp2XX(ApiError error) {
        handlerNetError(error);
    }

    public void handlerHttp5XX(ApiError error) {
        handlerNetError(error);
    }


    private void handlerError(ApiError apiError) {

        if (handlerAll(apiError)) {
            return;
        }
        // A Throwable of any other type, or none at all, reaches no handler.
        if (apiError.getThrowable() instanceof BusinessError) {
            //业务错误交给handlerBusinessError处理
            handlerBusinessError(apiError);
        } else if (apiError.getThrowable() instanceof HttpError) {
            //对http错误进行处理
            handlerHttpError(apiError);
        }

    }

    /**
     * 对http错误进行处理
     *
     * @param error
     */
    public void handlerHttpError(ApiError error) {
        int statusCode = error.getStatusCode();
        if (statusCode == HttpErrorCode.NET_ERROR) {
            handlerNetError(error);
        } else if (statusCode == HttpErrorCode.PARSE_ERROR) {
            handlerServerError(error);
        } else if (statusCode == HttpErrorCode.UNKNOW_ERROR) {
            handlerUnknowError(error);
        } else if (statusCode >= HttpErrorCode.CODE_5XX) {
            handlerHttp5XX(error);
        } else if (statusCode >= HttpErrorCode.CODE_4XX) {
            handlerHttp4XX(error);
        } else if (statusCode >= HttpErrorCode.CODE_3XX) {
            handlerHttp3XX(error);
        } else if (statusCode >= HttpErrorCode.CODE_2XX) {
            handlerHttp2XX(error);
        }
    }


    /**
     * 对网络错误进行处理
     *
     * @param error
     */
    public void handlerNetError(ApiError error) {
        ToastUtil.makeToast(error.getMessage());
    }


    /**
     * 当解析错误的时候
     *
     * @param error
     */
    public void handlerServerError(ApiError error) {
        handlerNetError(error);
    }

    /**
     * 未知错误的时候
     *
     * @param error
     */
    public void handlerUnknowError(ApiError error) {
        ToastUtil.makeToast(error.getMessage());
    }


    /**
     * 只要是错误信息、、、都会经过这里
     *
     * @param error
     * @return
     */
    public boolean handlerAll(ApiError error) {
        // Returning true stops all further handling of the error.
        return false;
    }


    /**
     * 当成功但是业务错误的时候
     *
     * @param error
     */
    public abstract void handlerBusinessError(ApiError error);


}
