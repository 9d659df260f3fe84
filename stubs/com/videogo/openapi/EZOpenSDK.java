// Stands in for com.videogo.openapi.EZOpenSDK of the EZVIZ video SDK (a vendor AAR with a native
// stream client, not served here). There is no device connection: every camera command fails with a
// BaseException saying so.
package com.videogo.openapi;

import com.videogo.exception.BaseException;

public class EZOpenSDK {
    /** The command could not reach the device: there is no stream client. */
    public static final int ERROR_NO_DEVICE_CONNECTION = -1;

    private static final EZOpenSDK INSTANCE = new EZOpenSDK();

    private EZOpenSDK() {
    }

    public static EZOpenSDK getInstance() {
        return INSTANCE;
    }

    /** Never reaches a camera: always throws. */
    public boolean controlPTZ(String deviceSerial, int cameraNo, EZConstants.EZPTZCommand command,
                              EZConstants.EZPTZAction action, int speed) throws BaseException {
        throw new BaseException("no device connection in this build: " + command + " " + action
                + " not sent to " + deviceSerial + "/" + cameraNo, ERROR_NO_DEVICE_CONNECTION);
    }
}
