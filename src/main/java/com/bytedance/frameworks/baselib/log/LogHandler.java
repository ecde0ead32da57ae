/*
 * Abstract base for a log sink bound to one log type. The constructor rejects a missing config, a
 * missing response config or an empty type, then registers the handler with the shared LogQueue
 * under that type. sendText converts text to bytes and hands it to sendBytes, which enqueues the
 * payload in LogQueue under the same type. Subclasses implement handleLog and may override
 * onResult to act on the final outcome of a send. LogConfig carries the sending parameters, with
 * DefaultConfig supplying defaults, and ResponseConfig controls uploading.
 */
package com.bytedance.frameworks.baselib.log;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.apm.log.ApmLogger;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.List;

public abstract class LogHandler {
    /**
     * Passed to PatchProxy in sendText and sendBytes to decide whether a patched body runs in
     * place of the shown one.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public LogConfig config;
    public ResponseConfig responseConfig;

    public String mType;

    public String name;

    protected LogQueue logStore;

    public long timestamp;

    public LogHandler(Context context, LogConfig config, ResponseConfig responseConfig) {
        ApmLogger.debug("apm_debug", "LogHandler construct begin");
        this.config = config;
        this.responseConfig = responseConfig;
        // The null check must come before config.getType() below, or a null config would fail with
        // a NullPointerException instead of this message.
        if (this.config == null) {
            throw new IllegalArgumentException("config is null.");
        }
        if (this.responseConfig == null) {
            throw new IllegalArgumentException("responseConfig is null");
        }
        this.mType = config.getType();
        // TextUtils.isEmpty is true for both null and "", so either one is rejected.
        if (TextUtils.isEmpty(this.mType)) {
            throw new IllegalArgumentException("type is empty.");
        }
        // Registration is the last step, so a handler that fails any check above is never
        // registered with the queue.
        logStore = LogQueue.getInstance(context);
        logStore.registerSink(mType, this);
    }

    /**
     * handleLog
     *
     * @param type: 指定处理哪种类型的日志
     * @param data: 用户写入的日志
     */
    public abstract boolean handleLog(String type, byte[] data);

    /**
     * 将文本字符串数据丢入节点中
     */
    public boolean sendText(String text) {
        // If PatchProxy reports a patch for this method, the patched result is returned and the
        // body below is skipped.
        if (PatchProxy.isSupport(new Object[]{text}, this, changeQuickRedirect, false, 8744, new Class[]{String.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{text}, this, changeQuickRedirect, false, 8744, new Class[]{String.class}, Boolean.TYPE)).booleanValue();
        }
        // toBytes gives null for null or empty text, so sendBytes then receives null.
        byte[] data = LogUtils.toBytes(text);

        return sendBytes(data);
    }

    /**
     * 将二进制数据丢入节点中
     */
    public boolean sendBytes(byte[] data) {
        if (PatchProxy.isSupport(new Object[]{data}, this, changeQuickRedirect, false, 8745, new Class[]{byte[].class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{data}, this, changeQuickRedirect, false, 8745, new Class[]{byte[].class}, Boolean.TYPE)).booleanValue();
        }

        // The payload is queued under this handler's type, and LogQueue's result is returned
        // unchanged.
        return logStore.enqueue(mType, data);
    }


    /**
     * 子类覆写该回调，可以根据实际发送的结果做相对应的处理。
     *
     * @param data:    处理后的最终数据
     * @param success: 是否成功。
     */
    public void onResult(byte[] data, boolean success) {
    }

    /**
     * 日志发送的基本配置，包括发送超时，缓存日志的过期时间以及最大重试次数。
     */
    public interface LogConfig {

        public List<String> getChannels();

        public String getType();

        public long getTimeout();

        public long getExpireTime();

        public int getMaxRetry();

        public String getUrl();
    }

    /**
     * 默认实现
     */
    public static abstract class DefaultConfig implements LogConfig {
        /**
         * Leaves getChannels and getType to subclasses.
         */
        @Override
        public String getUrl() {
            return null;
        }

        @Override
        public int getMaxRetry() {
            // Default retry limit is 4.
            return 4;
        }

        @Override
        public long getTimeout() {
            // 15 * 1000 = 15000, which is fifteen seconds when read as milliseconds.
            return 15 * 1000;
        }

        @Override
        public long getExpireTime() {
            // 7 * 24 * 3600 * 1000 = 604,800,000, which is seven days when read as milliseconds.
            return 7 * 24 * 3600 * 1000L;
        }
    }

    /**
     * 服务器返回值的控制，包括是否发送到服务端，是否压缩以及发送间隔。
     */
    public interface ResponseConfig {

        public boolean isEnabled();

        public boolean isCompressed();

        public long getUploadInterval();

    }
}
