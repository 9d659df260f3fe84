package com.allarix.lib_water_base.Utils;

import android.content.Context;
import android.provider.Settings;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Identifies this device. Field points and uploads are tagged with it, so that points collected
 * on another device can be told apart from this one's.
 */
public class DeviceUtils {

    /**
     * What Android reports instead of the real address to apps that may not read it.
     */
    private static final String HIDDEN_MAC = "02:00:00:00:00:00";

    private final Context context;

    public DeviceUtils(Context context) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    /**
     * The Wi-Fi MAC address ("aa:bb:cc:dd:ee:ff"); where the system hides it, the device's
     * ANDROID_ID instead. Null when neither is available.
     */
    public String getDeviceMac() {
        String mac = readWlanMac();
        if (mac != null && !HIDDEN_MAC.equals(mac)) {
            return mac;
        }
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    private static String readWlanMac() {
        List<NetworkInterface> interfaces;
        try {
            interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
        } catch (SocketException | NullPointerException e) {
            return null;
        }
        for (NetworkInterface networkInterface : interfaces) {
            if (!"wlan0".equalsIgnoreCase(networkInterface.getName())) {
                continue;
            }
            byte[] address;
            try {
                address = networkInterface.getHardwareAddress();
            } catch (SocketException e) {
                return null;
            }
            if (address == null || address.length == 0) {
                return null;
            }
            StringBuilder mac = new StringBuilder();
            for (byte part : address) {
                if (mac.length() > 0) {
                    mac.append(':');
                }
                mac.append(String.format(Locale.US, "%02x", part));
            }
            return mac.toString();
        }
        return null;
    }
}
