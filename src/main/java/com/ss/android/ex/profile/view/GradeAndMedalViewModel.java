/*
 * Creates and binds a GradeAndMedalView in an Epoxy list from a medal number, a red-point flag,
 * grade text and two click callbacks. Chainable setters call onMutation, mark a bit in setFlags
 * and store the value. The ProfileItemBuilder methods forward to these same setters. Epoxy calls
 * the Object-typed overrides, which cast the view and route to createView, bindHolder, bindModel
 * or bindWithPrevious, bindWithPosition and unbindModel, in pre-bind, bind, post-bind order.
 * bindWithPrevious pushes only what differs from the model last bound to the same view. Most
 * methods first ask PatchProxy whether a redirect is installed in the static changeQuickRedirect
 * and, if so, return its dispatch result instead of running the body.
 */
package com.ss.android.ex.profile.view;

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
 * Epoxy model that creates and binds a {@link GradeAndMedalView}.
 */
public class GradeAndMedalViewModel
        extends EpoxyModel
        implements GeneratedModel, ProfileItemBuilder {
    /**
     * Static, so one redirect object serves every instance; each PatchProxy.isSupport call passes
     * it with that method's own index and argument types.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Optional lifecycle callbacks; each caller skips a null one, and equals and hashCode look
     * only at whether each is null, not at which object it is.
     */
    private OnModelBoundListener boundListener;
    private OnModelUnboundListener unboundListener;
    private OnModelVisibilityStateChangedListener visibilityListener;
    private OnModelVisibilityChangedListener visibilityStateListener;
    /**
     * Bits 0 to 4 are set by medal, medalRedPoint, grade, clickGrade and clickMedal in that order,
     * and nothing in this class clears them.
     */
    private final BitSet setFlags = new BitSet(5);
    public int medal;
    public boolean medalRedPoint;
    /**
     * Built once in the constructor and only refilled by grade(), so it stays non-null; the text
     * is resolved against a Context at bind time, when the view's Context is available.
     */
    private StringAttributeData grade;
    /**
     * Handed to the view on a full bind; on a rebind from a previous model only a switch between
     * null and non-null reaches the view.
     */
    public Function1<? super View, Unit> clickGrade;
    public Function1<? super View, Unit> clickMedal;

    /**
     * Defaults mean an unconfigured model binds medal 0, no red point, grade text built from a
     * null value and no click callbacks.
     */
    public GradeAndMedalViewModel() {
        this.medal = 0;
        this.medalRedPoint = false;
        this.grade = new StringAttributeData((CharSequence)null);
        this.clickGrade = (Function1)null;
        this.clickMedal = (Function1)null;
    }

    /**
     * Builds the view in code from the parent's Context; there is no layout resource, which is why
     * getDefaultLayout throws.
     */
    public GradeAndMedalView createView(final ViewGroup parent) {
        if(PatchProxy.isSupport(new Object[]{parent}, this, changeQuickRedirect, false, 31526, new Class[]{ViewGroup.class}, GradeAndMedalView.class)) {
            return (GradeAndMedalView)PatchProxy.accessDispatch(new Object[]{parent}, this, changeQuickRedirect, false, 31526, new Class[]{ViewGroup.class}, GradeAndMedalView.class);
        } else {
            final GradeAndMedalView view = new GradeAndMedalView(parent.getContext());
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the item fills the list's width and
            // sizes its own height.
            view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
            return view;
        }
    }

    /**
     * Pre-bind step reached through handlePreBind; it binds nothing and only checks the model.
     */
    public void bindHolder(final EpoxyViewHolder holder, final GradeAndMedalView view, final int position) {
        if(PatchProxy.isSupport(new Object[]{holder, view, position}, this, changeQuickRedirect, false, 31527, new Class[]{EpoxyViewHolder.class, GradeAndMedalView.class, int.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{holder, view, position}, this, changeQuickRedirect, false, 31527, new Class[]{EpoxyViewHolder.class, GradeAndMedalView.class, int.class}, void.class);
        } else {
            // Throws with this message if the model's state changed after it was added to a
            // controller, so a late setter call fails here instead of showing stale data.
            this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
        }
    }

    /**
     * Full bind used when there is no previous model to compare with; every property is pushed to
     * the view.
     */
    public void bindModel(final GradeAndMedalView view) {
        if(PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 31528, new Class[]{GradeAndMedalView.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 31528, new Class[]{GradeAndMedalView.class}, void.class);
        } else {
            // The base bind runs before any view setter, matching bindWithPrevious.
            super.bind(view);
            view.setMedalRedPoint(this.medalRedPoint);
            view.setClickMedal(this.clickMedal);
            view.setClickGrade(this.clickGrade);
            // StringAttributeData turns its stored value into text using the view's Context before
            // the view receives it.
            view.setGrade(this.grade.toString(view.getContext()));
            view.setMedal(this.medal);
        }
    }

    /**
     * Partial rebind: only properties that differ from previousModel are written to the view,
     * which already shows the old model's values.
     */
    public void bindWithPrevious(final GradeAndMedalView view, final EpoxyModel previousModel) {
        if(PatchProxy.isSupport(new Object[]{view, previousModel}, this, changeQuickRedirect, false, 31529, new Class[]{GradeAndMedalView.class, EpoxyModel.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{view, previousModel}, this, changeQuickRedirect, false, 31529, new Class[]{GradeAndMedalView.class, EpoxyModel.class}, void.class);
        } else if(!(previousModel instanceof GradeAndMedalViewModel)) {
            // A model of another type offers nothing to compare, so the full bindModel path runs.
            this.bindModel(view);
        } else {
            final GradeAndMedalViewModel that = (GradeAndMedalViewModel)previousModel;
            super.bind(view);
            boolean gradeChanged;
            if(this.medalRedPoint != that.medalRedPoint) {
                view.setMedalRedPoint(this.medalRedPoint);
            }

            // Compares only nullness: swapping one non-null lambda for another leaves the view's
            // callback untouched, while going from a lambda to null (or back) rebinds it.
            if(this.clickMedal == null != (that.clickMedal == null)) {
                view.setClickMedal(this.clickMedal);
            }

            if(this.clickGrade == null != (that.clickGrade == null)) {
                view.setClickGrade(this.clickGrade);
            }

            // Grade is compared by StringAttributeData.equals; for example, old text "A1" and new
            // "A2" differ, so the view gets the newly resolved text.
            if(this.grade != null) {
                gradeChanged = !this.grade.equals(that.grade);
            } else {
                gradeChanged = that.grade != null;
            }

            if(gradeChanged) {
                view.setGrade(this.grade.toString(view.getContext()));
            }

            // Example: medal 3 after 2 calls setMedal(3); equal values skip the call.
            if(this.medal != that.medal) {
                view.setMedal(this.medal);
            }

        }
    }

    /**
     * Post-bind step reached through handlePostBind: tells boundListener first, then repeats the
     * state check, so a listener that mutates the model during bind triggers the exception.
     */
    public void bindWithPosition(final GradeAndMedalView view, final int position) {
        if(PatchProxy.isSupport(new Object[]{view, position}, this, changeQuickRedirect, false, 31530, new Class[]{GradeAndMedalView.class, int.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{view, position}, this, changeQuickRedirect, false, 31530, new Class[]{GradeAndMedalView.class, int.class}, void.class);
        } else {
            if(this.boundListener != null) {
                this.boundListener.onModelBound(this, view, position);
            }

            this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        }
    }

    /**
     * Runs the base unbind, notifies unboundListener, then detaches callbacks.
     */
    public void unbindModel(final GradeAndMedalView view) {
        if(PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 31532, new Class[]{GradeAndMedalView.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 31532, new Class[]{GradeAndMedalView.class}, void.class);
        } else {
            super.unbind(view);
            if(this.unboundListener != null) {
                this.unboundListener.onModelUnbound(this, view);
            }

            // Clearing both callbacks means a recycled view keeps no lambda from this model until
            // the next bind supplies one.
            view.setClickGrade((Function1)null);
            view.setClickMedal((Function1)null);
        }
    }

    /**
     * The listener is told before the base class handles the state change.
     */
    public void onVisibilityStateChanged(final int visibilityState, final GradeAndMedalView view) {
        if(PatchProxy.isSupport(new Object[]{visibilityState, view}, this, changeQuickRedirect, false, 31534, new Class[]{int.class, GradeAndMedalView.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{visibilityState, view}, this, changeQuickRedirect, false, 31534, new Class[]{int.class, GradeAndMedalView.class}, void.class);
        } else {
            if(this.visibilityListener != null) {
                this.visibilityListener.onVisibilityStateChanged(this, view, visibilityState);
            }

            super.onVisibilityStateChanged(visibilityState, view);
        }
    }

    /**
     * Listener first, then the base class, with the same height, width and percentage values.
     */
    public void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth, final int visibleHeight, final int visibleWidth, final GradeAndMedalView view) {
        if(PatchProxy.isSupport(new Object[]{new Float(percentVisibleHeight), new Float(percentVisibleWidth), visibleHeight, visibleWidth, view}, this, changeQuickRedirect, false, 31536, new Class[]{float.class, float.class, int.class, int.class, GradeAndMedalView.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{new Float(percentVisibleHeight), new Float(percentVisibleWidth), visibleHeight, visibleWidth, view}, this, changeQuickRedirect, false, 31536, new Class[]{float.class, float.class, int.class, int.class, GradeAndMedalView.class}, void.class);
        } else {
            if(this.visibilityStateListener != null) {
                this.visibilityStateListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
            }

            super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
        }
    }

    /**
     * onMutation runs before the field changes, so Epoxy can reject the change while the old value
     * is still in place.
     */
    public GradeAndMedalViewModel medal(final int medal) {
        if(PatchProxy.isSupport(new Object[]{new Integer(medal)}, this, changeQuickRedirect, false, 31538, new Class[]{int.class}, GradeAndMedalViewModel.class)) {
            return (GradeAndMedalViewModel)PatchProxy.accessDispatch(new Object[]{new Integer(medal)}, this, changeQuickRedirect, false, 31538, new Class[]{int.class}, GradeAndMedalViewModel.class);
        } else {
            this.setFlags.set(0);
            this.onMutation();
            this.medal = medal;
            return this;
        }
    }

    public GradeAndMedalViewModel medalRedPoint(final boolean medalRedPoint) {
        if(PatchProxy.isSupport(new Object[]{new Byte((byte)(medalRedPoint?1:0))}, this, changeQuickRedirect, false, 31539, new Class[]{boolean.class}, GradeAndMedalViewModel.class)) {
            return (GradeAndMedalViewModel)PatchProxy.accessDispatch(new Object[]{new Byte((byte)(medalRedPoint?1:0))}, this, changeQuickRedirect, false, 31539, new Class[]{boolean.class}, GradeAndMedalViewModel.class);
        } else {
            this.setFlags.set(1);
            this.onMutation();
            this.medalRedPoint = medalRedPoint;
            return this;
        }
    }

    /**
     * Unlike the other setters, this calls onMutation before marking its bit; the net state is the
     * same.
     */
    public GradeAndMedalViewModel grade(final CharSequence value) {
        if(PatchProxy.isSupport(new Object[]{value}, this, changeQuickRedirect, false, 31541, new Class[]{CharSequence.class}, GradeAndMedalViewModel.class)) {
            return (GradeAndMedalViewModel)PatchProxy.accessDispatch(new Object[]{value}, this, changeQuickRedirect, false, 31541, new Class[]{CharSequence.class}, GradeAndMedalViewModel.class);
        } else {
            this.onMutation();
            this.setFlags.set(2);
            // Replaces the value inside the existing StringAttributeData rather than creating a
            // new one, so grade is never null after construction.
            this.grade.setValue(value);
            return this;
        }
    }

    /**
     * Stored as given, null included; a null value later clears the view's grade callback on a
     * full bind.
     */
    public GradeAndMedalViewModel clickGrade(final Function1<? super View, Unit> onClick) {
        if(PatchProxy.isSupport(new Object[]{onClick}, this, changeQuickRedirect, false, 31545, new Class[]{Function1.class}, GradeAndMedalViewModel.class)) {
            return (GradeAndMedalViewModel)PatchProxy.accessDispatch(new Object[]{onClick}, this, changeQuickRedirect, false, 31545, new Class[]{Function1.class}, GradeAndMedalViewModel.class);
        } else {
            this.setFlags.set(3);
            this.onMutation();
            this.clickGrade = onClick;
            return this;
        }
    }

    public GradeAndMedalViewModel clickMedal(final Function1<? super View, Unit> onClick) {
        if(PatchProxy.isSupport(new Object[]{onClick}, this, changeQuickRedirect, false, 31546, new Class[]{Function1.class}, GradeAndMedalViewModel.class)) {
            return (GradeAndMedalViewModel)PatchProxy.accessDispatch(new Object[]{onClick}, this, changeQuickRedirect, false, 31546, new Class[]{Function1.class}, GradeAndMedalViewModel.class);
        } else {
            this.setFlags.set(4);
            this.onMutation();
            this.clickMedal = onClick;
            return this;
        }
    }

    /**
     * Sets the base id and returns this typed as GradeAndMedalViewModel, so chained calls keep the
     * concrete type; the id(...) overrides below route here.
     */
    public GradeAndMedalViewModel idLong(long id) {
        if(PatchProxy.isSupport(new Object[]{new Long(id)}, this, changeQuickRedirect, false, 31547, new Class[]{long.class}, GradeAndMedalViewModel.class)) {
            return (GradeAndMedalViewModel)PatchProxy.accessDispatch(new Object[]{new Long(id)}, this, changeQuickRedirect, false, 31547, new Class[]{long.class}, GradeAndMedalViewModel.class);
        } else {
            super.id(id);
            return this;
        }
    }

    public GradeAndMedalViewModel idNumbers(Number... ids) {
        if(PatchProxy.isSupport(new Object[]{ids}, this, changeQuickRedirect, false, 31548, new Class[]{Number[].class}, GradeAndMedalViewModel.class)) {
            return (GradeAndMedalViewModel)PatchProxy.accessDispatch(new Object[]{ids}, this, changeQuickRedirect, false, 31548, new Class[]{Number[].class}, GradeAndMedalViewModel.class);
        } else {
            super.id(ids);
            return this;
        }
    }

    /**
     * Passes a CharSequence key to the base id, which is also where setSubtitle sends its value.
     */
    public GradeAndMedalViewModel idCharSequence(CharSequence key) {
        if(PatchProxy.isSupport(new Object[]{key}, this, changeQuickRedirect, false, 31550, new Class[]{CharSequence.class}, GradeAndMedalViewModel.class)) {
            return (GradeAndMedalViewModel)PatchProxy.accessDispatch(new Object[]{key}, this, changeQuickRedirect, false, 31550, new Class[]{CharSequence.class}, GradeAndMedalViewModel.class);
        } else {
            super.id(key);
            return this;
        }
    }

    /**
     * Maps the builder's title onto grade text.
     */
    @Override
    public ProfileItemBuilder setTitle(CharSequence value) {
        return (ProfileItemBuilder)(PatchProxy.isSupport(new Object[]{value}, this, changeQuickRedirect, false, 31595, new Class[]{CharSequence.class}, ProfileItemBuilder.class)?PatchProxy.accessDispatch(new Object[]{value}, this, changeQuickRedirect, false, 31595, new Class[]{CharSequence.class}, ProfileItemBuilder.class):this.grade(value));
    }

    @Override
    public ProfileItemBuilder setSubtitle(CharSequence value) {
        // Uses the subtitle value as the model id through idCharSequence, not as displayed text.
        return (ProfileItemBuilder)(PatchProxy.isSupport(new Object[]{value}, this, changeQuickRedirect, false, 31586, new Class[]{CharSequence.class}, ProfileItemBuilder.class)?PatchProxy.accessDispatch(new Object[]{value}, this, changeQuickRedirect, false, 31586, new Class[]{CharSequence.class}, ProfileItemBuilder.class):(ProfileItemBuilder)this.idCharSequence(value));
    }

    @Override
    public ProfileItemBuilder setIconRes(int value) {
        // Treats the icon value as the medal number.
        return (ProfileItemBuilder)(PatchProxy.isSupport(new Object[]{new Integer(value)}, this, changeQuickRedirect, false, 31597, new Class[]{int.class}, ProfileItemBuilder.class)?PatchProxy.accessDispatch(new Object[]{new Integer(value)}, this, changeQuickRedirect, false, 31597, new Class[]{int.class}, ProfileItemBuilder.class):(ProfileItemBuilder)this.medal(value));
    }

    @Override
    public ProfileItemBuilder setEnabled(boolean value) {
        // Treats enabled as the medal red-point flag.
        return (ProfileItemBuilder)(PatchProxy.isSupport(new Object[]{new Byte((byte)(value?1:0))}, this, changeQuickRedirect, false, 31596, new Class[]{boolean.class}, ProfileItemBuilder.class)?PatchProxy.accessDispatch(new Object[]{new Byte((byte)(value?1:0))}, this, changeQuickRedirect, false, 31596, new Class[]{boolean.class}, ProfileItemBuilder.class):(ProfileItemBuilder)this.medalRedPoint(value));
    }

    @Override
    public ProfileItemBuilder setOnClickListener(Function1 onClick) {
        // Plain click becomes the grade click; long click below becomes the medal click.
        return (ProfileItemBuilder)(PatchProxy.isSupport(new Object[]{onClick}, this, changeQuickRedirect, false, 31591, new Class[]{Function1.class}, ProfileItemBuilder.class)?PatchProxy.accessDispatch(new Object[]{onClick}, this, changeQuickRedirect, false, 31591, new Class[]{Function1.class}, ProfileItemBuilder.class):(ProfileItemBuilder)this.clickGrade(onClick));
    }

    @Override
    public ProfileItemBuilder setOnLongClickListener(Function1 onClick) {
        return (ProfileItemBuilder)(PatchProxy.isSupport(new Object[]{onClick}, this, changeQuickRedirect, false, 31590, new Class[]{Function1.class}, ProfileItemBuilder.class)?PatchProxy.accessDispatch(new Object[]{onClick}, this, changeQuickRedirect, false, 31590, new Class[]{Function1.class}, ProfileItemBuilder.class):(ProfileItemBuilder)this.clickMedal(onClick));
    }

    /**
     * Fixed at 0, so no layout resource is needed to derive it; getDefaultLayout throws.
     */
    @Override
    public int getViewType() {
        return 0;
    }

    /**
     * Always spans the full row: in a grid of 4 spans this returns 4.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Reached only if something asks for a layout id; the view comes from buildView instead.
     */
    @Override
    public int getDefaultLayout() {
        if(PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 31558, new Class[0], int.class)) {
            return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 31558, new Class[0], int.class)).intValue();
        } else {
            throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
        }
    }

    /**
     * The three id overrides delegate to idLong, idNumbers and idCharSequence so both call styles
     * share one path.
     */
    @Override
    public EpoxyModel id(long id) {
        return (EpoxyModel)(PatchProxy.isSupport(new Object[]{new Long(id)}, this, changeQuickRedirect, false, 31574, new Class[]{long.class}, EpoxyModel.class)?PatchProxy.accessDispatch(new Object[]{new Long(id)}, this, changeQuickRedirect, false, 31574, new Class[]{long.class}, EpoxyModel.class):this.idLong(id));
    }

    @Override
    public EpoxyModel id(Number... ids) {
        return (EpoxyModel)(PatchProxy.isSupport(new Object[]{ids}, this, changeQuickRedirect, false, 31573, new Class[]{Number[].class}, EpoxyModel.class)?PatchProxy.accessDispatch(new Object[]{ids}, this, changeQuickRedirect, false, 31573, new Class[]{Number[].class}, EpoxyModel.class):this.idNumbers(ids));
    }

    @Override
    public EpoxyModel id(CharSequence key) {
        return (EpoxyModel)(PatchProxy.isSupport(new Object[]{key}, this, changeQuickRedirect, false, 31571, new Class[]{CharSequence.class}, EpoxyModel.class)?PatchProxy.accessDispatch(new Object[]{key}, this, changeQuickRedirect, false, 31571, new Class[]{CharSequence.class}, EpoxyModel.class):this.idCharSequence(key));
    }

    /**
     * Epoxy's entry for creating the view; delegates to createView.
     */
    @Override
    public View buildView(ViewGroup parent) {
        return (View)(PatchProxy.isSupport(new Object[]{parent}, this, changeQuickRedirect, false, 31580, new Class[]{ViewGroup.class}, View.class)?PatchProxy.accessDispatch(new Object[]{parent}, this, changeQuickRedirect, false, 31580, new Class[]{ViewGroup.class}, View.class):this.createView(parent));
    }

    /**
     * The Object-typed overrides below cast to GradeAndMedalView, so any other view type passed in
     * fails with ClassCastException.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object view) {
        if(PatchProxy.isSupport(new Object[]{new Float(percentVisibleHeight), new Float(percentVisibleWidth), new Integer(visibleHeight), new Integer(visibleWidth), view}, this, changeQuickRedirect, false, 31575, new Class[]{float.class, float.class, int.class, int.class, Object.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{new Float(percentVisibleHeight), new Float(percentVisibleWidth), new Integer(visibleHeight), new Integer(visibleWidth), view}, this, changeQuickRedirect, false, 31575, new Class[]{float.class, float.class, int.class, int.class, Object.class}, void.class);
        } else {
            this.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, (GradeAndMedalView)view);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Object view) {
        if(PatchProxy.isSupport(new Object[]{new Integer(visibilityState), view}, this, changeQuickRedirect, false, 31576, new Class[]{int.class, Object.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(visibilityState), view}, this, changeQuickRedirect, false, 31576, new Class[]{int.class, Object.class}, void.class);
        } else {
            this.onVisibilityStateChanged(visibilityState, (GradeAndMedalView)view);
        }
    }

    /**
     * First step of a bind cycle; routes to the state check in bindHolder.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object view, int position) {
        if(PatchProxy.isSupport(new Object[]{holder, view, new Integer(position)}, this, changeQuickRedirect, false, 31582, new Class[]{EpoxyViewHolder.class, Object.class, int.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{holder, view, new Integer(position)}, this, changeQuickRedirect, false, 31582, new Class[]{EpoxyViewHolder.class, Object.class, int.class}, void.class);
        } else {
            this.bindHolder(holder, (GradeAndMedalView)view, position);
        }
    }

    /**
     * Last step of a bind cycle; routes to bindWithPosition.
     */
    @Override
    public void handlePostBind(Object view, int position) {
        if(PatchProxy.isSupport(new Object[]{view, new Integer(position)}, this, changeQuickRedirect, false, 31581, new Class[]{Object.class, int.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{view, new Integer(position)}, this, changeQuickRedirect, false, 31581, new Class[]{Object.class, int.class}, void.class);
        } else {
            this.bindWithPosition((GradeAndMedalView)view, position);
        }
    }

    /**
     * Bind with a previous model, used when the view last showed another model; routes to the
     * diffing path.
     */
    @Override
    public void bind(Object view, EpoxyModel previousModel) {
        if(PatchProxy.isSupport(new Object[]{view, previousModel}, this, changeQuickRedirect, false, 31578, new Class[]{Object.class, EpoxyModel.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{view, previousModel}, this, changeQuickRedirect, false, 31578, new Class[]{Object.class, EpoxyModel.class}, void.class);
        } else {
            this.bindWithPrevious((GradeAndMedalView)view, previousModel);
        }
    }

    /**
     * Bind without a previous model; routes to the full bindModel.
     */
    @Override
    public void bind(Object view) {
        if(PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 31579, new Class[]{Object.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 31579, new Class[]{Object.class}, void.class);
        } else {
            this.bindModel((GradeAndMedalView)view);
        }
    }

    @Override
    public void unbind(Object view) {
        if(PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 31577, new Class[]{Object.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 31577, new Class[]{Object.class}, void.class);
        } else {
            this.unbindModel((GradeAndMedalView)view);
        }
    }

    /**
     * After the base addTo, addWithDebugValidation records the state that
     * validateStateHasNotChangedSinceAdded checks later.
     */
    @Override
    public void addTo(EpoxyController controller) {
        if(PatchProxy.isSupport(new Object[]{controller}, this, changeQuickRedirect, false, 31525, new Class[]{EpoxyController.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{controller}, this, changeQuickRedirect, false, 31525, new Class[]{EpoxyController.class}, void.class);
        } else {
            super.addTo(controller);
            this.addWithDebugValidation(controller);
        }
    }

    /**
     * Two models are equal when base equality holds, listeners and callbacks match by nullness
     * only, and medal, red point and grade match by value.
     */
    @Override
    public boolean equals(Object other) {
        if(PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 31560, new Class[]{Object.class}, boolean.class)) {
            return ((Boolean)PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 31560, new Class[]{Object.class}, boolean.class)).booleanValue();
        } else if(other == this) {
            return true;
        } else if(!(other instanceof GradeAndMedalViewModel)) {
            return false;
        } else if(!super.equals(other)) {
            return false;
        } else {
            GradeAndMedalViewModel that = (GradeAndMedalViewModel)other;
            // Listener identity is ignored: two models with different non-null boundListeners
            // still count as equal here.
            if(this.boundListener == null != (that.boundListener == null)) {
                return false;
            } else if(this.unboundListener == null != (that.unboundListener == null)) {
                return false;
            } else if(this.visibilityListener == null != (that.visibilityListener == null)) {
                return false;
            } else if(this.visibilityStateListener == null != (that.visibilityStateListener == null)) {
                return false;
            } else if(this.medal != that.medal) {
                return false;
            } else if(this.medalRedPoint != that.medalRedPoint) {
                return false;
            } else {
                boolean gradeDiffers;
                // The grade branch mirrors bindWithPrevious, so equals agrees with what a rebind
                // would push.
                if(this.grade != null) {
                    gradeDiffers = !this.grade.equals(that.grade);
                } else {
                    gradeDiffers = that.grade != null;
                }

                if(gradeDiffers) {
                    return false;
                } else if(this.clickGrade == null != (that.clickGrade == null)) {
                    return false;
                } else if(this.clickMedal == null != (that.clickMedal == null)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    /**
     * Mixes the same fields equals compares, in the same order, so equal models get equal hashes.
     */
    @Override
    public int hashCode() {
        if(PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 31561, new Class[0], int.class)) {
            return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 31561, new Class[0], int.class)).intValue();
        } else {
            int result = super.hashCode();
            // Each listener adds only 1 or 0, matching equals' nullness test.
            result = (result * 31 + (this.boundListener != null?1:0)) * 31 + (this.unboundListener != null?1:0);
            result = result * 31 + (this.visibilityListener != null?1:0);
            result = result * 31 + (this.visibilityStateListener != null?1:0);
            // Example: with running value r, medal 2 and red point true give (r*31+2)*31+1 =
            // 961r+63.
            result = (result * 31 + this.medal) * 31 + (this.medalRedPoint?1:0);
            int shifted = result * 31;
            int gradeHash;
            if(this.grade != null) {
                gradeHash = this.grade.hashCode();
            } else {
                gradeHash = 0;
            }

            result = shifted + gradeHash;
            result = result * 31 + (this.clickGrade != null?1:0);
            result = result * 31 + (this.clickMedal != null?1:0);
            return result;
        }
    }

    @Override
    public String toString() {
        if(PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 31562, new Class[0], String.class)) {
            return (String)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 31562, new Class[0], String.class);
        } else {
            // Lists medal, red point and grade only; listeners and callbacks are left out, and the
            // base class's text is appended after the closing brace.
            StringBuilder builder = (new StringBuilder()).append("GradeAndMedalViewModel_{medal_Int=").append(this.medal).append(", medalRedPoint_Boolean=").append(this.medalRedPoint).append(", grade_StringAttributeData=").append(this.grade).append("}");
            return builder.append(super.toString()).toString();
        }
    }
}
