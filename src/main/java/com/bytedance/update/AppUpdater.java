/*
 * Bundles the parts of an app update into one immutable object: the request config, response task
 * class, parser, filter, callback, dialog, download task class, listener, notification factories,
 * validator and installer. A Builder collects the parts through chained setters. build() copies
 * them into final fields, and update() hands the finished object to the UpdateManager singleton.
 * ResponseTask and DownloadTask later read these fields through their updater reference. When a
 * part is null, the reader either skips its step or falls back to a default.
 */
package com.bytedance.update;

import android.content.Context;

import com.bytedance.net.request.HttpRequestBuilder;
import com.bytedance.update.core.ApkInstaller;
import com.bytedance.update.core.CompleteNotificationFactory;
import com.bytedance.update.core.DownloadListener;
import com.bytedance.update.core.DownloadTask;
import com.bytedance.update.core.FileValidator;
import com.bytedance.update.core.ProgressNotificationFactory;
import com.bytedance.update.core.ResponseParser;
import com.bytedance.update.core.ResponseTask;
import com.bytedance.update.core.UpdateCallback;
import com.bytedance.update.core.UpdateChecker;
import com.bytedance.update.core.UpdateDialog;
import com.bytedance.update.core.UpdateFilter;
import com.bytedance.update.core.UpdateManager;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * <p>
 * App的更新器，采取Builder模式，把组件组合起来
 * <p>
 * 用法
 *
 * <pre>
 * AppUpdater updater =
 *  new AppUpdater.Builder(this)
 *      .setResponseTaskClass(CheckUpdateTask.class)
 *      .setResponseParser(new XXResponseParser())
 *      .setCallback(xxCallback)
 *      .setUpdateFilter(updateFilter)
 *      .setDialog(dialog)
 *      .setDownloadTaskClass(DownloadModule.class)
 *      .setProgressNotificationFactory(new XXProgressNotificationFactory())
 *      .build()
 *
 * // 检查更新、启动下载任务是异步的
 * updater.update();
 * </pre>
 */

public class AppUpdater {

    /**
     * Robust patch hook shared by all AppUpdater instances. When PatchProxy reports a patch for
     * update(), the call is forwarded and the method's own body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * app上下文
     */
    public final Context mContext;

    /**
     * 判断应用更新的条件
     */
    public final UpdateChecker updateChecker;

    /**
     * 表示请求更新时所需信息，类似于网络请求信息
     */
    public final HttpRequestBuilder config;

    /**
     * 网络请求任务实现
     */
    public final Class<? extends ResponseTask> responseTaskClass;

    /**
     * 更新请求响应解析器
     */
    public final ResponseParser responseParser;

    /**
     * 根据解析后的更新信息判断是否需要更新
     */
    public final UpdateFilter updateFilter;

    /**
     * 更新过程各种状态回调
     */
    public final UpdateCallback callback;

    /**
     * 展示给用户的更新Dialog
     */
    public final UpdateDialog dialog;

    /**
     * 更新的url
     */
    public final String url;

    /**
     * 下载任务的实现
     */
    public final Class<? extends DownloadTask> downloadTaskClass;

    /**
     * 下载过程的回调
     */
    public final DownloadListener downloadListener;

    /**
     * 进度通知的实现
     */
    public final ProgressNotificationFactory progressNotificationFactory;

    /**
     * 校验下载文件的正确性
     */
    public final FileValidator fileValidator;

    /**
     * APK安装器
     */
    public final ApkInstaller installer;

    /**
     * 下载完成的通知实现
     */
    public final CompleteNotificationFactory completeNotificationFactory;

    /**
     * Private, so instances come only from Builder.build(). Each field copies the builder's
     * reference once, so later setter calls on the same builder do not change an updater that is
     * already built. The component objects themselves are still shared between the builder and the
     * updater.
     */
    private AppUpdater(Builder builder) {
        mContext = builder.mContext;

        updateChecker = builder.updateChecker;

        // A null config makes ResponseTask.run return before any request is made, and no callback
        // is sent.
        config = builder.config;
        responseTaskClass = builder.responseTaskClass;
        responseParser = builder.responseParser;
        // With a null filter, ResponseTask treats every parsed result as needing an update.
        updateFilter = builder.updateFilter;

        // With a null callback, ResponseTask skips its result and error reports, and
        // UpdateDialog's confirm and cancel do nothing.
        callback = builder.callback;
        dialog = builder.dialog;
        url = builder.url;

        downloadTaskClass = builder.downloadTaskClass;
        // With a null listener, DownloadTask sends no notification at all, including errors.
        downloadListener = builder.downloadListener;
        progressNotificationFactory = builder.progressNotificationFactory;
        // With a null validator, DownloadTask accepts every downloaded file as valid.
        fileValidator = builder.fileValidator;
        installer = builder.installer;
        completeNotificationFactory = builder.completeNotificationFactory;
    }

    /**
     * 检查更新、启动下载任务是异步的
     */
    public void update(){
        // If a patch is registered for this method, the patched version runs instead and the
        // normal start below is skipped.
        if(PatchProxy.isSupport(new Object[0],this,changeQuickRedirect,false,1889,new Class[0],Void.TYPE)){
            PatchProxy.accessDispatch(new Object[0],this,changeQuickRedirect,false,1889,new Class[0],Void.TYPE);
            return;
        }
        // This method does no network or UI work itself; it returns right after passing the whole
        // updater to startTask.
        UpdateManager.getInstance()
                .startTask(this);
    }

    /**
     * Mutable collector for the updater's parts. Every field starts null except mContext, and each
     * setter returns this, so calls can be chained in any order. The fields are public, so parts
     * without a setter here, such as updateChecker and completeNotificationFactory, can be
     * assigned directly before build().
     */
    public static class Builder {

        public static ChangeQuickRedirect changeQuickRedirect;

        public Context mContext;
        public UpdateChecker updateChecker;
        public HttpRequestBuilder config;
        public Class<? extends ResponseTask> responseTaskClass;
        public ResponseParser responseParser;
        public UpdateFilter updateFilter;
        public UpdateCallback callback;
        public UpdateDialog dialog;
        public String url;
        public Class<? extends DownloadTask> downloadTaskClass;
        public DownloadListener downloadListener;
        public ProgressNotificationFactory progressNotificationFactory;
        public FileValidator fileValidator;
        public ApkInstaller installer;
        public CompleteNotificationFactory completeNotificationFactory;

        /**
         * The context is the only constructor argument. It becomes AppUpdater.mContext, which
         * DownloadTask passes to the file validator.
         */
        public Builder(Context context) {
            mContext = context;
        }

        public Builder setConfig(HttpRequestBuilder config) {
            this.config = config;
            return this;
        }

        public Builder setResponseTaskClass(Class<? extends ResponseTask> responseTaskClass) {
            this.responseTaskClass = responseTaskClass;
            return this;
        }

        public Builder setResponseParser(ResponseParser responseParser) {
            this.responseParser = responseParser;
            return this;
        }

        public Builder setUpdateFilter(UpdateFilter updateFilter) {
            this.updateFilter = updateFilter;
            return this;
        }

        public Builder setCallback(UpdateCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder setDialog(UpdateDialog dialog) {
            this.dialog = dialog;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setDownloadTaskClass(Class<? extends DownloadTask> downloadTaskClass) {
            this.downloadTaskClass = downloadTaskClass;
            return this;
        }

        public Builder setDownloadListener(DownloadListener downloadListener) {
            this.downloadListener = downloadListener;
            return this;
        }

        public Builder setProgressNotificationFactory(
            ProgressNotificationFactory progressNotificationFactory) {
            this.progressNotificationFactory = progressNotificationFactory;
            return this;
        }

        public Builder setFileValidator(FileValidator fileValidator) {
            this.fileValidator = fileValidator;
            return this;
        }

        public Builder setInstaller(ApkInstaller installer) {
            this.installer = installer;
            return this;
        }


        /**
         * Can be called more than once; each call makes a new AppUpdater from the builder's
         * current field values.
         */
        public AppUpdater build() {
            // When a matching patch exists, the patched result is returned instead of a new
            // instance.
            if(PatchProxy.isSupport(new Object[0],this,changeQuickRedirect,false,1890,new Class[0],AppUpdater.class)){
                return(AppUpdater)PatchProxy.accessDispatch(new Object[0],this,changeQuickRedirect,false,1890,new Class[0],AppUpdater.class);
            }
            return new AppUpdater(this);
        }
    }
}
