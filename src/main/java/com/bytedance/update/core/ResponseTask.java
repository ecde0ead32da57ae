/*
 * Runs the update check as a Runnable. run() has the subclass fetch a response string using the
 * updater's HttpRequestBuilder, then onResponse parses it, applies the UpdateFilter and reports to
 * the UpdateCallback. Every callback is posted to the main looper through a Handler shared by all
 * instances, so callback methods run on the UI thread. A missing config, missing parser, empty
 * response or null parse result ends the check with no callback at all. updater must be set before
 * run().
 */
package com.bytedance.update.core;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.net.request.HttpRequestBuilder;
import com.bytedance.net.request.RequestInfo;
import com.bytedance.update.AppUpdater;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * <p>
 * HttpRequestBuilder配置后的任务管理，包括网络请求、对请求结果处理、异常处理等
 *
 * <p>
 * {@link #fetchResponse(HttpRequestBuilder)} 执行网络任务
 */
public abstract class ResponseTask implements Runnable {

    /**
     * 能够获取当前任务配置
     */
    public AppUpdater updater;

    /**
     * Static main-looper Handler shared by every ResponseTask and created on first use.
     */
    private static Handler mainHandler;

    @Override
    public void run() {
        if(PatchProxy.isSupport(new Object[0],this,changeQuickRedirect,false,1894,new Class[0],Void.TYPE)){
            PatchProxy.accessDispatch(new Object[0],this,changeQuickRedirect,false,1894,new Class[0],Void.TYPE);
            return;
        }

        try {
            if (updater == null) {
                throw new UnsupportedOperationException(
                    "AppUpdater not set!");
            }
            HttpRequestBuilder config = updater.config;
            // With no request config there is nothing to fetch, so the task ends with no callback.
            if (config == null) {
                return;
            }

            // fetchResponse runs on whatever thread calls run() and may block. A RuntimeException
            // from it becomes onError.
            String result = fetchResponse(config);
            onResponse(result);
        } catch (RuntimeException e) {
            notifyError(e);
        }
    }

    /**
     * 执行网络请求的实现
     *
     * @param config 网络请求所需配置
     */
    public abstract String fetchResponse(HttpRequestBuilder config)
        throws RuntimeException;

    /**
     * Turns the raw response into one callback outcome. Any RuntimeException from the parser or
     * the filter is caught here and reported as onError.
     */
    private void onResponse(String result) {
        if(PatchProxy.isSupport(new Object[]{result},this,changeQuickRedirect,false,1895,new Class[]{String.class},Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{result},this,changeQuickRedirect,false,1895,new Class[]{String.class},Void.TYPE);
            return;
        }

        try {
            ResponseParser parser = updater.responseParser;
            if (parser == null) {
                return;
            }
            // An empty string ends the check silently, while a null result throws here and is
            // reported through onError.
            if (result.isEmpty()) {
                return;
            }

            RequestInfo info = parser.parse(result);
            // A parser that returns null also ends the check silently, unlike a parser that
            // throws.
            if (info == null) {
                return;
            }

            // Defaults to true, so without a filter every parsed info reaches onUpdate.
            boolean updateNeeded = true;
            UpdateFilter updateFilter = updater.updateFilter;
            if (updateFilter != null) {
                updateNeeded = updateFilter.isUpdateNeeded(info);
            }

            if (updateNeeded) {
                notifyUpdate(info);
            } else {
                notifyNoUpdate();
            }
        } catch (RuntimeException e) {
            notifyError(e);
        }
    }

    private Handler getMainHandler() {
        if(PatchProxy.isSupport(new Object[0],this,changeQuickRedirect,false,1896,new Class[0],Handler.class)){
            return(Handler)PatchProxy.accessDispatch(new Object[0],this,changeQuickRedirect,false,1896,new Class[0],Handler.class);
        }
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    /**
     * Posts onUpdate with the parsed info and this updater. The callback is checked again when the
     * Runnable runs on the main thread.
     */
    private void notifyUpdate(final RequestInfo info) {
        if(PatchProxy.isSupport(new Object[]{info},this,changeQuickRedirect,false,1897,new Class[]{RequestInfo.class},Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{info},this,changeQuickRedirect,false,1897,new Class[]{RequestInfo.class},Void.TYPE);
            return;
        }

        if (updater.callback == null) {
            return;
        }
        getMainHandler().post(new Runnable() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if(PatchProxy.isSupport(new Object[0],this,changeQuickRedirect,false,1900,new Class[0],Void.TYPE)){
                    PatchProxy.accessDispatch(new Object[0],this,changeQuickRedirect,false,1900,new Class[0],Void.TYPE);
                    return;
                }
                if (updater.callback == null) {
                    return;
                }
                updater.callback.onUpdate(info, updater);
            }
        });
    }

    /**
     * Reports that the filter rejected the parsed info.
     */
    private void notifyNoUpdate() {
        if(PatchProxy.isSupport(new Object[0],this,changeQuickRedirect,false,1898,new Class[0],Void.TYPE)){
            PatchProxy.accessDispatch(new Object[0],this,changeQuickRedirect,false,1898,new Class[0],Void.TYPE);
            return;
        }

        if (updater.callback == null) {
            return;
        }
        getMainHandler().post(new Runnable() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if(PatchProxy.isSupport(new Object[0],this,changeQuickRedirect,false,1901,new Class[0],Void.TYPE)){
                    PatchProxy.accessDispatch(new Object[0],this,changeQuickRedirect,false,1901,new Class[0],Void.TYPE);
                    return;
                }
                if (updater.callback == null) {
                    return;
                }
                updater.callback.onNoUpdate();
            }
        });
    }

    /**
     * Shared error path for fetch, parse and filter failures. Nothing is reported when no callback
     * is set.
     */
    private void notifyError(final RuntimeException error) {
        if(PatchProxy.isSupport(new Object[]{error},this,changeQuickRedirect,false,1899,new Class[]{RuntimeException.class},Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{error},this,changeQuickRedirect,false,1899,new Class[]{RuntimeException.class},Void.TYPE);
            return;
        }

        if (updater.callback == null) {
            return;
        }
        getMainHandler().post(new Runnable() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if(PatchProxy.isSupport(new Object[0],this,changeQuickRedirect,false,1902,new Class[0],Void.TYPE)){
                    PatchProxy.accessDispatch(new Object[0],this,changeQuickRedirect,false,1902,new Class[0],Void.TYPE);
                    return;
                }
                if (updater.callback == null) {
                    return;
                }
                updater.callback.onError(error);
            }
        });
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
