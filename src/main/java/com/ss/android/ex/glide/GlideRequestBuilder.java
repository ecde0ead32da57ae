package com.ss.android.ex.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.e.h;
import com.bumptech.glide.g;
import com.bumptech.glide.load.b.j;
import com.bumptech.glide.load.i;
import com.bumptech.glide.load.n;
import com.bumptech.glide.load.resource.a.m;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * Every option exists twice: a readable method that calls the short superclass method through
 * super, and an override of that short name that forwards back to the readable one. Calls made
 * through the base type therefore reach the same code and the same patch hook. Each super call
 * below must stay a super call, because calling the short name on this would bounce between the
 * pair until the stack overflows.
 */
public final class GlideRequestBuilder extends h implements Cloneable {

    /**
     * This field stays public, static and non-final so a patch can be attached at run time. While
     * it holds no patch, every method here takes its else branch.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public GlideRequestBuilder sizeMultiplier(float sizeMultiplier) {
        // Every method follows the same shape: ask PatchProxy whether a replacement is installed
        // for this id, and if so return its result instead of running the body. The id, argument
        // array, parameter class array and return class must be identical in the isSupport and
        // accessDispatch calls. A mismatch would check for one method and dispatch to another.
        if (PatchProxy.isSupport(new Object[]{new Float(sizeMultiplier)}, this, changeQuickRedirect,false, 26089, new Class[]{float.class}, GlideRequestBuilder.class)) {
            return (GlideRequestBuilder) PatchProxy.accessDispatch(new Object[]{new Float(sizeMultiplier)}, this, changeQuickRedirect,false, 26089, new Class[]{float.class}, GlideRequestBuilder.class);
        } else {
            // The float overload of l is picked here, not l(boolean). Changing the parameter type
            // would silently switch this call to the model-cacheable setter.
            return (GlideRequestBuilder) super.l(sizeMultiplier);
        }
    }

    public GlideRequestBuilder cacheable(boolean isCacheable) {
        // A boolean is boxed as a Byte, 1 for true and 0 for false, while the class array still
        // declares boolean.class. For example, cacheable(true) hands the patch Byte 1, and a patch
        // must read it that way.
        if (PatchProxy.isSupport(new Object[]{new Byte(isCacheable ? (byte)1 : (byte)0)}, this, changeQuickRedirect,false, 26091, new Class[]{boolean.class}, GlideRequestBuilder.class)) {
            return (GlideRequestBuilder) PatchProxy.accessDispatch(new Object[]{new Byte(isCacheable ? (byte)1 : (byte)0)}, this, changeQuickRedirect,false, 26091, new Class[]{boolean.class}, GlideRequestBuilder.class);
        } else {
            // This is k(boolean), the overload distinct from k(g) used by signature; the boolean
            // argument alone selects it.
            return (GlideRequestBuilder) super.k(isCacheable);
        }
    }

    /**
     * The returned builder carries this subtype, so chained calls keep the readable names instead
     * of falling back to the base type's short names.
     */
    public GlideRequestBuilder diskCacheStrategy(j diskCacheStrategy) {
        if (PatchProxy.isSupport(new Object[]{diskCacheStrategy}, this, changeQuickRedirect,false, 26093, new Class[]{j.class}, GlideRequestBuilder.class)) {
            return (GlideRequestBuilder) PatchProxy.accessDispatch(new Object[]{diskCacheStrategy}, this, changeQuickRedirect,false, 26093, new Class[]{j.class}, GlideRequestBuilder.class);
        } else {
            return (GlideRequestBuilder) super.a(diskCacheStrategy);
        }
    }

    public GlideRequestBuilder priority(g priority) {
        if (PatchProxy.isSupport(new Object[]{priority}, this, changeQuickRedirect,false, 26094, new Class[]{g.class}, GlideRequestBuilder.class)) {
            return (GlideRequestBuilder) PatchProxy.accessDispatch(new Object[]{priority}, this, changeQuickRedirect,false, 26094, new Class[]{g.class}, GlideRequestBuilder.class);
        } else {
            return (GlideRequestBuilder) super.b(priority);
        }
    }

    /**
     * The Drawable and resource id overloads reach different superclass methods, e and ah, so both
     * placeholder forms must be kept and mapped separately.
     */
    public GlideRequestBuilder placeholder(Drawable drawable) {
        if (PatchProxy.isSupport(new Object[]{drawable}, this, changeQuickRedirect,false, 26095, new Class[]{Drawable.class}, GlideRequestBuilder.class)) {
            return (GlideRequestBuilder) PatchProxy.accessDispatch(new Object[]{drawable}, this, changeQuickRedirect,false, 26095, new Class[]{Drawable.class}, GlideRequestBuilder.class);
        } else {
            return (GlideRequestBuilder) super.e(drawable);
        }
    }

    public GlideRequestBuilder placeholder(int resid) {
        if (PatchProxy.isSupport(new Object[]{new Integer(resid)}, this, changeQuickRedirect,false, 26096, new Class[]{int.class}, GlideRequestBuilder.class)) {
            return (GlideRequestBuilder) PatchProxy.accessDispatch(new Object[]{new Integer(resid)}, this, changeQuickRedirect,false, 26096, new Class[]{int.class}, GlideRequestBuilder.class);
        } else {
            return (GlideRequestBuilder) super.ah(resid);
        }
    }

    /**
     * Errors follow the same split as placeholders: f for a Drawable and ai for a resource id.
     */
    public GlideRequestBuilder error(Drawable drawable) {
        if (PatchProxy.isSupport(new Object[]{drawable}, this, changeQuickRedirect,false, 26099, new Class[]{Drawable.class}, GlideRequestBuilder.class)) {
            return (GlideRequestBuilder) PatchProxy.accessDispatch(new Object[]{drawable}, this, changeQuickRedirect,false, 26099, new Class[]{Drawable.class}, GlideRequestBuilder.class);
        } else {
            return (GlideRequestBuilder) super.f(drawable);
        }
    }

    public GlideRequestBuilder error(int resid) {
        if (PatchProxy.isSupport(new Object[]{new Integer(resid)}, this, changeQuickRedirect,false, 26100, new Class[]{int.class}, GlideRequestBuilder.class)) {
            return (GlideRequestBuilder) PatchProxy.accessDispatch(new Object[]{new Integer(resid)}, this, changeQuickRedirect,false, 26100, new Class[]{int.class}, GlideRequestBuilder.class);
        } else {
            return (GlideRequestBuilder) super.ai(resid);
        }
    }

    public GlideRequestBuilder modelCacheable(boolean isModelCacheable) {
        if (PatchProxy.isSupport(new Object[]{new Byte(isModelCacheable ? (byte)1 : (byte)0)}, this, changeQuickRedirect,false, 26102, new Class[]{boolean.class}, GlideRequestBuilder.class)) {
            return (GlideRequestBuilder) PatchProxy.accessDispatch(new Object[]{new Byte(isModelCacheable ? (byte)1 : (byte)0)}, this, changeQuickRedirect,false, 26102, new Class[]{boolean.class}, GlideRequestBuilder.class);
        } else {
            // This is l(boolean), not l(float), and it is the model-cacheable setter. The override
            // at l(boolean) below routes here, so the two cacheable flags must not be swapped.
            return (GlideRequestBuilder) super.l(isModelCacheable);
        }
    }

    public GlideRequestBuilder override(int width, int height) {
        // Width and height are boxed in that order, and the class array lists two ints in the same
        // order. A patch sees arguments positionally, so reordering either array swaps the
        // dimensions.
        if (PatchProxy.isSupport(new Object[]{new Integer(width), new Integer(height)}, this, changeQuickRedirect,false, 26103, new Class[]{int.class, int.class}, GlideRequestBuilder.class)) {
            return (GlideRequestBuilder) PatchProxy.accessDispatch(new Object[]{new Integer(width), new Integer(height)}, this, changeQuickRedirect,false, 26103, new Class[]{int.class, int.class}, GlideRequestBuilder.class);
        } else {
            return (GlideRequestBuilder) super.m(width, height);
        }
    }

    /**
     * This parameter is written fully qualified because g is already imported for the priority
     * type. The short name would refer to the wrong class.
     */
    public GlideRequestBuilder signature(com.bumptech.glide.load.g option) {
        if (PatchProxy.isSupport(new Object[]{option}, this, changeQuickRedirect,false, 26105, new Class[]{com.bumptech.glide.load.g.class}, GlideRequestBuilder.class)) {
            return (GlideRequestBuilder) PatchProxy.accessDispatch(new Object[]{option}, this, changeQuickRedirect,false, 26105, new Class[]{com.bumptech.glide.load.g.class}, GlideRequestBuilder.class);
        } else {
            return (GlideRequestBuilder) super.k(option);
        }
    }

    public GlideRequestBuilder cloneOptions() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect,false, 26106, new Class[0], GlideRequestBuilder.class)) {
            return (GlideRequestBuilder) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect,false, 26106, new Class[0], GlideRequestBuilder.class);
        } else {
            // The cast assumes the superclass copy is itself a GlideRequestBuilder. If it returned
            // a plain base instance, this would throw ClassCastException.
            return (GlideRequestBuilder) super.cz();
        }
    }

    public <Y> GlideRequestBuilder set(i<Y> option, Y value) {
        // Y erases to Object, so the class array declares Object.class for the value whatever
        // option type is used.
        if (PatchProxy.isSupport(new Object[]{option, value}, this, changeQuickRedirect,false, 26107, new Class[]{i.class, Object.class}, GlideRequestBuilder.class)) {
            return (GlideRequestBuilder) PatchProxy.accessDispatch(new Object[]{option, value}, this, changeQuickRedirect,false, 26107, new Class[]{i.class, Object.class}, GlideRequestBuilder.class);
        } else {
            return (GlideRequestBuilder) super.b(option, value);
        }
    }

    /**
     * A null or unrelated class is passed through unchanged, so any check on it happens in the
     * superclass.
     */
    public GlideRequestBuilder decode(Class<?> resourceClass) {
        if (PatchProxy.isSupport(new Object[]{resourceClass}, this, changeQuickRedirect,false, 26108, new Class[]{Class.class}, GlideRequestBuilder.class)) {
            return (GlideRequestBuilder) PatchProxy.accessDispatch(new Object[]{resourceClass}, this, changeQuickRedirect,false, 26108, new Class[]{Class.class}, GlideRequestBuilder.class);
        } else {
            return (GlideRequestBuilder) super.r(resourceClass);
        }
    }

    /**
     * b_2 is written fully qualified since a different b package is imported for the disk cache
     * strategy type.
     */
    public GlideRequestBuilder format(com.bumptech.glide.load.b_2 decoder) {
        if (PatchProxy.isSupport(new Object[]{decoder}, this, changeQuickRedirect,false, 26112, new Class[]{com.bumptech.glide.load.b_2.class}, GlideRequestBuilder.class)) {
            return (GlideRequestBuilder) PatchProxy.accessDispatch(new Object[]{decoder}, this, changeQuickRedirect,false, 26112, new Class[]{com.bumptech.glide.load.b_2.class}, GlideRequestBuilder.class);
        } else {
            return (GlideRequestBuilder) super.a(decoder);
        }
    }

    public GlideRequestBuilder downsample(m downsampler) {
        if (PatchProxy.isSupport(new Object[]{downsampler}, this, changeQuickRedirect,false, 26114, new Class[]{m.class}, GlideRequestBuilder.class)) {
            return (GlideRequestBuilder) PatchProxy.accessDispatch(new Object[]{downsampler}, this, changeQuickRedirect,false, 26114, new Class[]{m.class}, GlideRequestBuilder.class);
        } else {
            return (GlideRequestBuilder) super.a(downsampler);
        }
    }

    /**
     * The optional variants and the plain ones call different superclass methods, so each pair
     * must stay mapped one to one: fR to optionalCenterCrop, fS to centerCrop, and so on.
     */
    public GlideRequestBuilder optionalCenterCrop() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect,false, 26116, new Class[0], GlideRequestBuilder.class)) {
            return (GlideRequestBuilder) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect,false, 26116, new Class[0], GlideRequestBuilder.class);
        } else {
            return (GlideRequestBuilder) super.fR();
        }
    }

    public GlideRequestBuilder centerCrop() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect,false, 26117, new Class[0], GlideRequestBuilder.class)) {
            return (GlideRequestBuilder) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect,false, 26117, new Class[0], GlideRequestBuilder.class);
        } else {
            return (GlideRequestBuilder) super.fS();
        }
    }

    public GlideRequestBuilder optionalFitCenter() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect,false, 26118, new Class[0], GlideRequestBuilder.class)) {
            return (GlideRequestBuilder) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect,false, 26118, new Class[0], GlideRequestBuilder.class);
        } else {
            return (GlideRequestBuilder) super.fT();
        }
    }

    public GlideRequestBuilder fitCenter() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect,false, 26119, new Class[0], GlideRequestBuilder.class)) {
            return (GlideRequestBuilder) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect,false, 26119, new Class[0], GlideRequestBuilder.class);
        } else {
            return (GlideRequestBuilder) super.fU();
        }
    }

    public GlideRequestBuilder optionalCenterInside() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect,false, 26120, new Class[0], GlideRequestBuilder.class)) {
            return (GlideRequestBuilder) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect,false, 26120, new Class[0], GlideRequestBuilder.class);
        } else {
            return (GlideRequestBuilder) super.fV();
        }
    }

    public GlideRequestBuilder centerInside() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect,false, 26121, new Class[0], GlideRequestBuilder.class)) {
            return (GlideRequestBuilder) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect,false, 26121, new Class[0], GlideRequestBuilder.class);
        } else {
            return (GlideRequestBuilder) super.fW();
        }
    }

    public GlideRequestBuilder circleCrop() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect,false, 26123, new Class[0], GlideRequestBuilder.class)) {
            return (GlideRequestBuilder) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect,false, 26123, new Class[0], GlideRequestBuilder.class);
        } else {
            return (GlideRequestBuilder) super.fX();
        }
    }

    /**
     * This takes a single Bitmap transformation. The varargs form is reached through transforms or
     * a(n...).
     */
    public GlideRequestBuilder transform(n<Bitmap> transformation) {
        if (PatchProxy.isSupport(new Object[]{transformation}, this, changeQuickRedirect,false, 26124, new Class[]{n.class}, GlideRequestBuilder.class)) {
            return (GlideRequestBuilder) PatchProxy.accessDispatch(new Object[]{transformation}, this, changeQuickRedirect,false, 26124, new Class[]{n.class}, GlideRequestBuilder.class);
        } else {
            return (GlideRequestBuilder) super.a(transformation);
        }
    }

    @Deprecated
    @SafeVarargs
    public final GlideRequestBuilder transforms(n<Bitmap>... transformations) {
        // Unlike every other method, this one has no patch hook, so a patch can only redirect the
        // varargs path through a(n...) below. The array is passed to the superclass as is, with no
        // copy made here.
        return (GlideRequestBuilder) super.a(transformations);
    }

    /**
     * This accepts options of any type argument. The b(a_2) override below forwards here, so both
     * entry points merge the given options the same way.
     */
    public GlideRequestBuilder apply(com.bumptech.glide.e.a_2<?> options) {
        if (PatchProxy.isSupport(new Object[]{options}, this, changeQuickRedirect,false, 26131, new Class[]{com.bumptech.glide.e.a_2.class}, GlideRequestBuilder.class)) {
            return (GlideRequestBuilder) PatchProxy.accessDispatch(new Object[]{options}, this, changeQuickRedirect,false, 26131, new Class[]{com.bumptech.glide.e.a_2.class}, GlideRequestBuilder.class);
        } else {
            return (GlideRequestBuilder) super.b(options);
        }
    }

    /**
     * lock and autoClone only forward to the superclass. What locking or auto-cloning does is
     * decided there, and this class adds no state of its own.
     */
    public GlideRequestBuilder lock() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect,false, 26132, new Class[0], GlideRequestBuilder.class)) {
            return (GlideRequestBuilder) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect,false, 26132, new Class[0], GlideRequestBuilder.class);
        } else {
            return (GlideRequestBuilder) super.fY();
        }
    }

    public GlideRequestBuilder autoClone() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect,false, 26133, new Class[0], GlideRequestBuilder.class)) {
            return (GlideRequestBuilder) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect,false, 26133, new Class[0], GlideRequestBuilder.class);
        } else {
            return (GlideRequestBuilder) super.fZ();
        }
    }

    /**
     * The overrides from here on give the superclass's short names their covariant behaviour. They
     * return the base type in their signatures, but the object returned is the one produced by the
     * readable method.
     */
    @Override
    public com.bumptech.glide.e.a_2 a(j strategy) {
        if (PatchProxy.isSupport(new Object[]{strategy}, this, changeQuickRedirect,false, 26175, new Class[]{j.class}, com.bumptech.glide.e.a_2.class)) {
            return (com.bumptech.glide.e.a_2) PatchProxy.accessDispatch(new Object[]{strategy}, this, changeQuickRedirect,false, 26175, new Class[]{j.class}, com.bumptech.glide.e.a_2.class);
        } else {
            // This forwards to the public method, so the public method's own patch hook also
            // applies to calls that arrive through the short name.
            return diskCacheStrategy(strategy);
        }
    }

    @Override
    public com.bumptech.glide.e.a_2 a(com.bumptech.glide.load.b_2 decoder) {
        if (PatchProxy.isSupport(new Object[]{decoder}, this, changeQuickRedirect,false, 26156, new Class[]{com.bumptech.glide.load.b_2.class}, com.bumptech.glide.e.a_2.class)) {
            return (com.bumptech.glide.e.a_2) PatchProxy.accessDispatch(new Object[]{decoder}, this, changeQuickRedirect,false, 26156, new Class[]{com.bumptech.glide.load.b_2.class}, com.bumptech.glide.e.a_2.class);
        } else {
            return format(decoder);
        }
    }

    @Override
    public com.bumptech.glide.e.a_2 a(m downsampler) {
        if (PatchProxy.isSupport(new Object[]{downsampler}, this, changeQuickRedirect,false, 26154, new Class[]{m.class}, com.bumptech.glide.e.a_2.class)) {
            return (com.bumptech.glide.e.a_2) PatchProxy.accessDispatch(new Object[]{downsampler}, this, changeQuickRedirect,false, 26154, new Class[]{m.class}, com.bumptech.glide.e.a_2.class);
        } else {
            return downsample(downsampler);
        }
    }

    @Override
    public com.bumptech.glide.e.a_2 a(n<Bitmap> transformation) {
        if (PatchProxy.isSupport(new Object[]{transformation}, this, changeQuickRedirect,false, 26144, new Class[]{n.class}, com.bumptech.glide.e.a_2.class)) {
            return (com.bumptech.glide.e.a_2) PatchProxy.accessDispatch(new Object[]{transformation}, this, changeQuickRedirect,false, 26144, new Class[]{n.class}, com.bumptech.glide.e.a_2.class);
        } else {
            return transform(transformation);
        }
    }

    @Override
    public com.bumptech.glide.e.a_2 l(boolean isCacheable) {
        if (PatchProxy.isSupport(new Object[]{new Byte(isCacheable ? (byte)1 : (byte)0)}, this, changeQuickRedirect,false, 26166, new Class[]{boolean.class}, com.bumptech.glide.e.a_2.class)) {
            return (com.bumptech.glide.e.a_2) PatchProxy.accessDispatch(new Object[]{new Byte(isCacheable ? (byte)1 : (byte)0)}, this, changeQuickRedirect,false, 26166, new Class[]{boolean.class}, com.bumptech.glide.e.a_2.class);
        } else {
            // The parameter is named isCacheable, but it reaches modelCacheable, matching the
            // l(boolean) call used there.
            return modelCacheable(isCacheable);
        }
    }

    @Override
    public com.bumptech.glide.e.a_2 k(boolean isCacheable) {
        if (PatchProxy.isSupport(new Object[]{new Byte(isCacheable ? (byte)1 : (byte)0)}, this, changeQuickRedirect,false, 26177, new Class[]{boolean.class}, com.bumptech.glide.e.a_2.class)) {
            return (com.bumptech.glide.e.a_2) PatchProxy.accessDispatch(new Object[]{new Byte(isCacheable ? (byte)1 : (byte)0)}, this, changeQuickRedirect,false, 26177, new Class[]{boolean.class}, com.bumptech.glide.e.a_2.class);
        } else {
            // k(boolean) maps to the plain cacheable flag, the counterpart of l(boolean) above.
            return cacheable(isCacheable);
        }
    }

    @Override
    public com.bumptech.glide.e.a_2 m(int width, int height) {
        if (PatchProxy.isSupport(new Object[]{new Integer(width), new Integer(height)}, this, changeQuickRedirect,false, 26165, new Class[]{int.class, int.class}, com.bumptech.glide.e.a_2.class)) {
            return (com.bumptech.glide.e.a_2) PatchProxy.accessDispatch(new Object[]{new Integer(width), new Integer(height)}, this, changeQuickRedirect,false, 26165, new Class[]{int.class, int.class}, com.bumptech.glide.e.a_2.class);
        } else {
            return override(width, height);
        }
    }

    @Override
    public com.bumptech.glide.e.a_2 l(float sizeMultiplier) {
        if (PatchProxy.isSupport(new Object[]{new Float(sizeMultiplier)}, this, changeQuickRedirect,false, 26179, new Class[]{float.class}, com.bumptech.glide.e.a_2.class)) {
            return (com.bumptech.glide.e.a_2) PatchProxy.accessDispatch(new Object[]{new Float(sizeMultiplier)}, this, changeQuickRedirect,false, 26179, new Class[]{float.class}, com.bumptech.glide.e.a_2.class);
        } else {
            // This l(float) override is the twin of l(boolean). Overload resolution on the
            // argument type keeps them apart.
            return sizeMultiplier(sizeMultiplier);
        }
    }

    @Override
    public com.bumptech.glide.e.a_2 cz() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect,false, 26162, new Class[0], com.bumptech.glide.e.a_2.class)) {
            return (com.bumptech.glide.e.a_2) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect,false, 26162, new Class[0], com.bumptech.glide.e.a_2.class);
        } else {
            return cloneOptions();
        }
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect,false, 26180, new Class[0], Object.class)) {
            return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect,false, 26180, new Class[0], Object.class);
        } else {
            // Because this calls cloneOptions rather than the superclass clone, a patch on
            // cloneOptions also changes what clone() returns, unless clone's own hook is patched
            // first.
            return cloneOptions();
        }
    }

    @Override
    public com.bumptech.glide.e.a_2 k(com.bumptech.glide.load.g option) {
        if (PatchProxy.isSupport(new Object[]{option}, this, changeQuickRedirect,false, 26163, new Class[]{com.bumptech.glide.load.g.class}, com.bumptech.glide.e.a_2.class)) {
            return (com.bumptech.glide.e.a_2) PatchProxy.accessDispatch(new Object[]{option}, this, changeQuickRedirect,false, 26163, new Class[]{com.bumptech.glide.load.g.class}, com.bumptech.glide.e.a_2.class);
        } else {
            return signature(option);
        }
    }

    @Override
    public com.bumptech.glide.e.a_2 b(com.bumptech.glide.e.a_2 options) {
        if (PatchProxy.isSupport(new Object[]{options}, this, changeQuickRedirect,false, 26136, new Class[]{com.bumptech.glide.e.a_2.class}, com.bumptech.glide.e.a_2.class)) {
            return (com.bumptech.glide.e.a_2) PatchProxy.accessDispatch(new Object[]{options}, this, changeQuickRedirect,false, 26136, new Class[]{com.bumptech.glide.e.a_2.class}, com.bumptech.glide.e.a_2.class);
        } else {
            return apply(options);
        }
    }

    @Override
    public com.bumptech.glide.e.a_2 r(Class resourceClass) {
        if (PatchProxy.isSupport(new Object[]{resourceClass}, this, changeQuickRedirect,false, 26160, new Class[]{Class.class}, com.bumptech.glide.e.a_2.class)) {
            return (com.bumptech.glide.e.a_2) PatchProxy.accessDispatch(new Object[]{resourceClass}, this, changeQuickRedirect,false, 26160, new Class[]{Class.class}, com.bumptech.glide.e.a_2.class);
        } else {
            return decode(resourceClass);
        }
    }

    @Override
    public <Y> com.bumptech.glide.e.a_2 b(i<Y> option, Y value) {
        if (PatchProxy.isSupport(new Object[]{option, value}, this, changeQuickRedirect,false, 26161, new Class[]{i.class, Object.class}, com.bumptech.glide.e.a_2.class)) {
            return (com.bumptech.glide.e.a_2) PatchProxy.accessDispatch(new Object[]{option, value}, this, changeQuickRedirect,false, 26161, new Class[]{i.class, Object.class}, com.bumptech.glide.e.a_2.class);
        } else {
            return set(option, value);
        }
    }

    @Override
    public com.bumptech.glide.e.a_2 b(g priority) {
        if (PatchProxy.isSupport(new Object[]{priority}, this, changeQuickRedirect,false, 26174, new Class[]{g.class}, com.bumptech.glide.e.a_2.class)) {
            return (com.bumptech.glide.e.a_2) PatchProxy.accessDispatch(new Object[]{priority}, this, changeQuickRedirect,false, 26174, new Class[]{g.class}, com.bumptech.glide.e.a_2.class);
        } else {
            return priority(priority);
        }
    }

    @Override
    public com.bumptech.glide.e.a_2 ah(int resid) {
        if (PatchProxy.isSupport(new Object[]{new Integer(resid)}, this, changeQuickRedirect,false, 26172, new Class[]{int.class}, com.bumptech.glide.e.a_2.class)) {
            return (com.bumptech.glide.e.a_2) PatchProxy.accessDispatch(new Object[]{new Integer(resid)}, this, changeQuickRedirect,false, 26172, new Class[]{int.class}, com.bumptech.glide.e.a_2.class);
        } else {
            return placeholder(resid);
        }
    }

    @Override
    public com.bumptech.glide.e.a_2 e(Drawable drawable) {
        if (PatchProxy.isSupport(new Object[]{drawable}, this, changeQuickRedirect,false, 26173, new Class[]{Drawable.class}, com.bumptech.glide.e.a_2.class)) {
            return (com.bumptech.glide.e.a_2) PatchProxy.accessDispatch(new Object[]{drawable}, this, changeQuickRedirect,false, 26173, new Class[]{Drawable.class}, com.bumptech.glide.e.a_2.class);
        } else {
            return placeholder(drawable);
        }
    }

    @Override
    public com.bumptech.glide.e.a_2 f(Drawable drawable) {
        if (PatchProxy.isSupport(new Object[]{drawable}, this, changeQuickRedirect,false, 26169, new Class[]{Drawable.class}, com.bumptech.glide.e.a_2.class)) {
            return (com.bumptech.glide.e.a_2) PatchProxy.accessDispatch(new Object[]{drawable}, this, changeQuickRedirect,false, 26169, new Class[]{Drawable.class}, com.bumptech.glide.e.a_2.class);
        } else {
            return error(drawable);
        }
    }

    @Override
    public com.bumptech.glide.e.a_2 ai(int resid) {
        if (PatchProxy.isSupport(new Object[]{new Integer(resid)}, this, changeQuickRedirect,false, 26168, new Class[]{int.class}, com.bumptech.glide.e.a_2.class)) {
            return (com.bumptech.glide.e.a_2) PatchProxy.accessDispatch(new Object[]{new Integer(resid)}, this, changeQuickRedirect,false, 26168, new Class[]{int.class}, com.bumptech.glide.e.a_2.class);
        } else {
            return error(resid);
        }
    }

    /**
     * fR through fX mirror the crop and fit methods above. The one-to-one mapping must match the
     * super calls there, or a call through the base type would apply a different transformation.
     */
    @Override
    public com.bumptech.glide.e.a_2 fR() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect,false, 26152, new Class[0], com.bumptech.glide.e.a_2.class)) {
            return (com.bumptech.glide.e.a_2) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect,false, 26152, new Class[0], com.bumptech.glide.e.a_2.class);
        } else {
            return optionalCenterCrop();
        }
    }

    @Override
    public com.bumptech.glide.e.a_2 fS() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect,false, 26151, new Class[0], com.bumptech.glide.e.a_2.class)) {
            return (com.bumptech.glide.e.a_2) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect,false, 26151, new Class[0], com.bumptech.glide.e.a_2.class);
        } else {
            return centerCrop();
        }
    }

    @Override
    public com.bumptech.glide.e.a_2 fT() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect,false, 26150, new Class[0], com.bumptech.glide.e.a_2.class)) {
            return (com.bumptech.glide.e.a_2) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect,false, 26150, new Class[0], com.bumptech.glide.e.a_2.class);
        } else {
            return optionalFitCenter();
        }
    }

    @Override
    public com.bumptech.glide.e.a_2 fU() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect,false, 26149, new Class[0], com.bumptech.glide.e.a_2.class)) {
            return (com.bumptech.glide.e.a_2) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect,false, 26149, new Class[0], com.bumptech.glide.e.a_2.class);
        } else {
            return fitCenter();
        }
    }

    @Override
    public com.bumptech.glide.e.a_2 fV() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect,false, 26148, new Class[0], com.bumptech.glide.e.a_2.class)) {
            return (com.bumptech.glide.e.a_2) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect,false, 26148, new Class[0], com.bumptech.glide.e.a_2.class);
        } else {
            return optionalCenterInside();
        }
    }

    @Override
    public com.bumptech.glide.e.a_2 fW() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect,false, 26147, new Class[0], com.bumptech.glide.e.a_2.class)) {
            return (com.bumptech.glide.e.a_2) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect,false, 26147, new Class[0], com.bumptech.glide.e.a_2.class);
        } else {
            return centerInside();
        }
    }

    @Override
    public com.bumptech.glide.e.a_2 fX() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect,false, 26145, new Class[0], com.bumptech.glide.e.a_2.class)) {
            return (com.bumptech.glide.e.a_2) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect,false, 26145, new Class[0], com.bumptech.glide.e.a_2.class);
        } else {
            return circleCrop();
        }
    }

    @Override
    public com.bumptech.glide.e.a_2 fY() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect,false, 26135, new Class[0], com.bumptech.glide.e.a_2.class)) {
            return (com.bumptech.glide.e.a_2) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect,false, 26135, new Class[0], com.bumptech.glide.e.a_2.class);
        } else {
            return lock();
        }
    }

    @Override
    public com.bumptech.glide.e.a_2 fZ() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect,false, 26134, new Class[0], com.bumptech.glide.e.a_2.class)) {
            return (com.bumptech.glide.e.a_2) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect,false, 26134, new Class[0], com.bumptech.glide.e.a_2.class);
        } else {
            return autoClone();
        }
    }

    @Deprecated
    @SafeVarargs
    @Override
    public final com.bumptech.glide.e.a_2 a(n<Bitmap>... transformations) {
        // The whole varargs array travels as one element of the argument array, declared as
        // n[].class. A patch receives the array, not the individual transformations.
        if (PatchProxy.isSupport(new Object[]{transformations}, this, changeQuickRedirect,false, 26142, new Class[]{n[].class}, com.bumptech.glide.e.a_2.class)) {
            return (com.bumptech.glide.e.a_2) PatchProxy.accessDispatch(new Object[]{transformations}, this, changeQuickRedirect,false, 26142, new Class[]{n[].class}, com.bumptech.glide.e.a_2.class);
        } else {
            // This forwards to transforms, which calls super directly, so this override and
            // transforms cannot loop into each other.
            return transforms(transformations);
        }
    }
}
