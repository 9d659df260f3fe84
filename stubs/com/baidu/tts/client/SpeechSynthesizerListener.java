// Stands in for com.baidu.tts.client.SpeechSynthesizerListener of the Baidu speech-synthesis SDK (a
// vendor jar with a native engine, not served here): the progress callbacks of one utterance. The
// stand-in synthesizer has no engine and only ever calls onError.
package com.baidu.tts.client;

public interface SpeechSynthesizerListener {
    void onSynthesizeStart(String utteranceId);

    void onSynthesizeDataArrived(String utteranceId, byte[] audioData, int progress);

    void onSynthesizeFinish(String utteranceId);

    void onSpeechStart(String utteranceId);

    void onSpeechProgressChanged(String utteranceId, int progress);

    void onSpeechFinish(String utteranceId);

    void onError(String utteranceId, SpeechError error);
}
