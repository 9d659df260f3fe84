// Stands in for anet.channel.entity.EventType of the Alibaba network SDK (accs/agoo push stack,
// native, not served here): the session events the app's PingTimeoutTask reports.
package anet.channel.entity;

public enum EventType {
    /** No answer arrived in time. */
    DATA_TIMEOUT
}
