/*
 * Stand-in for the resource-package SDK's output stream base (SDK, not served).
 */
package com.bytedance.geckox.buffer.stream;

import java.io.OutputStream;

public abstract class BaseOutputStream extends OutputStream {
}
