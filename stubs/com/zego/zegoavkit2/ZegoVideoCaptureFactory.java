// Stand-in for the Zego live-room SDK (a video engine, not served): the factory the engine asks for a capture device; open() and close() are the engine side of create() and destroy().
package com.zego.zegoavkit2;

public abstract class ZegoVideoCaptureFactory {
    private ZegoVideoCaptureDevice current;

    protected abstract ZegoVideoCaptureDevice create(String deviceId);

    protected abstract void destroy(ZegoVideoCaptureDevice device);

    /** Engine side: asks for the device of deviceId and starts it with the engine client. */
    public ZegoVideoCaptureDevice open(String deviceId, ZegoVideoCaptureDevice.Client client) {
        current = create(deviceId);
        if (current != null) current.allocateAndStart(client);
        return current;
    }

    /** Engine side: stops and releases the current device. */
    public void close() {
        if (current != null) {
            current.stopAndDeAllocate();
            destroy(current);
            current = null;
        }
    }
}
