/*
 * Status codes: three local ones, above any HTTP status, for parse, network and unknown failures,
 * plus lower bounds of HTTP classes.
 */
package me.garrevex.man.net.error;

public class HttpErrorCode {
    //解析错误
    public static final int PARSE_ERROR = 10001;

    //网络错误
    public static final int NET_ERROR = 10002;

    //未知错误
    public static final int UNKNOW_ERROR = 10003;

    //2xx
    public static final int CODE_2XX = 200;

    //3xx
    public static final int CODE_3XX = 300;

    //4xx
    public static final int CODE_4XX = 400;

    //5xx
    public static final int CODE_5XX = 500;
}
