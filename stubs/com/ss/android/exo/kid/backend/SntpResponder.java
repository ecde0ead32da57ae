// Stand-in for the NTP hosts the app's time sync asks (part of the backend replacement): answers each SNTP
// request on a loopback UDP port with this machine's clock (mode 4, stratum 1, the request's transmit time as
// the originate time). Point the app at it with -Dexkid.ntp.address=<address()>.
package com.ss.android.exo.kid.backend;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;

final class SntpResponder {
    private static final long OFFSET_1900_TO_1970 = (365L * 70L + 17L) * 24L * 60L * 60L;
    private final DatagramSocket socket;

    SntpResponder() throws IOException {
        socket = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        Thread t = new Thread(this::serve, "sntp-stand-in");
        t.setDaemon(true);
        t.start();
    }

    String address() {
        return "127.0.0.1:" + socket.getLocalPort();
    }

    void stop() {
        socket.close();
    }

    private void serve() {
        byte[] buffer = new byte[48];
        while (!socket.isClosed()) {
            try {
                DatagramPacket request = new DatagramPacket(buffer, buffer.length);
                socket.receive(request);
                long received = System.currentTimeMillis();
                byte[] answer = new byte[48];
                answer[0] = 0x24;
                answer[1] = 1;
                System.arraycopy(buffer, 40, answer, 24, 8);
                writeTime(answer, 32, received);
                writeTime(answer, 40, System.currentTimeMillis());
                socket.send(new DatagramPacket(answer, answer.length, request.getSocketAddress()));
            } catch (IOException closed) {
                // stopped, or one bad packet
            }
        }
    }

    private static void writeTime(byte[] b, int offset, long millis) {
        long seconds = millis / 1000 + OFFSET_1900_TO_1970;
        long fraction = (millis % 1000) * 0x100000000L / 1000;
        for (int i = 0; i < 4; i++) {
            b[offset + i] = (byte) (seconds >> (24 - 8 * i));
            b[offset + 4 + i] = (byte) (fraction >> (24 - 8 * i));
        }
    }
}
