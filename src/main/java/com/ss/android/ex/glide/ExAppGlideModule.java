/*
 * Adjusts Glide's setup while Glide initialises. applyOptions checks the device memory state once.
 * When the system service is available, it picks lower-cost bitmap decoding under low memory and
 * installs a fixed-size memory cache.
 */
package com.ss.android.ex.glide;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ExAppGlideModule extends AppGlideModule {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        if (PatchProxy.isSupport(new Object[]{context, builder}, this, changeQuickRedirect, false, 26052, new Class[]{Context.class, GlideBuilder.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, builder}, this, changeQuickRedirect, false, 26052, new Class[]{Context.class, GlideBuilder.class}, Void.TYPE);
            return;
        }
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (null != activityManager) {
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            Log.d("ExAppGlideModule", "memoryInfo.lowMemory is " + memoryInfo.lowMemory);
            // RGB_565 stores 2 bytes per pixel instead of 4 but drops alpha; it becomes only a
            // default that per-request options can override, and lowMemory is read just this once.
            if (memoryInfo.lowMemory) {
                builder.setDefaultRequestOptions(new RequestOptions().format(DecodeFormat.PREFER_RGB_565));
            }
            // 60 * 1024 * 1024 = 62,914,560 bytes, applied whether or not memory was low.
            LruResourceCache byteCacheWrapper = new LruResourceCache(60 * 1024 * 1024);
            builder.setMemoryCache(byteCacheWrapper);
        }
    }
}
