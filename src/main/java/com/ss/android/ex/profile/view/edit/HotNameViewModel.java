/*
 * Epoxy model that binds one hot-name entry to a HotNameView. Setters record the name, the
 * selected flag and a String callback. addTo registers the model with a controller and requires a
 * name, and the bind methods push the stored values onto the view. Each setter calls onMutation
 * and sets a bit in assignedAttributes, while pre-bind and post-bind validation fail if state
 * changed after the model was added. equals and hashCode cover the same state but count callbacks
 * and listeners only by presence. Most methods first offer the call to a Robust patch through
 * PatchProxy and return early when a patch handles it.
 */
package com.ss.android.ex.profile.view.edit;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 热门昵称视图
 */
public class HotNameViewModel
        extends EpoxyModel<HotNameView>
        implements GeneratedModel<HotNameView>, GenderViewBuilder {
    /**
     * Static hook for Robust patching. When PatchProxy.isSupport reports a patch for a method's
     * constant, accessDispatch runs that patch with the packed arguments, and the method returns
     * the patch's result without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Bit 0 marks selected as assigned, bit 1 the name and bit 2 the callback. Only bit 1 is ever
     * checked, in addTo.
     */
    private final BitSet assignedAttributes = new BitSet(3);

    /**
     * Defaults to false, and bind copies it onto the view through view.selected.
     */
    public boolean selected = false;

    /**
     * Holds the name as attribute data that becomes a String only at bind time, when the view's
     * context is available to resolve it.
     */
    private StringAttributeData nameData = new StringAttributeData();

    /**
     * Null by default. Only its presence counts in equals, hashCode and diff binding.
     */
    public Function1<? super String, Unit> callback = null;

    private OnModelBoundListener<HotNameViewModel, HotNameView> onBoundListener;
    private OnModelUnboundListener<HotNameViewModel, HotNameView> onUnboundListener;
    /**
     * Each listener is called only when non-null. The field named onVisibilityChangedListener
     * receives visibility state changes, while onVisibilityStateChangedListener receives
     * percentage changes.
     */
    private OnModelVisibilityStateChangedListener<HotNameViewModel, HotNameView> onVisibilityChangedListener;
    private OnModelVisibilityChangedListener<HotNameViewModel, HotNameView> onVisibilityStateChangedListener;

    @Override
    public void addTo(EpoxyController epoxyController) {
        if (PatchProxy.isSupport(new Object[]{epoxyController}, this, changeQuickRedirect, false, 32092, new Class[]{EpoxyController.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{epoxyController}, this, changeQuickRedirect, false, 32092, new Class[]{EpoxyController.class}, Void.TYPE);
            return;
        }
        // The base addTo registers the model first, and addWithDebugValidation then lets Epoxy
        // detect later changes; the required-name check runs only after both.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        // For example, new HotNameViewModel().id(1).addTo(c) throws here, because only name (or
        // setTitle) sets bit 1.
        if (!assignedAttributes.get(1)) {
            throw new IllegalStateException("A value is required for setName");
        }
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, HotNameView object, final int position) {
        if (PatchProxy.isSupport(new Object[]{holder, object, new Integer(position)}, this, changeQuickRedirect, false, 32093, new Class[]{EpoxyViewHolder.class, HotNameView.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{holder, object, new Integer(position)}, this, changeQuickRedirect, false, 32093, new Class[]{EpoxyViewHolder.class, HotNameView.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // Fails if a setter ran between addTo and this bind, which catches models changed after
        // being handed to the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(HotNameView view) {
        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 32094, new Class[]{HotNameView.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 32094, new Class[]{HotNameView.class}, Void.TYPE);
            return;
        }
        // Full bind: the base bind runs first, then the name, callback and selected state are all
        // pushed regardless of what the view showed before.
        super.bind(view);
        // nameData needs the view's context to turn into text.
        view.setName(nameData.toString(view.getContext()));
        view.setCallback(callback);
        view.selected(selected);
    }

    @Override
    public void bind(HotNameView view, EpoxyModel<?> previousModel) {
        if (PatchProxy.isSupport(new Object[]{view, previousModel}, this, changeQuickRedirect, false, 32095, new Class[]{HotNameView.class, EpoxyModel.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view, previousModel}, this, changeQuickRedirect, false, 32095, new Class[]{HotNameView.class, EpoxyModel.class}, Void.TYPE);
            return;
        }
        // A previous model of another type gives nothing to diff against, so every value is
        // rebound.
        if (!(previousModel instanceof HotNameViewModel)) {
            bind(view);
            return;
        }
        HotNameViewModel that = (HotNameViewModel) previousModel;
        // Example: the previous model had selected=false and this one has selected=true, with an
        // equal name and both callbacks non-null. Only view.selected(true) is called.
        super.bind(view);
        if (nameData != null ? !nameData.equals(that.nameData) : that.nameData != null) {
            view.setName(nameData.toString(view.getContext()));
        }
        // Only a switch between null and non-null reaches the view here; two non-null callbacks
        // count as the same.
        if ((callback == null) != (that.callback == null)) {
            view.setCallback(callback);
        }
        if (selected != that.selected) {
            view.selected(selected);
        }
    }

    @Override
    public void handlePostBind(final HotNameView object, int position) {
        if (PatchProxy.isSupport(new Object[]{object, new Integer(position)}, this, changeQuickRedirect, false, 32096, new Class[]{HotNameView.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{object, new Integer(position)}, this, changeQuickRedirect, false, 32096, new Class[]{HotNameView.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // The bound listener, if present, sees the fully bound view first; validation then fails
        // if the listener or the bind changed this model.
        if (onBoundListener != null) {
            onBoundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(HotNameView view) {
        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 32098, new Class[]{HotNameView.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 32098, new Class[]{HotNameView.class}, Void.TYPE);
            return;
        }
        super.unbind(view);
        if (onUnboundListener != null) {
            onUnboundListener.onModelUnbound(this, view);
        }
        // Clearing the callback means the view holds no reference to this model's function once it
        // is unbound.
        view.setCallback(null);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, HotNameView view) {
        if (PatchProxy.isSupport(new Object[]{new Integer(visibilityState), view}, this, changeQuickRedirect, false, 32100, new Class[]{Integer.TYPE, HotNameView.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(visibilityState), view}, this, changeQuickRedirect, false, 32100, new Class[]{Integer.TYPE, HotNameView.class}, Void.TYPE);
            return;
        }
        // The listener is notified before the base class handles the new state.
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, HotNameView view) {
        if (PatchProxy.isSupport(new Object[]{new Float(percentVisibleHeight), new Float(percentVisibleWidth), new Integer(visibleHeight), new Integer(visibleWidth), view}, this, changeQuickRedirect, false, 32102, new Class[]{Float.TYPE, Float.TYPE, Integer.TYPE, Integer.TYPE, HotNameView.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Float(percentVisibleHeight), new Float(percentVisibleWidth), new Integer(visibleHeight), new Integer(visibleWidth), view}, this, changeQuickRedirect, false, 32102, new Class[]{Float.TYPE, Float.TYPE, Integer.TYPE, Integer.TYPE, HotNameView.class}, Void.TYPE);
            return;
        }
        // The listener sees the percentages and pixel sizes before the base class handles them.
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth,
                    visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    public HotNameViewModel selected(boolean selected) {
        if (PatchProxy.isSupport(new Object[]{new Byte(selected ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 32104, new Class[]{boolean.class}, HotNameViewModel.class)) {
            return (HotNameViewModel) PatchProxy.accessDispatch(new Object[]{new Byte(selected ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 32104, new Class[]{boolean.class}, HotNameViewModel.class);
        }
        assignedAttributes.set(0);
        // onMutation lets Epoxy reject changes to a model that has already been added, so
        // configure the model before addTo.
        onMutation();
        this.selected = selected;
        return this;
    }

    public HotNameViewModel name(CharSequence name) {
        if (PatchProxy.isSupport(new Object[]{name}, this, changeQuickRedirect, false, 32106, new Class[]{CharSequence.class}, HotNameViewModel.class)) {
            return (HotNameViewModel) PatchProxy.accessDispatch(new Object[]{name}, this, changeQuickRedirect, false, 32106, new Class[]{CharSequence.class}, HotNameViewModel.class);
        }
        // Unlike the other setters, onMutation runs before the bit is set. A null name then throws
        // IllegalArgumentException and leaves nameData unchanged.
        onMutation();
        assignedAttributes.set(1);
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // Only the CharSequence is stored here; turning it into text is left to bind.
        nameData.setValue(name);
        return this;
    }

    public HotNameViewModel callback(Function1<? super String, Unit> callback) {
        if (PatchProxy.isSupport(new Object[]{callback}, this, changeQuickRedirect, false, 32110, new Class[]{Function1.class}, HotNameViewModel.class)) {
            return (HotNameViewModel) PatchProxy.accessDispatch(new Object[]{callback}, this, changeQuickRedirect, false, 32110, new Class[]{Function1.class}, HotNameViewModel.class);
        }
        // Records bit 2 and checks mutability before storing; null is accepted and clears the
        // callback.
        assignedAttributes.set(2);
        onMutation();
        this.callback = callback;
        return this;
    }

    /**
     * The id overloads only narrow the return type to this class, so chained calls keep access to
     * the setters here. The base model stores the id itself.
     */
    @Override
    public HotNameViewModel id(long id) {
        if (PatchProxy.isSupport(new Object[]{new Long(id)}, this, changeQuickRedirect, false, 32111, new Class[]{long.class}, HotNameViewModel.class)) {
            return (HotNameViewModel) PatchProxy.accessDispatch(new Object[]{new Long(id)}, this, changeQuickRedirect, false, 32111, new Class[]{long.class}, HotNameViewModel.class);
        }
        super.id(id);
        return this;
    }

    @Override
    public HotNameViewModel id(Number... ids) {
        if (PatchProxy.isSupport(new Object[]{ids}, this, changeQuickRedirect, false, 32112, new Class[]{Number[].class}, HotNameViewModel.class)) {
            return (HotNameViewModel) PatchProxy.accessDispatch(new Object[]{ids}, this, changeQuickRedirect, false, 32112, new Class[]{Number[].class}, HotNameViewModel.class);
        }
        super.id(ids);
        return this;
    }

    @Override
    public HotNameViewModel id(CharSequence key) {
        if (PatchProxy.isSupport(new Object[]{key}, this, changeQuickRedirect, false, 32114, new Class[]{CharSequence.class}, HotNameViewModel.class)) {
            return (HotNameViewModel) PatchProxy.accessDispatch(new Object[]{key}, this, changeQuickRedirect, false, 32114, new Class[]{CharSequence.class}, HotNameViewModel.class);
        }
        // setSubtitle reaches this overload, so a subtitle becomes the model's id.
        super.id(key);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 32123, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 32123, new Class[]{Object.class}, Boolean.TYPE);
        }
        // Identity short-circuits the check; otherwise the type and the base-model equality must
        // both hold before any field is compared.
        if (this == o) {
            return true;
        }
        if (!(o instanceof HotNameViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        HotNameViewModel that = (HotNameViewModel) o;
        // Listeners count only by presence, so two models holding different non-null bound
        // listeners still compare equal here.
        if ((onBoundListener == null) != (that.onBoundListener == null)) {
            return false;
        }
        if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
            return false;
        }
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if (selected != that.selected) {
            return false;
        }
        // Name equality is decided by the attribute data's own equals, with a null nameData equal
        // only to another null.
        if (nameData != null ? !nameData.equals(that.nameData) : that.nameData != null) {
            return false;
        }
        if ((callback == null) != (that.callback == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 32124, new Class[0], Integer.TYPE)) {
            return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 32124, new Class[0], Integer.TYPE);
        }
        // Folds the same fields as equals with the usual 31 multiplier, and int overflow wraps.
        // Example with base hash 0, no listeners, selected true, name hash n and a callback: the
        // four listener steps leave 0, selected gives 1, the name gives 31 + n, and the callback
        // gives 31*(31 + n) + 1 = 962 + 31n.
        int result = super.hashCode();
        result = 31 * result + (onBoundListener != null ? 1 : 0);
        result = 31 * result + (onUnboundListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (selected ? 1 : 0);
        result = 31 * result + (nameData != null ? nameData.hashCode() : 0);
        result = 31 * result + (callback != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 32125, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 32125, new Class[0], String.class);
        }
        // Only selected and the name are listed. Callbacks and listeners are left out, and the
        // base description follows the closing brace.
        return "HotNameViewModel_{"
                + "selected_Boolean=" + selected
                + ", name_StringAttributeData=" + nameData
                + "}"
                + super.toString();
    }

    @Override
    public int getDefaultLayout() {
        // Epoxy inflates this layout for the model when no other layout is set; the resource comes
        // from the R class of another package.
        return com.ss.android.exo.kid.R.layout.profile_hot_name_view;
    }

    /**
     * The builder's title is the name shown, its subtitle the model id, visible the selected mark.
     */
    @Override
    public HotNameViewModel setTitle(CharSequence title) {
        // Inherits name's rules: a null title throws, and a title satisfies the name that addTo
        // requires.
        return name(title);
    }

    @Override
    public HotNameViewModel setSubtitle(CharSequence subtitle) {
        return id(subtitle);
    }

    @Override
    public HotNameViewModel setVisible(boolean visible) {
        // Counts as assigning selected (bit 0) and goes through the same mutation check.
        return selected(visible);
    }

    @Override
    public HotNameViewModel setCallback(Function1<? super String, Unit> callback) {
        // Sets bit 2 and runs the mutation check exactly as callback does.
        return callback(callback);
    }
}
