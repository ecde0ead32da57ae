/*
 * Holds the display data for one CourseItemView row in an Epoxy list: a tag colour, title,
 * optional card tag, time text, icon text and a click listener. It pushes that data onto the view
 * when the list binds it. Each setter calls onMutation and records the attribute in a six-bit
 * BitSet, and addTo rejects the model unless icon, time and title were set. Binding runs
 * handlePreBind, then a full or diffing bind, then handlePostBind, which fires the bound listener,
 * validates again and calls useProps on the view. equals and hashCode cover the same fields, and
 * each method apart from getDefaultLayout first offers its call to a PatchProxy redirect.
 */
package com.ss.android.ex.majorextend.view;

import android.view.View;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ss.android.exo.kid.R;

import java.util.BitSet;

/**
 * Implements both EpoxyModel, which Epoxy drives through its bind and visibility callbacks, and
 * CourseItemViewModelBuilder, whose chained methods forward to the concrete setters below.
 */
public class CourseItemViewModel extends EpoxyModel<CourseItemView> implements GeneratedModel<CourseItemView>, CourseItemViewModelBuilder {
    /**
     * Shared by all instances. Whenever PatchProxy.isSupport accepts a call for a method, that
     * method returns PatchProxy.accessDispatch's result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Invoked from handlePostBind after the view has received every prop; equals and hashCode look
     * only at whether it is set, not at which listener it is.
     */
    private OnModelBoundListener<CourseItemViewModel, CourseItemView> onBindListener;

    /**
     * Invoked from unbind after the base unbind and before the view's click listener is cleared.
     */
    private OnModelUnboundListener<CourseItemViewModel, CourseItemView> onUnbindListener;

    /**
     * Notified before the base class in onVisibilityStateChanged; counted by presence only in
     * equals and hashCode.
     */
    private OnModelVisibilityStateChangedListener<CourseItemViewModel, CourseItemView> onVisibilityStateChangedListener;

    /**
     * Receives the visible percentages and pixel sizes before the base class does; counted by
     * presence only in equals and hashCode.
     */
    private OnModelVisibilityChangedListener<CourseItemViewModel, CourseItemView> onVisibilityChangedListener;

    /**
     * Bit positions: 0 tagColor, 1 title, 2 cardTag, 3 time, 4 icon, 5 listener. Only bits 1, 3
     * and 4 are checked, in addTo.
     */
    private final BitSet assignedAttributes = new BitSet(6);

    /**
     * Stays 0 unless setTagColor runs; compared by value in equals, hashCode and the diffing bind.
     */
    public int tagColor = 0;

    private StringAttributeData title = new StringAttributeData();

    /**
     * Starts with a null value, and setCardTag has no null check, so the card tag is the one text
     * attribute that addTo never requires.
     */
    private StringAttributeData cardTag = new StringAttributeData((CharSequence) null);

    private StringAttributeData time = new StringAttributeData();

    private StringAttributeData icon = new StringAttributeData();

    /**
     * Holds the WrappedEpoxyModelClickListener built by setListener, or null. equals, hashCode and
     * the diffing bind compare it by presence only.
     */
    public View.OnClickListener listener = null;

    @Override
    public int getDefaultLayout() {
        // Layout resource Epoxy inflates to create the CourseItemView for this model.
        return R.layout.majorextend_course_item_view;
    }

    /**
     * The builder-interface methods from here to listener each forward to the matching setter and
     * return the same instance typed as the builder, so they share its validation and BitSet
     * bookkeeping.
     */
    @Override
    public CourseItemViewModelBuilder tagColor(int tagColor) {
        if (PatchProxy.isSupport(new Object[]{new Integer(tagColor)}, this, changeQuickRedirect, false, 29307, new Class[]{Integer.TYPE}, CourseItemViewModelBuilder.class)) {
            return (CourseItemViewModelBuilder) PatchProxy.accessDispatch(new Object[]{new Integer(tagColor)}, this, changeQuickRedirect, false, 29307, new Class[]{Integer.TYPE}, CourseItemViewModelBuilder.class);
        }
        return setTagColor(tagColor);
    }

    @Override
    public CourseItemViewModelBuilder onBind(OnModelBoundListener<CourseItemViewModel, CourseItemView> listener) {
        if (PatchProxy.isSupport(new Object[]{listener}, this, changeQuickRedirect, false, 29311, new Class[]{OnModelBoundListener.class}, CourseItemViewModelBuilder.class)) {
            return (CourseItemViewModelBuilder) PatchProxy.accessDispatch(new Object[]{listener}, this, changeQuickRedirect, false, 29311, new Class[]{OnModelBoundListener.class}, CourseItemViewModelBuilder.class);
        }
        return setOnBindListener(listener);
    }

    @Override
    public CourseItemViewModelBuilder title(CharSequence charSequence) {
        if (PatchProxy.isSupport(new Object[]{charSequence}, this, changeQuickRedirect, false, 29306, new Class[]{CharSequence.class}, CourseItemViewModelBuilder.class)) {
            return (CourseItemViewModelBuilder) PatchProxy.accessDispatch(new Object[]{charSequence}, this, changeQuickRedirect, false, 29306, new Class[]{CharSequence.class}, CourseItemViewModelBuilder.class);
        }
        return setTitle(charSequence);
    }

    @Override
    public CourseItemViewModelBuilder cardTag(CharSequence charSequence) {
        if (PatchProxy.isSupport(new Object[]{charSequence}, this, changeQuickRedirect, false, 29302, new Class[]{CharSequence.class}, CourseItemViewModelBuilder.class)) {
            return (CourseItemViewModelBuilder) PatchProxy.accessDispatch(new Object[]{charSequence}, this, changeQuickRedirect, false, 29302, new Class[]{CharSequence.class}, CourseItemViewModelBuilder.class);
        }
        return setCardTag(charSequence);
    }

    @Override
    public CourseItemViewModelBuilder time(CharSequence charSequence) {
        if (PatchProxy.isSupport(new Object[]{charSequence}, this, changeQuickRedirect, false, 29298, new Class[]{CharSequence.class}, CourseItemViewModelBuilder.class)) {
            return (CourseItemViewModelBuilder) PatchProxy.accessDispatch(new Object[]{charSequence}, this, changeQuickRedirect, false, 29298, new Class[]{CharSequence.class}, CourseItemViewModelBuilder.class);
        }
        return setTime(charSequence);
    }

    @Override
    public CourseItemViewModelBuilder icon(CharSequence charSequence) {
        if (PatchProxy.isSupport(new Object[]{charSequence}, this, changeQuickRedirect, false, 29294, new Class[]{CharSequence.class}, CourseItemViewModelBuilder.class)) {
            return (CourseItemViewModelBuilder) PatchProxy.accessDispatch(new Object[]{charSequence}, this, changeQuickRedirect, false, 29294, new Class[]{CharSequence.class}, CourseItemViewModelBuilder.class);
        }
        return setIcon(charSequence);
    }

    @Override
    public CourseItemViewModelBuilder listener(OnModelClickListener<CourseItemViewModel, CourseItemView> listener) {
        if (PatchProxy.isSupport(new Object[]{listener}, this, changeQuickRedirect, false, 29290, new Class[]{OnModelClickListener.class}, CourseItemViewModelBuilder.class)) {
            return (CourseItemViewModelBuilder) PatchProxy.accessDispatch(new Object[]{listener}, this, changeQuickRedirect, false, 29290, new Class[]{OnModelClickListener.class}, CourseItemViewModelBuilder.class);
        }
        return setListener(listener);
    }

    @Override
    public void addTo(EpoxyController controller) {
        if (PatchProxy.isSupport(new Object[]{controller}, this, changeQuickRedirect, false, 29212, new Class[]{EpoxyController.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{controller}, this, changeQuickRedirect, false, 29212, new Class[]{EpoxyController.class}, Void.TYPE);
            return;
        }
        // The base addTo runs first, then debug validation, and only then are the required
        // attributes checked.
        super.addTo(controller);
        addWithDebugValidation(controller);
        // Checks run in the order icon, time, title, and the first missing one throws. For
        // example, a model given only title and time fails with "A value is required for icon".
        if (!this.assignedAttributes.get(4)) {
            throw new IllegalStateException("A value is required for icon");
        } else if (!this.assignedAttributes.get(3)) {
            throw new IllegalStateException("A value is required for time");
        } else if (!this.assignedAttributes.get(1)) {
            throw new IllegalStateException("A value is required for title");
        }
    }

    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, CourseItemView courseItemView, int position) {
        if (PatchProxy.isSupport(new Object[]{epoxyViewHolder, courseItemView, new Integer(position)}, this, changeQuickRedirect, false, 29213, new Class[]{EpoxyViewHolder.class, CourseItemView.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{epoxyViewHolder, courseItemView, new Integer(position)}, this, changeQuickRedirect, false, 29213, new Class[]{EpoxyViewHolder.class, CourseItemView.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // Compares the model against its state when it was added, so a setter called after addTo
        // is reported here before any view is touched.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public void bind(CourseItemView courseItemView) {
        if (PatchProxy.isSupport(new Object[]{courseItemView}, this, changeQuickRedirect, false, 29214, new Class[]{CourseItemView.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{courseItemView}, this, changeQuickRedirect, false, 29214, new Class[]{CourseItemView.class}, Void.TYPE);
            return;
        }
        // Full bind: every one of the six props is pushed, even ones never set. Text attributes
        // are resolved through StringAttributeData.toString with the view's context.
        super.bind(courseItemView);
        courseItemView.tagColor(this.tagColor);
        courseItemView.icon(this.icon.toString(courseItemView.getContext()));
        courseItemView.setListener(this.listener);
        courseItemView.time(this.time.toString(courseItemView.getContext()));
        courseItemView.title(this.title.toString(courseItemView.getContext()));
        courseItemView.cardTag(this.cardTag.toString(courseItemView.getContext()));
    }

    /**
     * Diffing bind: it re-pushes only props that differ from the model previously bound to this
     * view, which avoids redundant view updates on rebinds.
     */
    public void bind(CourseItemView courseItemView, EpoxyModel<?> previousModel) {
        if (PatchProxy.isSupport(new Object[]{courseItemView, previousModel}, this, changeQuickRedirect, false, 29215, new Class[]{CourseItemView.class, EpoxyModel.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{courseItemView, previousModel}, this, changeQuickRedirect, false, 29215, new Class[]{CourseItemView.class, EpoxyModel.class}, Void.TYPE);
        } else if (!(previousModel instanceof CourseItemViewModel)) {
            bind(courseItemView);
        } else {
            CourseItemViewModel courseItemViewModel = (CourseItemViewModel) previousModel;
            super.bind(courseItemView);
            if (this.tagColor != courseItemViewModel.tagColor) {
                courseItemView.tagColor(this.tagColor);
            }
            if (this.icon == null ? courseItemViewModel.icon != null : !this.icon.equals(courseItemViewModel.icon)) {
                courseItemView.icon(this.icon.toString(courseItemView.getContext()));
            }
            // Only a change between set and unset triggers setListener, which matches how equals
            // and hashCode treat the listener.
            if ((this.listener == null) != (courseItemViewModel.listener == null)) {
                courseItemView.setListener(this.listener);
            }
            if (this.time == null ? courseItemViewModel.time != null : !this.time.equals(courseItemViewModel.time)) {
                courseItemView.time(this.time.toString(courseItemView.getContext()));
            }
            if (this.title == null ? courseItemViewModel.title != null : !this.title.equals(courseItemViewModel.title)) {
                courseItemView.title(this.title.toString(courseItemView.getContext()));
            }
            if (this.cardTag == null ? courseItemViewModel.cardTag != null : !this.cardTag.equals(courseItemViewModel.cardTag)) {
                courseItemView.cardTag(this.cardTag.toString(courseItemView.getContext()));
            }
        }
    }

    public void handlePostBind(CourseItemView courseItemView, int position) {
        if (PatchProxy.isSupport(new Object[]{courseItemView, new Integer(position)}, this, changeQuickRedirect, false, 29216, new Class[]{CourseItemView.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{courseItemView, new Integer(position)}, this, changeQuickRedirect, false, 29216, new Class[]{CourseItemView.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // The bound listener runs before the validation below, so any change it makes to this
        // model is caught on the same pass.
        if (this.onBindListener != null) {
            this.onBindListener.onModelBound(this, courseItemView, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // Called last, after every prop setter from either bind variant has reached the view.
        courseItemView.useProps();
    }

    public CourseItemViewModel setOnBindListener(OnModelBoundListener<CourseItemViewModel, CourseItemView> listener) {
        if (PatchProxy.isSupport(new Object[]{listener}, this, changeQuickRedirect, false, 29217, new Class[]{OnModelBoundListener.class}, CourseItemViewModel.class)) {
            return (CourseItemViewModel) PatchProxy.accessDispatch(new Object[]{listener}, this, changeQuickRedirect, false, 29217, new Class[]{OnModelBoundListener.class}, CourseItemViewModel.class);
        }
        // onMutation runs before the field is written so Epoxy can check the change against a
        // model it has already added.
        onMutation();
        this.onBindListener = listener;
        return this;
    }

    public void unbind(CourseItemView courseItemView) {
        if (PatchProxy.isSupport(new Object[]{courseItemView}, this, changeQuickRedirect, false, 29218, new Class[]{CourseItemView.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{courseItemView}, this, changeQuickRedirect, false, 29218, new Class[]{CourseItemView.class}, Void.TYPE);
            return;
        }
        super.unbind(courseItemView);
        if (this.onUnbindListener != null) {
            this.onUnbindListener.onModelUnbound(this, courseItemView);
        }
        // Clearing the view's listener means a recycled view keeps no reference to this model's
        // click handler.
        courseItemView.setListener(null);
    }

    public void onVisibilityStateChanged(int visibilityState, CourseItemView courseItemView) {
        if (PatchProxy.isSupport(new Object[]{new Integer(visibilityState), courseItemView}, this, changeQuickRedirect, false, 29220, new Class[]{Integer.TYPE, CourseItemView.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(visibilityState), courseItemView}, this, changeQuickRedirect, false, 29220, new Class[]{Integer.TYPE, CourseItemView.class}, Void.TYPE);
            return;
        }
        // The model's own listener is notified before the base class handles the same visibility
        // state.
        if (this.onVisibilityStateChangedListener != null) {
            this.onVisibilityStateChangedListener.onVisibilityStateChanged(this, courseItemView, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, courseItemView);
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CourseItemView courseItemView) {
        if (PatchProxy.isSupport(new Object[]{new Float(percentVisibleHeight), new Float(percentVisibleWidth), new Integer(visibleHeight), new Integer(visibleWidth), courseItemView}, this, changeQuickRedirect, false, 29222, new Class[]{Float.TYPE, Float.TYPE, Integer.TYPE, Integer.TYPE, CourseItemView.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Float(percentVisibleHeight), new Float(percentVisibleWidth), new Integer(visibleHeight), new Integer(visibleWidth), courseItemView}, this, changeQuickRedirect, false, 29222, new Class[]{Float.TYPE, Float.TYPE, Integer.TYPE, Integer.TYPE, CourseItemView.class}, Void.TYPE);
            return;
        }
        if (this.onVisibilityChangedListener != null) {
            this.onVisibilityChangedListener.onVisibilityChanged(this, courseItemView, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, courseItemView);
    }

    public CourseItemViewModel setTagColor(int tagColor) {
        if (PatchProxy.isSupport(new Object[]{new Integer(tagColor)}, this, changeQuickRedirect, false, 29224, new Class[]{Integer.TYPE}, CourseItemViewModel.class)) {
            return (CourseItemViewModel) PatchProxy.accessDispatch(new Object[]{new Integer(tagColor)}, this, changeQuickRedirect, false, 29224, new Class[]{Integer.TYPE}, CourseItemViewModel.class);
        }
        // Unlike the other setters, this records the bit before calling onMutation. Both steps
        // finish before the field changes.
        this.assignedAttributes.set(0);
        onMutation();
        this.tagColor = tagColor;
        return this;
    }

    public CourseItemViewModel setTitle(CharSequence charSequence) {
        if (PatchProxy.isSupport(new Object[]{charSequence}, this, changeQuickRedirect, false, 29226, new Class[]{CharSequence.class}, CourseItemViewModel.class)) {
            return (CourseItemViewModel) PatchProxy.accessDispatch(new Object[]{charSequence}, this, changeQuickRedirect, false, 29226, new Class[]{CharSequence.class}, CourseItemViewModel.class);
        }
        // The bit is set before the null check, so a null title throws IllegalArgumentException
        // yet leaves bit 1 set and the previous title in place. addTo then treats title as
        // assigned.
        onMutation();
        this.assignedAttributes.set(1);
        if (charSequence != null) {
            this.title.setValue(charSequence);
            return this;
        }
        throw new IllegalArgumentException("title cannot be null");
    }

    public CourseItemViewModel setCardTag(CharSequence charSequence) {
        if (PatchProxy.isSupport(new Object[]{charSequence}, this, changeQuickRedirect, false, 29231, new Class[]{CharSequence.class}, CourseItemViewModel.class)) {
            return (CourseItemViewModel) PatchProxy.accessDispatch(new Object[]{charSequence}, this, changeQuickRedirect, false, 29231, new Class[]{CharSequence.class}, CourseItemViewModel.class);
        }
        onMutation();
        this.assignedAttributes.set(2);
        // Null is accepted here, which is why cardTag is the optional text attribute.
        this.cardTag.setValue(charSequence);
        return this;
    }

    public CourseItemViewModel setTime(CharSequence charSequence) {
        if (PatchProxy.isSupport(new Object[]{charSequence}, this, changeQuickRedirect, false, 29236, new Class[]{CharSequence.class}, CourseItemViewModel.class)) {
            return (CourseItemViewModel) PatchProxy.accessDispatch(new Object[]{charSequence}, this, changeQuickRedirect, false, 29236, new Class[]{CharSequence.class}, CourseItemViewModel.class);
        }
        onMutation();
        // As with title, bit 3 is set even when the null check below throws.
        this.assignedAttributes.set(3);
        if (charSequence != null) {
            this.time.setValue(charSequence);
            return this;
        }
        throw new IllegalArgumentException("time cannot be null");
    }

    public CourseItemViewModel setIcon(CharSequence charSequence) {
        if (PatchProxy.isSupport(new Object[]{charSequence}, this, changeQuickRedirect, false, 29241, new Class[]{CharSequence.class}, CourseItemViewModel.class)) {
            return (CourseItemViewModel) PatchProxy.accessDispatch(new Object[]{charSequence}, this, changeQuickRedirect, false, 29241, new Class[]{CharSequence.class}, CourseItemViewModel.class);
        }
        onMutation();
        // As with title, bit 4 is set even when the null check below throws.
        this.assignedAttributes.set(4);
        if (charSequence != null) {
            this.icon.setValue(charSequence);
            return this;
        }
        throw new IllegalArgumentException("icon cannot be null");
    }

    public CourseItemViewModel setListener(OnModelClickListener<CourseItemViewModel, CourseItemView> listener) {
        if (PatchProxy.isSupport(new Object[]{listener}, this, changeQuickRedirect, false, 29245, new Class[]{OnModelClickListener.class}, CourseItemViewModel.class)) {
            return (CourseItemViewModel) PatchProxy.accessDispatch(new Object[]{listener}, this, changeQuickRedirect, false, 29245, new Class[]{OnModelClickListener.class}, CourseItemViewModel.class);
        }
        this.assignedAttributes.set(5);
        onMutation();
        // Passing null removes the listener. Otherwise the model click listener is wrapped so it
        // can serve as the View.OnClickListener that bind hands to the view.
        if (listener == null) {
            this.listener = null;
        } else {
            this.listener = new WrappedEpoxyModelClickListener<>(listener);
        }
        return this;
    }

    public CourseItemViewModel id(long id) {
        if (PatchProxy.isSupport(new Object[]{new Long(id)}, this, changeQuickRedirect, false, 29247, new Class[]{Long.TYPE}, CourseItemViewModel.class)) {
            return (CourseItemViewModel) PatchProxy.accessDispatch(new Object[]{new Long(id)}, this, changeQuickRedirect, false, 29247, new Class[]{Long.TYPE}, CourseItemViewModel.class);
        }
        // The id overloads delegate to EpoxyModel and narrow the return type to
        // CourseItemViewModel so that calls can be chained.
        super.id(id);
        return this;
    }

    public CourseItemViewModel id(Number... numberArr) {
        if (PatchProxy.isSupport(new Object[]{numberArr}, this, changeQuickRedirect, false, 29248, new Class[]{Number[].class}, CourseItemViewModel.class)) {
            return (CourseItemViewModel) PatchProxy.accessDispatch(new Object[]{numberArr}, this, changeQuickRedirect, false, 29248, new Class[]{Number[].class}, CourseItemViewModel.class);
        }
        // Several numbers are handed to the base id method, which combines them into the model's
        // single id.
        super.id(numberArr);
        return this;
    }

    public CourseItemViewModel id(CharSequence charSequence) {
        if (PatchProxy.isSupport(new Object[]{charSequence}, this, changeQuickRedirect, false, 29250, new Class[]{CharSequence.class}, CourseItemViewModel.class)) {
            return (CourseItemViewModel) PatchProxy.accessDispatch(new Object[]{charSequence}, this, changeQuickRedirect, false, 29250, new Class[]{CharSequence.class}, CourseItemViewModel.class);
        }
        // A text id is passed through to the base id method unchanged.
        super.id(charSequence);
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 29259, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 29259, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            // The type check comes before super.equals, so any other model type is rejected
            // without comparing base state.
            if (!(obj instanceof CourseItemViewModel)) {
                return false;
            }
            if (!super.equals(obj)) {
                return false;
            }
            CourseItemViewModel courseItemViewModel = (CourseItemViewModel) obj;
            // The four lifecycle listeners are compared by presence only: two models with
            // different non-null bind listeners count as equal.
            if ((this.onBindListener == null) != (courseItemViewModel.onBindListener == null)) {
                return false;
            }
            if ((this.onUnbindListener == null) != (courseItemViewModel.onUnbindListener == null)) {
                return false;
            }
            if ((this.onVisibilityStateChangedListener == null) != (courseItemViewModel.onVisibilityStateChangedListener == null)) {
                return false;
            }
            if ((this.onVisibilityChangedListener == null) != (courseItemViewModel.onVisibilityChangedListener == null)) {
                return false;
            }
            if (this.tagColor != courseItemViewModel.tagColor) {
                return false;
            }
            // Text attributes are compared through StringAttributeData.equals, the same check the
            // diffing bind uses to decide whether to re-push them.
            if (this.title == null ? courseItemViewModel.title != null : !this.title.equals(courseItemViewModel.title)) {
                return false;
            }
            if (this.cardTag == null ? courseItemViewModel.cardTag != null : !this.cardTag.equals(courseItemViewModel.cardTag)) {
                return false;
            }
            if (this.time == null ? courseItemViewModel.time != null : !this.time.equals(courseItemViewModel.time)) {
                return false;
            }
            if (this.icon == null ? courseItemViewModel.icon != null : !this.icon.equals(courseItemViewModel.icon)) {
                return false;
            }
            if ((this.listener == null) != (courseItemViewModel.listener == null)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 29260, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 29260, new Class[0], Integer.TYPE)).intValue();
        }
        // Builds a base-31 polynomial over the same fields equals uses, with each listener
        // contributing 1 or 0. tagColor is followed by five more multiplications by 31, so two
        // models differing only by tagColor 1 and 2 have hashes that differ by 31^5 = 28629151,
        // modulo int overflow.
        int hashCode = ((((((((((((super.hashCode() * 31) + (this.onBindListener != null ? 1 : 0)) * 31) + (this.onUnbindListener != null ? 1 : 0)) * 31) + (this.onVisibilityStateChangedListener != null ? 1 : 0)) * 31) + (this.onVisibilityChangedListener != null ? 1 : 0)) * 31) + this.tagColor) * 31) + (this.title != null ? this.title.hashCode() : 0)) * 31;
        // Continues from the title term, which is already multiplied by 31: cardTag, time and icon
        // hashes, then the listener's presence flag, which enters last without a further
        // multiplier.
        return (((((((hashCode + (this.cardTag != null ? this.cardTag.hashCode() : 0)) * 31) + (this.time != null ? this.time.hashCode() : 0)) * 31) + (this.icon != null ? this.icon.hashCode() : 0)) * 31) + (this.listener != null ? 1 : 0));
    }

    @Override
    public String toString() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 29261, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 29261, new Class[0], String.class);
        }
        // Prints the StringAttributeData objects directly rather than resolving them with a
        // context, and appends the base class's string after the closing brace.
        return "CourseItemViewModel_{tagColor_Int=" + this.tagColor + ", title_StringAttributeData=" + this.title + ", cardTag_StringAttributeData=" + this.cardTag + ", time_StringAttributeData=" + this.time + ", icon_StringAttributeData=" + this.icon + ", listener_OnClickListener=" + this.listener + "}" + super.toString();
    }
}
