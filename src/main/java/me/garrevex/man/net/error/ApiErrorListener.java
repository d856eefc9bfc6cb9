/*
 * Callback that receives an ApiError describing a failed network call.
 */
package me.garrevex.man.net.error;

public interface ApiErrorListener {
    void handleApiError(ApiError e);
}
