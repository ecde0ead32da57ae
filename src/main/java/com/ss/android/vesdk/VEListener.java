package com.ss.android.vesdk;

import android.graphics.Bitmap;

import org.json.JSONObject;

/**
 * Container for the SDK's callback interfaces; it holds no state itself.
 */
public class VEListener {
    /**
     * common callback
     */
    public interface DoneListener {
        /**
         * When the task has been finished, this interface will be invoked
         *
         * @param error   error code
         * @param timeout invoke reason
         */
        void onDone(final int error, final boolean timeout);
    }

    /**
     * Common callbacks that will output a value
     */
    public interface ValueListener {

        /**
         * This interface will be called to get a value back
         *
         * @param value return value
         */
        void onValue(final double value);
    }

    /**
     * Supplies the Bitmap for an info sticker at the given index.
     */
    public interface VEInfoStickerBufferListener {
        public Bitmap onGetBuffer(final int index);
    }

    public interface MonitorLogListener {
        /**
         * Output log
         *
         * @param key  Calling parameter
         * @param json Call parameters
         */
        void monitorLog(String key, JSONObject json);
    }
}
