// Part of the local replacement for the app's servers (the backends behind the Retrofit providers,
// Aliyun OSS, the YS7 token service and HeWeather), which can't be had here.
package com.allarix.localserver;

/**
 * A call the server refuses: the HTTP status to answer with and the message put in the envelope.
 */
final class ApiException extends RuntimeException {

    final int httpStatus;

    ApiException(int httpStatus, String message) {
        super(message);
        this.httpStatus = httpStatus;
    }
}
