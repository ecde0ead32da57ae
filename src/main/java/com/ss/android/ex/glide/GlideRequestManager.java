/*
 * RequestManager subclass whose typed builders are GlideRequest objects and whose stored default
 * options are kept as a GlideRequestBuilder. as creates each GlideRequest directly. The other
 * builder methods call the superclass, which in Glide goes through as, and narrow the result by
 * cast. setRequestOptions converts any other options type before storing.
 */
package com.ss.android.ex.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.File;

/**
 * 通过包代理类拓展框架功能
 */
public class GlideRequestManager extends RequestManager {
    public static ChangeQuickRedirect changeQuickRedirect;

    public GlideRequestManager(Glide glide, Lifecycle requestTracker,
                        RequestManagerTreeNode treeNode, Context context) {
        super(glide, requestTracker, treeNode, context);
    }

    /**
     * Every typed request is a GlideRequest built from this.glide, this manager and its context.
     */
    @Override
    public <ResourceType> GlideRequest<ResourceType> as(
            Class<ResourceType> resourceClass) {
        // A patched result is cast to GlideRequest, so a patch must return one or the call throws
        // ClassCastException.
        if (PatchProxy.isSupport(new Object[]{resourceClass}, this, changeQuickRedirect, false, 26313, new Class[]{Class.class}, GlideRequest.class)) {
            return (GlideRequest) PatchProxy.accessDispatch(new Object[]{resourceClass}, this, changeQuickRedirect, false, 26313, new Class[]{Class.class}, GlideRequest.class);
        }
        return new GlideRequest<>(this.glide, this, resourceClass, this.context);
    }

    @Override
    public GlideRequest<Bitmap> asBitmap() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 26317, new Class[0], GlideRequest.class)) {
            return (GlideRequest) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 26317, new Class[0], GlideRequest.class);
        }
        // Glide's asBitmap is as(Bitmap.class) plus bitmap decode options, so the object is
        // already a GlideRequest and this cast only narrows the static type.
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    @Override
    public GlideRequest<Drawable> asDrawable() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 26319, new Class[0], GlideRequest.class)) {
            return (GlideRequest) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 26319, new Class[0], GlideRequest.class);
        }
        // Same as asBitmap: the superclass calls as(Drawable.class), which lands in the override
        // above.
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    @Override
    public GlideRequest<Drawable> load(String string) {
        if (PatchProxy.isSupport(new Object[]{string}, this, changeQuickRedirect, false, 26322, new Class[]{String.class}, GlideRequest.class)) {
            return (GlideRequest) PatchProxy.accessDispatch(new Object[]{string}, this, changeQuickRedirect, false, 26322, new Class[]{String.class}, GlideRequest.class);
        }
        // Glide builds this as asDrawable().load(string), so the result is the GlideRequest from
        // the asDrawable path with its model set.
        return (GlideRequest<Drawable>) super.load(string);
    }

    @Override
    public GlideRequest<Drawable> load(Integer integer) {
        if (PatchProxy.isSupport(new Object[]{integer}, this, changeQuickRedirect, false, 26325, new Class[]{Integer.class}, GlideRequest.class)) {
            return (GlideRequest) PatchProxy.accessDispatch(new Object[]{integer}, this, changeQuickRedirect, false, 26325, new Class[]{Integer.class}, GlideRequest.class);
        }
        // Glide treats the Integer as an Android resource id; the request comes from the same
        // asDrawable path.
        return (GlideRequest<Drawable>) super.load(integer);
    }

    @Override
    public GlideRequest<File> asFile() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 26328, new Class[0], GlideRequest.class)) {
            return (GlideRequest) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 26328, new Class[0], GlideRequest.class);
        }
        // Files also go through as(File.class), so the cast holds as for the other types.
        return (GlideRequest<File>) super.asFile();
    }

    @Override
    protected synchronized void setRequestOptions(RequestOptions requestOptions) {
        if (PatchProxy.isSupport(new Object[]{requestOptions}, this, changeQuickRedirect, false, 26331, new Class[]{RequestOptions.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{requestOptions}, this, changeQuickRedirect, false, 26331, new Class[]{RequestOptions.class}, Void.TYPE);
            return;
        }
        // Options that are already a GlideRequestBuilder are stored as given; any other
        // RequestOptions are applied onto a new GlideRequestBuilder first, so the stored defaults
        // keep that type.
        if (requestOptions instanceof com.ss.android.ex.glide.GlideRequestBuilder) {
            super.setRequestOptions(requestOptions);
        } else {
            super.setRequestOptions(new GlideRequestBuilder().apply(requestOptions));
        }
    }
}
