// Stand-in for the Agora RTC SDK (an RTC engine, not served): where a remote video is drawn.
package io.agora.rtc.mediaio;

public interface IVideoSink {
    boolean onInitialize();

    boolean onStart();

    void onStop();

    void onDispose();
}
