// Stands in for com.ezvizuikit.open.EZUIError of the EZVIZ UI kit (a vendor AAR with a native
// stream client, not served here): why playing failed, as told to
// EZUIPlayer.EZUIPlayerCallBack.onPlayFail.
package com.ezvizuikit.open;

public class EZUIError {
    private final String errorString;
    private final String description;

    public EZUIError(String errorString, String description) {
        this.errorString = errorString;
        this.description = description;
    }

    /** The error code, e.g. "UE001". */
    public String getErrorString() {
        return errorString;
    }

    @Override
    public String toString() {
        return errorString + ": " + description;
    }
}
