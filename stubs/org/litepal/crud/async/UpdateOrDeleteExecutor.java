// Stands in for LitePal (org.litepal.guolindev:core), which no registry here serves.
package org.litepal.crud.async;

import org.litepal.crud.callback.UpdateOrDeleteCallback;

import java.util.concurrent.Callable;

/**
 * The running asynchronous delete of deleteAsync.
 */
public class UpdateOrDeleteExecutor extends AsyncExecutor<Integer> {

    public UpdateOrDeleteExecutor(Callable<Integer> updateOrDelete) {
        super(updateOrDelete);
    }

    public void listen(UpdateOrDeleteCallback callback) {
        setListener(callback::onFinish);
    }
}
