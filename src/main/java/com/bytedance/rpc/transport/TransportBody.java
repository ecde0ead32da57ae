/*
 * Payload with a content type, a length and a stream for reading it.
 */
package com.bytedance.rpc.transport;

import java.io.IOException;
import java.io.InputStream;

public interface TransportBody {
    String getContentType();

    long getLength() throws IOException;

    InputStream openStream() throws IOException;
}
