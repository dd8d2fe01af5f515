/* Stand-in for the iFlytek speech SDK (com.iflytek.cloud), which no registry serves: there is no
   audio, so speaking ends at once with onSpeakBegin and then onCompleted(null). */
package com.iflytek.cloud;

import android.content.Context;

public class SpeechSynthesizer {

    private SpeechSynthesizer() {
    }

    /** The init listener (always null in the callers) is ignored. */
    public static SpeechSynthesizer createSynthesizer(Context context, Object initListener) {
        return new SpeechSynthesizer();
    }

    /** Parameters are accepted and ignored. */
    public void setParameter(String key, String value) {
    }

    public void startSpeaking(String text, SynthesizerListener listener) {
        // Callbacks run before this returns; the real call returns an int code and speaks
        // asynchronously.
        if (listener != null) {
            listener.onSpeakBegin();
            listener.onCompleted(null);
        }
    }

    /** Nothing is ever still speaking. */
    public boolean isSpeaking() {
        return false;
    }

    public void stopSpeaking() {
    }
}
