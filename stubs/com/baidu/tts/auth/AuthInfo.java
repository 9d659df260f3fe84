// Stands in for com.baidu.tts.auth.AuthInfo of the Baidu speech-synthesis SDK (a vendor jar with a
// native engine, not served here): the outcome of a licence check. The licence check stays in
// force: the stand-in never holds an offline licence, so every check it makes fails.
package com.baidu.tts.auth;

public class AuthInfo {
    private final TtsError ttsError;

    private AuthInfo(TtsError ttsError) {
        this.ttsError = ttsError;
    }

    /** A failed check, with the reason. */
    public static AuthInfo failed(String reason) {
        return new AuthInfo(new TtsError(reason));
    }

    public boolean isSuccess() {
        return ttsError == null;
    }

    public TtsError getTtsError() {
        return ttsError;
    }
}
