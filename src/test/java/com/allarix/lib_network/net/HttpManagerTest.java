/*
 * Exercises HttpManager.doHttpDeal with hand-built observables in place of real network calls.
 * Each test passes its request and a Recorder to doHttpDeal. It then calls Recorder.await, which
 * pumps the main looper until the stream ends, and finally checks what was recorded. The tests
 * cover three cases: the move from a background thread to the main thread, how BaseModel replies
 * are split into data, failure or nothing, and unwrapped bodies passing straight through.
 */
package com.allarix.lib_network.net;

import android.os.Looper;

import com.allarix.lib_network.net.base_entity.BaseModel;
import com.allarix.lib_network.net.base_entity.BaseObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.Observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HttpManagerTest {

    /**
     * The request runs off the main thread; the data inside a successful BaseModel reaches the
     * observer on the main thread.
     */
    @Test
    public void requestRunsOffTheMainThreadAndItsDataArrivesOnIt() {
        // fromCallable runs only on subscription, so this list is filled on whatever thread
        // doHttpDeal subscribes the request on.
        List<Thread> requestThreads = new ArrayList<>();
        Observable<BaseModel<String>> request = Observable.fromCallable(() -> {
            requestThreads.add(Thread.currentThread());
            return reply(2000, null, "ok");
        });
        Recorder<String> recorder = new Recorder<>();

        HttpManager.getInstance().doHttpDeal(request, recorder);
        // Results are queued on the main looper, and queued callbacks run only while await idles
        // it, so the assertions must come after this call.
        recorder.await();

        assertEquals(Arrays.asList("ok"), recorder.items);
        // The callable must not have run on the main looper's thread.
        assertNotSame(Looper.getMainLooper().getThread(), requestThreads.get(0));
        // recorder.looper is captured inside onSuccess, so this shows where the data was
        // delivered.
        assertSame(Looper.getMainLooper(), recorder.looper);
    }

    /**
     * A reply whose status is not 2000 ends as an error with the reply's message, and without one
     * with its status; a successful reply without data completes with no item.
     */
    @Test
    public void replyWithAnotherStatusFailsWithItsMessage() {
        Recorder<String> expired = new Recorder<>();
        // Status 4011 carries both a message and data: the expected failure text is the message,
        // and the data "ignored" must not reach items.
        HttpManager.getInstance().doHttpDeal(Observable.just(reply(4011, "token expired", "ignored")), expired);
        expired.await();
        assertEquals(Arrays.asList("token expired"), expired.failures);
        assertTrue(expired.items.isEmpty());

        Recorder<String> noMessage = new Recorder<>();
        // With a null message, the expected failure text is built from the status: 500 gives
        // "status 500".
        HttpManager.getInstance().doHttpDeal(Observable.just(reply(500, null, null)), noMessage);
        noMessage.await();
        assertEquals(Arrays.asList("status 500"), noMessage.failures);

        Recorder<String> noData = new Recorder<>();
        // Status 2000 with null data gives neither an item nor a failure, and await still returns
        // because onComplete sets done.
        HttpManager.getInstance().doHttpDeal(Observable.just(reply(2000, null, null)), noData);
        noData.await();
        assertTrue(noData.items.isEmpty());
        assertTrue(noData.failures.isEmpty());
    }

    /**
     * Endpoints whose reply is not wrapped in BaseModel hand their body over as it is.
     */
    @Test
    public void bareReplyReachesTheObserverUnchanged() {
        List<Integer> body = Arrays.asList(1, 2, 3);
        Recorder<List<Integer>> recorder = new Recorder<>();

        HttpManager.getInstance().doHttpDeal(Observable.just(body), recorder);
        recorder.await();

        assertEquals(1, recorder.items.size());
        // assertSame demands the very list instance that was passed in, not an equal copy.
        assertSame(body, recorder.items.get(0));
    }

    /**
     * Builds a reply through its setters; a null message or null data is stored as given.
     */
    private static BaseModel<String> reply(int status, String message, String data) {
        BaseModel<String> model = new BaseModel<>();
        model.setStatus(status);
        model.setMessage(message);
        model.setData(data);
        return model;
    }

    /**
     * Records what reaches a BaseObserver and on which looper.
     */
    private static class Recorder<T> extends BaseObserver<T> {
        /**
         * Each value that onSuccess received, in arrival order.
         */
        final List<T> items = new ArrayList<>();
        /**
         * Each text that BaseObserver handed to onfailByMessage.
         */
        final List<String> failures = new ArrayList<>();
        /**
         * The looper current during the latest onSuccess; it stays null if no data arrived.
         */
        Looper looper;
        /**
         * Set by both onError and onComplete; await polls it to know the stream has ended either
         * way.
         */
        boolean done;

        Recorder() {
            super(null);
        }

        @Override
        protected void onSuccess(T data) {
            looper = Looper.myLooper();
            items.add(data);
        }

        @Override
        protected void onfailByMessage(String error) {
            failures.add(error);
        }

        @Override
        public void onError(Throwable e) {
            // BaseObserver's own onError runs first, which the failure assertions depend on for
            // onfailByMessage to be reached, and only then is the end marked.
            super.onError(e);
            done = true;
        }

        @Override
        public void onComplete() {
            done = true;
        }

        /**
         * Runs the main looper until the request has ended.
         */
        void await() {
            // The deadline is 5000 ms from now, so a request that never ends fails the test
            // instead of hanging it.
            long end = System.currentTimeMillis() + 5000;
            while (!done && System.currentTimeMillis() < end) {
                // Runs every task already queued on the main looper, which is where the observer
                // callbacks are delivered.
                shadowOf(Looper.getMainLooper()).idle();
                // Gives the background request thread a chance to run before the next poll.
                Thread.yield();
            }
            assertTrue("request did not end", done);
        }
    }
}
