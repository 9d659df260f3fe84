// Stands in for the error object of the Baidu speech-synthesis SDK that AuthInfo.getTtsError
// returns (a vendor jar with a native engine, not served here): why a licence check failed.
package com.baidu.tts.auth;

public class TtsError {
    private final String detailMessage;

    TtsError(String detailMessage) {
        this.detailMessage = detailMessage;
    }

    public String getDetailMessage() {
        return detailMessage;
    }
}
