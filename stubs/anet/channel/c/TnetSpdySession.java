// Stands in for anet.channel.c.TnetSpdySession, a library-internal class of the Alibaba network SDK
// (accs/agoo push stack over its native tnet transport, not served here) that the app's own
// PingTimeoutTask patches. No transport exists: the session only keeps the state PingTimeoutTask
// reads and writes (whether a ping is unanswered, the message sent, the status description), the
// events reported to it and whether it was closed.
package anet.channel.c;

import anet.channel.entity.EventType;

import java.util.ArrayList;
import java.util.List;

public class TnetSpdySession {
    /** True while a ping has been sent and not answered. */
    public volatile boolean pingUnRcv;
    /** The last message sent on the session. */
    public String sendMsg;
    public StatusInfo statusInfo = new StatusInfo();

    private final List<EventType> events = new ArrayList<>();
    private boolean closed;

    public void onRecvEventCb(EventType eventType) {
        events.add(eventType);
    }

    public void close() {
        closed = true;
    }

    /** What is known about the session's state. */
    public static class StatusInfo {
        public String description;
    }
}
