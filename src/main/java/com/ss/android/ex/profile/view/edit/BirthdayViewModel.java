/*
 * Epoxy model that builds a BirthdayView in code and binds a date text and a date-picker click
 * callback onto it. Callers set state through the chainable setDate and setShowDatePickerListener,
 * or their BirthdayViewModelBuilder forms, and addTo then registers the model with a controller.
 * The untyped Epoxy callbacks cast the view to BirthdayView and forward to typed overloads.
 * Binding either pushes every field or, given a previous BirthdayViewModel, only the fields that
 * differ. equals and hashCode cover the date text and only whether each listener is set, and the
 * bind-time checks compare that state with what it was at addTo.
 */
package com.ss.android.ex.profile.view.edit;

import android.view.View;
import android.view.ViewGroup;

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

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class BirthdayViewModel extends EpoxyModel implements GeneratedModel, BirthdayViewModelBuilder {

    /**
     * Static redirect passed to the PatchProxy check that opens most methods; when that check does
     * not accept a call, the method body below it runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Bit 0 is set by setDate and bit 1 by setShowDatePickerListener. It only records that each
     * setter ran.
     */
    private final BitSet setFlags = new BitSet(2);
    /**
     * Starts out holding null text. It is never reassigned here; setDate writes into this same
     * object, so equals and hashCode always have an object to compare.
     */
    private StringAttributeData date = new StringAttributeData((CharSequence) null);
    /**
     * The optional callbacks declared here are called only when non-null, and equals and hashCode
     * count them only by whether they are set.
     */
    private OnModelVisibilityStateChangedListener onVisibilityStateChangedListener;
    private OnModelUnboundListener onUnbindListener;
    private OnModelBoundListener onBindListener;
    /**
     * Public and nullable. bind hands it to the view and unbind clears the view's copy. equals and
     * the diffing bind look only at whether it is null, so swapping one non-null function for
     * another leaves the models equal and the function is not re-sent on a diffing bind.
     */
    public Function1<? super View, Unit> showDatePickerListener = null;
    private OnModelVisibilityChangedListener onVisibilityChangedListener;

    /**
     * Epoxy's entry point for creating the item view; it delegates to createView, so no layout
     * resource is ever needed.
     */
    @Override
    public View buildView(ViewGroup parent) {
        // When PatchProxy reports that it handles this call, the dispatched result is returned and
        // the body is skipped; the same guard opens most methods below.
        if (PatchProxy.isSupport(new Object[]{parent}, this, changeQuickRedirect, false, 31989, new Class[]{ViewGroup.class}, View.class)) {
            return (View) PatchProxy.accessDispatch(new Object[]{parent}, this, changeQuickRedirect, false, 31989, new Class[]{ViewGroup.class}, View.class);
        }
        return createView(parent);
    }

    /**
     * The base-typed id overloads satisfy EpoxyModel's signatures and route to the typed setters
     * idLong, idString and idNumbers further down.
     */
    @Override
    public EpoxyModel id(long id) {
        if (PatchProxy.isSupport(new Object[]{new Long(id)}, this, changeQuickRedirect, false, 31983, new Class[]{Long.TYPE}, EpoxyModel.class)) {
            return (EpoxyModel) PatchProxy.accessDispatch(new Object[]{new Long(id)}, this, changeQuickRedirect, false, 31983, new Class[]{Long.TYPE}, EpoxyModel.class);
        }
        return idLong(id);
    }

    @Override
    public EpoxyModel id(CharSequence id) {
        if (PatchProxy.isSupport(new Object[]{id}, this, changeQuickRedirect, false, 31980, new Class[]{CharSequence.class}, EpoxyModel.class)) {
            return (EpoxyModel) PatchProxy.accessDispatch(new Object[]{id}, this, changeQuickRedirect, false, 31980, new Class[]{CharSequence.class}, EpoxyModel.class);
        }
        return idString(id);
    }

    @Override
    public EpoxyModel id(Number... ids) {
        if (PatchProxy.isSupport(new Object[]{ids}, this, changeQuickRedirect, false, 31982, new Class[]{Number[].class}, EpoxyModel.class)) {
            return (EpoxyModel) PatchProxy.accessDispatch(new Object[]{ids}, this, changeQuickRedirect, false, 31982, new Class[]{Number[].class}, EpoxyModel.class);
        }
        return idNumbers(ids);
    }

    // The untyped callbacks below forward to the BirthdayView overloads.
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object view) {
        if (PatchProxy.isSupport(new Object[]{new Float(percentVisibleHeight), new Float(percentVisibleWidth), new Integer(visibleHeight), new Integer(visibleWidth), view}, this, changeQuickRedirect, false, 31984, new Class[]{Float.TYPE, Float.TYPE, Integer.TYPE, Integer.TYPE, Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Float(percentVisibleHeight), new Float(percentVisibleWidth), new Integer(visibleHeight), new Integer(visibleWidth), view}, this, changeQuickRedirect, false, 31984, new Class[]{Float.TYPE, Float.TYPE, Integer.TYPE, Integer.TYPE, Object.class}, Void.TYPE);
            return;
        }
        // The cast throws ClassCastException for any view that is not a BirthdayView, which
        // createView always returns.
        visibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, (BirthdayView) view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Object view) {
        if (PatchProxy.isSupport(new Object[]{new Integer(visibilityState), view}, this, changeQuickRedirect, false, 31985, new Class[]{Integer.TYPE, Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(visibilityState), view}, this, changeQuickRedirect, false, 31985, new Class[]{Integer.TYPE, Object.class}, Void.TYPE);
            return;
        }
        visibilityStateChanged(visibilityState, (BirthdayView) view);
    }

    /**
     * Runs before binding; the holder overload of bind only checks that the state has not changed
     * since addTo.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object view, int position) {
        if (PatchProxy.isSupport(new Object[]{holder, view, new Integer(position)}, this, changeQuickRedirect, false, 31991, new Class[]{EpoxyViewHolder.class, Object.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{holder, view, new Integer(position)}, this, changeQuickRedirect, false, 31991, new Class[]{EpoxyViewHolder.class, Object.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        bind(holder, (BirthdayView) view, position);
    }

    /**
     * Runs after binding; it fires onBindListener and then checks that the listener did not alter
     * the model.
     */
    @Override
    public void handlePostBind(Object view, int position) {
        if (PatchProxy.isSupport(new Object[]{view, new Integer(position)}, this, changeQuickRedirect, false, 31990, new Class[]{Object.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view, new Integer(position)}, this, changeQuickRedirect, false, 31990, new Class[]{Object.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        bind((BirthdayView) view, position);
    }

    /**
     * Receives the model last bound to this view, so only the fields that changed are pushed.
     */
    @Override
    public void bind(Object view, EpoxyModel previousModel) {
        if (PatchProxy.isSupport(new Object[]{view, previousModel}, this, changeQuickRedirect, false, 31987, new Class[]{Object.class, EpoxyModel.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view, previousModel}, this, changeQuickRedirect, false, 31987, new Class[]{Object.class, EpoxyModel.class}, Void.TYPE);
            return;
        }
        bind((BirthdayView) view, previousModel);
    }

    @Override
    public BirthdayViewModelBuilder date(CharSequence date) {
        if (PatchProxy.isSupport(new Object[]{date}, this, changeQuickRedirect, false, 32003, new Class[]{CharSequence.class}, BirthdayViewModelBuilder.class)) {
            return (BirthdayViewModelBuilder) PatchProxy.accessDispatch(new Object[]{date}, this, changeQuickRedirect, false, 32003, new Class[]{CharSequence.class}, BirthdayViewModelBuilder.class);
        }
        // Forwards to setDate so the dirty check and flag update run on this path too.
        return setDate(date);
    }

    /**
     * Builder-interface form of idString, so callers holding only a BirthdayViewModelBuilder can
     * set a string id.
     */
    @Override
    public BirthdayViewModelBuilder idBuilderString(CharSequence id) {
        if (PatchProxy.isSupport(new Object[]{id}, this, changeQuickRedirect, false, 31995, new Class[]{CharSequence.class}, BirthdayViewModelBuilder.class)) {
            return (BirthdayViewModelBuilder) PatchProxy.accessDispatch(new Object[]{id}, this, changeQuickRedirect, false, 31995, new Class[]{CharSequence.class}, BirthdayViewModelBuilder.class);
        }
        return idString(id);
    }

    /**
     * Full bind with nothing to diff against: both fields are pushed.
     */
    @Override
    public void bind(Object view) {
        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 31988, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 31988, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        bind((BirthdayView) view);
    }

    @Override
    public void unbind(Object view) {
        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 31986, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 31986, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        unbind((BirthdayView) view);
    }

    /**
     * The raw Function1 is passed by reference to the typed setter, which records the flag and
     * stores it.
     */
    @Override
    public BirthdayViewModelBuilder showDatePickerListener(Function1 showDatePickerListener) {
        if (PatchProxy.isSupport(new Object[]{showDatePickerListener}, this, changeQuickRedirect, false, 31999, new Class[]{Function1.class}, BirthdayViewModelBuilder.class)) {
            return (BirthdayViewModelBuilder) PatchProxy.accessDispatch(new Object[]{showDatePickerListener}, this, changeQuickRedirect, false, 31999, new Class[]{Function1.class}, BirthdayViewModelBuilder.class);
        }
        return setShowDatePickerListener(showDatePickerListener);
    }

    /**
     * super.addTo attaches the model to the controller, then addWithDebugValidation records the
     * state that the later validateStateHasNotChangedSinceAdded calls compare against.
     */
    @Override
    public void addTo(EpoxyController modelCache) {
        if (PatchProxy.isSupport(new Object[]{modelCache}, this, changeQuickRedirect, false, 31937, new Class[]{EpoxyController.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{modelCache}, this, changeQuickRedirect, false, 31937, new Class[]{EpoxyController.class}, Void.TYPE);
            return;
        }
        super.addTo(modelCache);
        addWithDebugValidation(modelCache);
    }

    /**
     * Builds the view from the parent's Context instead of inflating a layout.
     */
    public BirthdayView createView(ViewGroup parent) {
        if (PatchProxy.isSupport(new Object[]{parent}, this, changeQuickRedirect, false, 31938, new Class[]{ViewGroup.class}, BirthdayView.class)) {
            return (BirthdayView) PatchProxy.accessDispatch(new Object[]{parent}, this, changeQuickRedirect, false, 31938, new Class[]{ViewGroup.class}, BirthdayView.class);
        }
        BirthdayView birthdayView = new BirthdayView(parent.getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the row spans the parent's width and takes
        // its content's height.
        birthdayView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return birthdayView;
    }

    public void bind(EpoxyViewHolder holder, BirthdayView view, int position) {
        if (PatchProxy.isSupport(new Object[]{holder, view, new Integer(position)}, this, changeQuickRedirect, false, 31939, new Class[]{EpoxyViewHolder.class, BirthdayView.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{holder, view, new Integer(position)}, this, changeQuickRedirect, false, 31939, new Class[]{EpoxyViewHolder.class, BirthdayView.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // The message names the window being checked, between addTo and this pre-bind call; a
        // mismatch means a setter ran after the model was handed to the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Used for a fresh view or when the previous model is of another type; pushes both fields
     * unconditionally.
     */
    public void bind(BirthdayView view) {
        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 31940, new Class[]{BirthdayView.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 31940, new Class[]{BirthdayView.class}, Void.TYPE);
            return;
        }
        super.bind(view);
        view.setShowDatePickerListener(showDatePickerListener);
        // The StringAttributeData resolves its text against the view's Context before the result
        // is handed to setDate.
        view.setDate(date.toString(view.getContext()));
    }

    public void bind(BirthdayView view, EpoxyModel previousModel) {
        if (PatchProxy.isSupport(new Object[]{view, previousModel}, this, changeQuickRedirect, false, 31941, new Class[]{BirthdayView.class, EpoxyModel.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view, previousModel}, this, changeQuickRedirect, false, 31941, new Class[]{BirthdayView.class, EpoxyModel.class}, Void.TYPE);
            return;
        }
        // Any other previous model type gives no fields to compare, so everything is rebound.
        if (!(previousModel instanceof BirthdayViewModel)) {
            bind(view);
            return;
        }
        BirthdayViewModel that = (BirthdayViewModel) previousModel;
        super.bind(view);
        // Only a change in nullness is pushed. If the previous listener was null and this one is
        // set, the new one is installed. If both are non-null, the view keeps the listener it
        // already has, even when the functions differ.
        if ((showDatePickerListener == null) != (that.showDatePickerListener == null)) {
            view.setShowDatePickerListener(showDatePickerListener);
        }
        // date is never null here, so this reduces to StringAttributeData.equals; for example, if
        // the previous text matches the current text, setDate on the view is skipped.
        if (date != null ? !date.equals(that.date) : that.date != null) {
            view.setDate(date.toString(view.getContext()));
        }
    }

    public void bind(BirthdayView view, int position) {
        if (PatchProxy.isSupport(new Object[]{view, new Integer(position)}, this, changeQuickRedirect, false, 31942, new Class[]{BirthdayView.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view, new Integer(position)}, this, changeQuickRedirect, false, 31942, new Class[]{BirthdayView.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        OnModelBoundListener listener = onBindListener;
        if (listener != null) {
            listener.onModelBound(this, view, position);
        }
        // Checked after the listener runs, so a listener that calls a setter is reported here with
        // the "during the bind call" message.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * super.unbind runs first and onUnbindListener next. The view's picker listener is then
     * cleared, so a recycled view no longer calls this model's function.
     */
    public void unbind(BirthdayView view) {
        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 31944, new Class[]{BirthdayView.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 31944, new Class[]{BirthdayView.class}, Void.TYPE);
            return;
        }
        super.unbind(view);
        OnModelUnboundListener listener = onUnbindListener;
        if (listener != null) {
            listener.onModelUnbound(this, view);
        }
        view.setShowDatePickerListener(null);
    }

    /**
     * Notifies the optional listener before the base EpoxyModel handler; visibilityChanged below
     * follows the same order.
     */
    public void visibilityStateChanged(int visibilityState, BirthdayView view) {
        if (PatchProxy.isSupport(new Object[]{new Integer(visibilityState), view}, this, changeQuickRedirect, false, 31946, new Class[]{Integer.TYPE, BirthdayView.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(visibilityState), view}, this, changeQuickRedirect, false, 31946, new Class[]{Integer.TYPE, BirthdayView.class}, Void.TYPE);
            return;
        }
        OnModelVisibilityStateChangedListener listener = onVisibilityStateChangedListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    public void visibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, BirthdayView view) {
        if (PatchProxy.isSupport(new Object[]{new Float(percentVisibleHeight), new Float(percentVisibleWidth), new Integer(visibleHeight), new Integer(visibleWidth), view}, this, changeQuickRedirect, false, 31948, new Class[]{Float.TYPE, Float.TYPE, Integer.TYPE, Integer.TYPE, BirthdayView.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Float(percentVisibleHeight), new Float(percentVisibleWidth), new Integer(visibleHeight), new Integer(visibleWidth), view}, this, changeQuickRedirect, false, 31948, new Class[]{Float.TYPE, Float.TYPE, Integer.TYPE, Integer.TYPE, BirthdayView.class}, Void.TYPE);
            return;
        }
        OnModelVisibilityChangedListener listener = onVisibilityChangedListener;
        if (listener != null) {
            listener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    /**
     * onMutation runs before any state is written. The text goes into the existing
     * StringAttributeData instead of replacing the object, and a null argument stores null text.
     */
    public BirthdayViewModel setDate(CharSequence date) {
        if (PatchProxy.isSupport(new Object[]{date}, this, changeQuickRedirect, false, 31951, new Class[]{CharSequence.class}, BirthdayViewModel.class)) {
            return (BirthdayViewModel) PatchProxy.accessDispatch(new Object[]{date}, this, changeQuickRedirect, false, 31951, new Class[]{CharSequence.class}, BirthdayViewModel.class);
        }
        onMutation();
        setFlags.set(0);
        this.date.setValue(date);
        return this;
    }

    public BirthdayViewModel setShowDatePickerListener(Function1<? super View, Unit> showDatePickerListener) {
        if (PatchProxy.isSupport(new Object[]{showDatePickerListener}, this, changeQuickRedirect, false, 31955, new Class[]{Function1.class}, BirthdayViewModel.class)) {
            return (BirthdayViewModel) PatchProxy.accessDispatch(new Object[]{showDatePickerListener}, this, changeQuickRedirect, false, 31955, new Class[]{Function1.class}, BirthdayViewModel.class);
        }
        // Flag and aa() run in the opposite order from setDate. Neither touches the listener value
        // itself.
        setFlags.set(1);
        onMutation();
        // Stored by reference; the next bind hands this same function to the view.
        this.showDatePickerListener = showDatePickerListener;
        return this;
    }

    /**
     * Typed id setters: each forwards to the matching EpoxyModel.id overload and returns this as
     * BirthdayViewModel, so chained calls keep the concrete type.
     */
    public BirthdayViewModel idLong(long id) {
        if (PatchProxy.isSupport(new Object[]{new Long(id)}, this, changeQuickRedirect, false, 31956, new Class[]{Long.TYPE}, BirthdayViewModel.class)) {
            return (BirthdayViewModel) PatchProxy.accessDispatch(new Object[]{new Long(id)}, this, changeQuickRedirect, false, 31956, new Class[]{Long.TYPE}, BirthdayViewModel.class);
        }
        super.id(id);
        return this;
    }

    public BirthdayViewModel idNumbers(Number... ids) {
        if (PatchProxy.isSupport(new Object[]{ids}, this, changeQuickRedirect, false, 31957, new Class[]{Number[].class}, BirthdayViewModel.class)) {
            return (BirthdayViewModel) PatchProxy.accessDispatch(new Object[]{ids}, this, changeQuickRedirect, false, 31957, new Class[]{Number[].class}, BirthdayViewModel.class);
        }
        super.id(ids);
        return this;
    }

    public BirthdayViewModel idString(CharSequence key) {
        if (PatchProxy.isSupport(new Object[]{key}, this, changeQuickRedirect, false, 31959, new Class[]{CharSequence.class}, BirthdayViewModel.class)) {
            return (BirthdayViewModel) PatchProxy.accessDispatch(new Object[]{key}, this, changeQuickRedirect, false, 31959, new Class[]{CharSequence.class}, BirthdayViewModel.class);
        }
        super.id(key);
        return this;
    }

    /**
     * No layout resource exists because buildView creates the view in code, so asking for one
     * throws.
     */
    @Override
    public int getDefaultLayout() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 31967, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 31967, new Class[0], Integer.TYPE)).intValue();
        }
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Models are equal when the base EpoxyModel fields match, each listener is set on both or on
     * neither, and the date text is equal. Listener identity is ignored, so two different non-null
     * callbacks still compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 31969, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 31969, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        if (this == o) {
            return true;
        }
        if (!(o instanceof BirthdayViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        BirthdayViewModel that = (BirthdayViewModel) o;

        if ((onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        if (date != null ? !date.equals(that.date): that.date != null) {
            return false;
        }
        if ((showDatePickerListener == null) != (that.showDatePickerListener == null)) {
            return false;
        }

        return true;

    }

    /**
     * Mirrors equals field for field, so equal models hash alike: each listener adds 1 when set
     * and 0 when null, and the date adds its own hash. Example: with base hash 0, the four Epoxy
     * listeners null, date hash 0 and a picker listener set, every step multiplies by 31 and the
     * last adds 1, giving 1. The bind-time checks compare this value, so changing which fields it
     * covers changes what counts as a mutation.
     */
    @Override
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 31970, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 31970, new Class[0], Integer.TYPE)).intValue();
        }
        int result = super.hashCode();

        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (date != null ? date.hashCode() : 0);
        result = 31 * result + (showDatePickerListener != null ? 1 : 0);
        return result;

    }

    /**
     * Prints the date attribute ahead of the base model's own toString text.
     */
    @Override
    public String toString() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 31971, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 31971, new Class[0], String.class);
        }
        return "BirthdayViewModel_{" +
                "date_StringAttributeData=" + date +
                "}" + super.toString();

    }

    /**
     * Every instance reports view type 0, with no per-instance variation.
     */
    @Override
    public int getViewType() {
        return 0;
    }

    /**
     * Always takes all spans, for example 4 of 4 in a four-column grid, so the row fills the whole
     * width.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }
}
