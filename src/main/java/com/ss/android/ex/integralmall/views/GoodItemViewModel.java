/*
 * Holds the data for one goods item in an Epoxy list and writes it into a GoodItemView. Callers
 * fill it through chained setters or the matching builder methods; each data setter marks its bit
 * in setFlags and calls onMutation before storing. addTo adds the model to the controller and then
 * rejects it if goodTag was never set. On binding, bind writes every field to the view,
 * bindChanges writes only the fields that differ from a previous model, and handlePostBind runs
 * the bound listener and checks that nothing changed; unbind then clears the view. Every method
 * except the constructor and getDefaultLayout first offers itself to the Robust PatchProxy and
 * returns the patched result when one answers.
 */
package com.ss.android.ex.integralmall.views;

import android.view.View;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ss.android.ex.integralmall.model.PreSaleTagModel;
import com.ss.android.exo.kid.R;

import java.util.BitSet;

/**
 * 商品ViewModel
 */
public class GoodItemViewModel extends EpoxyModel<GoodItemView> implements GeneratedModel<GoodItemView>, GoodItemViewBuilder {
    // 热修复补丁入口
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Called before the superclass handling in visibilityStateChanged. Only whether it is null
     * counts in equals and hashCode.
     */
    private OnModelVisibilityStateChangedListener<GoodItemViewModel, GoodItemView> visibilityStateListener;

    /**
     * Called before the superclass handling in visibilityChanged. Like the other model listeners,
     * only its nullness takes part in equals and hashCode.
     */
    private OnModelVisibilityChangedListener<GoodItemViewModel, GoodItemView> visibilityListener;

    // 记录哪些属性已被赋值
    private final BitSet setFlags = new BitSet(6);

    /**
     * Set by onModelBoundListener or onBind and called from bindWithPosition just before the
     * change check, so anything it modifies makes that check throw.
     */
    private OnModelBoundListener<GoodItemViewModel, GoodItemView> boundListener;

    /**
     * Called from unbind after super.unbind and before the view's click listener is removed and
     * clear runs.
     */
    private OnModelUnboundListener<GoodItemViewModel, GoodItemView> unbindListener;

    /**
     * Written to the view through view.price. The constructor sets it to 0, so an unset price
     * binds as 0 rather than being rejected.
     */
    public int price;

    /**
     * Same rules as price: it is compared by value in equals and bindChanges and defaults to 0.
     */
    public int originPrice;

    /**
     * Stays null until setGoodTag or item is called, and both of those refuse null. The only way
     * to bind a null tag is to skip addTo's check.
     */
    public PreSaleTagModel goodTag;

    /**
     * Null is allowed and is passed to the view as is. bindChanges will push a null to clear an
     * icon left by the previous model.
     */
    public String icon;

    /**
     * Holds whatever CharSequence setName received. It becomes text only at bind time, through
     * toString with the view's context.
     */
    private StringAttributeData name;

    /**
     * Only whether this is null affects equals, hashCode and bindChanges. Replacing one non-null
     * listener with another therefore does not change those results.
     */
    public View.OnClickListener listener;

    /**
     * 构造函数
     */
    public GoodItemViewModel() {
        // Integers start at 0 and references at null, except name. goodTag gets no initial value
        // and stays null until it is set.
        this.price = 0;
        this.originPrice = 0;
        this.icon = null;
        // name never holds a null reference. It starts as an StringAttributeData built from a null CharSequence,
        // and setName only calls c on this same instance. The null branches for name in equals and
        // bindChanges therefore compare against this object.
        this.name = new StringAttributeData((CharSequence)null);
        this.listener = null;
    }

    @Override
    public int getDefaultLayout() {
        // Layout resource that Epoxy inflates for this model's GoodItemView.
        return R.layout.integralmall_good_item_view;
    }

    /**
     * 完成建造，并对性关键属性进行赋值检测
     */
    @Override
    public void addTo(EpoxyController modelCollector) {
        // When a Robust patch is loaded for this method, isSupport returns true and accessDispatch
        // runs the patch with the same arguments, constant and types. The return then skips the
        // body below. The same guard, with its own constant, opens each later method.
        if (PatchProxy.isSupport(new Object[]{modelCollector}, this, changeQuickRedirect, false, 28095, new Class[]{EpoxyController.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{modelCollector}, this, changeQuickRedirect, false, 28095, new Class[]{EpoxyController.class}, Void.TYPE);
            return;
        }
        // The model is added to the controller first and checked afterwards. A missing goodTag
        // therefore throws only after super.addTo and addWithDebugValidation have already run.
        super.addTo(modelCollector);
        addWithDebugValidation(modelCollector);
        // Bit 2 is set only by setGoodTag, directly or through item, and both reject null. Passing
        // this check therefore means goodTag holds a non-null value.
        if (!this.setFlags.get(2)) {
            throw new IllegalStateException("A value is required for setGoodTag");
        } else {
            return;
        }
    }

    /**
     * 校验模型在加入之后、绑定之前未被修改
     */
    public void handlePreBind(final EpoxyViewHolder epoxyViewHolder, final GoodItemView goodItemView, final int position) {
        if (PatchProxy.isSupport(new Object[]{epoxyViewHolder, goodItemView, new Integer(position)}, this, changeQuickRedirect, false, 28096, new Class[]{EpoxyViewHolder.class, GoodItemView.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{epoxyViewHolder, goodItemView, new Integer(position)}, this, changeQuickRedirect, false, 28096, new Class[]{EpoxyViewHolder.class, GoodItemView.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // Epoxy compares the model's current state with what it recorded when the model was added.
        // Calling any setter between addTo and this point makes it throw with the message given.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public void bind(final GoodItemView goodItemView) {
        if (PatchProxy.isSupport(new Object[]{goodItemView}, this, changeQuickRedirect, false, 28097, new Class[]{GoodItemView.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{goodItemView}, this, changeQuickRedirect, false, 28097, new Class[]{GoodItemView.class}, Void.TYPE);
            return;
        }
        // super.bind runs before any field is written. All six values are pushed unconditionally,
        // and bindChanges falls back to this when it cannot diff.
        super.bind(goodItemView);
        goodItemView.price(this.price);
        goodItemView.icon(this.icon);
        // The view gets the result of name.toString with the view's own context, not the raw
        // CharSequence.
        goodItemView.name(this.name.toString(goodItemView.getContext()));
        goodItemView.setListener(this.listener);
        goodItemView.originPrice(this.originPrice);
        goodItemView.setGoodTag(this.goodTag);
    }

    public void bindChanges(final GoodItemView goodItemView, final EpoxyModel epoxyModel) {
        if (PatchProxy.isSupport(new Object[]{goodItemView, epoxyModel}, this, changeQuickRedirect, false, 28098, new Class[]{GoodItemView.class, EpoxyModel.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{goodItemView, epoxyModel}, this, changeQuickRedirect, false, 28098, new Class[]{GoodItemView.class, EpoxyModel.class}, Void.TYPE);
            return;
        }
        // A previous model of another class, or null (instanceof is false for null), gives nothing
        // to compare against, so every field is rebound.
        if (!(epoxyModel instanceof GoodItemViewModel)) {
            bind(goodItemView);
            return;
        }
        final GoodItemViewModel goodItemViewModel = (GoodItemViewModel)epoxyModel;
        super.bind(goodItemView);
        // Example: this price 100 against a previous 120 calls view.price(100); against a previous
        // 100 it makes no call.
        if (this.price != goodItemViewModel.price) {
            goodItemView.price(this.price);
        }
        // Null-safe comparison. If this icon is null but the old one was not, icon(null) is still
        // pushed so the view drops the old image. When both are null, no call is made.
        if (this.icon != null) {
            if (!this.icon.equals(goodItemViewModel.icon)) {
                goodItemView.icon(this.icon);
            }
        }
        else if (goodItemViewModel.icon != null) {
            goodItemView.icon(this.icon);
        }
        // Text is resolved and pushed again only when the two StringAttributeData objects differ
        // by equals.
        if (this.name != null) {
            if (!this.name.equals(goodItemViewModel.name)) {
                goodItemView.name(this.name.toString(goodItemView.getContext()));
            }
        }
        else if (goodItemViewModel.name != null) {
            goodItemView.name(this.name.toString(goodItemView.getContext()));
        }
        // Only a change in nullness triggers setListener. A different non-null listener on the
        // previous model leaves the view's current listener in place.
        if ((this.listener == null) != (goodItemViewModel.listener == null)) {
            goodItemView.setListener(this.listener);
        }
        // Same value diff as price. For example, 50 against a previous 50 makes no call.
        if (this.originPrice != goodItemViewModel.originPrice) {
            goodItemView.originPrice(this.originPrice);
        }
        // Same null-safe pattern as icon. After addTo's check passes, this goodTag is non-null, so
        // the else branch only matters when that check was bypassed.
        if (this.goodTag != null) {
            if (!this.goodTag.equals(goodItemViewModel.goodTag)) {
                goodItemView.setGoodTag(this.goodTag);
            }
        }
        else if (goodItemViewModel.goodTag != null) {
            goodItemView.setGoodTag(this.goodTag);
        }
    }

    /**
     * bind 数据
     */
    public void bindWithPosition(final GoodItemView goodItemView, final int position) {
        if (PatchProxy.isSupport(new Object[]{goodItemView, new Integer(position)}, this, changeQuickRedirect, false, 28099, new Class[]{GoodItemView.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{goodItemView, new Integer(position)}, this, changeQuickRedirect, false, 28099, new Class[]{GoodItemView.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // The bound listener runs before the change check. If the listener changes this model, the
        // check below reports it for that position.
        if (this.boundListener != null) {
            this.boundListener.onModelBound(this, goodItemView, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // useProps is reached only after the change check passes. If the check throws, the view
        // never receives this call.
        goodItemView.useProps();
    }

    public GoodItemViewModel onModelBoundListener(final OnModelBoundListener<GoodItemViewModel, GoodItemView> boundListener) {
        if (PatchProxy.isSupport(new Object[]{boundListener}, this, changeQuickRedirect, false, 28100, new Class[]{OnModelBoundListener.class}, GoodItemViewModel.class)) {
            return (GoodItemViewModel)PatchProxy.accessDispatch(new Object[]{boundListener}, this, changeQuickRedirect, false, 28100, new Class[]{OnModelBoundListener.class}, GoodItemViewModel.class);
        }
        // onMutation() runs before the field write. Every setter keeps this order except setName, which
        // calls it before setting its flag.
        this.onMutation();
        this.boundListener = boundListener;
        // Returns this so calls can be chained. No flag bit is set, because the listener is not a
        // required data field.
        return this;
    }

    /**
     * 解绑数据
     */
    public void unbind(final GoodItemView goodItemView) {
        if (PatchProxy.isSupport(new Object[]{goodItemView}, this, changeQuickRedirect, false, 28101, new Class[]{GoodItemView.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{goodItemView}, this, changeQuickRedirect, false, 28101, new Class[]{GoodItemView.class}, Void.TYPE);
            return;
        }
        // The superclass runs first, and then the unbound listener receives the view before its
        // click listener is set to null and clear runs.
        super.unbind(goodItemView);
        if (this.unbindListener != null) {
            this.unbindListener.onModelUnbound(this, goodItemView);
        }
        goodItemView.setListener(null);
        goodItemView.clear();
    }

    /**
     * visibility state changed
     */
    @Override
    public void onVisibilityStateChanged(final int visibilityState, final GoodItemView goodItemView) {
        if (PatchProxy.isSupport(new Object[]{new Integer(visibilityState), goodItemView}, this, changeQuickRedirect, false, 28146, new Class[]{Integer.TYPE, Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(visibilityState), goodItemView}, this, changeQuickRedirect, false, 28146, new Class[]{Integer.TYPE, Object.class}, Void.TYPE);
            return;
        }
        // Epoxy's callback is forwarded to the typed method, which calls the model's own listener
        // and then the superclass.
        visibilityStateChanged(visibilityState, goodItemView);
    }

    @SuppressWarnings(value = "unchecked")
    public void visibilityStateChanged(final int visibilityState, final GoodItemView goodItemView) {
        if (PatchProxy.isSupport(new Object[]{new Integer(visibilityState), goodItemView}, this, changeQuickRedirect, false, 28103, new Class[]{Integer.TYPE, GoodItemView.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(visibilityState), goodItemView}, this, changeQuickRedirect, false, 28103, new Class[]{Integer.TYPE, GoodItemView.class}, Void.TYPE);
            return;
        }
        if (this.visibilityStateListener != null) {
            // The model's listener is called before super.onVisibilityStateChanged, so it sees the
            // state change first.
            this.visibilityStateListener.onVisibilityStateChanged(this, goodItemView, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, goodItemView);
    }

    /**
     * visibility changed
     */
    @Override
    public void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth, final int visibleHeight, final int visibleWidth, final GoodItemView goodItemView) {
        if (PatchProxy.isSupport(new Object[]{new Float(percentVisibleHeight), new Float(percentVisibleWidth), new Integer(visibleHeight), new Integer(visibleWidth), goodItemView}, this, changeQuickRedirect, false, 28145, new Class[]{Float.TYPE, Float.TYPE, Integer.TYPE, Integer.TYPE, Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Float(percentVisibleHeight), new Float(percentVisibleWidth), new Integer(visibleHeight), new Integer(visibleWidth), goodItemView}, this, changeQuickRedirect, false, 28145, new Class[]{Float.TYPE, Float.TYPE, Integer.TYPE, Integer.TYPE, Object.class}, Void.TYPE);
            return;
        }
        // Forwards the four visibility measures unchanged to visibilityChanged.
        visibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, goodItemView);
    }

    @SuppressWarnings(value = "unchecked")
    public void visibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth, final int visibleHeight, final int visibleWidth, final GoodItemView goodItemView) {
        if (PatchProxy.isSupport(new Object[]{new Float(percentVisibleHeight), new Float(percentVisibleWidth), new Integer(visibleHeight), new Integer(visibleWidth), goodItemView}, this, changeQuickRedirect, false, 28105, new Class[]{Float.TYPE, Float.TYPE, Integer.TYPE, Integer.TYPE, GoodItemView.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Float(percentVisibleHeight), new Float(percentVisibleWidth), new Integer(visibleHeight), new Integer(visibleWidth), goodItemView}, this, changeQuickRedirect, false, 28105, new Class[]{Float.TYPE, Float.TYPE, Integer.TYPE, Integer.TYPE, GoodItemView.class}, Void.TYPE);
            return;
        }
        if (this.visibilityListener != null) {
            // The listener gets the measures in the same order as the callback, followed by this
            // model and the view, before the superclass handles them.
            this.visibilityListener.onVisibilityChanged(this, goodItemView, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, goodItemView);
    }

    public GoodItemViewModel setPrice(final int price) {
        if (PatchProxy.isSupport(new Object[]{new Integer(price)}, this, changeQuickRedirect, false, 28107, new Class[]{Integer.TYPE}, GoodItemViewModel.class)) {
            return (GoodItemViewModel)PatchProxy.accessDispatch(new Object[]{new Integer(price)}, this, changeQuickRedirect, false, 28107, new Class[]{Integer.TYPE}, GoodItemViewModel.class);
        }
        // Bit 0 records that price was set. addTo does not check this bit, so leaving price unset
        // is allowed.
        this.setFlags.set(0);
        this.onMutation();
        this.price = price;
        return this;
    }

    public GoodItemViewModel setOriginPrice(final int originPrice) {
        if (PatchProxy.isSupport(new Object[]{new Integer(originPrice)}, this, changeQuickRedirect, false, 28108, new Class[]{Integer.TYPE}, GoodItemViewModel.class)) {
            return (GoodItemViewModel)PatchProxy.accessDispatch(new Object[]{new Integer(originPrice)}, this, changeQuickRedirect, false, 28108, new Class[]{Integer.TYPE}, GoodItemViewModel.class);
        }
        // Bit 1 for originPrice follows the same order as setPrice: flag, then onMutation, then
        // the write.
        this.setFlags.set(1);
        this.onMutation();
        this.originPrice = originPrice;
        return this;
    }

    public GoodItemViewModel setGoodTag(final PreSaleTagModel tagModel) {
        if (PatchProxy.isSupport(new Object[]{tagModel}, this, changeQuickRedirect, false, 28109, new Class[]{PreSaleTagModel.class}, GoodItemViewModel.class)) {
            return (GoodItemViewModel)PatchProxy.accessDispatch(new Object[]{tagModel}, this, changeQuickRedirect, false, 28109, new Class[]{PreSaleTagModel.class}, GoodItemViewModel.class);
        }
        // Null is rejected before the flag or onMutation is touched, so a failed call leaves the
        // model unchanged.
        if (tagModel == null) {
            throw new IllegalArgumentException("goodTag cannot be null");
        }
        // Bit 2 is the only flag that addTo checks.
        this.setFlags.set(2);
        this.onMutation();
        this.goodTag = tagModel;
        return this;
    }

    public GoodItemViewModel setIcon(final String icon) {
        if (PatchProxy.isSupport(new Object[]{icon}, this, changeQuickRedirect, false, 28110, new Class[]{String.class}, GoodItemViewModel.class)) {
            return (GoodItemViewModel)PatchProxy.accessDispatch(new Object[]{icon}, this, changeQuickRedirect, false, 28110, new Class[]{String.class}, GoodItemViewModel.class);
        }
        // Bit 3 is set even when icon is null, so the flag means the setter was called, not that a
        // value is present.
        this.setFlags.set(3);
        this.onMutation();
        this.icon = icon;
        return this;
    }

    public GoodItemViewModel setName(final CharSequence charSequence) {
        if (PatchProxy.isSupport(new Object[]{charSequence}, this, changeQuickRedirect, false, 28112, new Class[]{CharSequence.class}, GoodItemViewModel.class)) {
            return (GoodItemViewModel)PatchProxy.accessDispatch(new Object[]{charSequence}, this, changeQuickRedirect, false, 28112, new Class[]{CharSequence.class}, GoodItemViewModel.class);
        }
        this.onMutation();
        this.setFlags.set(4);
        // The existing StringAttributeData is updated in place; the name field itself is never
        // replaced. A null charSequence is passed through, and bit 4 is still set.
        this.name.setValue(charSequence);
        return this;
    }

    public GoodItemViewModel setListener(final View.OnClickListener listener) {
        if (PatchProxy.isSupport(new Object[]{listener}, this, changeQuickRedirect, false, 28117, new Class[]{View.OnClickListener.class}, GoodItemViewModel.class)) {
            return (GoodItemViewModel)PatchProxy.accessDispatch(new Object[]{listener}, this, changeQuickRedirect, false, 28117, new Class[]{View.OnClickListener.class}, GoodItemViewModel.class);
        }
        // Bit 5, set even for a null listener. Only the nullness of the listener later affects
        // equality.
        this.setFlags.set(5);
        this.onMutation();
        this.listener = listener;
        return this;
    }

    /**
     * Overrides the superclass id to return this model's own type, so chains keep access to the
     * setters above.
     */
    public GoodItemViewModel id(final long id) {
        if (PatchProxy.isSupport(new Object[]{new Long(id)}, this, changeQuickRedirect, false, 28118, new Class[]{Long.TYPE}, GoodItemViewModel.class)) {
            return (GoodItemViewModel)PatchProxy.accessDispatch(new Object[]{new Long(id)}, this, changeQuickRedirect, false, 28118, new Class[]{Long.TYPE}, GoodItemViewModel.class);
        }
        // The superclass stores the id. This model keeps no copy of it.
        super.id(id);
        return this;
    }

    public GoodItemViewModel ids(final Number... array) {
        if (PatchProxy.isSupport(new Object[]{array}, this, changeQuickRedirect, false, 28119, new Class[]{Number[].class}, GoodItemViewModel.class)) {
            return (GoodItemViewModel)PatchProxy.accessDispatch(new Object[]{array}, this, changeQuickRedirect, false, 28119, new Class[]{Number[].class}, GoodItemViewModel.class);
        }
        // Both id(Number...) and this method end in super.id with the same array.
        super.id(array);
        return this;
    }

    public GoodItemViewModel id(final CharSequence charSequence) {
        if (PatchProxy.isSupport(new Object[]{charSequence}, this, changeQuickRedirect, false, 28121, new Class[]{CharSequence.class}, GoodItemViewModel.class)) {
            return (GoodItemViewModel)PatchProxy.accessDispatch(new Object[]{charSequence}, this, changeQuickRedirect, false, 28121, new Class[]{CharSequence.class}, GoodItemViewModel.class);
        }
        // withId reaches the superclass through this method.
        super.id(charSequence);
        return this;
    }

    /**
     * equal 方法
     */
    @SuppressWarnings(value = "unchecked")
    @Override
    public boolean equals(final Object o) {
        if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 28130, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 28130, new Class[]{Object.class}, Boolean.TYPE);
        }
        // Checks go from cheapest to costliest: identity, type, superclass state, listener
        // nullness, the two prices, then goodTag, icon, name and the click listener.
        if (o == this) {
            return true;
        }
        if (!(o instanceof GoodItemViewModel)) {
            return false;
        }
        // Superclass state, such as the id, must match before any field here is compared.
        if (!super.equals(o)) {
            return false;
        }
        final GoodItemViewModel goodItemViewModel = (GoodItemViewModel)o;
        // The four model listeners are compared by nullness only. Two different non-null bound
        // listeners count as equal.
        if ((this.boundListener == null) != (goodItemViewModel.boundListener == null)) {
            return false;
        }
        if ((this.unbindListener == null) != (goodItemViewModel.unbindListener == null)) {
            return false;
        }
        if ((this.visibilityStateListener == null) != (goodItemViewModel.visibilityStateListener == null)) {
            return false;
        }
        if ((this.visibilityListener == null) != (goodItemViewModel.visibilityListener == null)) {
            return false;
        }
        if (this.price != goodItemViewModel.price) {
            return false;
        }
        if (this.originPrice != goodItemViewModel.originPrice) {
            return false;
        }
        // goodTag, icon and name use the same null-safe pattern. Null equals null, and otherwise
        // the non-null side's equals decides.
        if (this.goodTag != null) {
            if (!this.goodTag.equals(goodItemViewModel.goodTag)) {
                return false;
            }
        }
        else if (goodItemViewModel.goodTag != null) {
            return false;
        }
        if (this.icon != null) {
            if (!this.icon.equals(goodItemViewModel.icon)) {
                return false;
            }
        }
        else if (goodItemViewModel.icon != null) {
            return false;
        }
        if (this.name != null) {
            if (!this.name.equals(goodItemViewModel.name)) {
                return false;
            }
        }
        else if (goodItemViewModel.name != null) {
            return false;
        }
        // Same nullness-only rule as bindChanges applies to the click listener.
        return (this.listener == null) == (goodItemViewModel.listener == null);
    }

    @Override
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 28131, new Class[0], Integer.TYPE)) {
            return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 28131, new Class[0], Integer.TYPE);
        }
        // Holds the click listener's term. It starts at 1 and becomes 0 below when the listener is
        // null.
        int n = 1;
        int n2;
        // Each of the four model listeners adds 1 when set and 0 when not, matching the nullness
        // checks in equals.
        if ((this.boundListener != null)) {
            n2 = 1;
        }
        else {
            n2 = 0;
        }
        int n3;
        if ((this.unbindListener != null)) {
            n3 = 1;
        }
        else {
            n3 = 0;
        }
        int n4;
        if ((this.visibilityStateListener != null)) {
            n4 = 1;
        }
        else {
            n4 = 0;
        }
        int n5;
        if ((this.visibilityListener != null)) {
            n5 = 1;
        }
        else {
            n5 = 0;
        }
        // The usual 31-multiplier fold: start from super.hashCode, then for the four listener
        // bits, price, originPrice, goodTag, icon and name, multiply by 31 and add. For example,
        // terms a then b give (h*31+a)*31+b. Overflow wraps silently, and the fields match those
        // in equals.
        int hashCode = 31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (super.hashCode() * 31 + n2) + n3) + n4) + n5) + this.price) + this.originPrice) + ((this.goodTag != null) ? this.goodTag.hashCode() : 0)) + ((this.icon != null) ? this.icon.hashCode() : 0)) + ((this.name != null) ? this.name.hashCode() : 0));
        if (this.listener == null) {
            n = 0;
        }
        // The click listener term is added last without a further multiply, so models that differ
        // only in listener nullness differ by 1.
        return hashCode + n;
    }

    @Override
    public String toString() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 28132, new Class[0], String.class)) {
            return (String)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 28132, new Class[0], String.class);
        }
        // Lists the six data fields under labelled keys, followed by the superclass string.
        return "GoodItemViewModel_{price_Int=" + this.price + ", originPrice_Int=" + this.originPrice + ", goodTag_TagModel=" + this.goodTag + ", icon_String=" + this.icon + ", name_StringAttributeData=" + this.name + ", listener_OnClickListener=" + this.listener + "}" + super.toString();
    }

    @Override
    public GoodItemViewModel id(final Number... array) {
        if (PatchProxy.isSupport(new Object[]{array}, this, changeQuickRedirect, false, 28143, new Class[]{Number[].class}, EpoxyModel.class)) {
            return (GoodItemViewModel)PatchProxy.accessDispatch(new Object[]{array}, this, changeQuickRedirect, false, 28143, new Class[]{Number[].class}, EpoxyModel.class);
        }
        // Forwards to ids, so the typed and untyped varargs entry points behave the same.
        return ids(array);
    }

    @Override
    public GoodItemViewBuilder icon(final String icon) {
        if (PatchProxy.isSupport(new Object[]{icon}, this, changeQuickRedirect, false, 28166, new Class[]{String.class}, GoodItemViewBuilder.class)) {
            return (GoodItemViewBuilder)PatchProxy.accessDispatch(new Object[]{icon}, this, changeQuickRedirect, false, 28166, new Class[]{String.class}, GoodItemViewBuilder.class);
        }
        // Builder-style name for setIcon. It returns the same instance, now typed as the builder
        // interface.
        return setIcon(icon);
    }

    @Override
    public GoodItemViewBuilder item(final PreSaleTagModel priceTagModel) {
        if (PatchProxy.isSupport(new Object[]{priceTagModel}, this, changeQuickRedirect, false, 28167, new Class[]{PreSaleTagModel.class}, GoodItemViewBuilder.class)) {
            return (GoodItemViewBuilder)PatchProxy.accessDispatch(new Object[]{priceTagModel}, this, changeQuickRedirect, false, 28167, new Class[]{PreSaleTagModel.class}, GoodItemViewBuilder.class);
        }
        // Delegates to setGoodTag, so the null check and bit 2 apply. Calling item satisfies
        // addTo's requirement just as setGoodTag does.
        return setGoodTag(priceTagModel);
    }

    @Override
    public GoodItemViewBuilder name(final CharSequence charSequence) {
        if (PatchProxy.isSupport(new Object[]{charSequence}, this, changeQuickRedirect, false, 28165, new Class[]{CharSequence.class}, GoodItemViewBuilder.class)) {
            return (GoodItemViewBuilder)PatchProxy.accessDispatch(new Object[]{charSequence}, this, changeQuickRedirect, false, 28165, new Class[]{CharSequence.class}, GoodItemViewBuilder.class);
        }
        // Goes through setName, so the value lands in the shared StringAttributeData.
        return setName(charSequence);
    }

    @Override
    public GoodItemViewBuilder price(final int price) {
        if (PatchProxy.isSupport(new Object[]{new Integer(price)}, this, changeQuickRedirect, false, 28169, new Class[]{Integer.TYPE}, GoodItemViewBuilder.class)) {
            return (GoodItemViewBuilder)PatchProxy.accessDispatch(new Object[]{new Integer(price)}, this, changeQuickRedirect, false, 28169, new Class[]{Integer.TYPE}, GoodItemViewBuilder.class);
        }
        // Delegates to setPrice, which sets bit 0 and calls onMutation.
        return setPrice(price);
    }

    @Override
    public GoodItemViewBuilder originPrice(final int originPrice) {
        if (PatchProxy.isSupport(new Object[]{new Integer(originPrice)}, this, changeQuickRedirect, false, 28168, new Class[]{Integer.TYPE}, GoodItemViewBuilder.class)) {
            return (GoodItemViewBuilder)PatchProxy.accessDispatch(new Object[]{new Integer(originPrice)}, this, changeQuickRedirect, false, 28168, new Class[]{Integer.TYPE}, GoodItemViewBuilder.class);
        }
        // Delegates to setOriginPrice, which sets bit 1 and calls onMutation.
        return setOriginPrice(originPrice);
    }

    @Override
    public GoodItemViewBuilder withId(final CharSequence charSequence) {
        if (PatchProxy.isSupport(new Object[]{charSequence}, this, changeQuickRedirect, false, 28156, new Class[]{CharSequence.class}, GoodItemViewBuilder.class)) {
            return (GoodItemViewBuilder)PatchProxy.accessDispatch(new Object[]{charSequence}, this, changeQuickRedirect, false, 28156, new Class[]{CharSequence.class}, GoodItemViewBuilder.class);
        }
        // Uses the CharSequence overload of id, so the result is the same as calling id directly
        // with that value.
        return id(charSequence);
    }

    @Override
    public GoodItemViewBuilder onBind(final OnModelBoundListener<GoodItemViewModel, GoodItemView> boundListener) {
        if (PatchProxy.isSupport(new Object[]{boundListener}, this, changeQuickRedirect, false, 28173, new Class[]{OnModelBoundListener.class}, GoodItemViewBuilder.class)) {
            return (GoodItemViewBuilder)PatchProxy.accessDispatch(new Object[]{boundListener}, this, changeQuickRedirect, false, 28173, new Class[]{OnModelBoundListener.class}, GoodItemViewBuilder.class);
        }
        // The raw OnModelBoundListener is passed on unchecked to the typed setter.
        return onModelBoundListener(boundListener);
    }

    @Override
    public GoodItemViewBuilder listener(final View.OnClickListener onClickListener) {
        if (PatchProxy.isSupport(new Object[]{onClickListener}, this, changeQuickRedirect, false, 28160, new Class[]{View.OnClickListener.class}, GoodItemViewBuilder.class)) {
            return (GoodItemViewBuilder)PatchProxy.accessDispatch(new Object[]{onClickListener}, this, changeQuickRedirect, false, 28160, new Class[]{View.OnClickListener.class}, GoodItemViewBuilder.class);
        }
        // Delegates to setListener, which allows null and sets bit 5.
        return setListener(onClickListener);
    }

    @Override
    public void bind(final GoodItemView goodItemView, final EpoxyModel previousModel) {
        if (PatchProxy.isSupport(new Object[]{goodItemView, previousModel}, this, changeQuickRedirect, false, 28148, new Class[]{Object.class, EpoxyModel.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{goodItemView, previousModel}, this, changeQuickRedirect, false, 28148, new Class[]{Object.class, EpoxyModel.class}, Void.TYPE);
            return;
        }
        // Epoxy calls this overload when it has the previously bound model. All diffing is done in
        // bindChanges, which falls back to a full bind when needed.
        bindChanges(goodItemView, previousModel);
    }

    @Override
    public void handlePostBind(final GoodItemView goodItemView, final int position) {
        if (PatchProxy.isSupport(new Object[]{goodItemView, new Integer(position)}, this, changeQuickRedirect, false, 28150, new Class[]{Object.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{goodItemView, new Integer(position)}, this, changeQuickRedirect, false, 28150, new Class[]{Object.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // Epoxy's after-bind hook. It routes into bindWithPosition so the bound listener runs and
        // the change check is made for this position.
        bindWithPosition(goodItemView, position);
    }
}
