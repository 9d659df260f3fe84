// Stands in for the ayvytr okhttploginterceptor (com.ayvytr:okhttploginterceptor, 1.x/2.x API),
// which no registry here serves.
package com.ayvytr.okhttploginterceptor;

/**
 * How much of each exchange LoggingInterceptor writes to the log.
 */
public enum LoggingLevel {
    /** Nothing. */
    NONE,
    /** Request method and URL; response code, message, URL and time taken. */
    BASIC,
    /** BASIC plus the request and response headers. */
    HEADERS,
    /** HEADERS plus the request and response bodies when they are text. */
    ALL
}
