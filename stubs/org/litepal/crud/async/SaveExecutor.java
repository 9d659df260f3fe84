// Stands in for LitePal (org.litepal.guolindev:core), which no registry here serves.
package org.litepal.crud.async;

import org.litepal.crud.callback.SaveCallback;

import java.util.concurrent.Callable;

/**
 * The running asynchronous save of saveAsync / saveOrUpdateAsync.
 */
public class SaveExecutor extends AsyncExecutor<Boolean> {

    public SaveExecutor(Callable<Boolean> save) {
        super(save);
    }

    public void listen(SaveCallback callback) {
        setListener(callback::onFinish);
    }
}
