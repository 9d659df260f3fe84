// Stands in for LitePal (org.litepal.guolindev:core), which no registry here serves.
package org.litepal.crud.callback;

/**
 * Told on the main thread whether an asynchronous save succeeded.
 */
public interface SaveCallback {
    void onFinish(boolean success);
}
