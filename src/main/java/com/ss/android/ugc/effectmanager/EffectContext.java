/*
 * Collects effect SDK settings in a Builder and turns them into an EffectContext whose public
 * fields other code reads. build() passes the builder to a private constructor, which copies each
 * value across and maps the channel to "test" or "online". The constructor also derives some
 * fields instead of copying them: it builds an EffectNetWorker from the builder's downloader and
 * context, and creates a fresh TaskManager. If no handler was supplied, it builds a
 * DefaultEffectHandler from the already-copied networker, service, app ID and access key. Every
 * field stays public and mutable after construction.
 */
package com.ss.android.ugc.effectmanager;

import android.content.Context;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ss.android.ugc.effectmanager.common.TaskRunner;
import com.ss.android.ugc.effectmanager.common.service.Downloader;
import com.ss.android.ugc.effectmanager.common.service.EffectCache;
import com.ss.android.ugc.effectmanager.common.service.EffectFetcher;
import com.ss.android.ugc.effectmanager.common.service.EffectService;
import com.ss.android.ugc.effectmanager.effect.api.EffectHandler;
import com.ss.android.ugc.effectmanager.effect.impl.handler.DefaultEffectHandler;
import com.ss.android.ugc.effectmanager.link.model.host.Host;
import com.ss.android.ugc.effectmanager.network.EffectNetWorker;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class EffectContext {
    public TaskRunner taskRunner;
    /**
     * These initial values are overwritten by the constructor: mChannel always ends up "test" or
     * "online", and mRetryCount takes the builder's retryCount, which itself defaults to 3.
     */
    public String mChannel = "online";
    public Context mContext;
    public String mDeviceId;
    public String mDeviceType;
    public int mRetryCount = 3;
    public String mSdkVersion;
    public String accessKey;
    public File cacheDir;
    public EffectCache cache;
    public ExecutorService executor;
    public EffectFetcher fetcher;
    public EffectNetWorker networker;
    public String appID;
    public String appKey;
    public String appSecret;
    public EffectService effectService;
    public ArrayList<String> resourceNames;
    public List<Host> hosts;
    public String extraInfo;
    public String sdkFlavor;
    public int timeoutSeconds;
    public EffectHandler effectHandler;
    public String apiPath = "/effect/api";
    public String cdnHost;
    public String apiHost;
    public String monitorHost;
    public String mAppVersion;
    public String mPlatform;
    public String mRegion;
    public TaskManager taskManager;

    /**
     * Reference fields are assigned, not copied, so the hosts and resourceNames lists are the same
     * objects the builder holds, and later changes to them through the builder are visible in this
     * context.
     */
    private EffectContext(Builder builder) {
        String channel;
        this.accessKey = builder.accessKey;
        this.mSdkVersion = builder.sdkVersion;
        this.mAppVersion = builder.appVersion;
        this.mDeviceId = builder.deviceId;
        // Only the test channels map to "test"; anything else is "online"
        if (TextUtils.equals("test", builder.channel) || TextUtils.equals("local_test", builder.channel)) {
            // TextUtils.equals is case-sensitive and accepts null, so "local_test" gives "test",
            // while "Test" or a channel that was never set (null) gives "online".
            channel = "test";
        } else {
            channel = "online";
        }
        this.mChannel = channel;
        this.mPlatform = builder.platform;
        this.mDeviceType = builder.deviceType;
        this.cacheDir = builder.cacheDir;
        // The downloader is not stored as a field; it only reaches this context wrapped in a new
        // EffectNetWorker together with the Android context.
        this.networker = new EffectNetWorker(builder.downloader, builder.context);
        this.mRegion = builder.region;
        this.fetcher = builder.fetcher;
        this.mRetryCount = builder.retryCount;
        this.cache = builder.cache;
        this.appID = builder.appID;
        this.appKey = builder.appKey;
        this.appSecret = builder.appSecret;
        this.cdnHost = builder.cdnHost;
        this.apiHost = builder.apiHost;
        this.monitorHost = builder.monitorHost;
        this.effectService = builder.effectService;
        this.executor = builder.executor;
        // This must stay after networker, effectService, appID and accessKey are set, or the
        // default handler would receive nulls.
        if (builder.effectHandler == null) {
            this.effectHandler = new DefaultEffectHandler(this.networker, this.effectService, this.appID, this.accessKey);
        } else {
            this.effectHandler = builder.effectHandler;
        }
        this.extraInfo = builder.extraInfo;
        // Each context creates its own TaskManager; the builder has no field for one.
        this.taskManager = new TaskManager();
        this.resourceNames = builder.resourceNames;
        this.sdkFlavor = builder.sdkFlavor;
        this.timeoutSeconds = builder.timeoutSeconds;
        this.hosts = builder.hosts;
        this.mContext = builder.context;
    }

    /**
     * Setters return this so calls can be chained. Fields without a setter here, such as fetcher,
     * executor, appID or region, can still be assigned directly because they are public. Any field
     * left unset reaches the context as null or 0, except retryCount, which defaults to 3.
     */
    public static final class Builder {
        public static ChangeQuickRedirect changeQuickRedirect;
        public ExecutorService executor;
        public String accessKey;
        public String appID;
        public String appVersion;
        public String cdnHost;
        public String apiHost;
        public String monitorHost;
        public int timeoutSeconds;
        public EffectCache cache;
        public EffectService effectService;
        public String extraInfo;
        public String platform;
        public String sdkFlavor;
        public File cacheDir;
        public Downloader downloader;
        public EffectFetcher fetcher;
        public String appKey;
        public String appSecret;
        public EffectHandler effectHandler;
        public ArrayList<String> resourceNames;
        public List<Host> hosts;
        public String channel;
        public Context context;
        public String deviceId;
        public String deviceType;
        public String region;
        public String sdkVersion;
        public int retryCount = 3;

        public Builder setAccessKey(String accessKey) {
            this.accessKey = accessKey;
            return this;
        }

        public Builder setSdkVersion(String sdkVersion) {
            this.sdkVersion = sdkVersion;
            return this;
        }

        public Builder setAppVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public Builder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder setPlatform(String platform) {
            this.platform = platform;
            return this;
        }

        public Builder setDeviceType(String deviceType) {
            this.deviceType = deviceType;
            return this;
        }

        /**
         * Stores the directory and then creates it, with any missing parents, when it does not
         * exist yet. A null file is stored as is, and nothing is created.
         */
        public Builder setCacheDir(File file) {
            // When PatchProxy.isSupport reports a redirect for this call, the result of
            // accessDispatch is returned and the body below does not run; the same guard heads the
            // other methods that have one.
            if (PatchProxy.isSupport(new Object[]{file}, this, changeQuickRedirect, false, 40849, new Class[]{File.class}, Builder.class)) {
                return (Builder) PatchProxy.accessDispatch(new Object[]{file}, this, changeQuickRedirect, false, 40849, new Class[]{File.class}, Builder.class);
            }
            this.cacheDir = file;
            if (file == null) {
                return this;
            }
            if (!file.exists()) {
                file.mkdirs();
            }
            return this;
        }

        public Builder setRetryCount(int retryCount) {
            this.retryCount = retryCount;
            return this;
        }

        public Builder setDownloader(Downloader downloader) {
            this.downloader = downloader;
            return this;
        }

        public Builder setCache(EffectCache cache) {
            this.cache = cache;
            return this;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setHosts(List<Host> list) {
            this.hosts = list;
            return this;
        }

        public Builder setEffectHandler(EffectHandler effectHandler) {
            this.effectHandler = effectHandler;
            return this;
        }

        /**
         * Each call makes a new EffectContext from the builder's current values, so one builder
         * can yield several contexts, each with its own networker, TaskManager and, when none was
         * set, its own default handler.
         */
        public EffectContext build() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 40850, new Class[0], EffectContext.class)) {
                return (EffectContext) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 40850, new Class[0], EffectContext.class);
            }
            EffectContext effectContext = new EffectContext(this);
            return effectContext;
        }
    }
}
