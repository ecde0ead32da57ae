package com.ss.android.ex.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.e.g;
import com.bumptech.glide.i;
import com.bumptech.glide.load.b.j;
import com.bumptech.glide.load.n;
import com.bumptech.glide.load.resource.a.m;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * Typed builder over the base class. Each public setter returns GlideRequest, so calls chain
 * without casts, and each base method it wraps is overridden to route back through that setter.
 * Every method first asks PatchProxy whether a patch takes over the call, and runs its normal body
 * only when none does.
 */
public class GlideRequest<TranscodeType> extends i implements Cloneable {
    /**
     * This field is static, so one value governs patch dispatch for every instance of this class
     * at once.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The constructor is package-private, so only code in this package can create requests
     * directly.
     */
    GlideRequest(com.bumptech.glide.c_2 glide, com.bumptech.glide.j requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    public GlideRequest<TranscodeType> sizeMultiplier(float sizeMultiplier) {
        // The argument array, the number and the Class array must be identical in isSupport and
        // accessDispatch, or the check and the dispatch refer to different calls. Float.TYPE
        // rather than Float.class declares a primitive parameter, which keeps this call apart from
        // the boolean overload of the same base name.
        if (PatchProxy.isSupport(new Object[]{new Float(sizeMultiplier)}, this, changeQuickRedirect, false, 26182, new Class[]{Float.TYPE}, GlideRequest.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[]{new Float(sizeMultiplier)}, this, changeQuickRedirect, false, 26182, new Class[]{Float.TYPE}, GlideRequest.class);
        } else {
            // This must call super.l, not l. This class overrides l(float) to call sizeMultiplier,
            // so dropping super would recurse until the stack overflows. The same holds for every
            // super call in the typed setters. The cast holds only while the base returns an
            // instance of this class.
            return (GlideRequest)super.l(sizeMultiplier);
        }
    }

    public GlideRequest<TranscodeType> setDontAnimate(boolean dontAnimate) {
        // The boolean is passed as a Byte of 1 or 0 while the declared type stays Boolean.TYPE.
        // isSupport and accessDispatch must use the same encoding.
        if (PatchProxy.isSupport(new Object[]{new Byte((byte)(dontAnimate ? 1 : 0))}, this, changeQuickRedirect, false, 26184, new Class[]{Boolean.TYPE}, GlideRequest.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[]{new Byte((byte)(dontAnimate ? 1 : 0))}, this, changeQuickRedirect, false, 26184, new Class[]{Boolean.TYPE}, GlideRequest.class);
        } else {
            return (GlideRequest)super.k(dontAnimate);
        }
    }

    public GlideRequest<TranscodeType> setDiskCacheStrategy(j diskCacheStrategy) {
        if (PatchProxy.isSupport(new Object[]{diskCacheStrategy}, this, changeQuickRedirect, false, 26186, new Class[]{j.class}, GlideRequest.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[]{diskCacheStrategy}, this, changeQuickRedirect, false, 26186, new Class[]{j.class}, GlideRequest.class);
        } else {
            return (GlideRequest)super.a(diskCacheStrategy);
        }
    }

    public GlideRequest<TranscodeType> setPriority(com.bumptech.glide.g priority) {
        if (PatchProxy.isSupport(new Object[]{priority}, this, changeQuickRedirect, false, 26187, new Class[]{com.bumptech.glide.g.class}, GlideRequest.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[]{priority}, this, changeQuickRedirect, false, 26187, new Class[]{com.bumptech.glide.g.class}, GlideRequest.class);
        } else {
            return (GlideRequest)super.b(priority);
        }
    }

    public GlideRequest<TranscodeType> setPlaceholder(Drawable drawable) {
        if (PatchProxy.isSupport(new Object[]{drawable}, this, changeQuickRedirect, false, 26188, new Class[]{Drawable.class}, GlideRequest.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[]{drawable}, this, changeQuickRedirect, false, 26188, new Class[]{Drawable.class}, GlideRequest.class);
        } else {
            return (GlideRequest)super.e(drawable);
        }
    }

    public GlideRequest<TranscodeType> setPlaceholderResource(int resourceId) {
        if (PatchProxy.isSupport(new Object[]{new Integer(resourceId)}, this, changeQuickRedirect, false, 26189, new Class[]{Integer.TYPE}, GlideRequest.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[]{new Integer(resourceId)}, this, changeQuickRedirect, false, 26189, new Class[]{Integer.TYPE}, GlideRequest.class);
        } else {
            return (GlideRequest)super.ah(resourceId);
        }
    }

    public GlideRequest<TranscodeType> setErrorDrawable(Drawable drawable) {
        if (PatchProxy.isSupport(new Object[]{drawable}, this, changeQuickRedirect, false, 26192, new Class[]{Drawable.class}, GlideRequest.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[]{drawable}, this, changeQuickRedirect, false, 26192, new Class[]{Drawable.class}, GlideRequest.class);
        } else {
            return (GlideRequest)super.f(drawable);
        }
    }

    public GlideRequest<TranscodeType> setErrorResource(int resourceId) {
        if (PatchProxy.isSupport(new Object[]{new Integer(resourceId)}, this, changeQuickRedirect, false, 26193, new Class[]{Integer.TYPE}, GlideRequest.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[]{new Integer(resourceId)}, this, changeQuickRedirect, false, 26193, new Class[]{Integer.TYPE}, GlideRequest.class);
        } else {
            return (GlideRequest)super.ai(resourceId);
        }
    }

    public GlideRequest<TranscodeType> setOnlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
        if (PatchProxy.isSupport(new Object[]{new Byte((byte)(onlyRetrieveFromCache ? 1 : 0))}, this, changeQuickRedirect, false, 26195, new Class[]{Boolean.TYPE}, GlideRequest.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[]{new Byte((byte)(onlyRetrieveFromCache ? 1 : 0))}, this, changeQuickRedirect, false, 26195, new Class[]{Boolean.TYPE}, GlideRequest.class);
        } else {
            // This resolves to the l(boolean) overload, while sizeMultiplier resolves to l(float).
            // Changing the argument type here would silently select the other one.
            return (GlideRequest)super.l(onlyRetrieveFromCache);
        }
    }

    public GlideRequest<TranscodeType> setOverrideSize(int width, int height) {
        if (PatchProxy.isSupport(new Object[]{new Integer(width), new Integer(height)}, this, changeQuickRedirect, false, 26196, new Class[]{Integer.TYPE, Integer.TYPE}, GlideRequest.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[]{new Integer(width), new Integer(height)}, this, changeQuickRedirect, false, 26196, new Class[]{Integer.TYPE, Integer.TYPE}, GlideRequest.class);
        } else {
            // Width comes before height in both arrays and in the super call. Swapping them in one
            // place and not the others would hand a patch or the base the wrong size.
            return (GlideRequest)super.m(width, height);
        }
    }

    public GlideRequest<TranscodeType> setTransformation(com.bumptech.glide.load.g transformation) {
        if (PatchProxy.isSupport(new Object[]{transformation}, this, changeQuickRedirect, false, 26198, new Class[]{com.bumptech.glide.load.g.class}, GlideRequest.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[]{transformation}, this, changeQuickRedirect, false, 26198, new Class[]{com.bumptech.glide.load.g.class}, GlideRequest.class);
        } else {
            // This resolves to k with a transformation, while setDontAnimate uses k(boolean). The
            // same overload caution as with l applies.
            return (GlideRequest)super.k(transformation);
        }
    }

    /**
     * Y ties the value to the option only on this signature. The raw override b(option, Object)
     * forwards here with no such check, so a value of another type can arrive through the base
     * type.
     */
    public <Y> GlideRequest<TranscodeType> setOption(com.bumptech.glide.load.i<Y> option, Y value) {
        if (PatchProxy.isSupport(new Object[]{option, value}, this, changeQuickRedirect, false, 26199, new Class[]{com.bumptech.glide.load.i.class, Object.class}, GlideRequest.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[]{option, value}, this, changeQuickRedirect, false, 26199, new Class[]{com.bumptech.glide.load.i.class, Object.class}, GlideRequest.class);
        } else {
            return (GlideRequest)super.b(option, value);
        }
    }

    public GlideRequest<TranscodeType> setResourceType(Class<?> resourceClass) {
        if (PatchProxy.isSupport(new Object[]{resourceClass}, this, changeQuickRedirect, false, 26200, new Class[]{Class.class}, GlideRequest.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[]{resourceClass}, this, changeQuickRedirect, false, 26200, new Class[]{Class.class}, GlideRequest.class);
        } else {
            return (GlideRequest)super.r(resourceClass);
        }
    }

    public GlideRequest<TranscodeType> setDecodeFormat(com.bumptech.glide.load.b_2 decodeFormat) {
        if (PatchProxy.isSupport(new Object[]{decodeFormat}, this, changeQuickRedirect, false, 26204, new Class[]{com.bumptech.glide.load.b_2.class}, GlideRequest.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[]{decodeFormat}, this, changeQuickRedirect, false, 26204, new Class[]{com.bumptech.glide.load.b_2.class}, GlideRequest.class);
        } else {
            return (GlideRequest)super.a(decodeFormat);
        }
    }

    public GlideRequest<TranscodeType> setDownsample(m strategy) {
        if (PatchProxy.isSupport(new Object[]{strategy}, this, changeQuickRedirect, false, 26206, new Class[]{m.class}, GlideRequest.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[]{strategy}, this, changeQuickRedirect, false, 26206, new Class[]{m.class}, GlideRequest.class);
        } else {
            return (GlideRequest)super.a(strategy);
        }
    }

    public GlideRequest<TranscodeType> setCenterCrop() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 26208, new Class[0], GlideRequest.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 26208, new Class[0], GlideRequest.class);
        } else {
            return (GlideRequest)super.fR();
        }
    }

    public GlideRequest<TranscodeType> setCenterInside() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 26209, new Class[0], GlideRequest.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 26209, new Class[0], GlideRequest.class);
        } else {
            return (GlideRequest)super.fS();
        }
    }

    public GlideRequest<TranscodeType> setFitCenter() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 26210, new Class[0], GlideRequest.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 26210, new Class[0], GlideRequest.class);
        } else {
            return (GlideRequest)super.fT();
        }
    }

    public GlideRequest<TranscodeType> setCircleCrop() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 26211, new Class[0], GlideRequest.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 26211, new Class[0], GlideRequest.class);
        } else {
            return (GlideRequest)super.fU();
        }
    }

    public GlideRequest<TranscodeType> setFitCenterOptional() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 26212, new Class[0], GlideRequest.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 26212, new Class[0], GlideRequest.class);
        } else {
            return (GlideRequest)super.fV();
        }
    }

    public GlideRequest<TranscodeType> setCenterCropOptional() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 26213, new Class[0], GlideRequest.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 26213, new Class[0], GlideRequest.class);
        } else {
            return (GlideRequest)super.fW();
        }
    }

    public GlideRequest<TranscodeType> setCenterInsideOptional() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 26215, new Class[0], GlideRequest.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 26215, new Class[0], GlideRequest.class);
        } else {
            return (GlideRequest)super.fX();
        }
    }

    public GlideRequest<TranscodeType> setBitmapTransformation(n<Bitmap> transformation) {
        if (PatchProxy.isSupport(new Object[]{transformation}, this, changeQuickRedirect, false, 26216, new Class[]{n.class}, GlideRequest.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[]{transformation}, this, changeQuickRedirect, false, 26216, new Class[]{n.class}, GlideRequest.class);
        } else {
            return (GlideRequest)super.a(transformation);
        }
    }

    /**
     * Unlike every other method here, this one has no PatchProxy check, so a patch cannot redirect
     * a direct call to it; a(n[]) does have one. Called with no arguments, the varargs array is
     * empty and is passed to super.a as is.
     */
    @Deprecated
    public GlideRequest<TranscodeType> setBitmapTransformations(n<Bitmap>... transformations) {
        return (GlideRequest)super.a(transformations);
    }

    /**
     * Both a(options) and b(options) below end up here, so on this class those two base entry
     * points share one body: super.a(options).
     */
    public GlideRequest<TranscodeType> applyRequestOptions(com.bumptech.glide.e.a_2<?> options) {
        if (PatchProxy.isSupport(new Object[]{options}, this, changeQuickRedirect, false, 26223, new Class[]{com.bumptech.glide.e.a_2.class}, GlideRequest.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[]{options}, this, changeQuickRedirect, false, 26223, new Class[]{com.bumptech.glide.e.a_2.class}, GlideRequest.class);
        } else {
            return (GlideRequest)super.a(options);
        }
    }

    /**
     * setListener goes to super.a and addListener to super.b. Pointing both at the same base
     * method would make them behave the same.
     */
    public GlideRequest<TranscodeType> setListener(g<TranscodeType> listener) {
        if (PatchProxy.isSupport(new Object[]{listener}, this, changeQuickRedirect, false, 26225, new Class[]{g.class}, GlideRequest.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[]{listener}, this, changeQuickRedirect, false, 26225, new Class[]{g.class}, GlideRequest.class);
        } else {
            return (GlideRequest)super.a(listener);
        }
    }

    public GlideRequest<TranscodeType> addListener(g<TranscodeType> listener) {
        if (PatchProxy.isSupport(new Object[]{listener}, this, changeQuickRedirect, false, 26226, new Class[]{g.class}, GlideRequest.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[]{listener}, this, changeQuickRedirect, false, 26226, new Class[]{g.class}, GlideRequest.class);
        } else {
            return (GlideRequest)super.b(listener);
        }
    }

    public GlideRequest<TranscodeType> loadObject(Object o) {
        if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 26231, new Class[]{Object.class}, GlideRequest.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 26231, new Class[]{Object.class}, GlideRequest.class);
        } else {
            return (GlideRequest)super.o(o);
        }
    }

    public GlideRequest<TranscodeType> loadString(String s) {
        if (PatchProxy.isSupport(new Object[]{s}, this, changeQuickRedirect, false, 26234, new Class[]{String.class}, GlideRequest.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[]{s}, this, changeQuickRedirect, false, 26234, new Class[]{String.class}, GlideRequest.class);
        } else {
            return (GlideRequest)super.H(s);
        }
    }

    /**
     * This method takes a boxed Integer and declares Integer.class, while ah(int) and ai(int)
     * declare Integer.TYPE. The two Class values keep these overloads distinct for dispatch.
     */
    public GlideRequest<TranscodeType> loadInteger(Integer i) {
        if (PatchProxy.isSupport(new Object[]{i}, this, changeQuickRedirect, false, 26237, new Class[]{Integer.class}, GlideRequest.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[]{i}, this, changeQuickRedirect, false, 26237, new Class[]{Integer.class}, GlideRequest.class);
        } else {
            return (GlideRequest)super.a(i);
        }
    }

    /**
     * clone(), cw() and cz() all funnel into this method, so it is the single copy path. It must
     * call super.cw(), because cw() itself is overridden to return copy().
     */
    public GlideRequest<TranscodeType> copy() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 26239, new Class[0], GlideRequest.class)) {
            return (GlideRequest)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 26239, new Class[0], GlideRequest.class);
        } else {
            return (GlideRequest)super.cw();
        }
    }

    // Overrides of the base builder methods, each forwarding to the typed variant above.
    @Override
    public i H(String s) {
        // Each override below repeats the patch check under its own number, with the base return
        // type as the declared class, then forwards to the typed setter. The setter runs its own
        // check, so a call through the base type is checked twice, once under each number.
        if (PatchProxy.isSupport(new Object[]{s}, this, changeQuickRedirect, false, 26247, new Class[]{String.class}, i.class)) {
            return (i)PatchProxy.accessDispatch(new Object[]{s}, this, changeQuickRedirect, false, 26247, new Class[]{String.class}, i.class);
        } else {
            return loadString(s);
        }
    }

    @Override
    public com.bumptech.glide.e.a_2 a(j diskCacheStrategy) {
        if (PatchProxy.isSupport(new Object[]{diskCacheStrategy}, this, changeQuickRedirect, false, 26307, new Class[]{j.class}, com.bumptech.glide.e.a_2.class)) {
            return (com.bumptech.glide.e.a_2)PatchProxy.accessDispatch(new Object[]{diskCacheStrategy}, this, changeQuickRedirect, false, 26307, new Class[]{j.class}, com.bumptech.glide.e.a_2.class);
        } else {
            return setDiskCacheStrategy(diskCacheStrategy);
        }
    }

    @Override
    public com.bumptech.glide.e.a_2 a(com.bumptech.glide.load.b_2 decodeFormat) {
        if (PatchProxy.isSupport(new Object[]{decodeFormat}, this, changeQuickRedirect, false, 26288, new Class[]{com.bumptech.glide.load.b_2.class}, com.bumptech.glide.e.a_2.class)) {
            return (com.bumptech.glide.e.a_2)PatchProxy.accessDispatch(new Object[]{decodeFormat}, this, changeQuickRedirect, false, 26288, new Class[]{com.bumptech.glide.load.b_2.class}, com.bumptech.glide.e.a_2.class);
        } else {
            return setDecodeFormat(decodeFormat);
        }
    }

    @Override
    public com.bumptech.glide.e.a_2 a(n transformation) {
        if (PatchProxy.isSupport(new Object[]{transformation}, this, changeQuickRedirect, false, 26276, new Class[]{n.class}, com.bumptech.glide.e.a_2.class)) {
            return (com.bumptech.glide.e.a_2)PatchProxy.accessDispatch(new Object[]{transformation}, this, changeQuickRedirect, false, 26276, new Class[]{n.class}, com.bumptech.glide.e.a_2.class);
        } else {
            return setBitmapTransformation(transformation);
        }
    }

    @Override
    public com.bumptech.glide.e.a_2 a(m strategy) {
        if (PatchProxy.isSupport(new Object[]{strategy}, this, changeQuickRedirect, false, 26286, new Class[]{m.class}, com.bumptech.glide.e.a_2.class)) {
            return (com.bumptech.glide.e.a_2)PatchProxy.accessDispatch(new Object[]{strategy}, this, changeQuickRedirect, false, 26286, new Class[]{m.class}, com.bumptech.glide.e.a_2.class);
        } else {
            return setDownsample(strategy);
        }
    }

    /**
     * This forwards to setBitmapTransformations, which has no patch check of its own, so this
     * check is the only one on that path.
     */
    @Override
    @Deprecated
    public com.bumptech.glide.e.a_2 a(n[] transformations) {
        if (PatchProxy.isSupport(new Object[]{transformations}, this, changeQuickRedirect, false, 26274, new Class[]{n[].class}, com.bumptech.glide.e.a_2.class)) {
            return (com.bumptech.glide.e.a_2)PatchProxy.accessDispatch(new Object[]{transformations}, this, changeQuickRedirect, false, 26274, new Class[]{n[].class}, com.bumptech.glide.e.a_2.class);
        } else {
            return setBitmapTransformations(transformations);
        }
    }

    @Override
    public i a(com.bumptech.glide.e.a_2 options) {
        if (PatchProxy.isSupport(new Object[]{options}, this, changeQuickRedirect, false, 26258, new Class[]{com.bumptech.glide.e.a_2.class}, i.class)) {
            return (i)PatchProxy.accessDispatch(new Object[]{options}, this, changeQuickRedirect, false, 26258, new Class[]{com.bumptech.glide.e.a_2.class}, i.class);
        } else {
            return applyRequestOptions(options);
        }
    }

    @Override
    public i a(g listener) {
        if (PatchProxy.isSupport(new Object[]{listener}, this, changeQuickRedirect, false, 26256, new Class[]{g.class}, i.class)) {
            return (i)PatchProxy.accessDispatch(new Object[]{listener}, this, changeQuickRedirect, false, 26256, new Class[]{g.class}, i.class);
        } else {
            return setListener(listener);
        }
    }

    @Override
    public i a(Integer resourceId) {
        if (PatchProxy.isSupport(new Object[]{resourceId}, this, changeQuickRedirect, false, 26244, new Class[]{Integer.class}, i.class)) {
            return (i)PatchProxy.accessDispatch(new Object[]{resourceId}, this, changeQuickRedirect, false, 26244, new Class[]{Integer.class}, i.class);
        } else {
            return loadInteger(resourceId);
        }
    }

    @Override
    public com.bumptech.glide.e.a_2 ah(int resourceId) {
        if (PatchProxy.isSupport(new Object[]{new Integer(resourceId)}, this, changeQuickRedirect, false, 26304, new Class[]{Integer.TYPE}, com.bumptech.glide.e.a_2.class)) {
            return (com.bumptech.glide.e.a_2)PatchProxy.accessDispatch(new Object[]{new Integer(resourceId)}, this, changeQuickRedirect, false, 26304, new Class[]{Integer.TYPE}, com.bumptech.glide.e.a_2.class);
        } else {
            return setPlaceholderResource(resourceId);
        }
    }

    @Override
    public com.bumptech.glide.e.a_2 ai(int resourceId) {
        if (PatchProxy.isSupport(new Object[]{new Integer(resourceId)}, this, changeQuickRedirect, false, 26300, new Class[]{Integer.TYPE}, com.bumptech.glide.e.a_2.class)) {
            return (com.bumptech.glide.e.a_2)PatchProxy.accessDispatch(new Object[]{new Integer(resourceId)}, this, changeQuickRedirect, false, 26300, new Class[]{Integer.TYPE}, com.bumptech.glide.e.a_2.class);
        } else {
            return setErrorResource(resourceId);
        }
    }

    /**
     * Like a(options), this forwards to applyRequestOptions, so the base class's own b(options)
     * body never runs for this class.
     */
    @Override
    public com.bumptech.glide.e.a_2 b(com.bumptech.glide.e.a_2 options) {
        if (PatchProxy.isSupport(new Object[]{options}, this, changeQuickRedirect, false, 26268, new Class[]{com.bumptech.glide.e.a_2.class}, com.bumptech.glide.e.a_2.class)) {
            return (com.bumptech.glide.e.a_2)PatchProxy.accessDispatch(new Object[]{options}, this, changeQuickRedirect, false, 26268, new Class[]{com.bumptech.glide.e.a_2.class}, com.bumptech.glide.e.a_2.class);
        } else {
            return applyRequestOptions(options);
        }
    }

    @Override
    public com.bumptech.glide.e.a_2 b(com.bumptech.glide.g priority) {
        if (PatchProxy.isSupport(new Object[]{priority}, this, changeQuickRedirect, false, 26306, new Class[]{com.bumptech.glide.g.class}, com.bumptech.glide.e.a_2.class)) {
            return (com.bumptech.glide.e.a_2)PatchProxy.accessDispatch(new Object[]{priority}, this, changeQuickRedirect, false, 26306, new Class[]{com.bumptech.glide.g.class}, com.bumptech.glide.e.a_2.class);
        } else {
            return setPriority(priority);
        }
    }

    /**
     * With raw types, the value is not checked against the option's type before it reaches
     * setOption.
     */
    @Override
    public com.bumptech.glide.e.a_2 b(com.bumptech.glide.load.i option, Object value) {
        if (PatchProxy.isSupport(new Object[]{option, value}, this, changeQuickRedirect, false, 26293, new Class[]{com.bumptech.glide.load.i.class, Object.class}, com.bumptech.glide.e.a_2.class)) {
            return (com.bumptech.glide.e.a_2)PatchProxy.accessDispatch(new Object[]{option, value}, this, changeQuickRedirect, false, 26293, new Class[]{com.bumptech.glide.load.i.class, Object.class}, com.bumptech.glide.e.a_2.class);
        } else {
            return setOption(option, value);
        }
    }

    @Override
    public i b(g listener) {
        if (PatchProxy.isSupport(new Object[]{listener}, this, changeQuickRedirect, false, 26255, new Class[]{g.class}, i.class)) {
            return (i)PatchProxy.accessDispatch(new Object[]{listener}, this, changeQuickRedirect, false, 26255, new Class[]{g.class}, i.class);
        } else {
            return addListener(listener);
        }
    }

    /**
     * This goes through copy() rather than the base clone. Nothing in the body throws
     * CloneNotSupportedException, though the signature still declares it. The return type is
     * Object, so the dispatched result is returned without a cast.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 26312, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 26312, new Class[0], Object.class);
        } else {
            return copy();
        }
    }

    /**
     * copy() reaches the base version through super.cw() and this override calls copy(). A plain
     * cw() call inside copy would therefore loop.
     */
    @Override
    public i cw() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 26241, new Class[0], i.class)) {
            return (i)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 26241, new Class[0], i.class);
        } else {
            return copy();
        }
    }

    /**
     * This is the same copy path as cw(), reached through the base options type.
     */
    @Override
    public com.bumptech.glide.e.a_2 cz() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 26294, new Class[0], com.bumptech.glide.e.a_2.class)) {
            return (com.bumptech.glide.e.a_2)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 26294, new Class[0], com.bumptech.glide.e.a_2.class);
        } else {
            return copy();
        }
    }

    @Override
    public com.bumptech.glide.e.a_2 e(Drawable drawable) {
        if (PatchProxy.isSupport(new Object[]{drawable}, this, changeQuickRedirect, false, 26305, new Class[]{Drawable.class}, com.bumptech.glide.e.a_2.class)) {
            return (com.bumptech.glide.e.a_2)PatchProxy.accessDispatch(new Object[]{drawable}, this, changeQuickRedirect, false, 26305, new Class[]{Drawable.class}, com.bumptech.glide.e.a_2.class);
        } else {
            return setPlaceholder(drawable);
        }
    }

    @Override
    public com.bumptech.glide.e.a_2 f(Drawable drawable) {
        if (PatchProxy.isSupport(new Object[]{drawable}, this, changeQuickRedirect, false, 26301, new Class[]{Drawable.class}, com.bumptech.glide.e.a_2.class)) {
            return (com.bumptech.glide.e.a_2)PatchProxy.accessDispatch(new Object[]{drawable}, this, changeQuickRedirect, false, 26301, new Class[]{Drawable.class}, com.bumptech.glide.e.a_2.class);
        } else {
            return setErrorDrawable(drawable);
        }
    }

    @Override
    public com.bumptech.glide.e.a_2 fR() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 26284, new Class[0], com.bumptech.glide.e.a_2.class)) {
            return (com.bumptech.glide.e.a_2)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 26284, new Class[0], com.bumptech.glide.e.a_2.class);
        } else {
            return setCenterCrop();
        }
    }

    @Override
    public com.bumptech.glide.e.a_2 fS() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 26283, new Class[0], com.bumptech.glide.e.a_2.class)) {
            return (com.bumptech.glide.e.a_2)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 26283, new Class[0], com.bumptech.glide.e.a_2.class);
        } else {
            return setCenterInside();
        }
    }

    @Override
    public com.bumptech.glide.e.a_2 fT() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 26282, new Class[0], com.bumptech.glide.e.a_2.class)) {
            return (com.bumptech.glide.e.a_2)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 26282, new Class[0], com.bumptech.glide.e.a_2.class);
        } else {
            return setFitCenter();
        }
    }

    @Override
    public com.bumptech.glide.e.a_2 fU() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 26281, new Class[0], com.bumptech.glide.e.a_2.class)) {
            return (com.bumptech.glide.e.a_2)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 26281, new Class[0], com.bumptech.glide.e.a_2.class);
        } else {
            return setCircleCrop();
        }
    }

    @Override
    public com.bumptech.glide.e.a_2 fV() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 26280, new Class[0], com.bumptech.glide.e.a_2.class)) {
            return (com.bumptech.glide.e.a_2)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 26280, new Class[0], com.bumptech.glide.e.a_2.class);
        } else {
            return setFitCenterOptional();
        }
    }

    @Override
    public com.bumptech.glide.e.a_2 fW() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 26279, new Class[0], com.bumptech.glide.e.a_2.class)) {
            return (com.bumptech.glide.e.a_2)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 26279, new Class[0], com.bumptech.glide.e.a_2.class);
        } else {
            return setCenterCropOptional();
        }
    }

    @Override
    public com.bumptech.glide.e.a_2 fX() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 26277, new Class[0], com.bumptech.glide.e.a_2.class)) {
            return (com.bumptech.glide.e.a_2)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 26277, new Class[0], com.bumptech.glide.e.a_2.class);
        } else {
            return setCenterInsideOptional();
        }
    }

    @Override
    public com.bumptech.glide.e.a_2 k(com.bumptech.glide.load.g transformation) {
        if (PatchProxy.isSupport(new Object[]{transformation}, this, changeQuickRedirect, false, 26295, new Class[]{com.bumptech.glide.load.g.class}, com.bumptech.glide.e.a_2.class)) {
            return (com.bumptech.glide.e.a_2)PatchProxy.accessDispatch(new Object[]{transformation}, this, changeQuickRedirect, false, 26295, new Class[]{com.bumptech.glide.load.g.class}, com.bumptech.glide.e.a_2.class);
        } else {
            return setTransformation(transformation);
        }
    }

    /**
     * The boolean uses the same Byte encoding as setDontAnimate. The declared return class here is
     * a_2, matching this method's return type rather than GlideRequest.
     */
    @Override
    public com.bumptech.glide.e.a_2 k(boolean dontAnimate) {
        if (PatchProxy.isSupport(new Object[]{new Byte((byte)(dontAnimate ? 1 : 0))}, this, changeQuickRedirect, false, 26309, new Class[]{Boolean.TYPE}, com.bumptech.glide.e.a_2.class)) {
            return (com.bumptech.glide.e.a_2)PatchProxy.accessDispatch(new Object[]{new Byte((byte)(dontAnimate ? 1 : 0))}, this, changeQuickRedirect, false, 26309, new Class[]{Boolean.TYPE}, com.bumptech.glide.e.a_2.class);
        } else {
            return setDontAnimate(dontAnimate);
        }
    }

    /**
     * The Float.TYPE entry separates this override from l(boolean) below. Both forward to
     * different setters, so the declared types must not be swapped.
     */
    @Override
    public com.bumptech.glide.e.a_2 l(float sizeMultiplier) {
        if (PatchProxy.isSupport(new Object[]{new Float(sizeMultiplier)}, this, changeQuickRedirect, false, 26311, new Class[]{Float.TYPE}, com.bumptech.glide.e.a_2.class)) {
            return (com.bumptech.glide.e.a_2)PatchProxy.accessDispatch(new Object[]{new Float(sizeMultiplier)}, this, changeQuickRedirect, false, 26311, new Class[]{Float.TYPE}, com.bumptech.glide.e.a_2.class);
        } else {
            return sizeMultiplier(sizeMultiplier);
        }
    }

    /**
     * Boolean.TYPE with a Byte value marks this as the boolean overload of l. Dispatch tells it
     * apart from l(float) only by that Class entry.
     */
    @Override
    public com.bumptech.glide.e.a_2 l(boolean onlyRetrieveFromCache) {
        if (PatchProxy.isSupport(new Object[]{new Byte((byte)(onlyRetrieveFromCache ? 1 : 0))}, this, changeQuickRedirect, false, 26298, new Class[]{Boolean.TYPE}, com.bumptech.glide.e.a_2.class)) {
            return (com.bumptech.glide.e.a_2)PatchProxy.accessDispatch(new Object[]{new Byte((byte)(onlyRetrieveFromCache ? 1 : 0))}, this, changeQuickRedirect, false, 26298, new Class[]{Boolean.TYPE}, com.bumptech.glide.e.a_2.class);
        } else {
            return setOnlyRetrieveFromCache(onlyRetrieveFromCache);
        }
    }

    @Override
    public com.bumptech.glide.e.a_2 m(int width, int height) {
        if (PatchProxy.isSupport(new Object[]{new Integer(width), new Integer(height)}, this, changeQuickRedirect, false, 26297, new Class[]{Integer.TYPE, Integer.TYPE}, com.bumptech.glide.e.a_2.class)) {
            return (com.bumptech.glide.e.a_2)PatchProxy.accessDispatch(new Object[]{new Integer(width), new Integer(height)}, this, changeQuickRedirect, false, 26297, new Class[]{Integer.TYPE, Integer.TYPE}, com.bumptech.glide.e.a_2.class);
        } else {
            return setOverrideSize(width, height);
        }
    }

    @Override
    public i o(Object o) {
        if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 26250, new Class[]{Object.class}, i.class)) {
            return (i)PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 26250, new Class[]{Object.class}, i.class);
        } else {
            return loadObject(o);
        }
    }

    @Override
    public com.bumptech.glide.e.a_2 r(Class resourceClass) {
        if (PatchProxy.isSupport(new Object[]{resourceClass}, this, changeQuickRedirect, false, 26292, new Class[]{Class.class}, com.bumptech.glide.e.a_2.class)) {
            return (com.bumptech.glide.e.a_2)PatchProxy.accessDispatch(new Object[]{resourceClass}, this, changeQuickRedirect, false, 26292, new Class[]{Class.class}, com.bumptech.glide.e.a_2.class);
        } else {
            return setResourceType(resourceClass);
        }
    }
}
