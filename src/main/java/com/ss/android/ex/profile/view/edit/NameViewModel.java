/*
 * Epoxy model that builds a NameView in code and pushes a title, name, edit tag, select-name flag
 * and select-name callback into it. Builder calls (title, name, editTag, selected, callback,
 * withId) go to setters that mark a bit in setAttributes and call onMutation around storing the
 * value. Epoxy then drives addTo, handlePreBind, bind or bindDiff, handlePostBind and unbind
 * against the recycled view, casting it to NameView on each call. Every method first asks
 * PatchProxy.isSupport whether a replacement is registered on changeQuickRedirect, and if so
 * returns PatchProxy.accessDispatch's result instead of running its own body.
 */
package com.ss.android.ex.profile.view.edit;

import android.view.View;
import android.view.ViewGroup;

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
 * Implements HotNameViewBuilder so callers can configure it through that interface's chainable
 * methods, each of which hands back this same instance.
 */
public class NameViewModel extends EpoxyModel implements GeneratedModel, HotNameViewBuilder {
    /**
     * Patch hook shared by all instances; while PatchProxy.isSupport reports no replacement for a
     * method, that method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * One bit per builder attribute: 0 showSelectName, 1 title, 2 name, 3 editTag, 4
     * selectNameCallback, matching the size of 5 given in the constructor. Bits are set here but
     * never cleared.
     */
    private final BitSet setAttributes;

    /**
     * Optional Epoxy hooks; each is invoked only when non-null, and equals and hashCode count each
     * of them only by whether it is present.
     */
    private OnModelBoundListener onBindListener;

    private OnModelUnboundListener onUnbindListener;

    private OnModelVisibilityStateChangedListener onVisibilityStateChangedListener;

    private OnModelVisibilityChangedListener onVisibilityChangedListener;

    /**
     * Public, so a direct write skips onMutation and bit 0; showSelectName(boolean) changes it
     * through the model's checks.
     */
    public boolean showSelectName;
    /**
     * Kept as StringAttributeData so the text is resolved against the view's Context at bind time;
     * these objects are created once in the constructor and updated in place by setValue.
     */
    private StringAttributeData title;
    private StringAttributeData name;
    private StringAttributeData editTag;
    /**
     * Counted only by presence in equals, hashCode and bindDiff, so replacing one lambda with
     * another does not make two models differ.
     */
    public Function1<? super View, Unit> selectNameCallback;

    /**
     * Starts with every text attribute holding null, the flag false and no callback; none of these
     * initial values marks a bit in setAttributes.
     */
    public NameViewModel() {
        this.setAttributes = new BitSet(5);
        this.showSelectName = false;
        this.title = new StringAttributeData((CharSequence) null);
        this.name = new StringAttributeData((CharSequence) null);
        this.editTag = new StringAttributeData((CharSequence) null);
        this.selectNameCallback = (Function1)null;
    }

    /**
     * Builder entry point for the select-name callback; forwards to setSelectNameCallback and
     * returns the same instance typed as the builder.
     */
    @Override
    public HotNameViewBuilder callback(Function1<? super View, Unit> callback) {
        return PatchProxy.isSupport(new Object[]{callback}, this, changeQuickRedirect, false, 32245, new Class[]{Function1.class}, HotNameViewBuilder.class) ? (HotNameViewBuilder)PatchProxy.accessDispatch(new Object[]{callback}, this, changeQuickRedirect, false, 32245, new Class[]{Function1.class}, HotNameViewBuilder.class) : this.setSelectNameCallback(callback);
    }

    @Override
    public View buildView(ViewGroup parent) {
        return PatchProxy.isSupport(new Object[]{parent}, this, changeQuickRedirect, false, 32235, new Class[]{ViewGroup.class}, View.class) ? (View)PatchProxy.accessDispatch(new Object[]{parent}, this, changeQuickRedirect, false, 32235, new Class[]{ViewGroup.class}, View.class) : this.createNameView(parent);
    }

    @Override
    public EpoxyModel id(long id) {
        return PatchProxy.isSupport(new Object[]{new Long(id)}, this, changeQuickRedirect, false, 32229, new Class[]{Long.TYPE}, EpoxyModel.class) ? (EpoxyModel)PatchProxy.accessDispatch(new Object[]{new Long(id)}, this, changeQuickRedirect, false, 32229, new Class[]{Long.TYPE}, EpoxyModel.class) : this.setIdLong(id);
    }

    @Override
    public EpoxyModel id(CharSequence idString) {
        return PatchProxy.isSupport(new Object[]{idString}, this, changeQuickRedirect, false, 32226, new Class[]{CharSequence.class}, EpoxyModel.class) ? (EpoxyModel)PatchProxy.accessDispatch(new Object[]{idString}, this, changeQuickRedirect, false, 32226, new Class[]{CharSequence.class}, EpoxyModel.class) : this.setIdString(idString);
    }

    @Override
    public EpoxyModel id(Number[] ids) {
        return PatchProxy.isSupport(new Object[]{ids}, this, changeQuickRedirect, false, 32228, new Class[]{Number[].class}, EpoxyModel.class) ? (EpoxyModel)PatchProxy.accessDispatch(new Object[]{ids}, this, changeQuickRedirect, false, 32228, new Class[]{Number[].class}, EpoxyModel.class) : this.setIdNumbers(ids);
    }

    /**
     * Epoxy hands the view over as Object and it is cast to NameView here and in the other
     * lifecycle overrides, so binding this model to any other view type fails with
     * ClassCastException.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleTop, int visibleBottom, Object object) {
        if (PatchProxy.isSupport(new Object[]{percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, object}, this, changeQuickRedirect, false, 32230, new Class[]{Float.TYPE, Float.TYPE, Integer.TYPE, Integer.TYPE, Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, object}, this, changeQuickRedirect, false, 32230, new Class[]{Float.TYPE, Float.TYPE, Integer.TYPE, Integer.TYPE, Object.class}, Void.TYPE);
        } else {
            this.visibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, (NameView)object);
        }

    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Object object) {
        if (PatchProxy.isSupport(new Object[]{visibilityState, object}, this, changeQuickRedirect, false, 32231, new Class[]{Integer.TYPE, Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{visibilityState, object}, this, changeQuickRedirect, false, 32231, new Class[]{Integer.TYPE, Object.class}, Void.TYPE);
        } else {
            this.visibilityStateChanged(visibilityState, (NameView)object);
        }

    }

    /**
     * Runs before bind: checks that the model's state still matches what was recorded when it was
     * added to the controller, catching edits made between adding and binding.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object object, int position) {
        if (PatchProxy.isSupport(new Object[]{epoxyViewHolder, object, position}, this, changeQuickRedirect, false, 32237, new Class[]{EpoxyViewHolder.class, Object.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{epoxyViewHolder, object, position}, this, changeQuickRedirect, false, 32237, new Class[]{EpoxyViewHolder.class, Object.class, Integer.TYPE}, Void.TYPE);
        } else {
            this.bindChangedError(epoxyViewHolder, (NameView)object, position);
        }

    }

    /**
     * Runs after bind: notifies onBindListener, then re-checks the model's state via
     * bindListenerCallback.
     */
    @Override
    public void handlePostBind(Object object, int position) {
        if (PatchProxy.isSupport(new Object[]{object, position}, this, changeQuickRedirect, false, 32236, new Class[]{Object.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{object, position}, this, changeQuickRedirect, false, 32236, new Class[]{Object.class, Integer.TYPE}, Void.TYPE);
        } else {
            this.bindListenerCallback((NameView)object, position);
        }

    }

    /**
     * Used when Epoxy still has the model previously bound to this view, letting bindDiff write
     * only the attributes that changed.
     */
    @Override
    public void bind(Object object, EpoxyModel previousModel) {
        if (PatchProxy.isSupport(new Object[]{object, previousModel}, this, changeQuickRedirect, false, 32233, new Class[]{Object.class, EpoxyModel.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{object, previousModel}, this, changeQuickRedirect, false, 32233, new Class[]{Object.class, EpoxyModel.class}, Void.TYPE);
        } else {
            this.bindDiff((NameView)object, previousModel);
        }

    }

    /**
     * Chainable builder setters: each delegates to the matching NameViewModel setter, so the same
     * onMutation and setAttributes rules apply, and returns this instance.
     */
    @Override
    public HotNameViewBuilder title(CharSequence title) {
        return PatchProxy.isSupport(new Object[]{title}, this, changeQuickRedirect, false, 32257, new Class[]{CharSequence.class}, HotNameViewBuilder.class) ? (HotNameViewBuilder)PatchProxy.accessDispatch(new Object[]{title}, this, changeQuickRedirect, false, 32257, new Class[]{CharSequence.class}, HotNameViewBuilder.class) : this.setTitle(title);
    }

    @Override
    public HotNameViewBuilder name(CharSequence name) {
        return PatchProxy.isSupport(new Object[]{name}, this, changeQuickRedirect, false, 32253, new Class[]{CharSequence.class}, HotNameViewBuilder.class) ? (HotNameViewBuilder)PatchProxy.accessDispatch(new Object[]{name}, this, changeQuickRedirect, false, 32253, new Class[]{CharSequence.class}, HotNameViewBuilder.class) : this.setName(name);
    }

    @Override
    public HotNameViewBuilder editTag(CharSequence editTag) {
        return PatchProxy.isSupport(new Object[]{editTag}, this, changeQuickRedirect, false, 32249, new Class[]{CharSequence.class}, HotNameViewBuilder.class) ? (HotNameViewBuilder)PatchProxy.accessDispatch(new Object[]{editTag}, this, changeQuickRedirect, false, 32249, new Class[]{CharSequence.class}, HotNameViewBuilder.class) : this.setEditTag(editTag);
    }

    /**
     * The builder's name for the CharSequence id; it shares setIdString with id(CharSequence).
     */
    @Override
    public HotNameViewBuilder withId(CharSequence idString) {
        return PatchProxy.isSupport(new Object[]{idString}, this, changeQuickRedirect, false, 32241, new Class[]{CharSequence.class}, HotNameViewBuilder.class) ? (HotNameViewBuilder)PatchProxy.accessDispatch(new Object[]{idString}, this, changeQuickRedirect, false, 32241, new Class[]{CharSequence.class}, HotNameViewBuilder.class) : this.setIdString(idString);
    }

    /**
     * Full bind with no previous model, so every attribute is written to the view.
     */
    @Override
    public void bind(Object object) {
        if (PatchProxy.isSupport(new Object[]{object}, this, changeQuickRedirect, false, 32234, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{object}, this, changeQuickRedirect, false, 32234, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.bindView((NameView)object);
        }

    }

    @Override
    public void unbind(Object object) {
        if (PatchProxy.isSupport(new Object[]{object}, this, changeQuickRedirect, false, 32232, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{object}, this, changeQuickRedirect, false, 32232, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.unbindView((NameView)object);
        }

    }

    @Override
    public HotNameViewBuilder selected(boolean show) {
        // The boolean travels to the patch dispatch boxed as a Byte of 1 or 0, while the declared
        // parameter type stays Boolean.TYPE.
        return PatchProxy.isSupport(new Object[]{new Byte(show ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 32258, new Class[]{Boolean.TYPE}, HotNameViewBuilder.class) ? (HotNameViewBuilder)PatchProxy.accessDispatch(new Object[]{new Byte(show ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 32258, new Class[]{Boolean.TYPE}, HotNameViewBuilder.class) : this.showSelectName(show);
    }

    @Override
    public void addTo(EpoxyController controller) {
        if (PatchProxy.isSupport(new Object[]{controller}, this, changeQuickRedirect, false, 32172, new Class[]{EpoxyController.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{controller}, this, changeQuickRedirect, false, 32172, new Class[]{EpoxyController.class}, Void.TYPE);
        } else {
            // Adds the model first, then calls addWithDebugValidation so the later state checks in
            // handlePreBind and handlePostBind have a reference point.
            super.addTo(controller);
            this.addWithDebugValidation(controller);
        }

    }

    public NameView createNameView(ViewGroup parent) {
        if (PatchProxy.isSupport(new Object[]{parent}, this, changeQuickRedirect, false, 32173, new Class[]{ViewGroup.class}, NameView.class)) {
            return (NameView)PatchProxy.accessDispatch(new Object[]{parent}, this, changeQuickRedirect, false, 32173, new Class[]{ViewGroup.class}, NameView.class);
        } else {
            // A fresh NameView is built for each call; -1 and -2 are MATCH_PARENT and
            // WRAP_CONTENT, so the item fills the parent's width and wraps its content's height.
            NameView view = new NameView(parent.getContext());
            view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
            return view;
        }
    }

    public void bindChangedError(EpoxyViewHolder holder, NameView view, int position) {
        if (PatchProxy.isSupport(new Object[]{holder, view, position}, this, changeQuickRedirect, false, 32174, new Class[]{EpoxyViewHolder.class, NameView.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{holder, view, position}, this, changeQuickRedirect, false, 32174, new Class[]{EpoxyViewHolder.class, NameView.class, Integer.TYPE}, Void.TYPE);
        } else {
            // This message marks a mismatch found before bind, as opposed to the one raised after
            // bind in bindListenerCallback.
            this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
        }

    }

    public void bindView(NameView view) {
        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 32175, new Class[]{NameView.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 32175, new Class[]{NameView.class}, Void.TYPE);
        } else {
            // Writes all five attributes unconditionally; each StringAttributeData becomes text
            // through the view's Context, so string resources are resolved at this point.
            super.bind(view);
            view.setName(this.name.toString(view.getContext()));
            view.setEditTag(this.editTag.toString(view.getContext()));
            view.showSelectName(this.showSelectName);
            view.setTitle(this.title.toString(view.getContext()));
            view.setSelectNameCallback(this.selectNameCallback);
        }

    }

    /**
     * When the previous model is of another type, falls back to bindView. Otherwise each attribute
     * is written only if it differs: text by StringAttributeData.equals, the flag by value, the
     * callback by presence. For example, a previous model with name "A" and title "X" followed by
     * this one with name "A" and title "B" triggers only setTitle.
     */
    public void bindDiff(NameView view, EpoxyModel previousModel) {
        if (PatchProxy.isSupport(new Object[]{view, previousModel}, this, changeQuickRedirect, false, 32176, new Class[]{NameView.class, EpoxyModel.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view, previousModel}, this, changeQuickRedirect, false, 32176, new Class[]{NameView.class, EpoxyModel.class}, Void.TYPE);
        } else if (!(previousModel instanceof NameViewModel)) {
            this.bindView(view);
        } else {
            NameViewModel previous = (NameViewModel)previousModel;
            // super.bind runs on both paths: here directly, and inside bindView on the fallback
            // path.
            super.bind(view);
            if (this.name != null) {
                if (!this.name.equals(previous.name)) {
                    view.setName(this.name.toString(view.getContext()));
                }
            } else if (previous.name != null) {
                view.setName(this.name.toString(view.getContext()));
            }

            if (this.editTag != null) {
                if (!this.editTag.equals(previous.editTag)) {
                    view.setEditTag(this.editTag.toString(view.getContext()));
                }
            } else if (previous.editTag != null) {
                view.setEditTag(this.editTag.toString(view.getContext()));
            }

            if (this.showSelectName != previous.showSelectName) {
                view.showSelectName(this.showSelectName);
            }

            if (this.title != null) {
                if (!this.title.equals(previous.title)) {
                    view.setTitle(this.title.toString(view.getContext()));
                }
            } else if (previous.title != null) {
                view.setTitle(this.title.toString(view.getContext()));
            }

            // Only gaining or losing a callback is pushed; swapping one non-null callback for
            // another leaves the view holding the one it already had.
            if (this.selectNameCallback == null != (previous.selectNameCallback == null)) {
                view.setSelectNameCallback(this.selectNameCallback);
            }

        }
    }

    public void bindListenerCallback(NameView view, int position) {
        if (PatchProxy.isSupport(new Object[]{view, position}, this, changeQuickRedirect, false, 32177, new Class[]{NameView.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view, position}, this, changeQuickRedirect, false, 32177, new Class[]{NameView.class, Integer.TYPE}, Void.TYPE);
        } else {
            // The listener runs before the validation so that any change it makes to the model is
            // caught by the check that follows.
            if (this.onBindListener != null) {
                this.onBindListener.onModelBound(this, view, position);
            }

            this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        }

    }

    public void unbindView(NameView view) {
        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 32179, new Class[]{NameView.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 32179, new Class[]{NameView.class}, Void.TYPE);
        } else {
            // The unbind listener still sees the view with its callback in place; the callback is
            // cleared afterwards so a recycled view no longer invokes this model's lambda.
            super.unbind(view);
            if (this.onUnbindListener != null) {
                this.onUnbindListener.onModelUnbound(this, view);
            }

            view.setSelectNameCallback((Function1)null);
        }

    }

    public void visibilityStateChanged(int state, NameView view) {
        if (PatchProxy.isSupport(new Object[]{Integer.valueOf(state), view}, this, changeQuickRedirect, false, 32181, new Class[]{Integer.TYPE, NameView.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{Integer.valueOf(state), view}, this, changeQuickRedirect, false, 32181, new Class[]{Integer.TYPE, NameView.class}, Void.TYPE);
        } else {
            // The listener is told of the new state before EpoxyModel's own handling runs.
            if (this.onVisibilityStateChangedListener != null) {
                this.onVisibilityStateChangedListener.onVisibilityStateChanged(this, view, state);
            }

            super.onVisibilityStateChanged(state, view);
        }

    }

    public void visibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleTop, int visibleBottom, NameView view) {
        if (PatchProxy.isSupport(new Object[]{percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, view}, this, changeQuickRedirect, false, 32183, new Class[]{Float.TYPE, Float.TYPE, Integer.TYPE, Integer.TYPE, NameView.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, view}, this, changeQuickRedirect, false, 32183, new Class[]{Float.TYPE, Float.TYPE, Integer.TYPE, Integer.TYPE, NameView.class}, Void.TYPE);
        } else {
            // Same order as visibilityStateChanged: the listener first, then EpoxyModel's handling
            // with the same percentages and bounds.
            if (this.onVisibilityChangedListener != null) {
                this.onVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
            }

            super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, view);
        }

    }

    public NameViewModel showSelectName(boolean showSelectName) {
        if (PatchProxy.isSupport(new Object[]{new Byte(showSelectName ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 32185, new Class[]{Boolean.TYPE}, NameViewModel.class)) {
            return (NameViewModel)PatchProxy.accessDispatch(new Object[]{new Byte(showSelectName ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 32185, new Class[]{Boolean.TYPE}, NameViewModel.class);
        } else {
            // Marks bit 0 before onMutation, unlike the text setters, which call onMutation first;
            // in both orders the value is stored only after onMutation returns.
            this.setAttributes.set(0);
            this.onMutation();
            this.showSelectName = showSelectName;
            return this;
        }
    }

    public NameViewModel setTitle(CharSequence title) {
        if (PatchProxy.isSupport(new Object[]{title}, this, changeQuickRedirect, false, 32187, new Class[]{CharSequence.class}, NameViewModel.class)) {
            return (NameViewModel)PatchProxy.accessDispatch(new Object[]{title}, this, changeQuickRedirect, false, 32187, new Class[]{CharSequence.class}, NameViewModel.class);
        } else {
            // onMutation runs before bit 1 is marked, then the existing StringAttributeData is
            // updated in place rather than replaced.
            this.onMutation();
            this.setAttributes.set(1);
            this.title.setValue(title);
            return this;
        }
    }

    /**
     * Same order as setTitle, using bit 2.
     */
    public NameViewModel setName(CharSequence name) {
        if (PatchProxy.isSupport(new Object[]{name}, this, changeQuickRedirect, false, 32192, new Class[]{CharSequence.class}, NameViewModel.class)) {
            return (NameViewModel)PatchProxy.accessDispatch(new Object[]{name}, this, changeQuickRedirect, false, 32192, new Class[]{CharSequence.class}, NameViewModel.class);
        } else {
            this.onMutation();
            this.setAttributes.set(2);
            this.name.setValue(name);
            return this;
        }
    }

    /**
     * Same order as setTitle, using bit 3.
     */
    public NameViewModel setEditTag(CharSequence editTag) {
        if (PatchProxy.isSupport(new Object[]{editTag}, this, changeQuickRedirect, false, 32197, new Class[]{CharSequence.class}, NameViewModel.class)) {
            return (NameViewModel)PatchProxy.accessDispatch(new Object[]{editTag}, this, changeQuickRedirect, false, 32197, new Class[]{CharSequence.class}, NameViewModel.class);
        } else {
            this.onMutation();
            this.setAttributes.set(3);
            this.editTag.setValue(editTag);
            return this;
        }
    }

    public NameViewModel setSelectNameCallback(Function1<? super View, Unit> selectNameCallback) {
        if (PatchProxy.isSupport(new Object[]{selectNameCallback}, this, changeQuickRedirect, false, 32201, new Class[]{Function1.class}, NameViewModel.class)) {
            return (NameViewModel)PatchProxy.accessDispatch(new Object[]{selectNameCallback}, this, changeQuickRedirect, false, 32201, new Class[]{Function1.class}, NameViewModel.class);
        } else {
            // Marks bit 4 before onMutation, in the same order as showSelectName, then stores the
            // lambda as given, null included.
            this.setAttributes.set(4);
            this.onMutation();
            this.selectNameCallback = selectNameCallback;
            return this;
        }
    }

    public NameViewModel setIdLong(long id) {
        if (PatchProxy.isSupport(new Object[]{id}, this, changeQuickRedirect, false, 32202, new Class[]{Long.TYPE}, NameViewModel.class)) {
            return (NameViewModel)PatchProxy.accessDispatch(new Object[]{id}, this, changeQuickRedirect, false, 32202, new Class[]{Long.TYPE}, NameViewModel.class);
        } else {
            // The id setters pass straight to EpoxyModel.id; they are not tracked in setAttributes
            // and call no onMutation of their own here.
            super.id(id);
            return this;
        }
    }

    public NameViewModel setIdNumbers(Number... ids) {
        if (PatchProxy.isSupport(new Object[]{ids}, this, changeQuickRedirect, false, 32203, new Class[]{Number[].class}, NameViewModel.class)) {
            return (NameViewModel)PatchProxy.accessDispatch(new Object[]{ids}, this, changeQuickRedirect, false, 32203, new Class[]{Number[].class}, NameViewModel.class);
        } else {
            super.id(ids);
            return this;
        }
    }

    public NameViewModel setIdString(CharSequence idString) {
        if (PatchProxy.isSupport(new Object[]{idString}, this, changeQuickRedirect, false, 32205, new Class[]{CharSequence.class}, NameViewModel.class)) {
            return (NameViewModel)PatchProxy.accessDispatch(new Object[]{idString}, this, changeQuickRedirect, false, 32205, new Class[]{CharSequence.class}, NameViewModel.class);
        } else {
            super.id(idString);
            return this;
        }
    }

    @Override
    public int getDefaultLayout() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 32213, new Class[0], Integer.TYPE)) {
            return (Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 32213, new Class[0], Integer.TYPE);
        } else {
            // The model has no layout resource because buildView creates its view in code, so
            // asking for one always fails.
            throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 32215, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean)PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 32215, new Class[]{Object.class}, Boolean.TYPE);
        } else if (o == this) {
            return true;
        } else if (!(o instanceof NameViewModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            NameViewModel that = (NameViewModel)o;
            if (this.onBindListener == null != (that.onBindListener == null)) {
                return false;
            } else if (this.onUnbindListener == null != (that.onUnbindListener == null)) {
                return false;
            } else if (this.onVisibilityStateChangedListener == null != (that.onVisibilityStateChangedListener == null)) {
                return false;
            } else if (this.onVisibilityChangedListener == null != (that.onVisibilityChangedListener == null)) {
                return false;
            } else if (this.showSelectName != that.showSelectName) {
                return false;
            } else {
                if (this.title != null) {
                    if (!this.title.equals(that.title)) {
                        return false;
                    }
                } else if (that.title != null) {
                    return false;
                }

                if (this.name != null) {
                    if (!this.name.equals(that.name)) {
                        return false;
                    }
                } else if (that.name != null) {
                    return false;
                }

                if (this.editTag != null) {
                    if (!this.editTag.equals(that.editTag)) {
                        return false;
                    }
                } else if (that.editTag != null) {
                    return false;
                }

                return this.selectNameCallback == null == (that.selectNameCallback == null);
            }
        }
    }

    @Override
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 32216, new Class[0], Integer.TYPE)) {
            return (Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 32216, new Class[0], Integer.TYPE);
        } else {
            // Mirrors equals field by field so equal models hash equally; presence-only fields add
            // 1 or 0. Trace: from super.hashCode() = h with no listeners, the first four steps
            // give h*31^4, and showSelectName true then gives h*31^5 + 1.
            int result = super.hashCode();
            result = 31 * result + (this.onBindListener != null ? 1 : 0);
            result = 31 * result + (this.onUnbindListener != null ? 1 : 0);
            result = 31 * result + (this.onVisibilityStateChangedListener != null ? 1 : 0);
            result = 31 * result + (this.onVisibilityChangedListener != null ? 1 : 0);
            result = 31 * result + (this.showSelectName ? 1 : 0);
            result = 31 * result + (this.title != null ? this.title.hashCode() : 0);
            result = 31 * result + (this.name != null ? this.name.hashCode() : 0);
            result = 31 * result + (this.editTag != null ? this.editTag.hashCode() : 0);
            result = 31 * result + (this.selectNameCallback != null ? 1 : 0);
            return result;
        }
    }

    @Override
    public String toString() {
        // Lists the flag and the three text attributes but leaves out the callback and listeners,
        // then appends EpoxyModel's own description.
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 32217, new Class[0], String.class) ? (String)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 32217, new Class[0], String.class) : "NameViewModel_{showSelectName_Boolean=" + this.showSelectName + ", title_StringAttributeData=" + this.title + ", name_StringAttributeData=" + this.name + ", editTag_StringAttributeData=" + this.editTag + "}" + super.toString();
    }

    @Override
    public int getViewType() {
        // Returns 0 whatever the model's state, so every instance reports the same view type.
        return 0;
    }

    @Override
    public int getSpanSize(int spanCount, int position, int itemCount) {
        // Returns the full spanCount, so in a grid the item takes a whole row; position and
        // itemCount are ignored.
        return spanCount;
    }
}
