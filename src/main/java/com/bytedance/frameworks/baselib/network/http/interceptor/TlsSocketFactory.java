/*
 * Wraps another SSLSocketFactory so that every socket it creates passes through wrapSocket, which
 * enables only TLSv1.2 on SSL sockets; cipher-suite queries are forwarded unchanged. Each method
 * first asks PatchProxy whether a replacement is registered through changeQuickRedirect, and if so
 * returns the dispatched result without touching the delegate. The five createSocket overloads
 * mirror the SocketFactory signatures, so this factory can stand wherever the delegate was used.
 */
package com.bytedance.frameworks.baselib.network.http.interceptor;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class TlsSocketFactory extends SSLSocketFactory {
    /**
     * Shared by all instances; every PatchProxy check in this class passes it together with a
     * per-method id from 9040 to 9047.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Not checked for null, so a null delegate surfaces as a NullPointerException on the first
     * call that reaches it.
     */
    final SSLSocketFactory delegate;
    /**
     * This replaces a socket's enabled protocol list rather than extending it, so every other
     * version, older or newer, ends up disabled. The array is shared by all sockets and must not
     * be modified.
     */
    private static final String[] TLS_PROTOCOLS = new String[]{"TLSv1.2"};

    public TlsSocketFactory(SSLSocketFactory sslSocketFactory) {
        this.delegate = sslSocketFactory;
    }

    public String[] getDefaultCipherSuites() {
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 9040, new Class[0], String[].class) ? (String[])PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 9040, new Class[0], String[].class) : this.delegate.getDefaultCipherSuites();
    }

    public String[] getSupportedCipherSuites() {
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 9041, new Class[0], String[].class) ? (String[])PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 9041, new Class[0], String[].class) : this.delegate.getSupportedCipherSuites();
    }

    /**
     * Layers SSL over an existing socket. autoClose is boxed as a Byte of 1 or 0 for the patch
     * call, while the delegate receives the original boolean.
     */
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        return PatchProxy.isSupport(new Object[]{socket, host, new Integer(port), new Byte((byte)(autoClose ? 1 : 0))}, this, changeQuickRedirect, false, 9042, new Class[]{Socket.class, String.class, Integer.TYPE, Boolean.TYPE}, Socket.class) ? (Socket)PatchProxy.accessDispatch(new Object[]{socket, host, new Integer(port), new Byte((byte)(autoClose ? 1 : 0))}, this, changeQuickRedirect, false, 9042, new Class[]{Socket.class, String.class, Integer.TYPE, Boolean.TYPE}, Socket.class) : this.wrapSocket(this.delegate.createSocket(socket, host, port, autoClose));
    }

    /**
     * As in each overload, the delegate creates the socket and wrapSocket adjusts it before
     * return, so the restriction is in place before the caller starts any handshake.
     */
    public Socket createSocket(String host, int port) throws IOException {
        return PatchProxy.isSupport(new Object[]{host, new Integer(port)}, this, changeQuickRedirect, false, 9043, new Class[]{String.class, Integer.TYPE}, Socket.class) ? (Socket)PatchProxy.accessDispatch(new Object[]{host, new Integer(port)}, this, changeQuickRedirect, false, 9043, new Class[]{String.class, Integer.TYPE}, Socket.class) : this.wrapSocket(this.delegate.createSocket(host, port));
    }

    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return PatchProxy.isSupport(new Object[]{host, new Integer(port), localHost, new Integer(localPort)}, this, changeQuickRedirect, false, 9044, new Class[]{String.class, Integer.TYPE, InetAddress.class, Integer.TYPE}, Socket.class) ? (Socket)PatchProxy.accessDispatch(new Object[]{host, new Integer(port), localHost, new Integer(localPort)}, this, changeQuickRedirect, false, 9044, new Class[]{String.class, Integer.TYPE, InetAddress.class, Integer.TYPE}, Socket.class) : this.wrapSocket(this.delegate.createSocket(host, port, localHost, localPort));
    }

    public Socket createSocket(InetAddress host, int port) throws IOException {
        return PatchProxy.isSupport(new Object[]{host, new Integer(port)}, this, changeQuickRedirect, false, 9045, new Class[]{InetAddress.class, Integer.TYPE}, Socket.class) ? (Socket)PatchProxy.accessDispatch(new Object[]{host, new Integer(port)}, this, changeQuickRedirect, false, 9045, new Class[]{InetAddress.class, Integer.TYPE}, Socket.class) : this.wrapSocket(this.delegate.createSocket(host, port));
    }

    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return PatchProxy.isSupport(new Object[]{address, new Integer(port), localAddress, new Integer(localPort)}, this, changeQuickRedirect, false, 9046, new Class[]{InetAddress.class, Integer.TYPE, InetAddress.class, Integer.TYPE}, Socket.class) ? (Socket)PatchProxy.accessDispatch(new Object[]{address, new Integer(port), localAddress, new Integer(localPort)}, this, changeQuickRedirect, false, 9046, new Class[]{InetAddress.class, Integer.TYPE, InetAddress.class, Integer.TYPE}, Socket.class) : this.wrapSocket(this.delegate.createSocket(address, port, localAddress, localPort));
    }

    // Restricts SSL sockets to the protocols in TLS_PROTOCOLS
    private Socket wrapSocket(Socket socket) {
        if (PatchProxy.isSupport(new Object[]{socket}, this, changeQuickRedirect, false, 9047, new Class[]{Socket.class}, Socket.class)) {
            return (Socket)PatchProxy.accessDispatch(new Object[]{socket}, this, changeQuickRedirect, false, 9047, new Class[]{Socket.class}, Socket.class);
        } else {
            // Non-SSL sockets pass through unchanged. setEnabledProtocols throws
            // IllegalArgumentException if the socket does not support TLSv1.2, and that exception
            // propagates out of createSocket.
            if (socket instanceof SSLSocket) {
                ((SSLSocket)socket).setEnabledProtocols(TLS_PROTOCOLS);
            }

            // Returns the same socket object rather than a wrapper, so callers still see the
            // delegate's socket class.
            return socket;
        }
    }
}
