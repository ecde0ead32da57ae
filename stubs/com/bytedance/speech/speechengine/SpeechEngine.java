// Stand-in for the speech SDK's engine interface (pronunciation scoring over the vendor's
// websocket, which can't be had here): the members the app calls. a_2.FX is the working engine.
package com.bytedance.speech.speechengine;

public interface SpeechEngine {
    /** Receives the engine's messages (1001 started, 1002 stopped, 1003 error, 1204 final result, 1600 volume). */
    interface a_2 {
        void onSpeechMessage(int type, byte[] data, int len);
    }

    void setListener(a_2 listener);

    long createEngine();

    String getVersion(long handle);

    int initEngine(long handle);

    void setOptionString(long handle, String key, String value);

    void setOptionBoolean(long handle, String key, boolean value);

    void setOptionInt(long handle, String key, int value);

    int sendDirective(long handle, int directive, String data);
}
