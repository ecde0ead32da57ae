/*
 * Gives Glide request options setters that return the subclass type, so option calls chain without
 * casts. Every method except transforms first asks PatchProxy.isSupport whether a replacement
 * applies, passing the shared static changeQuickRedirect and the call's boxed arguments. If one
 * applies, the method returns PatchProxy.accessDispatch with identical arguments; otherwise it
 * calls the matching RequestOptions method and casts the result. Two setters rename library flags:
 * cacheable maps to skipMemoryCache with the value negated, and modelCacheable maps to
 * onlyRetrieveFromCache. The overrides of skipMemoryCache, onlyRetrieveFromCache, clone and
 * varargs transform route back through those wrappers, so calls made through the base type end on
 * the same code path.
 */
package com.ss.android.ex.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * Each cast to GlideRequestBuilder relies on the superclass call returning this object or another
 * instance of this class; a plain RequestOptions coming back would fail the cast with
 * ClassCastException.
 */
public final class GlideRequestBuilder extends RequestOptions implements Cloneable {

    /**
     * Static and non-final, so one value is shared by every instance and read by every dispatch
     * check; assigning it changes routing for all builders at once.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Glide rejects multipliers outside 0 to 1 with IllegalArgumentException; 0.5 with a 400 by
     * 300 target decodes toward 200 by 150.
     */
    public GlideRequestBuilder sizeMultiplier(float sizeMultiplier) {
        // The float is boxed into the argument array while float.class keeps the declared
        // primitive parameter type, and both calls must describe the same signature.
        if (PatchProxy.isSupport(new Object[]{new Float(sizeMultiplier)}, this, changeQuickRedirect,false, 26089, new Class[]{float.class}, GlideRequestBuilder.class)) {
            return (GlideRequestBuilder) PatchProxy.accessDispatch(new Object[]{new Float(sizeMultiplier)}, this, changeQuickRedirect,false, 26089, new Class[]{float.class}, GlideRequestBuilder.class);
        } else {
            return (GlideRequestBuilder) super.sizeMultiplier(sizeMultiplier);
        }
    }

    /**
     * The flag is inverted before reaching Glide: cacheable(true) becomes skipMemoryCache(false),
     * which keeps results in the memory cache, while cacheable(false) skips it.
     */
    public GlideRequestBuilder cacheable(boolean isCacheable) {
        // Booleans travel to the dispatch layer as a Byte of 1 or 0, while the type array still
        // declares boolean.class.
        if (PatchProxy.isSupport(new Object[]{new Byte(isCacheable ? (byte)1 : (byte)0)}, this, changeQuickRedirect,false, 26091, new Class[]{boolean.class}, GlideRequestBuilder.class)) {
            return (GlideRequestBuilder) PatchProxy.accessDispatch(new Object[]{new Byte(isCacheable ? (byte)1 : (byte)0)}, this, changeQuickRedirect,false, 26091, new Class[]{boolean.class}, GlideRequestBuilder.class);
        } else {
            // Must call super, not this.skipMemoryCache: the override below calls cacheable, so
            // going through it would bounce between the two methods until the stack overflows.
            return (GlideRequestBuilder) super.skipMemoryCache(!isCacheable);
        }
    }

    /**
     * Chooses which data Glide writes to its disk cache; the strategy is passed through unchanged.
     */
    public GlideRequestBuilder diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        if (PatchProxy.isSupport(new Object[]{diskCacheStrategy}, this, changeQuickRedirect,false, 26093, new Class[]{DiskCacheStrategy.class}, GlideRequestBuilder.class)) {
            return (GlideRequestBuilder) PatchProxy.accessDispatch(new Object[]{diskCacheStrategy}, this, changeQuickRedirect,false, 26093, new Class[]{DiskCacheStrategy.class}, GlideRequestBuilder.class);
        } else {
            return (GlideRequestBuilder) super.diskCacheStrategy(diskCacheStrategy);
        }
    }

    /**
     * Orders this load relative to other pending loads; passed through unchanged.
     */
    public GlideRequestBuilder priority(Priority priority) {
        if (PatchProxy.isSupport(new Object[]{priority}, this, changeQuickRedirect,false, 26094, new Class[]{Priority.class}, GlideRequestBuilder.class)) {
            return (GlideRequestBuilder) PatchProxy.accessDispatch(new Object[]{priority}, this, changeQuickRedirect,false, 26094, new Class[]{Priority.class}, GlideRequestBuilder.class);
        } else {
            return (GlideRequestBuilder) super.priority(priority);
        }
    }

    /**
     * Drawable shown while the load is in progress.
     */
    public GlideRequestBuilder placeholder(Drawable drawable) {
        if (PatchProxy.isSupport(new Object[]{drawable}, this, changeQuickRedirect,false, 26095, new Class[]{Drawable.class}, GlideRequestBuilder.class)) {
            return (GlideRequestBuilder) PatchProxy.accessDispatch(new Object[]{drawable}, this, changeQuickRedirect,false, 26095, new Class[]{Drawable.class}, GlideRequestBuilder.class);
        } else {
            return (GlideRequestBuilder) super.placeholder(drawable);
        }
    }

    /**
     * Same as the Drawable form but takes a drawable resource id, boxed as an Integer for the
     * dispatch check.
     */
    public GlideRequestBuilder placeholder(int resid) {
        if (PatchProxy.isSupport(new Object[]{new Integer(resid)}, this, changeQuickRedirect,false, 26096, new Class[]{int.class}, GlideRequestBuilder.class)) {
            return (GlideRequestBuilder) PatchProxy.accessDispatch(new Object[]{new Integer(resid)}, this, changeQuickRedirect,false, 26096, new Class[]{int.class}, GlideRequestBuilder.class);
        } else {
            return (GlideRequestBuilder) super.placeholder(resid);
        }
    }

    /**
     * Drawable shown when the load fails.
     */
    public GlideRequestBuilder error(Drawable drawable) {
        if (PatchProxy.isSupport(new Object[]{drawable}, this, changeQuickRedirect,false, 26099, new Class[]{Drawable.class}, GlideRequestBuilder.class)) {
            return (GlideRequestBuilder) PatchProxy.accessDispatch(new Object[]{drawable}, this, changeQuickRedirect,false, 26099, new Class[]{Drawable.class}, GlideRequestBuilder.class);
        } else {
            return (GlideRequestBuilder) super.error(drawable);
        }
    }

    /**
     * Resource id form of the failure image, boxed like the placeholder id.
     */
    public GlideRequestBuilder error(int resid) {
        if (PatchProxy.isSupport(new Object[]{new Integer(resid)}, this, changeQuickRedirect,false, 26100, new Class[]{int.class}, GlideRequestBuilder.class)) {
            return (GlideRequestBuilder) PatchProxy.accessDispatch(new Object[]{new Integer(resid)}, this, changeQuickRedirect,false, 26100, new Class[]{int.class}, GlideRequestBuilder.class);
        } else {
            return (GlideRequestBuilder) super.error(resid);
        }
    }

    /**
     * Passes the value straight to onlyRetrieveFromCache without inversion: true restricts the
     * load to cached data, so a cache miss fails instead of fetching from the source.
     */
    public GlideRequestBuilder modelCacheable(boolean isModelCacheable) {
        if (PatchProxy.isSupport(new Object[]{new Byte(isModelCacheable ? (byte)1 : (byte)0)}, this, changeQuickRedirect,false, 26102, new Class[]{boolean.class}, GlideRequestBuilder.class)) {
            return (GlideRequestBuilder) PatchProxy.accessDispatch(new Object[]{new Byte(isModelCacheable ? (byte)1 : (byte)0)}, this, changeQuickRedirect,false, 26102, new Class[]{boolean.class}, GlideRequestBuilder.class);
        } else {
            // Calls super for the same reason as cacheable: the onlyRetrieveFromCache override
            // delegates here, so an unqualified call would recurse without end.
            return (GlideRequestBuilder) super.onlyRetrieveFromCache(isModelCacheable);
        }
    }

    /**
     * Fixes the decode size in pixels instead of using the target's measured size; both ints are
     * boxed separately and declared as int.class twice.
     */
    public GlideRequestBuilder override(int width, int height) {
        if (PatchProxy.isSupport(new Object[]{new Integer(width), new Integer(height)}, this, changeQuickRedirect,false, 26103, new Class[]{int.class, int.class}, GlideRequestBuilder.class)) {
            return (GlideRequestBuilder) PatchProxy.accessDispatch(new Object[]{new Integer(width), new Integer(height)}, this, changeQuickRedirect,false, 26103, new Class[]{int.class, int.class}, GlideRequestBuilder.class);
        } else {
            return (GlideRequestBuilder) super.override(width, height);
        }
    }

    /**
     * The key becomes part of Glide's cache key, so changing it makes earlier cached results miss
     * for this request.
     */
    public GlideRequestBuilder signature(Key option) {
        if (PatchProxy.isSupport(new Object[]{option}, this, changeQuickRedirect,false, 26105, new Class[]{Key.class}, GlideRequestBuilder.class)) {
            return (GlideRequestBuilder) PatchProxy.accessDispatch(new Object[]{option}, this, changeQuickRedirect,false, 26105, new Class[]{Key.class}, GlideRequestBuilder.class);
        } else {
            return (GlideRequestBuilder) super.signature(option);
        }
    }

    /**
     * Copies the options through the superclass clone; clone() below also lands here unless clone
     * itself is replaced by a dispatch.
     */
    public GlideRequestBuilder cloneOptions() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect,false, 26106, new Class[0], GlideRequestBuilder.class)) {
            return (GlideRequestBuilder) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect,false, 26106, new Class[0], GlideRequestBuilder.class);
        } else {
            return (GlideRequestBuilder) super.clone();
        }
    }

    /**
     * The generic value type erases to Object, which is why the type array declares Object.class
     * for it.
     */
    public <Y> GlideRequestBuilder set(Option<Y> option, Y value) {
        if (PatchProxy.isSupport(new Object[]{option, value}, this, changeQuickRedirect,false, 26107, new Class[]{Option.class, Object.class}, GlideRequestBuilder.class)) {
            return (GlideRequestBuilder) PatchProxy.accessDispatch(new Object[]{option, value}, this, changeQuickRedirect,false, 26107, new Class[]{Option.class, Object.class}, GlideRequestBuilder.class);
        } else {
            return (GlideRequestBuilder) super.set(option, value);
        }
    }

    /**
     * Tells Glide which resource class to decode into, for example Bitmap.class.
     */
    public GlideRequestBuilder decode(Class<?> resourceClass) {
        if (PatchProxy.isSupport(new Object[]{resourceClass}, this, changeQuickRedirect,false, 26108, new Class[]{Class.class}, GlideRequestBuilder.class)) {
            return (GlideRequestBuilder) PatchProxy.accessDispatch(new Object[]{resourceClass}, this, changeQuickRedirect,false, 26108, new Class[]{Class.class}, GlideRequestBuilder.class);
        } else {
            return (GlideRequestBuilder) super.decode(resourceClass);
        }
    }

    /**
     * Picks the pixel format Glide decodes bitmaps into.
     */
    public GlideRequestBuilder format(DecodeFormat decoder) {
        if (PatchProxy.isSupport(new Object[]{decoder}, this, changeQuickRedirect,false, 26112, new Class[]{DecodeFormat.class}, GlideRequestBuilder.class)) {
            return (GlideRequestBuilder) PatchProxy.accessDispatch(new Object[]{decoder}, this, changeQuickRedirect,false, 26112, new Class[]{DecodeFormat.class}, GlideRequestBuilder.class);
        } else {
            return (GlideRequestBuilder) super.format(decoder);
        }
    }

    /**
     * Decides how the source is scaled toward the requested size during decoding.
     */
    public GlideRequestBuilder downsample(DownsampleStrategy downsampler) {
        if (PatchProxy.isSupport(new Object[]{downsampler}, this, changeQuickRedirect,false, 26114, new Class[]{DownsampleStrategy.class}, GlideRequestBuilder.class)) {
            return (GlideRequestBuilder) PatchProxy.accessDispatch(new Object[]{downsampler}, this, changeQuickRedirect,false, 26114, new Class[]{DownsampleStrategy.class}, GlideRequestBuilder.class);
        } else {
            return (GlideRequestBuilder) super.downsample(downsampler);
        }
    }

    /**
     * Optional variants apply only where Glide has a matching transformation for the resource type
     * and leave other types alone; the plain variants make the transformation required, so
     * unsupported types fail.
     */
    public GlideRequestBuilder optionalCenterCrop() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect,false, 26116, new Class[0], GlideRequestBuilder.class)) {
            return (GlideRequestBuilder) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect,false, 26116, new Class[0], GlideRequestBuilder.class);
        } else {
            return (GlideRequestBuilder) super.optionalCenterCrop();
        }
    }

    /**
     * Required form of the center crop; see the optional form above for how the two differ.
     */
    public GlideRequestBuilder centerCrop() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect,false, 26117, new Class[0], GlideRequestBuilder.class)) {
            return (GlideRequestBuilder) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect,false, 26117, new Class[0], GlideRequestBuilder.class);
        } else {
            return (GlideRequestBuilder) super.centerCrop();
        }
    }

    /**
     * Optional form of fit center, scaling the whole image to fit inside the target.
     */
    public GlideRequestBuilder optionalFitCenter() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect,false, 26118, new Class[0], GlideRequestBuilder.class)) {
            return (GlideRequestBuilder) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect,false, 26118, new Class[0], GlideRequestBuilder.class);
        } else {
            return (GlideRequestBuilder) super.optionalFitCenter();
        }
    }

    public GlideRequestBuilder fitCenter() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect,false, 26119, new Class[0], GlideRequestBuilder.class)) {
            return (GlideRequestBuilder) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect,false, 26119, new Class[0], GlideRequestBuilder.class);
        } else {
            return (GlideRequestBuilder) super.fitCenter();
        }
    }

    /**
     * Optional form of center inside, which scales down only when the image is larger than the
     * target.
     */
    public GlideRequestBuilder optionalCenterInside() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect,false, 26120, new Class[0], GlideRequestBuilder.class)) {
            return (GlideRequestBuilder) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect,false, 26120, new Class[0], GlideRequestBuilder.class);
        } else {
            return (GlideRequestBuilder) super.optionalCenterInside();
        }
    }

    public GlideRequestBuilder centerInside() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect,false, 26121, new Class[0], GlideRequestBuilder.class)) {
            return (GlideRequestBuilder) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect,false, 26121, new Class[0], GlideRequestBuilder.class);
        } else {
            return (GlideRequestBuilder) super.centerInside();
        }
    }

    /**
     * Crops the image to a circle; passed through like the other transformation shortcuts.
     */
    public GlideRequestBuilder circleCrop() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect,false, 26123, new Class[0], GlideRequestBuilder.class)) {
            return (GlideRequestBuilder) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect,false, 26123, new Class[0], GlideRequestBuilder.class);
        } else {
            return (GlideRequestBuilder) super.circleCrop();
        }
    }

    /**
     * With exactly one argument, Java picks this overload over the varargs transform below, so a
     * single transformation never reaches that method.
     */
    public GlideRequestBuilder transform(Transformation<Bitmap> transformation) {
        if (PatchProxy.isSupport(new Object[]{transformation}, this, changeQuickRedirect,false, 26124, new Class[]{Transformation.class}, GlideRequestBuilder.class)) {
            return (GlideRequestBuilder) PatchProxy.accessDispatch(new Object[]{transformation}, this, changeQuickRedirect,false, 26124, new Class[]{Transformation.class}, GlideRequestBuilder.class);
        } else {
            return (GlideRequestBuilder) super.transform(transformation);
        }
    }

    /**
     * Has no dispatch check of its own, so it always runs the superclass method; the varargs
     * transform override reaches it only after its own check.
     */
    @Deprecated
    @SafeVarargs
    public final GlideRequestBuilder transforms(Transformation<Bitmap>... transformations) {
        // Calls the superclass varargs transform directly; calling this.transform would land on
        // the override below, which comes back here without end.
        return (GlideRequestBuilder) super.transform(transformations);
    }

    /**
     * Merges the given options into this one; values set on the argument replace those already
     * here.
     */
    public GlideRequestBuilder apply(BaseRequestOptions<?> options) {
        if (PatchProxy.isSupport(new Object[]{options}, this, changeQuickRedirect,false, 26131, new Class[]{BaseRequestOptions.class}, GlideRequestBuilder.class)) {
            return (GlideRequestBuilder) PatchProxy.accessDispatch(new Object[]{options}, this, changeQuickRedirect,false, 26131, new Class[]{BaseRequestOptions.class}, GlideRequestBuilder.class);
        } else {
            return (GlideRequestBuilder) super.apply(options);
        }
    }

    /**
     * In Glide, locked options throw on further changes unless auto cloning is enabled, so lock
     * only after every setter has run.
     */
    public GlideRequestBuilder lock() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect,false, 26132, new Class[0], GlideRequestBuilder.class)) {
            return (GlideRequestBuilder) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect,false, 26132, new Class[0], GlideRequestBuilder.class);
        } else {
            return (GlideRequestBuilder) super.lock();
        }
    }

    /**
     * Locks the options and makes later setters work on a copy instead of throwing, so setters
     * then return a different instance and callers must keep each returned value.
     */
    public GlideRequestBuilder autoClone() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect,false, 26133, new Class[0], GlideRequestBuilder.class)) {
            return (GlideRequestBuilder) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect,false, 26133, new Class[0], GlideRequestBuilder.class);
        } else {
            return (GlideRequestBuilder) super.autoClone();
        }
    }


    /**
     * Routes the base-type flag through modelCacheable, so callers holding a RequestOptions
     * reference take the same path; the value is not inverted.
     */
    @Override
    public GlideRequestBuilder onlyRetrieveFromCache(boolean isCacheable) {
        // Unlike the methods above, these overrides name BaseRequestOptions.class as the return
        // type in both dispatch calls.
        if (PatchProxy.isSupport(new Object[]{new Byte(isCacheable ? (byte)1 : (byte)0)}, this, changeQuickRedirect,false, 26166, new Class[]{boolean.class}, BaseRequestOptions.class)) {
            return (GlideRequestBuilder) PatchProxy.accessDispatch(new Object[]{new Byte(isCacheable ? (byte)1 : (byte)0)}, this, changeQuickRedirect,false, 26166, new Class[]{boolean.class}, BaseRequestOptions.class);
        } else {
            return modelCacheable(isCacheable);
        }
    }

    /**
     * A true argument skips the memory cache: cacheable(!true) becomes
     * super.skipMemoryCache(true), so the two negations cancel.
     */
    @Override
    public GlideRequestBuilder skipMemoryCache(boolean isCacheable) {
        if (PatchProxy.isSupport(new Object[]{new Byte(isCacheable ? (byte)1 : (byte)0)}, this, changeQuickRedirect,false, 26177, new Class[]{boolean.class}, BaseRequestOptions.class)) {
            return (GlideRequestBuilder) PatchProxy.accessDispatch(new Object[]{new Byte(isCacheable ? (byte)1 : (byte)0)}, this, changeQuickRedirect,false, 26177, new Class[]{boolean.class}, BaseRequestOptions.class);
        } else {
            // Delegating keeps one place where the memory cache flag reaches Glide, shared by this
            // override and cacheable.
            return cacheable(!isCacheable);
        }
    }

    /**
     * Covariant override, so clone() on this type needs no cast; it forwards to cloneOptions,
     * which makes the superclass call.
     */
    @Override
    public GlideRequestBuilder clone() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect,false, 26162, new Class[0], BaseRequestOptions.class)) {
            return (GlideRequestBuilder) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect,false, 26162, new Class[0], BaseRequestOptions.class);
        } else {
            // When auto cloning is on, Glide's setters copy through clone, so they also reach
            // cloneOptions and keep this class as the runtime type.
            return cloneOptions();
        }
    }


    /**
     * Covers calls with zero or several transformations, or an explicit array, whether made
     * through this type or the base type.
     */
    @Deprecated
    @SafeVarargs
    @Override
    public final GlideRequestBuilder transform(Transformation<Bitmap>... transformations) {
        // The whole varargs array travels as one element of the argument array, declared as
        // Transformation[].class. A patch receives the array, not the individual transformations.
        if (PatchProxy.isSupport(new Object[]{transformations}, this, changeQuickRedirect,false, 26142, new Class[]{Transformation[].class}, BaseRequestOptions.class)) {
            return (GlideRequestBuilder) PatchProxy.accessDispatch(new Object[]{transformations}, this, changeQuickRedirect,false, 26142, new Class[]{Transformation[].class}, BaseRequestOptions.class);
        } else {
            // Delegates to transforms, which calls the superclass varargs transform without a
            // further dispatch check.
            return transforms(transformations);
        }
    }
}
