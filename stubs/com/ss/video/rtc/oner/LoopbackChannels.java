// Stand-in for the Oner multi-vendor RTC SDK (an RTC engine host, not served): the in-process channel table behind the stand-in engines. Every engine or room that joins a channel is a member of it; a member hears the others join, leave and mute, so two engines in one process (a test's teacher and the app's student) see each other.
package com.ss.video.rtc.oner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LoopbackChannels {
    /** One participant of a channel, as the other members see it. */
    public interface Member {
        String channelId();

        String uid();

        boolean publishesAudio();

        boolean publishesVideo();

        void onPeerJoined(Member peer);

        void onPeerLeft(Member peer);

        void onPeerMuteAudio(Member peer, boolean muted);

        void onPeerMuteVideo(Member peer, boolean muted);
    }

    private static final Map<String, LinkedHashMap<String, Member>> CHANNELS = new HashMap<>();

    private LoopbackChannels() {
    }

    /** Adds the member and returns the members that were already there. */
    public static synchronized List<Member> join(Member member) {
        LinkedHashMap<String, Member> ch = CHANNELS.get(member.channelId());
        if (ch == null) {
            ch = new LinkedHashMap<>();
            CHANNELS.put(member.channelId(), ch);
        }
        List<Member> others = new ArrayList<>(ch.values());
        others.remove(member);
        ch.put(member.uid(), member);
        for (Member m : others) m.onPeerJoined(member);
        return others;
    }

    public static synchronized void leave(Member member) {
        LinkedHashMap<String, Member> ch = CHANNELS.get(member.channelId());
        if (ch == null || ch.get(member.uid()) != member) return;
        ch.remove(member.uid());
        if (ch.isEmpty()) CHANNELS.remove(member.channelId());
        for (Member m : ch.values()) m.onPeerLeft(member);
    }

    public static synchronized void muteChanged(Member member, boolean audio, boolean muted) {
        LinkedHashMap<String, Member> ch = CHANNELS.get(member.channelId());
        if (ch == null) return;
        for (Member m : ch.values()) {
            if (m == member) continue;
            if (audio) m.onPeerMuteAudio(member, muted); else m.onPeerMuteVideo(member, muted);
        }
    }

    public static synchronized List<String> users(String channelId) {
        LinkedHashMap<String, Member> ch = CHANNELS.get(channelId);
        return ch == null ? new ArrayList<String>() : new ArrayList<>(ch.keySet());
    }

    public static synchronized Member member(String channelId, String uid) {
        LinkedHashMap<String, Member> ch = CHANNELS.get(channelId);
        return ch == null ? null : ch.get(uid);
    }
}
