package me.garrevex.man.net.error;

/**
 * 错误信息: 状态码(http状态码或 {@link HttpErrorCode} 的内部码), 提示文字和原因
 */
public class ApiError {
    private int statusCode;
    private String message;
    private Throwable throwable;

    public ApiError(int statusCode, String message) {
        this.statusCode = statusCode;
        this.message = message;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    /**
     * A BusinessError or an HttpError once RxNetErrorProcessor has handled it.
     */
    public Throwable getThrowable() {
        return throwable;
    }

    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }
}
