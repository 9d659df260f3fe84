/*
 * Runs as a delayed check after a ping: if the session still flags the ping as unanswered, it
 * reports a data-timeout event, sets the status description when status info exists, and closes
 * the session, printing and swallowing any exception raised along the way.
 */
package anet.channel.c;

import anet.channel.entity.EventType;
import anet.channel.util.Logger;

/**
 * ping响应超时
 */
final class PingTimeoutTask implements Runnable {
    final TnetSpdySession session;
    PingTimeoutTask(TnetSpdySession session) {
        this.session = session;
    }
    @Override
    public final void run() {
        if (this.session.pingUnRcv) {
            Logger.d("awcn.TnetSpdySession", "send msg time out!", session.sendMsg , "pingUnRcv:", session.pingUnRcv);
            try {
                this.session.onRecvEventCb(EventType.DATA_TIMEOUT);
                if (this.session.statusInfo != null) {
                    this.session.statusInfo.description = "ping time out";
                }
                this.session.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
