/*
 * Wraps Glide's RequestBuilder so that every chainable option and load call returns this subclass
 * type, and first offers each call to a Robust hot-patch hook. Almost every method has the same
 * shape. PatchProxy.isSupport is asked whether the static changeQuickRedirect handles that
 * method's numeric id. If it does, accessDispatch runs the patch and its result is cast back; if
 * not, the normal body runs. The base-named overrides in the second half (load, centerCrop,
 * priority and so on) forward to the set*, load* or copy methods, and only those call super. An
 * unpatched call through a base name therefore passes two hook checks before reaching Glide. All
 * builder state lives in the inherited RequestBuilder, and the only field added here is the shared
 * static redirect.
 */
package com.ss.android.ex.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * Cloneable is declared here, but no copying is written in this class; the only copy path is
 * copy(), which calls the inherited clone.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Static, so one redirect is shared by every instance, and every method passes it to both
     * PatchProxy calls. Setting or replacing it changes dispatch for all live builders at once.
     * When isSupport reports false for a method's id, control falls through to the normal branch.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Package-private, so only code in com.ss.android.ex.glide can construct one. All four
     * arguments go unchanged to RequestBuilder, which keeps them; this class adds no per-instance
     * state.
     */
    GlideRequest(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    public GlideRequest<TranscodeType> sizeMultiplier(float sizeMultiplier) {
        if (PatchProxy.isSupport(new Object[]{new Float(sizeMultiplier)}, this, changeQuickRedirect, false, 26182, new Class[]{Float.TYPE}, GlideRequest.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[]{new Float(sizeMultiplier)}, this, changeQuickRedirect, false, 26182, new Class[]{Float.TYPE}, GlideRequest.class);
        } else {
            return (GlideRequest)super.sizeMultiplier(sizeMultiplier);
        }
    }

    public GlideRequest<TranscodeType> setDontAnimate(boolean dontAnimate) {
        // The boolean reaches the patch as a Byte of 1 or 0, while the class array still declares
        // Boolean.TYPE. A patch reading this argument must therefore unbox a Byte, not a Boolean.
        if (PatchProxy.isSupport(new Object[]{new Byte((byte)(dontAnimate ? 1 : 0))}, this, changeQuickRedirect, false, 26184, new Class[]{Boolean.TYPE}, GlideRequest.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[]{new Byte((byte)(dontAnimate ? 1 : 0))}, this, changeQuickRedirect, false, 26184, new Class[]{Boolean.TYPE}, GlideRequest.class);
        } else {
            // The value goes to super.skipMemoryCache. skipMemoryCache(boolean) below forwards
            // here, so both names end in the same base call.
            return (GlideRequest)super.skipMemoryCache(dontAnimate);
        }
    }

    public GlideRequest<TranscodeType> setDiskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        if (PatchProxy.isSupport(new Object[]{diskCacheStrategy}, this, changeQuickRedirect, false, 26186, new Class[]{DiskCacheStrategy.class}, GlideRequest.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[]{diskCacheStrategy}, this, changeQuickRedirect, false, 26186, new Class[]{DiskCacheStrategy.class}, GlideRequest.class);
        } else {
            return (GlideRequest)super.diskCacheStrategy(diskCacheStrategy);
        }
    }

    /**
     * Reached from priority(Priority) once that method's hook 26306 declines. This method then
     * checks 26187 before handing the value to super.priority.
     */
    public GlideRequest<TranscodeType> setPriority(Priority priority) {
        if (PatchProxy.isSupport(new Object[]{priority}, this, changeQuickRedirect, false, 26187, new Class[]{Priority.class}, GlideRequest.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[]{priority}, this, changeQuickRedirect, false, 26187, new Class[]{Priority.class}, GlideRequest.class);
        } else {
            return (GlideRequest)super.priority(priority);
        }
    }

    /**
     * placeholder(Drawable) forwards here. The class array names Drawable.class, which is how
     * isSupport tells this overload apart from the int one below.
     */
    public GlideRequest<TranscodeType> setPlaceholder(Drawable drawable) {
        if (PatchProxy.isSupport(new Object[]{drawable}, this, changeQuickRedirect, false, 26188, new Class[]{Drawable.class}, GlideRequest.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[]{drawable}, this, changeQuickRedirect, false, 26188, new Class[]{Drawable.class}, GlideRequest.class);
        } else {
            return (GlideRequest)super.placeholder(drawable);
        }
    }

    /**
     * The int is boxed into an Integer for the argument array, but the class array says
     * Integer.TYPE. That primitive type is what distinguishes this overload from
     * setPlaceholder(Drawable) for the patch lookup.
     */
    public GlideRequest<TranscodeType> setPlaceholderResource(int resourceId) {
        if (PatchProxy.isSupport(new Object[]{new Integer(resourceId)}, this, changeQuickRedirect, false, 26189, new Class[]{Integer.TYPE}, GlideRequest.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[]{new Integer(resourceId)}, this, changeQuickRedirect, false, 26189, new Class[]{Integer.TYPE}, GlideRequest.class);
        } else {
            return (GlideRequest)super.placeholder(resourceId);
        }
    }

    /**
     * error(Drawable) forwards here. The two error setters differ only in argument type and hook
     * id: 26192 here, 26193 below.
     */
    public GlideRequest<TranscodeType> setErrorDrawable(Drawable drawable) {
        if (PatchProxy.isSupport(new Object[]{drawable}, this, changeQuickRedirect, false, 26192, new Class[]{Drawable.class}, GlideRequest.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[]{drawable}, this, changeQuickRedirect, false, 26192, new Class[]{Drawable.class}, GlideRequest.class);
        } else {
            return (GlideRequest)super.error(drawable);
        }
    }

    /**
     * error(int) near the end forwards here. The resource id goes to super.error(int) with no
     * range or zero check in this class.
     */
    public GlideRequest<TranscodeType> setErrorResource(int resourceId) {
        if (PatchProxy.isSupport(new Object[]{new Integer(resourceId)}, this, changeQuickRedirect, false, 26193, new Class[]{Integer.TYPE}, GlideRequest.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[]{new Integer(resourceId)}, this, changeQuickRedirect, false, 26193, new Class[]{Integer.TYPE}, GlideRequest.class);
        } else {
            return (GlideRequest)super.error(resourceId);
        }
    }

    /**
     * Uses the same Byte encoding of the boolean as setDontAnimate. onlyRetrieveFromCache(boolean)
     * forwards here, so that call crosses hooks 26298 and 26195.
     */
    public GlideRequest<TranscodeType> setOnlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
        if (PatchProxy.isSupport(new Object[]{new Byte((byte)(onlyRetrieveFromCache ? 1 : 0))}, this, changeQuickRedirect, false, 26195, new Class[]{Boolean.TYPE}, GlideRequest.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[]{new Byte((byte)(onlyRetrieveFromCache ? 1 : 0))}, this, changeQuickRedirect, false, 26195, new Class[]{Boolean.TYPE}, GlideRequest.class);
        } else {
            return (GlideRequest)super.onlyRetrieveFromCache(onlyRetrieveFromCache);
        }
    }

    /**
     * Both sizes are boxed in declared order, width first, and the class array lists two
     * Integer.TYPE entries to match; a patch receives them in that order. No check for zero or
     * negative sizes happens here; the values go straight to super.override.
     */
    public GlideRequest<TranscodeType> setOverrideSize(int width, int height) {
        if (PatchProxy.isSupport(new Object[]{new Integer(width), new Integer(height)}, this, changeQuickRedirect, false, 26196, new Class[]{Integer.TYPE, Integer.TYPE}, GlideRequest.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[]{new Integer(width), new Integer(height)}, this, changeQuickRedirect, false, 26196, new Class[]{Integer.TYPE, Integer.TYPE}, GlideRequest.class);
        } else {
            return (GlideRequest)super.override(width, height);
        }
    }

    /**
     * Whatever the parameter name says, the Key goes to super.signature. signature(Key) below
     * forwards here.
     */
    public GlideRequest<TranscodeType> setTransformation(Key transformation) {
        if (PatchProxy.isSupport(new Object[]{transformation}, this, changeQuickRedirect, false, 26198, new Class[]{Key.class}, GlideRequest.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[]{transformation}, this, changeQuickRedirect, false, 26198, new Class[]{Key.class}, GlideRequest.class);
        } else {
            return (GlideRequest)super.signature(transformation);
        }
    }

    /**
     * The class array declares Object.class for the value because the type parameter Y is erased
     * at run time. A patch therefore gets the raw Option and an untyped value.
     */
    public <Y> GlideRequest<TranscodeType> setOption(Option<Y> option, Y value) {
        if (PatchProxy.isSupport(new Object[]{option, value}, this, changeQuickRedirect, false, 26199, new Class[]{Option.class, Object.class}, GlideRequest.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[]{option, value}, this, changeQuickRedirect, false, 26199, new Class[]{Option.class, Object.class}, GlideRequest.class);
        } else {
            return (GlideRequest)super.set(option, value);
        }
    }

    /**
     * decode(Class) forwards here. The Class object itself, not an instance of it, is the single
     * argument handed to super.decode.
     */
    public GlideRequest<TranscodeType> setResourceType(Class<?> resourceClass) {
        if (PatchProxy.isSupport(new Object[]{resourceClass}, this, changeQuickRedirect, false, 26200, new Class[]{Class.class}, GlideRequest.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[]{resourceClass}, this, changeQuickRedirect, false, 26200, new Class[]{Class.class}, GlideRequest.class);
        } else {
            return (GlideRequest)super.decode(resourceClass);
        }
    }

    /**
     * format(DecodeFormat) forwards here, so a format call crosses hook 26288 and then 26204
     * before super.format runs.
     */
    public GlideRequest<TranscodeType> setDecodeFormat(DecodeFormat decodeFormat) {
        if (PatchProxy.isSupport(new Object[]{decodeFormat}, this, changeQuickRedirect, false, 26204, new Class[]{DecodeFormat.class}, GlideRequest.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[]{decodeFormat}, this, changeQuickRedirect, false, 26204, new Class[]{DecodeFormat.class}, GlideRequest.class);
        } else {
            return (GlideRequest)super.format(decodeFormat);
        }
    }

    /**
     * Same two-step path: downsample checks 26286, this method checks 26206, and then
     * super.downsample runs.
     */
    public GlideRequest<TranscodeType> setDownsample(DownsampleStrategy strategy) {
        if (PatchProxy.isSupport(new Object[]{strategy}, this, changeQuickRedirect, false, 26206, new Class[]{DownsampleStrategy.class}, GlideRequest.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[]{strategy}, this, changeQuickRedirect, false, 26206, new Class[]{DownsampleStrategy.class}, GlideRequest.class);
        } else {
            return (GlideRequest)super.downsample(strategy);
        }
    }

    /**
     * With no parameters, both PatchProxy calls get empty Object and Class arrays.
     * optionalCenterCrop() forwards here, and the body ends in super.optionalCenterCrop.
     */
    public GlideRequest<TranscodeType> setCenterCrop() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 26208, new Class[0], GlideRequest.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 26208, new Class[0], GlideRequest.class);
        } else {
            return (GlideRequest)super.optionalCenterCrop();
        }
    }

    /**
     * Called from centerCrop(), and the super method it reaches is centerCrop. So
     * builder.centerCrop() passes hooks 26283 and 26209 and then runs super.centerCrop(), despite
     * this setter's name.
     */
    public GlideRequest<TranscodeType> setCenterInside() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 26209, new Class[0], GlideRequest.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 26209, new Class[0], GlideRequest.class);
        } else {
            return (GlideRequest)super.centerCrop();
        }
    }

    /**
     * optionalFitCenter() forwards here, and the body runs super.optionalFitCenter after hook
     * 26210.
     */
    public GlideRequest<TranscodeType> setFitCenter() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 26210, new Class[0], GlideRequest.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 26210, new Class[0], GlideRequest.class);
        } else {
            return (GlideRequest)super.optionalFitCenter();
        }
    }

    /**
     * Called from fitCenter(), and the body runs super.fitCenter. A fitCenter call therefore
     * passes hooks 26281 and 26211 and then applies the base fit-center option, not a circle crop.
     */
    public GlideRequest<TranscodeType> setCircleCrop() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 26211, new Class[0], GlideRequest.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 26211, new Class[0], GlideRequest.class);
        } else {
            return (GlideRequest)super.fitCenter();
        }
    }

    /**
     * Called from optionalCenterInside(), and the body runs super.optionalCenterInside. The
     * base-named call and the base method agree; only this setter's name differs.
     */
    public GlideRequest<TranscodeType> setFitCenterOptional() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 26212, new Class[0], GlideRequest.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 26212, new Class[0], GlideRequest.class);
        } else {
            return (GlideRequest)super.optionalCenterInside();
        }
    }

    /**
     * Called from centerInside(), and the body runs super.centerInside after hook 26213.
     */
    public GlideRequest<TranscodeType> setCenterCropOptional() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 26213, new Class[0], GlideRequest.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 26213, new Class[0], GlideRequest.class);
        } else {
            return (GlideRequest)super.centerInside();
        }
    }

    /**
     * Called from circleCrop(), and the body runs super.circleCrop after hook 26215.
     */
    public GlideRequest<TranscodeType> setCenterInsideOptional() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 26215, new Class[0], GlideRequest.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 26215, new Class[0], GlideRequest.class);
        } else {
            return (GlideRequest)super.circleCrop();
        }
    }

    /**
     * Single-transformation path; transform(Transformation) forwards here. The class array names
     * the raw Transformation class because the Bitmap type argument is erased.
     */
    public GlideRequest<TranscodeType> setBitmapTransformation(Transformation<Bitmap> transformation) {
        if (PatchProxy.isSupport(new Object[]{transformation}, this, changeQuickRedirect, false, 26216, new Class[]{Transformation.class}, GlideRequest.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[]{transformation}, this, changeQuickRedirect, false, 26216, new Class[]{Transformation.class}, GlideRequest.class);
        } else {
            return (GlideRequest)super.transform(transformation);
        }
    }

    /**
     * Unlike every other method here, this one has no PatchProxy check, so a patch cannot redirect
     * a direct call to it; a(Transformation[]) does have one. Called with no arguments, the varargs array is
     * empty and is passed to super.a as is.
     */
    @Deprecated
    public GlideRequest<TranscodeType> setBitmapTransformations(Transformation<Bitmap>... transformations) {
        return (GlideRequest)super.transform(transformations);
    }

    /**
     * Both a(options) and b(options) below end up here, so on this class those two base entry
     * points share one body: super.apply(options).
     */
    public GlideRequest<TranscodeType> applyRequestOptions(BaseRequestOptions<?> options) {
        // apply(BaseRequestOptions) forwards here. An options object is merged into this builder
        // only by super.apply, and only after hooks 26258 and 26223 both decline.
        if (PatchProxy.isSupport(new Object[]{options}, this, changeQuickRedirect, false, 26223, new Class[]{BaseRequestOptions.class}, GlideRequest.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[]{options}, this, changeQuickRedirect, false, 26223, new Class[]{BaseRequestOptions.class}, GlideRequest.class);
        } else {
            return (GlideRequest)super.apply(options);
        }
    }

    /**
     * listener(RequestListener) forwards here, so setting a listener crosses two hooks.
     * addListener below crosses only one.
     */
    public GlideRequest<TranscodeType> setListener(RequestListener<TranscodeType> listener) {
        if (PatchProxy.isSupport(new Object[]{listener}, this, changeQuickRedirect, false, 26225, new Class[]{RequestListener.class}, GlideRequest.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[]{listener}, this, changeQuickRedirect, false, 26225, new Class[]{RequestListener.class}, GlideRequest.class);
        } else {
            return (GlideRequest)super.listener(listener);
        }
    }

    /**
     * Same name and parameter as the base method, so it overrides it directly. Hook 26226 is the
     * only check on this path, and no forwarder leads here.
     */
    public GlideRequest<TranscodeType> addListener(RequestListener<TranscodeType> listener) {
        if (PatchProxy.isSupport(new Object[]{listener}, this, changeQuickRedirect, false, 26226, new Class[]{RequestListener.class}, GlideRequest.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[]{listener}, this, changeQuickRedirect, false, 26226, new Class[]{RequestListener.class}, GlideRequest.class);
        } else {
            return (GlideRequest)super.addListener(listener);
        }
    }

    /**
     * load(Object) forwards here. super.load(o) binds to the base Object overload at compile time
     * because o is declared Object, whatever its runtime class.
     */
    public GlideRequest<TranscodeType> loadObject(Object o) {
        if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 26231, new Class[]{Object.class}, GlideRequest.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 26231, new Class[]{Object.class}, GlideRequest.class);
        } else {
            return (GlideRequest)super.load(o);
        }
    }

    /**
     * The base String overload is chosen because s is declared String. load(String) forwards here
     * after its own hook 26247.
     */
    public GlideRequest<TranscodeType> loadString(String s) {
        if (PatchProxy.isSupport(new Object[]{s}, this, changeQuickRedirect, false, 26234, new Class[]{String.class}, GlideRequest.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[]{s}, this, changeQuickRedirect, false, 26234, new Class[]{String.class}, GlideRequest.class);
        } else {
            // A null s is passed on as is; this class adds no null check before the base load.
            return (GlideRequest)super.load(s);
        }
    }

    /**
     * Binds to the base Integer overload; load(Integer) forwards here. A null Integer reaches
     * super.load unchanged.
     */
    public GlideRequest<TranscodeType> loadInteger(Integer i) {
        if (PatchProxy.isSupport(new Object[]{i}, this, changeQuickRedirect, false, 26237, new Class[]{Integer.class}, GlideRequest.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[]{i}, this, changeQuickRedirect, false, 26237, new Class[]{Integer.class}, GlideRequest.class);
        } else {
            return (GlideRequest)super.load(i);
        }
    }

    /**
     * clone(), cw() and cz() all funnel into this method, so it is the single copy path. It must
     * call super.clone(), because cw() itself is overridden to return copy().
     */
    public GlideRequest<TranscodeType> copy() {
        // The only method here that reaches the inherited clone, and clone() below forwards to it.
        // A patch on 26239 replaces the copy outright.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 26239, new Class[0], GlideRequest.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 26239, new Class[0], GlideRequest.class);
        } else {
            return (GlideRequest)super.clone();
        }
    }

    // Overrides of the base builder methods, each forwarding to the typed variant above.
    @Override
    public GlideRequest<TranscodeType> load(String s) {
        if (PatchProxy.isSupport(new Object[]{s}, this, changeQuickRedirect, false, 26247, new Class[]{String.class}, RequestBuilder.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[]{s}, this, changeQuickRedirect, false, 26247, new Class[]{String.class}, RequestBuilder.class);
        } else {
            // If a patch handles 26247, loadString is never entered. Otherwise loadString runs its
            // own check with 26234 and then calls super.load.
            return loadString(s);
        }
    }

    @Override
    public GlideRequest<TranscodeType> diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        // Passes BaseRequestOptions.class as the return type because the option methods come from
        // that base class. Falls through to setDiskCacheStrategy.
        if (PatchProxy.isSupport(new Object[]{diskCacheStrategy}, this, changeQuickRedirect, false, 26307, new Class[]{DiskCacheStrategy.class}, BaseRequestOptions.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[]{diskCacheStrategy}, this, changeQuickRedirect, false, 26307, new Class[]{DiskCacheStrategy.class}, BaseRequestOptions.class);
        } else {
            return setDiskCacheStrategy(diskCacheStrategy);
        }
    }

    @Override
    public GlideRequest<TranscodeType> format(DecodeFormat decodeFormat) {
        // format → setDecodeFormat → super.format, with a hook check at each of the first two
        // steps.
        if (PatchProxy.isSupport(new Object[]{decodeFormat}, this, changeQuickRedirect, false, 26288, new Class[]{DecodeFormat.class}, BaseRequestOptions.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[]{decodeFormat}, this, changeQuickRedirect, false, 26288, new Class[]{DecodeFormat.class}, BaseRequestOptions.class);
        } else {
            return setDecodeFormat(decodeFormat);
        }
    }

    @Override
    public GlideRequest<TranscodeType> transform(Transformation<Bitmap> transformation) {
        // transform(Transformation) → setBitmapTransformation → super.transform. A patch on either
        // 26276 or 26216 can stop the chain.
        if (PatchProxy.isSupport(new Object[]{transformation}, this, changeQuickRedirect, false, 26276, new Class[]{Transformation.class}, BaseRequestOptions.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[]{transformation}, this, changeQuickRedirect, false, 26276, new Class[]{Transformation.class}, BaseRequestOptions.class);
        } else {
            return setBitmapTransformation(transformation);
        }
    }

    @Override
    public GlideRequest<TranscodeType> downsample(DownsampleStrategy strategy) {
        // downsample → setDownsample → super.downsample. The strategy object is passed along by
        // reference at each step.
        if (PatchProxy.isSupport(new Object[]{strategy}, this, changeQuickRedirect, false, 26286, new Class[]{DownsampleStrategy.class}, BaseRequestOptions.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[]{strategy}, this, changeQuickRedirect, false, 26286, new Class[]{DownsampleStrategy.class}, BaseRequestOptions.class);
        } else {
            return setDownsample(strategy);
        }
    }

    @Override
    @Deprecated
    public GlideRequest<TranscodeType> transform(Transformation<Bitmap>... transformations) {
        // The whole varargs array travels as a single element of the Object[], declared as
        // Transformation[].class. On fall-through it reaches setBitmapTransformations, which has
        // no hook of its own, so 26274 is the last chance for a patch on this path.
        if (PatchProxy.isSupport(new Object[]{transformations}, this, changeQuickRedirect, false, 26274, new Class[]{Transformation[].class}, BaseRequestOptions.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[]{transformations}, this, changeQuickRedirect, false, 26274, new Class[]{Transformation[].class}, BaseRequestOptions.class);
        } else {
            return setBitmapTransformations(transformations);
        }
    }

    @Override
    public GlideRequest<TranscodeType> apply(BaseRequestOptions<?> options) {
        // The return-type argument is RequestBuilder.class here because apply is overridden in
        // RequestBuilder. Falls through to applyRequestOptions.
        if (PatchProxy.isSupport(new Object[]{options}, this, changeQuickRedirect, false, 26258, new Class[]{BaseRequestOptions.class}, RequestBuilder.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[]{options}, this, changeQuickRedirect, false, 26258, new Class[]{BaseRequestOptions.class}, RequestBuilder.class);
        } else {
            return applyRequestOptions(options);
        }
    }

    @Override
    public GlideRequest<TranscodeType> listener(RequestListener<TranscodeType> listener) {
        // listener → setListener → super.listener. The listener object is never inspected in this
        // class.
        if (PatchProxy.isSupport(new Object[]{listener}, this, changeQuickRedirect, false, 26256, new Class[]{RequestListener.class}, RequestBuilder.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[]{listener}, this, changeQuickRedirect, false, 26256, new Class[]{RequestListener.class}, RequestBuilder.class);
        } else {
            return setListener(listener);
        }
    }

    @Override
    public GlideRequest<TranscodeType> load(Integer resourceId) {
        // load(Integer) → loadInteger → super.load(Integer). A patch on 26244 skips loadInteger
        // entirely.
        if (PatchProxy.isSupport(new Object[]{resourceId}, this, changeQuickRedirect, false, 26244, new Class[]{Integer.class}, RequestBuilder.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[]{resourceId}, this, changeQuickRedirect, false, 26244, new Class[]{Integer.class}, RequestBuilder.class);
        } else {
            return loadInteger(resourceId);
        }
    }

    @Override
    public GlideRequest<TranscodeType> placeholder(int resourceId) {
        // placeholder(int) → setPlaceholderResource → super.placeholder(int). The primitive id is
        // boxed afresh for each hook check.
        if (PatchProxy.isSupport(new Object[]{new Integer(resourceId)}, this, changeQuickRedirect, false, 26304, new Class[]{Integer.TYPE}, BaseRequestOptions.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[]{new Integer(resourceId)}, this, changeQuickRedirect, false, 26304, new Class[]{Integer.TYPE}, BaseRequestOptions.class);
        } else {
            return setPlaceholderResource(resourceId);
        }
    }

    @Override
    public GlideRequest<TranscodeType> error(int resourceId) {
        // error(int) → setErrorResource → super.error(int), with hooks 26300 and 26193 on the way.
        if (PatchProxy.isSupport(new Object[]{new Integer(resourceId)}, this, changeQuickRedirect, false, 26300, new Class[]{Integer.TYPE}, BaseRequestOptions.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[]{new Integer(resourceId)}, this, changeQuickRedirect, false, 26300, new Class[]{Integer.TYPE}, BaseRequestOptions.class);
        } else {
            return setErrorResource(resourceId);
        }
    }


    @Override
    public GlideRequest<TranscodeType> priority(Priority priority) {
        // priority → setPriority → super.priority.
        if (PatchProxy.isSupport(new Object[]{priority}, this, changeQuickRedirect, false, 26306, new Class[]{Priority.class}, BaseRequestOptions.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[]{priority}, this, changeQuickRedirect, false, 26306, new Class[]{Priority.class}, BaseRequestOptions.class);
        } else {
            return setPriority(priority);
        }
    }

    @Override
    public <Y> GlideRequest<TranscodeType> set(Option<Y> option, Y value) {
        // set → setOption → super.set. Both methods declare the value's class as Object.class, so
        // the two hooks see the same erased shape.
        if (PatchProxy.isSupport(new Object[]{option, value}, this, changeQuickRedirect, false, 26293, new Class[]{Option.class, Object.class}, BaseRequestOptions.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[]{option, value}, this, changeQuickRedirect, false, 26293, new Class[]{Option.class, Object.class}, BaseRequestOptions.class);
        } else {
            return setOption(option, value);
        }
    }



    /**
     * copy() reaches the base version through super.clone() and this override calls copy(). A plain
     * cw() call inside copy would therefore loop.
     */
    @Override
    public GlideRequest<TranscodeType> clone() {
        // Returns RequestBuilder.class as the declared type for the hook. A patch on 26241
        // replaces the whole copy, bypassing copy() and its hook 26239.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 26241, new Class[0], RequestBuilder.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 26241, new Class[0], RequestBuilder.class);
        } else {
            return copy();
        }
    }


    @Override
    public GlideRequest<TranscodeType> placeholder(Drawable drawable) {
        // placeholder(Drawable) → setPlaceholder → super.placeholder(Drawable).
        if (PatchProxy.isSupport(new Object[]{drawable}, this, changeQuickRedirect, false, 26305, new Class[]{Drawable.class}, BaseRequestOptions.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[]{drawable}, this, changeQuickRedirect, false, 26305, new Class[]{Drawable.class}, BaseRequestOptions.class);
        } else {
            return setPlaceholder(drawable);
        }
    }

    @Override
    public GlideRequest<TranscodeType> error(Drawable drawable) {
        // error(Drawable) → setErrorDrawable → super.error(Drawable).
        if (PatchProxy.isSupport(new Object[]{drawable}, this, changeQuickRedirect, false, 26301, new Class[]{Drawable.class}, BaseRequestOptions.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[]{drawable}, this, changeQuickRedirect, false, 26301, new Class[]{Drawable.class}, BaseRequestOptions.class);
        } else {
            return setErrorDrawable(drawable);
        }
    }

    @Override
    public GlideRequest<TranscodeType> optionalCenterCrop() {
        // optionalCenterCrop → setCenterCrop → super.optionalCenterCrop.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 26284, new Class[0], BaseRequestOptions.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 26284, new Class[0], BaseRequestOptions.class);
        } else {
            return setCenterCrop();
        }
    }

    @Override
    public GlideRequest<TranscodeType> centerCrop() {
        // Forwards to setCenterInside, whose body calls super.centerCrop. The round trip therefore
        // still ends in the base method of the same name.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 26283, new Class[0], BaseRequestOptions.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 26283, new Class[0], BaseRequestOptions.class);
        } else {
            return setCenterInside();
        }
    }

    @Override
    public GlideRequest<TranscodeType> optionalFitCenter() {
        // optionalFitCenter → setFitCenter → super.optionalFitCenter.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 26282, new Class[0], BaseRequestOptions.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 26282, new Class[0], BaseRequestOptions.class);
        } else {
            return setFitCenter();
        }
    }

    @Override
    public GlideRequest<TranscodeType> fitCenter() {
        // Forwards to setCircleCrop, whose body calls super.fitCenter. So fitCenter() ends in the
        // base fitCenter after hooks 26281 and 26211.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 26281, new Class[0], BaseRequestOptions.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 26281, new Class[0], BaseRequestOptions.class);
        } else {
            return setCircleCrop();
        }
    }

    @Override
    public GlideRequest<TranscodeType> optionalCenterInside() {
        // Forwards to setFitCenterOptional, which ends in super.optionalCenterInside.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 26280, new Class[0], BaseRequestOptions.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 26280, new Class[0], BaseRequestOptions.class);
        } else {
            return setFitCenterOptional();
        }
    }

    @Override
    public GlideRequest<TranscodeType> centerInside() {
        // Forwards to setCenterCropOptional, which ends in super.centerInside.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 26279, new Class[0], BaseRequestOptions.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 26279, new Class[0], BaseRequestOptions.class);
        } else {
            return setCenterCropOptional();
        }
    }

    @Override
    public GlideRequest<TranscodeType> circleCrop() {
        // Forwards to setCenterInsideOptional, which ends in super.circleCrop.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 26277, new Class[0], BaseRequestOptions.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 26277, new Class[0], BaseRequestOptions.class);
        } else {
            return setCenterInsideOptional();
        }
    }

    @Override
    public GlideRequest<TranscodeType> signature(Key transformation) {
        // Forwards to setTransformation, which calls super.signature. A signature call thus ends
        // in the base signature after hooks 26295 and 26198.
        if (PatchProxy.isSupport(new Object[]{transformation}, this, changeQuickRedirect, false, 26295, new Class[]{Key.class}, BaseRequestOptions.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[]{transformation}, this, changeQuickRedirect, false, 26295, new Class[]{Key.class}, BaseRequestOptions.class);
        } else {
            return setTransformation(transformation);
        }
    }

    @Override
    public GlideRequest<TranscodeType> skipMemoryCache(boolean dontAnimate) {
        // The parameter is passed on unchanged to setDontAnimate, whose body calls
        // super.skipMemoryCache. So skipMemoryCache(true) ends in the base skipMemoryCache(true),
        // with the boolean re-encoded as a Byte at each hook.
        if (PatchProxy.isSupport(new Object[]{new Byte((byte)(dontAnimate ? 1 : 0))}, this, changeQuickRedirect, false, 26309, new Class[]{Boolean.TYPE}, BaseRequestOptions.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[]{new Byte((byte)(dontAnimate ? 1 : 0))}, this, changeQuickRedirect, false, 26309, new Class[]{Boolean.TYPE}, BaseRequestOptions.class);
        } else {
            return setDontAnimate(dontAnimate);
        }
    }


    @Override
    public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
        // Forwards to setOnlyRetrieveFromCache, which ends in super.onlyRetrieveFromCache.
        if (PatchProxy.isSupport(new Object[]{new Byte((byte)(onlyRetrieveFromCache ? 1 : 0))}, this, changeQuickRedirect, false, 26298, new Class[]{Boolean.TYPE}, BaseRequestOptions.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[]{new Byte((byte)(onlyRetrieveFromCache ? 1 : 0))}, this, changeQuickRedirect, false, 26298, new Class[]{Boolean.TYPE}, BaseRequestOptions.class);
        } else {
            return setOnlyRetrieveFromCache(onlyRetrieveFromCache);
        }
    }

    @Override
    public GlideRequest<TranscodeType> override(int width, int height) {
        // Width and height pass unchanged to setOverrideSize. Zero or negative values are not
        // checked at either step.
        if (PatchProxy.isSupport(new Object[]{new Integer(width), new Integer(height)}, this, changeQuickRedirect, false, 26297, new Class[]{Integer.TYPE, Integer.TYPE}, BaseRequestOptions.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[]{new Integer(width), new Integer(height)}, this, changeQuickRedirect, false, 26297, new Class[]{Integer.TYPE, Integer.TYPE}, BaseRequestOptions.class);
        } else {
            return setOverrideSize(width, height);
        }
    }

    @Override
    public GlideRequest<TranscodeType> load(Object o) {
        // load(Object) → loadObject → super.load(Object). Any argument type, including null, takes
        // this path when the caller's static type is Object.
        if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 26250, new Class[]{Object.class}, RequestBuilder.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 26250, new Class[]{Object.class}, RequestBuilder.class);
        } else {
            return loadObject(o);
        }
    }

    @Override
    public GlideRequest<TranscodeType> decode(Class<?> resourceClass) {
        // decode → setResourceType → super.decode, with hooks 26292 and 26200 in between.
        if (PatchProxy.isSupport(new Object[]{resourceClass}, this, changeQuickRedirect, false, 26292, new Class[]{Class.class}, BaseRequestOptions.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[]{resourceClass}, this, changeQuickRedirect, false, 26292, new Class[]{Class.class}, BaseRequestOptions.class);
        } else {
            return setResourceType(resourceClass);
        }
    }
}
