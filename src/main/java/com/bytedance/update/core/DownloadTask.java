/*
 * Runs one download on its own thread. run() calls the subclass's download(), checks the file with
 * the updater's FileValidator, then reports success, validation failure or error to the updater's
 * DownloadListener. Every report is posted to the main looper through one Handler shared by all
 * instances, so listener methods run on the UI thread, not on the download thread. updater and
 * updateInfo must be set before start(). Subclasses call notifyProgress while downloading, and
 * interrupt() both interrupts the thread and sets cancelled.
 */
package com.bytedance.update.core;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.net.request.RequestInfo;
import com.bytedance.update.AppUpdater;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.File;

/**
 * <p>
 * 下载任务的管理，包括网络请求、文件存储等
 */

public abstract class DownloadTask extends Thread {

    /**
     * 待下载的更新信息
     */
    public RequestInfo updateInfo;

    /**
     * App的更新配置
     */
    public AppUpdater updater;

    /**
     * Set by interrupt() and never reset in this class. Code inside download() can poll it as a
     * cancel flag alongside the thread's interrupt status.
     */
    protected boolean cancelled;

    /**
     * Static, so every task on any thread posts to the same main-looper Handler; getMainHandler()
     * creates it on first use.
     */
    private static Handler mainHandler;

    @Override
    public void run() {
        if(PatchProxy.isSupport(new Object[0],this, changeQuickRedirect,false,1903,new Class[0],Void.TYPE)){
            PatchProxy.accessDispatch(new Object[0],this, changeQuickRedirect,false,1903,new Class[0],Void.TYPE);
            return;
        }
        try {
            // Without an updater there is no listener to report to, so the task ends before
            // downloading anything.
            if (updater == null) {
                return;
            }
            // download() runs on this background thread and may block. The File it returns goes
            // straight to validation.
            File file = download(updateInfo);
            verifyFile(file);
        } catch (RuntimeException e) {
            // Runtime failures from download() become onError. verifyFile catches its own
            // failures, so they never arrive here.
            notifyError(e);
        } catch (InterruptedException e) {
            // 下载被中断时不做通知
        }
    }

    /**
     * 下载文件，返回下载后的File对象
     *
     * @param info RequestInfo
     */
    public abstract File download(RequestInfo info)
        throws RuntimeException, InterruptedException;

    /**
     * Chooses between success and validation failure; a null validator means the file is accepted
     * as it is. A RuntimeException from the validator, or from a null file reaching
     * getAbsolutePath, is reported as an error instead of escaping the thread.
     */
    private void verifyFile(File file) {
        if(PatchProxy.isSupport(new Object[]{file},this, changeQuickRedirect,false,1904,new Class[]{File.class},Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{file},this, changeQuickRedirect,false,1904,new Class[]{File.class},Void.TYPE);
            return;
        }
        try {
            boolean valid = true;
            FileValidator validator = updater.fileValidator;
            if (validator != null) {
                valid = validator.isValid(
                    updater.mContext,
                    file.getAbsolutePath(),
                    updateInfo);
            }
            if (valid) {
                notifySuccess(file, updateInfo);
            } else {
                notifyValidateFailed();
            }
        } catch (RuntimeException e) {
            notifyError(e);
        }
    }

    /**
     * Builds the shared Handler, bound to the main looper, on first use and returns the same one
     * after that.
     */
    private Handler getMainHandler() {
        if(PatchProxy.isSupport(new Object[0],this, changeQuickRedirect,false,1905,new Class[0],Handler.class)){
            return(Handler)PatchProxy.accessDispatch(new Object[0],this, changeQuickRedirect,false,1905,new Class[0],Handler.class);
        }
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    /**
     * The first listener check avoids posting at all when no listener is set. The posted Runnable
     * reads updater again when it runs on the main thread, so it uses the updater the task holds
     * at that moment.
     */
    private void notifySuccess(final File file, final RequestInfo info) {
        if(PatchProxy.isSupport(new Object[]{file,info},this, changeQuickRedirect,false,1906,new Class[]{File.class,RequestInfo.class},Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{file,info},this, changeQuickRedirect,false,1906,new Class[]{File.class,RequestInfo.class},Void.TYPE);
            return;
        }

        if (updater.downloadListener == null) {
            return;
        }
        // Success reaches the listener on the main thread, together with the file, the request
        // info and the updater.
        getMainHandler().post(new Runnable() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if(PatchProxy.isSupport(new Object[0],this, changeQuickRedirect,false,1911,new Class[0],Void.TYPE)){
                    PatchProxy.accessDispatch(new Object[0],this, changeQuickRedirect,false,1911,new Class[0],Void.TYPE);
                    return;
                }
                if (updater.downloadListener == null) {
                    return;
                }
                updater.downloadListener
                    .onDownloadSuccess(file, info, updater);
            }
        });
    }

    /**
     * Reports a file that downloaded but failed the validator; no file or info is passed along.
     */
    private void notifyValidateFailed() {
        if(PatchProxy.isSupport(new Object[0],this, changeQuickRedirect,false,1907,new Class[0],Void.TYPE)){
            PatchProxy.accessDispatch(new Object[0],this, changeQuickRedirect,false,1907,new Class[0],Void.TYPE);
            return;
        }

        if (updater.downloadListener == null) {
            return;
        }
        getMainHandler().post(new Runnable() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if(PatchProxy.isSupport(new Object[0],this, changeQuickRedirect,false,1912,new Class[0],Void.TYPE)){
                    PatchProxy.accessDispatch(new Object[0],this, changeQuickRedirect,false,1912,new Class[0],Void.TYPE);
                    return;
                }
                if (updater.downloadListener == null) {
                    return;
                }
                updater.downloadListener.onValidateFailed();
            }
        });
    }

    /**
     * Public and final so subclasses can report progress from inside download(). Each call posts
     * one Runnable, so calling it for every chunk queues that many main-thread callbacks. The
     * value is passed through unchanged: for example, 42 arrives as onProgress(42, info, updater).
     */
    public final void notifyProgress(final int progress, final RequestInfo info) {
        if(PatchProxy.isSupport(new Object[]{new Integer(progress),info},this, changeQuickRedirect,false,1908,new Class[]{int.class,RequestInfo.class},Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{new Integer(progress),info},this, changeQuickRedirect,false,1908,new Class[]{int.class,RequestInfo.class},Void.TYPE);
            return;
        }

        if (updater.downloadListener == null) {
            return;
        }
        getMainHandler().post(new Runnable() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if(PatchProxy.isSupport(new Object[0],this, changeQuickRedirect,false,1913,new Class[0],Void.TYPE)){
                    PatchProxy.accessDispatch(new Object[0],this, changeQuickRedirect,false,1913,new Class[0],Void.TYPE);
                    return;
                }
                if (updater.downloadListener == null) {
                    return;
                }
                updater.downloadListener
                    .onProgress(progress, info, updater);
            }
        });
    }

    /**
     * Shared by failures from download() and from validation. The exception object itself goes to
     * the listener's onError on the main thread.
     */
    private void notifyError(final RuntimeException error) {
        if(PatchProxy.isSupport(new Object[]{error},this, changeQuickRedirect,false,1909,new Class[]{RuntimeException.class},Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{error},this, changeQuickRedirect,false,1909,new Class[]{RuntimeException.class},Void.TYPE);
            return;
        }
        if (updater.downloadListener == null) {
            return;
        }
        getMainHandler().post(new Runnable() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if(PatchProxy.isSupport(new Object[0],this, changeQuickRedirect,false,1914,new Class[0],Void.TYPE)){
                    PatchProxy.accessDispatch(new Object[0],this, changeQuickRedirect,false,1914,new Class[0],Void.TYPE);
                    return;
                }
                if (updater.downloadListener == null) {
                    return;
                }
                updater.downloadListener.onError(error);
            }
        });
    }

    /**
     * Sets the interrupt status first, then the cancelled flag. If download() then throws
     * InterruptedException, run() ends without any listener call.
     */
    @Override
    public void interrupt() {
        if(PatchProxy.isSupport(new Object[0],this, changeQuickRedirect,false,1910,new Class[0],Void.TYPE)){
            PatchProxy.accessDispatch(new Object[0],this, changeQuickRedirect,false,1910,new Class[0],Void.TYPE);
            return;
        }
        super.interrupt();
        cancelled = true;
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
