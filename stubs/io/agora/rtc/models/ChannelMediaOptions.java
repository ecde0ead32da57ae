// Stand-in for the Agora RTC SDK (an RTC engine, not served): what a join subscribes to.
package io.agora.rtc.models;

public class ChannelMediaOptions {
    public boolean autoSubscribeAudio = true;
    public boolean autoSubscribeVideo = true;
}
