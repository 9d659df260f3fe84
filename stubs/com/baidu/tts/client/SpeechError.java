// Stands in for com.baidu.tts.client.SpeechError of the Baidu speech-synthesis SDK (a vendor jar
// with a native engine, not served here): an error reported to SpeechSynthesizerListener.onError.
package com.baidu.tts.client;

public class SpeechError {
    public int code;
    public String description;

    public SpeechError(int code, String description) {
        this.code = code;
        this.description = description;
    }

    @Override
    public String toString() {
        return "(" + code + ")" + description;
    }
}
