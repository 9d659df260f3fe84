// Stands in for com.baidu.tts.client.TtsMode of the Baidu speech-synthesis SDK (a vendor jar with a
// native engine, not served here): online synthesis only, or mixed online/offline.
package com.baidu.tts.client;

public enum TtsMode {
    ONLINE,
    MIX
}
