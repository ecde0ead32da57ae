// Stand-in for the Agora RTC SDK (an RTC engine, not served): the constants the app reads.
package io.agora.rtc;

public class Constants {
    public static final int CLIENT_ROLE_BROADCASTER = 1;
    public static final int CLIENT_ROLE_AUDIENCE = 2;
}
