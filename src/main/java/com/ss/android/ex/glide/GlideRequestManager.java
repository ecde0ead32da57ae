package com.ss.android.ex.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.j;
import com.bumptech.glide.manager.h;
import com.bumptech.glide.manager.l;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.File;

/**
 * 通过包代理类拓展框架功能
 */
public class GlideRequestManager extends j {
    /**
     * The overrides below narrow return types to GlideRequest so that callers get the extended
     * request type without casting.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Arguments pass straight to j; no extra state is kept here.
     */
    public GlideRequestManager(com.bumptech.glide.c_2 glide, h requestTracker,
                        l treeNode, Context context) {
        super(glide, requestTracker, treeNode, context);
    }

    /**
     * Every typed request is a GlideRequest built from this.pZ, this manager and its context.
     */
    @Override
    public <ResourceType> GlideRequest<ResourceType> e(
            Class<ResourceType> resourceClass) {
        // When a Robust patch is installed, accessDispatch supplies the result and the body is
        // skipped; every method in this file repeats this guard.
        if (PatchProxy.isSupport(new Object[]{resourceClass}, this, changeQuickRedirect, false, 26313, new Class[]{Class.class}, GlideRequest.class)) {
            return (GlideRequest) PatchProxy.accessDispatch(new Object[]{resourceClass}, this, changeQuickRedirect, false, 26313, new Class[]{Class.class}, GlideRequest.class);
        }
        return new GlideRequest<>(this.pZ, this, resourceClass, this.context);
    }

    /**
     * The casts in this and the following overrides hold only if the super call returns a
     * GlideRequest; otherwise callers get ClassCastException.
     */
    @Override
    public GlideRequest<Bitmap> cE() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 26317, new Class[0], GlideRequest.class)) {
            return (GlideRequest) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 26317, new Class[0], GlideRequest.class);
        }
        return (GlideRequest<Bitmap>) super.cE();
    }

    @Override
    public GlideRequest<Drawable> cF() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 26319, new Class[0], GlideRequest.class)) {
            return (GlideRequest) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 26319, new Class[0], GlideRequest.class);
        }
        return (GlideRequest<Drawable>) super.cF();
    }

    @Override
    public GlideRequest<Drawable> H(String str) {
        if (PatchProxy.isSupport(new Object[]{str}, this, changeQuickRedirect, false, 26322, new Class[]{String.class}, GlideRequest.class)) {
            return (GlideRequest) PatchProxy.accessDispatch(new Object[]{str}, this, changeQuickRedirect, false, 26322, new Class[]{String.class}, GlideRequest.class);
        }
        return (GlideRequest<Drawable>) super.H(str);
    }

    @Override
    public GlideRequest<Drawable> a(Integer integer) {
        if (PatchProxy.isSupport(new Object[]{integer}, this, changeQuickRedirect, false, 26325, new Class[]{Integer.class}, GlideRequest.class)) {
            return (GlideRequest) PatchProxy.accessDispatch(new Object[]{integer}, this, changeQuickRedirect, false, 26325, new Class[]{Integer.class}, GlideRequest.class);
        }
        return (GlideRequest<Drawable>) super.a(integer);
    }

    @Override
    public GlideRequest<File> cG() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 26328, new Class[0], GlideRequest.class)) {
            return (GlideRequest) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 26328, new Class[0], GlideRequest.class);
        }
        return (GlideRequest<File>) super.cG();
    }

    /**
     * GlideRequestBuilder options pass through untouched. Any other options go to c on a fresh
     * GlideRequestBuilder, and super.b receives the result of c, not the caller's object.
     */
    @Override
    public void b(com.bumptech.glide.e.h requestOptions) {
        if (PatchProxy.isSupport(new Object[]{requestOptions}, this, changeQuickRedirect, false, 26331, new Class[]{com.bumptech.glide.e.h.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{requestOptions}, this, changeQuickRedirect, false, 26331, new Class[]{com.bumptech.glide.e.h.class}, Void.TYPE);
            return;
        }
        if (requestOptions instanceof com.ss.android.ex.glide.GlideRequestBuilder) {
            super.b(requestOptions);
        } else {
            super.b(new GlideRequestBuilder().c(requestOptions));
        }
    }
}
