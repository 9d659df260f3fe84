// Stands in for com.baidu.tts.chainofresponsibility.logger.LoggerProxy of the Baidu
// speech-synthesis SDK (a vendor jar with a native engine, not served here): switches the SDK's
// logging to logcat on or off. The stand-in logs its refusals (see SpeechSynthesizer) when on.
package com.baidu.tts.chainofresponsibility.logger;

public class LoggerProxy {
    private static volatile boolean printable;

    private LoggerProxy() {
    }

    public static void printable(boolean enabled) {
        printable = enabled;
    }

    public static boolean isPrintable() {
        return printable;
    }
}
