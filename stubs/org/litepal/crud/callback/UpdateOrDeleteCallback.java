// Stands in for LitePal (org.litepal.guolindev:core), which no registry here serves.
package org.litepal.crud.callback;

/**
 * Told on the main thread how many rows an asynchronous update or delete changed.
 */
public interface UpdateOrDeleteCallback {
    void onFinish(int rowsAffected);
}
