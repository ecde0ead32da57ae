/*
 * Epoxy model that builds a GenderView in code and pushes two values onto it: the int showGender
 * and the SexType callback genderCallback. Epoxy drives the model through addTo, handlePreBind,
 * bind (with or without the previously bound model), handlePostBind and unbind. Each of these
 * Object-typed overrides casts the view to GenderView and forwards to a typed helper such as
 * preBindGender, bindGender or unbindGender. The chained setters mark a bit in setFields, call
 * onMutation and then store the value. The builder methods sexValue, sexSelectionListener and id
 * forward to those setters. Most methods first offer the call to PatchProxy with
 * changeQuickRedirect and a method number, and run their own body only when PatchProxy.isSupport
 * returns false.
 */
package com.ss.android.ex.profile.view.edit;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.bytedance.ex.pb_enum.proto.SexType;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The fields below are read by the bind helpers and by equals and hashCode. Listeners and
 * genderCallback are compared only by whether they are null, so two models that differ only in
 * which non-null callback they hold count as equal.
 */
public class GenderViewModel extends EpoxyModel implements GeneratedModel, SexViewModelBuilder {
    /**
     * Passed with each method's number to PatchProxy.isSupport. When that returns true,
     * PatchProxy.accessDispatch supplies the result and the method body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * One bit per settable property: bit 0 is set by setShowGender and bit 1 by setGenderCallback,
     * each before the value is stored.
     */
    private final BitSet setFields = new BitSet(2);
    /**
     * Defaults to 0. It is pushed to the view by GenderView.showGender and is used by value in
     * equals, hashCode, toString and the diffing bind.
     */
    public int showGender = 0;
    /**
     * Null by default. Only whether it is null is compared in equals, hashCode and the diffing
     * bind.
     */
    public Function1<? super SexType, Unit> genderCallback = null;
    /**
     * Each of the four listeners is called only when it is non-null, at its point in the
     * lifecycle: bound, unbound, visibility state changed or visibility changed.
     */
    private OnModelBoundListener onBoundListener;

    private OnModelUnboundListener onUnboundListener;
    private OnModelVisibilityStateChangedListener onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener onVisibilityChangedListener;

    /**
     * Builds the view in code from the parent's context, with no layout inflation; buildView
     * reaches it this way.
     */
    public GenderView createView(ViewGroup parent) {
        if (PatchProxy.isSupport(new Object[]{parent}, this, changeQuickRedirect, false, 32022, new Class[]{ViewGroup.class}, GenderView.class)) {
            return (GenderView) PatchProxy.accessDispatch(new Object[]{parent}, this, changeQuickRedirect, false, 32022, new Class[]{ViewGroup.class}, GenderView.class);
        }
        GenderView v = new GenderView(parent.getContext());
        // Width fills the parent and height follows content. MarginLayoutParams lets the parent
        // apply margins to the row.
        v.setLayoutParams(
                new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public int getDefaultLayout() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 32047, new Class[0], Integer.TYPE)) {
            return ((int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 32047, new Class[0], Integer.TYPE));
        } else {
            // With no redirect there is no layout resource to give. The view comes from buildView
            // instead, so any caller that asks for a layout id gets this exception.
            throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
        }
    }

    @Override
    public int getViewType() {
        return 0;
    }

    /**
     * Called from handlePreBind before any binding. The check uses the adapter position so that a
     * change made between addTo and bind is reported against that position.
     */
    public void preBindGender(EpoxyViewHolder holder, GenderView object, int position) {
        if (PatchProxy.isSupport(new Object[]{holder, object, new Integer(position)}, this, changeQuickRedirect, false, 32023, new Class[]{EpoxyViewHolder.class, GenderView.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{holder, object, new Integer(position)}, this, changeQuickRedirect, false, 32023, new Class[]{EpoxyViewHolder.class, GenderView.class, Integer.TYPE}, Void.TYPE);
        } else {
            validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
        }
    }

    public void bindGender(GenderView object) {
        if (PatchProxy.isSupport(new Object[]{object}, this, changeQuickRedirect, false, 32024, new Class[]{GenderView.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{object}, this, changeQuickRedirect, false, 32024, new Class[]{GenderView.class}, Void.TYPE);
            return;
        }
        // Full bind: super.bind runs first, then both values are pushed to the view with no
        // comparison. This path is used when there is no comparable previous model.
        super.bind(object);

        object.showGender(showGender);
        // A null callback is also passed on, which clears any callback left on a reused view.
        object.setGenderCallback(genderCallback);
    }

    // Only pushes the properties that differ from the previously bound model.
    public void bindGender(GenderView object, EpoxyModel previousModel) {
        // Diffing bind used when Epoxy supplies the model previously bound to this view.
        if (PatchProxy.isSupport(new Object[]{object, previousModel}, this, changeQuickRedirect, false, 32025, new Class[]{GenderView.class, EpoxyModel.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{object, previousModel}, this, changeQuickRedirect, false, 32025, new Class[]{GenderView.class, EpoxyModel.class}, Void.TYPE);
            return;
        }

        // A previous model of another class, or null (instanceof is false for null), gives nothing
        // to compare against, so the full bind runs instead.
        if (!(previousModel instanceof GenderViewModel)) {
            bindGender(object);
            return;
        }
        GenderViewModel that = (GenderViewModel) previousModel;
        super.bind(object);

        // Pushed only when the int changed. For example, previous 1 and current 1 skips the call,
        // while previous 1 and current 2 calls showGender(2).
        if (showGender != that.showGender) {
            object.showGender(showGender);
        }
        // Re-pushed only when the callback switches between null and non-null. Going from one
        // non-null callback to another leaves the view holding the callback it already had.
        if ((genderCallback == null) != (that.genderCallback == null)) {
            object.setGenderCallback(genderCallback);
        }
    }

    /**
     * Post-bind step, reached through handlePostBind. onBoundListener gets this model, the view
     * and the position. The validation then runs after the listener, so a change made during bind
     * or by the listener is caught.
     */
    public void bindWithCallback(GenderView object, int position) {
        if (PatchProxy.isSupport(new Object[]{object, new Integer(position)}, this, changeQuickRedirect, false, 32026, new Class[]{GenderView.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{object, new Integer(position)}, this, changeQuickRedirect, false, 32026, new Class[]{GenderView.class, Integer.TYPE}, Void.TYPE);
            return;
        }

        if (onBoundListener != null) {
            onBoundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Reached through unbind. super.unbind runs first, then the listener is told.
     */
    public void unbindGender(GenderView object) {
        if (PatchProxy.isSupport(new Object[]{object}, this, changeQuickRedirect, false, 32028, new Class[]{GenderView.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{object}, this, changeQuickRedirect, false, 32028, new Class[]{GenderView.class}, Void.TYPE);
            return;
        }
        super.unbind(object);
        if (onUnboundListener != null) {
            onUnboundListener.onModelUnbound(this, object);
        }
        // Clears the view's callback so that a recycled GenderView no longer calls this model's
        // callback.
        object.setGenderCallback((Function1 < ? super SexType, Unit >) null);
    }

    /**
     * Reached through onVisibilityStateChanged. The listener, if any, sees the new state before
     * the superclass handles it.
     */
    public void notifyVisibilityStateChanged(int visibilityState, GenderView object) {
        if (PatchProxy.isSupport(new Object[]{new Integer(visibilityState), object}, this, changeQuickRedirect, false, 32030, new Class[]{Integer.TYPE, GenderView.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(visibilityState), object}, this, changeQuickRedirect, false, 32030, new Class[]{Integer.TYPE, GenderView.class}, Void.TYPE);
            return;
        }
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Reached through onVisibilityChanged. The four measurements go unchanged to the listener
     * first and then to the superclass.
     */
    public void notifyVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                        int visibleHeight, int visibleWidth, GenderView object) {
        if (PatchProxy.isSupport(new Object[]{new Float(percentVisibleHeight), new Float(percentVisibleWidth), new Integer(visibleHeight), new Integer(visibleWidth), object}, this, changeQuickRedirect, false, 32032, new Class[]{Float.TYPE, Float.TYPE, Integer.TYPE, Integer.TYPE, GenderView.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Float(percentVisibleHeight), new Float(percentVisibleWidth), new Integer(visibleHeight), new Integer(visibleWidth), object}, this, changeQuickRedirect, false, 32032, new Class[]{Float.TYPE, Float.TYPE, Integer.TYPE, Integer.TYPE, GenderView.class}, Void.TYPE);
            return;
        }
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * Returns this, so calls can be chained.
     */
    public GenderViewModel setShowGender(int showGender) {
        if (PatchProxy.isSupport(new Object[]{new Integer(showGender)}, this, changeQuickRedirect, false, 32034, new Class[]{Integer.TYPE}, GenderViewModel.class)) {
            return (GenderViewModel) PatchProxy.accessDispatch(new Object[]{new Integer(showGender)}, this, changeQuickRedirect, false, 32034, new Class[]{Integer.TYPE}, GenderViewModel.class);
        }
        setFields.set(0);
        // onMutation runs before the assignment, so Epoxy checks the edit while the model still
        // holds its old value.
        onMutation();
        this.showGender = showGender;
        return this;
    }


    /**
     * Same order as setShowGender, using bit 1. Passing null restores the default, under which the
     * full bind clears the view's callback.
     */
    public GenderViewModel setGenderCallback(Function1<? super SexType, Unit> genderCallback) {
        if (PatchProxy.isSupport(new Object[]{genderCallback}, this, changeQuickRedirect, false, 32035, new Class[]{Function1.class}, GenderViewModel.class)) {
            return (GenderViewModel) PatchProxy.accessDispatch(new Object[]{genderCallback}, this, changeQuickRedirect, false, 32035, new Class[]{Function1.class}, GenderViewModel.class);
        }
        setFields.set(1);
        onMutation();
        this.genderCallback = genderCallback;
        return this;
    }

    /**
     * setId, setIds and setKey each pass the id to the matching EpoxyModel.id overload and return
     * this typed as GenderViewModel, so a chain keeps the subclass type.
     */
    public GenderViewModel setId(long id) {
        if (PatchProxy.isSupport(new Object[]{new Long(id)}, this, changeQuickRedirect, false, 32036, new Class[]{Long.TYPE}, GenderViewModel.class)) {
            return (GenderViewModel) PatchProxy.accessDispatch(new Object[]{new Long(id)}, this, changeQuickRedirect, false, 32036, new Class[]{Long.TYPE}, GenderViewModel.class);
        }
        super.id(id);
        return this;
    }

    public GenderViewModel setIds(Number... ids) {
        if (PatchProxy.isSupport(new Object[]{ids}, this, changeQuickRedirect, false, 32037, new Class[]{Number[].class}, GenderViewModel.class)) {
            return (GenderViewModel) PatchProxy.accessDispatch(new Object[]{ids}, this, changeQuickRedirect, false, 32037, new Class[]{Number[].class}, GenderViewModel.class);
        }
        super.id(ids);
        return this;
    }

    public GenderViewModel setKey(CharSequence key) {
        if (PatchProxy.isSupport(new Object[]{key}, this, changeQuickRedirect, false, 32039, new Class[]{CharSequence.class}, GenderViewModel.class)) {
            return (GenderViewModel) PatchProxy.accessDispatch(new Object[]{key}, this, changeQuickRedirect, false, 32039, new Class[]{CharSequence.class}, GenderViewModel.class);
        }
        super.id(key);
        return this;
    }

    /**
     * Always takes the whole row. In a 3-span grid, for example, it returns 3 at any position.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Checks identity, then class, then super.equals. After that it compares the listeners and
     * genderCallback by null-ness only and showGender by value. These are the same terms hashCode
     * mixes, so equal models hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 32049, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 32049, new Class[]{Object.class}, Boolean.TYPE));
        }
        if (o == this) return true;
        if (!(o instanceof GenderViewModel)) return false;
        if (!super.equals(o)) return false;
        GenderViewModel that = (GenderViewModel) o;
        if ((onBoundListener == null) != (that.onBoundListener == null)) {
            return false;
        }
        if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        if (showGender != that.showGender) {
            return false;
        }
        if ((genderCallback == null) != (that.genderCallback == null)) {
            return false;
        }
        return true;
    }

    /**
     * Starts from super.hashCode() and, for each term, multiplies by 31 and adds it; int overflow
     * wraps. For example, if the super hash is 0, no listeners are set, showGender is 1 and a
     * callback is set, the steps give 0, 0, 0, 0, 1 and then 31 + 1 = 32.
     */
    @Override
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 32050, new Class[0], Integer.TYPE)) {
            return ((int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 32050, new Class[0], Integer.TYPE));
        }
        int result = super.hashCode();
        result = 31 * result + (onBoundListener != null ? 1 : 0);
        result = 31 * result + (onUnboundListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        // showGender is added as its raw int, so 2 and 3 give different hashes when everything
        // else is the same.
        result = 31 * result + showGender;
        result = 31 * result + (genderCallback != null ? 1 : 0);
        return result;
    }

    /**
     * With showGender 2 this gives "GenderViewModel_{showGender_Int=2}" followed directly by the
     * superclass string.
     */
    @Override
    public String toString() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 32051, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 32051, new Class[0], String.class);
        }
        return "GenderViewModel_{"
                + "showGender_Int=" + showGender
                + "}"
                + super.toString();
    }

    /**
     * Casts the view and runs the full bind. A view that is not a GenderView throws
     * ClassCastException here.
     */
    @Override
    public void bind(Object view) {
        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 32068, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 32068, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        bindGender((GenderView) view);
    }

    /**
     * Casts the view and forwards to unbindGender, which also clears the view's callback.
     */
    @Override
    public void unbind(Object view) {
        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 32066, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 32066, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        unbindGender((GenderView) view);
    }

    /**
     * The view is always built programmatically through createView.
     */
    @Override
    public View buildView(ViewGroup viewGroup) {
        if (PatchProxy.isSupport(new Object[]{viewGroup}, this, changeQuickRedirect, false, 32069, new Class[]{ViewGroup.class}, View.class)) {
            return (View) PatchProxy.accessDispatch(new Object[]{viewGroup}, this, changeQuickRedirect, false, 32069, new Class[]{ViewGroup.class}, View.class);
        }
        return createView(viewGroup);
    }

    /**
     * Forwards to notifyVisibilityStateChanged, which calls the listener before the superclass.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, Object view) {
        if (PatchProxy.isSupport(new Object[]{new Integer(visibilityState), view}, this, changeQuickRedirect, false, 32065, new Class[]{Integer.TYPE, Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(visibilityState), view}, this, changeQuickRedirect, false, 32065, new Class[]{Integer.TYPE, Object.class}, Void.TYPE);
        } else {
            notifyVisibilityStateChanged(visibilityState, (GenderView) view);
        }
    }

    /**
     * Epoxy's pre-bind hook. It forwards to preBindGender for the state check.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object view, int position) {
        if (PatchProxy.isSupport(new Object[]{holder, view, new Integer(position)}, this, changeQuickRedirect, false, 32071, new Class[]{EpoxyViewHolder.class, Object.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{holder, view, new Integer(position)}, this, changeQuickRedirect, false, 32071, new Class[]{EpoxyViewHolder.class, Object.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        preBindGender(holder, (GenderView) view, position);
    }

    /**
     * Epoxy's post-bind hook. It forwards to bindWithCallback, which calls the bound listener and
     * checks the state again.
     */
    @Override
    public void handlePostBind(Object view, int position) {
        if (PatchProxy.isSupport(new Object[]{view, new Integer(position)}, this, changeQuickRedirect, false, 32070, new Class[]{Object.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view, new Integer(position)}, this, changeQuickRedirect, false, 32070, new Class[]{Object.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        bindWithCallback((GenderView) view, position);
    }

    /**
     * Casts and forwards to the diffing bind. The previous model may be of any subclass of EpoxyModel.
     */
    @Override
    public void bind(Object view, EpoxyModel previousModel) {
        if (PatchProxy.isSupport(new Object[]{view, previousModel}, this, changeQuickRedirect, false, 32067, new Class[]{Object.class, EpoxyModel.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view, previousModel}, this, changeQuickRedirect, false, 32067, new Class[]{Object.class, EpoxyModel.class}, Void.TYPE);
            return;
        }
        bindGender((GenderView) view, previousModel);
    }

    /**
     * Routes the base id call through setId, so both paths set the id the same way.
     */
    @Override
    public EpoxyModel id(long id) {
        if (PatchProxy.isSupport(new Object[]{new Long(id)}, this, changeQuickRedirect, false, 32063, new Class[]{Long.TYPE}, EpoxyModel.class)) {
            return (EpoxyModel) PatchProxy.accessDispatch(new Object[]{new Long(id)}, this, changeQuickRedirect, false, 32063, new Class[]{Long.TYPE}, EpoxyModel.class);
        }
        return setId(id);
    }

    /**
     * Routes the varargs id through setIds, which passes the numbers to the EpoxyModel overload.
     */
    @Override
    public EpoxyModel id(Number... numberArr) {
        if (PatchProxy.isSupport(new Object[]{numberArr}, this, changeQuickRedirect, false, 32062, new Class[]{Number[].class}, EpoxyModel.class)) {
            return (EpoxyModel) PatchProxy.accessDispatch(new Object[]{numberArr}, this, changeQuickRedirect, false, 32062, new Class[]{Number[].class}, EpoxyModel.class);
        }
        return setIds(numberArr);
    }

    /**
     * Casts the view and forwards the four measurements to notifyVisibilityChanged.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object view) {
        if (PatchProxy.isSupport(new Object[]{new Float(percentVisibleHeight), new Float(percentVisibleWidth), new Integer(visibleHeight), new Integer(visibleWidth), view}, this, changeQuickRedirect, false, 32064, new Class[]{Float.TYPE, Float.TYPE, Integer.TYPE, Integer.TYPE, Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Float(percentVisibleHeight), new Float(percentVisibleWidth), new Integer(visibleHeight), new Integer(visibleWidth), view}, this, changeQuickRedirect, false, 32064, new Class[]{Float.TYPE, Float.TYPE, Integer.TYPE, Integer.TYPE, Object.class}, Void.TYPE);
            return;
        }
        notifyVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, (GenderView) view);
    }

    /**
     * The key goes through setKey and the result is typed as GenderViewModel for chaining.
     */
    @Override
    public GenderViewModel id(CharSequence key) {
        if (PatchProxy.isSupport(new Object[]{key}, this, changeQuickRedirect, false, 32075, new Class[]{CharSequence.class}, SexViewModelBuilder.class)) {
            return (GenderViewModel) PatchProxy.accessDispatch(new Object[]{key}, this, changeQuickRedirect, false, 32075, new Class[]{CharSequence.class}, SexViewModelBuilder.class);
        }
        return setKey(key);
    }

    /**
     * Builder name for setShowGender; the int goes into showGender unchanged.
     */
    @Override
    public SexViewModelBuilder sexValue(int showGender) {
        if (PatchProxy.isSupport(new Object[]{new Integer(showGender)}, this, changeQuickRedirect, false, 32080, new Class[]{Integer.TYPE}, SexViewModelBuilder.class)) {
            return (SexViewModelBuilder) PatchProxy.accessDispatch(new Object[]{new Integer(showGender)}, this, changeQuickRedirect, false, 32080, new Class[]{Integer.TYPE}, SexViewModelBuilder.class);
        }
        return setShowGender(showGender);
    }

    /**
     * Takes a raw Function1 and stores it through setGenderCallback, so the argument is not
     * checked as a SexType callback at compile time.
     */
    @Override
    public SexViewModelBuilder sexSelectionListener(Function1 function) {
        if (PatchProxy.isSupport(new Object[]{function}, this, changeQuickRedirect, false, 32079, new Class[]{Function1.class}, SexViewModelBuilder.class)) {
            return (SexViewModelBuilder) PatchProxy.accessDispatch(new Object[]{function}, this, changeQuickRedirect, false, 32079, new Class[]{Function1.class}, SexViewModelBuilder.class);
        }
        return setGenderCallback(function);
    }

    /**
     * super.addTo runs first, then addWithDebugValidation. The state recorded by this add is what
     * the later validateStateHasNotChangedSinceAdded calls check against.
     */
    @Override
    public void addTo(EpoxyController controller) {
        if (PatchProxy.isSupport(new Object[]{controller}, this, changeQuickRedirect, false, 32021, new Class[]{EpoxyController.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{controller}, this, changeQuickRedirect, false, 32021, new Class[]{EpoxyController.class}, Void.TYPE);
            return;
        }
        super.addTo(controller);
        addWithDebugValidation(controller);
    }
}
