package com.allarix.lib_network.net;

import com.allarix.lib_network.net.base_entity.BaseModel;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 【网络请求执行】
 * Runs the Observable requests of the Retrofit providers: the request runs on the io scheduler and
 * its result reaches the observer on the main thread.
 */
public class HttpManager {
    /**
     * 成功情况下的返回码
     */
    private static final int SUCCESS_CODE = 2000;
    private static HttpManager httpManager;

    private HttpManager() {
    }

    public static HttpManager getInstance() {
        if (httpManager == null) {
            httpManager = new HttpManager();
        }
        return httpManager;
    }

    /**
     * 执行请求: 子线程中请求, 主线程中回调。
     * A reply wrapped in BaseModel reaches the observer as its data when its status is 2000; any
     * other status ends the request with an error carrying the reply's message. A successful
     * reply without data completes without an item. Replies that are not wrapped reach the
     * observer as they are.
     */
    public <T> void doHttpDeal(Observable<?> observable, Observer<T> observer) {
        observable.<T>flatMap(HttpManager::unwrap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    @SuppressWarnings("unchecked")
    private static <T> Observable<T> unwrap(Object reply) {
        if (!(reply instanceof BaseModel)) {
            return Observable.just((T) reply);
        }
        BaseModel<?> model = (BaseModel<?>) reply;
        if (model.getStatus() != SUCCESS_CODE) {
            String message = model.getMessage() != null ? model.getMessage() : "status " + model.getStatus();
            return Observable.error(new IllegalStateException(message));
        }
        if (model.getData() == null) {
            return Observable.empty();
        }
        return Observable.just((T) model.getData());
    }
}
