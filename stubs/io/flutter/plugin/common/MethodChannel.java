// Stands in for io.flutter.plugin.common.MethodChannel of the Flutter embedding (no Dart VM here).
// A call is sent through the messenger as a MethodCall; the reply comes back as a plain envelope:
// a one-element list for success, a three-element list (code, message, details) for an error,
// null for "not implemented".
package io.flutter.plugin.common;

import android.util.Log;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MethodChannel {
    private static final String TAG = "MethodChannel";
    private final BinaryMessenger messenger;
    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    /**
     * Calls from the channel go to the handler; null removes it. A handler that throws answers the
     * call with the error "error".
     */
    public void setMethodCallHandler(final MethodCallHandler handler) {
        if (handler == null) {
            messenger.setMessageHandler(name, null);
            return;
        }
        messenger.setMessageHandler(name, new BinaryMessenger.BinaryMessageHandler() {
            @Override
            public void onMessage(Object message, BinaryMessenger.BinaryReply reply) {
                MethodCall call = (MethodCall) message;
                Reply result = new Reply(reply);
                try {
                    handler.onMethodCall(call, result);
                } catch (RuntimeException e) {
                    Log.e(TAG, "Failed to handle method call " + call.method, e);
                    result.error("error", e.getMessage(), Log.getStackTraceString(e));
                }
            }
        });
    }

    /**
     * Sends a call on the channel; the callback gets the handler's reply.
     */
    public void invokeMethod(String method, Object arguments, final Result callback) {
        messenger.send(name, new MethodCall(method, arguments), callback == null ? null : new BinaryMessenger.BinaryReply() {
            @Override
            public void reply(Object reply) {
                if (reply == null) {
                    callback.notImplemented();
                    return;
                }
                List<?> envelope = (List<?>) reply;
                if (envelope.size() == 1) {
                    callback.success(envelope.get(0));
                } else {
                    callback.error((String) envelope.get(0), (String) envelope.get(1), envelope.get(2));
                }
            }
        });
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }

    /**
     * The handler's side of one call: it may be answered once.
     */
    private static final class Reply implements Result {
        private final BinaryMessenger.BinaryReply reply;
        private boolean submitted;

        Reply(BinaryMessenger.BinaryReply reply) {
            this.reply = reply;
        }

        @Override
        public void success(Object result) {
            submit(Collections.singletonList(result));
        }

        @Override
        public void error(String errorCode, String errorMessage, Object errorDetails) {
            submit(Arrays.asList(errorCode, errorMessage, errorDetails));
        }

        @Override
        public void notImplemented() {
            submit(null);
        }

        private void submit(Object envelope) {
            if (submitted) {
                throw new IllegalStateException("Reply already submitted");
            }
            submitted = true;
            reply.reply(envelope);
        }
    }
}
