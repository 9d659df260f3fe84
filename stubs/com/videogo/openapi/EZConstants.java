// Stands in for com.videogo.openapi.EZConstants of the EZVIZ video SDK (a vendor AAR with a native
// stream client, not served here): the pan-tilt-zoom commands and actions the code sends.
package com.videogo.openapi;

public class EZConstants {
    private EZConstants() {
    }

    public enum EZPTZCommand {
        EZPTZCommandUp,
        EZPTZCommandDown,
        EZPTZCommandLeft,
        EZPTZCommandRight,
        EZPTZCommandZoomIn,
        EZPTZCommandZoomOut
    }

    public enum EZPTZAction {
        EZPTZActionSTART,
        EZPTZActionSTOP
    }
}
