// Stands in for io.flutter.plugin.common.BinaryMessenger of the Flutter embedding (no Dart VM here).
// Messages stay plain Java objects: no codec turns them into bytes.
package io.flutter.plugin.common;

/**
 * Carries messages on named channels to the handler set on that channel and the handler's reply back
 * to the sender's callback.
 */
public interface BinaryMessenger {

    /**
     * Sends a message on a channel. The callback gets the reply, or null when no handler is set.
     */
    void send(String channel, Object message, BinaryReply callback);

    /**
     * Sets the handler of a channel; null removes it.
     */
    void setMessageHandler(String channel, BinaryMessageHandler handler);

    interface BinaryMessageHandler {
        void onMessage(Object message, BinaryReply reply);
    }

    interface BinaryReply {
        void reply(Object reply);
    }
}
