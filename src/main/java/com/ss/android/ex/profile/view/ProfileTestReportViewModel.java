/*
 * Epoxy model that carries five text attributes, four boolean flags and two click callbacks and
 * binds them onto a ProfileTestReportView that it builds in code. Values arrive through the
 * chained setters, either directly or through the ProfileInfoViewBuilder methods that forward to
 * them, and each setter calls onMutation and marks its own bit in setFlags. On bind, bind(view)
 * pushes every attribute, while bind(view, previousModel) compares against the earlier model and
 * pushes only what differs; handlePreBind and handlePostBind wrap the bind with checks that the
 * model was not changed after being added. equals and hashCode cover the same attributes, counting
 * callbacks and listeners only by whether they are null, which is the same rule the partial bind
 * uses. Most methods first ask PatchProxy whether a replacement is registered and, if so, return
 * its result instead of running their own body.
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

public class ProfileTestReportViewModel extends EpoxyModel<ProfileTestReportView> implements GeneratedModel<ProfileTestReportView>, ProfileInfoViewBuilder {
    /**
     * Static, so one value is shared by every instance; each PatchProxy guard below receives it
     * and decides from it whether the method runs its own body or the dispatched one.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Callback handed to view.setRecordClick; it is set through setRecordClick or the builder's
     * setOnClickListener, compared only by null-ness in equals, hashCode and bindChanges, and
     * cleared from the view again in unbindView.
     */
    public Function1<? super View, Unit> recordClick;
    /**
     * Optional hook called from bindWithCallback after the view is bound; only whether it is
     * present takes part in equals and hashCode.
     */
    private OnModelBoundListener<ProfileTestReportViewModel, ProfileTestReportView> boundListener;
    /**
     * Callback handed to view.setClickListener; it is set through setClickListener or the
     * builder's setOnLongClickListener and is cleared from the view in unbindView.
     */
    public Function1<? super View, Unit> clickListener;
    /**
     * Optional hook called from unbindView after the base unbind and before the view's callbacks
     * are cleared.
     */
    private OnModelUnboundListener<ProfileTestReportViewModel, ProfileTestReportView> unbindListener;
    /**
     * Despite its name this holds the state-changed listener type and is notified from
     * notifyVisibilityChanged with the integer visibility state.
     */
    private OnModelVisibilityStateChangedListener<ProfileTestReportViewModel, ProfileTestReportView> visibilityListener;
    /**
     * Holds the visibility-changed listener type and is notified from notifyVisibilityStateChanged
     * with the visible percentages and pixel sizes.
     */
    private OnModelVisibilityChangedListener<ProfileTestReportViewModel, ProfileTestReportView> visibilityStateListener;
    // One bit per attribute, set once that attribute has been assigned
    private final BitSet setFlags = new BitSet(11);
    /**
     * Four flags that default to false, stored at setFlags bits 0 to 3 in declaration order and
     * copied straight onto the view's setters of the same names.
     */
    public boolean hasRecordContent = false;
    public boolean visibleOnlyLevelView = false;
    public boolean canLookReport = false;
    public boolean canRecord = false;
    /**
     * Each text attribute starts holding a null value; setters replace the value inside this same
     * object, and the text is only turned into a string with the view's Context at bind time.
     */
    private StringAttributeData type = new StringAttributeData((CharSequence) null);
    private StringAttributeData from = new StringAttributeData((CharSequence) null);
    private StringAttributeData to = new StringAttributeData((CharSequence) null);
    private StringAttributeData content = new StringAttributeData((CharSequence) null);
    private StringAttributeData date = new StringAttributeData((CharSequence) null);

    /**
     * All attributes keep their defaults until the chained setters run, so an unconfigured model
     * binds null text and false flags.
     */
    public ProfileTestReportViewModel() {
    }

    /**
     * Called when a view is needed for this model; it goes through createView so the layout params
     * are set on every new view.
     */
    @Override
    public View buildView(ViewGroup group) {
        // When PatchProxy.isSupport reports a replacement for this method, accessDispatch runs it
        // with the boxed arguments and its result is returned, so the body below is skipped; the
        // same guard opens almost every method in this class.
        if (PatchProxy.isSupport(new Object[]{group}, this, changeQuickRedirect, false, 31891,
                new Class[]{ViewGroup.class}, View.class)) {
            return (View) PatchProxy.accessDispatch(new Object[]{group}, this, changeQuickRedirect, false, 31891,
                    new Class[]{ViewGroup.class}, View.class);
        }
        return this.createView(group);
    }

    /**
     * Sets the identity Epoxy uses to match this model with earlier ones when diffing; it returns
     * the result of setModelId, which is this same model.
     */
    @Override
    public EpoxyModel id(long id) {
        if (PatchProxy.isSupport(new Object[]{new Long(id)}, this, changeQuickRedirect, false, 31885,
                new Class[]{long.class}, EpoxyModel.class)) {
            return (EpoxyModel) PatchProxy.accessDispatch(new Object[]{new Long(id)}, this, changeQuickRedirect, false,
                    31885, new Class[]{long.class}, EpoxyModel.class);
        }
        return this.setModelId(id);
    }

    /**
     * Text form of the id; the base class derives the numeric id from the sequence, so equal
     * strings give equal ids.
     */
    @Override
    public EpoxyModel id(CharSequence sequence) {
        if (PatchProxy.isSupport(new Object[]{sequence}, this, changeQuickRedirect, false, 31882,
                new Class[]{CharSequence.class}, EpoxyModel.class)) {
            return (EpoxyModel) PatchProxy.accessDispatch(new Object[]{sequence}, this, changeQuickRedirect, false,
                    31882, new Class[]{CharSequence.class}, EpoxyModel.class);
        }
        return this.setIdString(sequence);
    }

    /**
     * Several numbers are folded by the base class into one id, useful when no single number is
     * unique on its own.
     */
    @Override
    public EpoxyModel id(Number... numbers) {
        if (PatchProxy.isSupport(new Object[]{numbers}, this, changeQuickRedirect, false, 31884,
                new Class[]{Number[].class}, EpoxyModel.class)) {
            return (EpoxyModel) PatchProxy.accessDispatch(new Object[]{numbers}, this, changeQuickRedirect, false,
                    31884, new Class[]{Number[].class}, EpoxyModel.class);
        }
        return this.setIds(numbers);
    }

    /**
     * The percent and pixel variant is routed to notifyVisibilityStateChanged, which despite its
     * name tells visibilityStateListener and then the base class.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ProfileTestReportView view) {
        if (PatchProxy.isSupport(new Object[]{new Float(percentVisibleHeight), new Float(percentVisibleWidth),
                        new Integer(visibleHeight), new Integer(visibleWidth), view}, this,
                changeQuickRedirect, false, 31886,
                new Class[]{float.class, float.class, int.class, int.class, Object.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{new Float(percentVisibleHeight), new Float(percentVisibleWidth),
                            new Integer(visibleHeight), new Integer(visibleWidth), view},
                    this, changeQuickRedirect, false, 31886,
                    new Class[]{float.class, float.class, int.class, int.class, Object.class}, void.class);
            return;
        }
        this.notifyVisibilityStateChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    /**
     * The integer-state variant is routed to notifyVisibilityChanged, which tells
     * visibilityListener and then the base class.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, ProfileTestReportView view) {
        if (PatchProxy.isSupport(new Object[]{new Integer(visibilityState), view}, this, changeQuickRedirect, false,
                31887, new Class[]{int.class, Object.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(visibilityState), view}, this, changeQuickRedirect,
                    false, 31887, new Class[]{int.class, Object.class}, void.class);
            return;
        }
        this.notifyVisibilityChanged(visibilityState, view);
    }

    /**
     * Runs before bind, so any change made to the model between addTo and binding is detected
     * before the view is touched.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, ProfileTestReportView view, int position) {
        if (PatchProxy.isSupport(new Object[]{holder, view, new Integer(position)}, this, changeQuickRedirect, false,
                31893, new Class[]{EpoxyViewHolder.class, Object.class, int.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{holder, view, new Integer(position)}, this, changeQuickRedirect,
                    false, 31893, new Class[]{EpoxyViewHolder.class, Object.class, int.class}, void.class);
            return;
        }
        this.handleModelChangedOnBind(holder, view, position);
    }

    /**
     * Always takes the whole row; in a grid of three columns this returns 3 for every position and
     * item count.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Runs after bind, where the bound listener fires and the model is validated a second time.
     */
    @Override
    public void handlePostBind(ProfileTestReportView view, int position) {
        if (PatchProxy.isSupport(new Object[]{view, new Integer(position)}, this, changeQuickRedirect, false, 31892,
                new Class[]{Object.class, int.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{view, new Integer(position)}, this, changeQuickRedirect, false,
                    31892, new Class[]{Object.class, int.class}, void.class);
            return;
        }
        this.bindWithCallback(view, position);
    }

    /**
     * A fixed 0 rather than a layout id, because this model supplies its view from code and
     * getDefaultLayout throws.
     */
    @Override
    public int getViewType() {
        return 0;
    }

    /**
     * Partial bind used when the view already shows an earlier model; bindChanges pushes only the
     * attributes that differ.
     */
    @Override
    public void bind(ProfileTestReportView view, EpoxyModel<?> previousModel) {
        if (PatchProxy.isSupport(new Object[]{view, previousModel}, this, changeQuickRedirect, false, 31889,
                new Class[]{Object.class, EpoxyModel.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{view, previousModel}, this, changeQuickRedirect, false, 31889,
                    new Class[]{Object.class, EpoxyModel.class}, void.class);
            return;
        }
        this.bindChanges(view, previousModel);
    }

    /**
     * Full bind: every attribute is pushed regardless of what the view showed before.
     */
    @Override
    public void bind(ProfileTestReportView view) {
        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 31890,
                new Class[]{Object.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 31890,
                    new Class[]{Object.class}, void.class);
            return;
        }
        this.bindFields(view);
    }

    /**
     * Releases the view through unbindView, which also clears both callbacks on it.
     */
    @Override
    public void unbind(ProfileTestReportView view) {
        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 31888,
                new Class[]{Object.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 31888,
                    new Class[]{Object.class}, void.class);
            return;
        }
        this.unbindView(view);
    }

    // Builder interface entry points, each delegating to the matching typed setter
    @Override
    public ProfileInfoViewBuilder setCnName(CharSequence type) {
        if (PatchProxy.isSupport(new Object[]{type}, this, changeQuickRedirect, false, 31922,
                new Class[]{CharSequence.class}, ProfileInfoViewBuilder.class)) {
            return (ProfileInfoViewBuilder) PatchProxy.accessDispatch(new Object[]{type}, this, changeQuickRedirect,
                    false, 31922, new Class[]{CharSequence.class}, ProfileInfoViewBuilder.class);
        }
        // The builder's name text is stored as the type attribute and reaches the view through
        // setType at bind time.
        return this.setType(type);
    }

    @Override
    public ProfileInfoViewBuilder setBirthday(CharSequence from) {
        if (PatchProxy.isSupport(new Object[]{from}, this, changeQuickRedirect, false, 31918,
                new Class[]{CharSequence.class}, ProfileInfoViewBuilder.class)) {
            return (ProfileInfoViewBuilder) PatchProxy.accessDispatch(new Object[]{from}, this, changeQuickRedirect,
                    false, 31918, new Class[]{CharSequence.class}, ProfileInfoViewBuilder.class);
        }
        // The builder's birthday text is stored as the from attribute and reaches the view through
        // setFrom.
        return this.setFrom(from);
    }

    @Override
    public ProfileInfoViewBuilder setCharacter(CharSequence to) {
        if (PatchProxy.isSupport(new Object[]{to}, this, changeQuickRedirect, false, 31914,
                new Class[]{CharSequence.class}, ProfileInfoViewBuilder.class)) {
            return (ProfileInfoViewBuilder) PatchProxy.accessDispatch(new Object[]{to}, this, changeQuickRedirect,
                    false, 31914, new Class[]{CharSequence.class}, ProfileInfoViewBuilder.class);
        }
        // The builder's character text is stored as the to attribute and reaches the view through
        // setTo.
        return this.setTo(to);
    }

    @Override
    public ProfileInfoViewBuilder setId(CharSequence content) {
        if (PatchProxy.isSupport(new Object[]{content}, this, changeQuickRedirect, false, 31910,
                new Class[]{CharSequence.class}, ProfileInfoViewBuilder.class)) {
            return (ProfileInfoViewBuilder) PatchProxy.accessDispatch(new Object[]{content}, this, changeQuickRedirect,
                    false, 31910, new Class[]{CharSequence.class}, ProfileInfoViewBuilder.class);
        }
        // This text goes into the content attribute, not the model id; setIdLong is the builder
        // method that sets the id.
        return this.setContent(content);
    }

    @Override
    public ProfileInfoViewBuilder setTitle(CharSequence date) {
        if (PatchProxy.isSupport(new Object[]{date}, this, changeQuickRedirect, false, 31906,
                new Class[]{CharSequence.class}, ProfileInfoViewBuilder.class)) {
            return (ProfileInfoViewBuilder) PatchProxy.accessDispatch(new Object[]{date}, this, changeQuickRedirect,
                    false, 31906, new Class[]{CharSequence.class}, ProfileInfoViewBuilder.class);
        }
        // The builder's title text is stored as the date attribute and reaches the view through
        // setDate.
        return this.setDate(date);
    }

    @Override
    public ProfileInfoViewBuilder setIdLong(long id) {
        if (PatchProxy.isSupport(new Object[]{new Long(id)}, this, changeQuickRedirect, false, 31900,
                new Class[]{long.class}, ProfileInfoViewBuilder.class)) {
            return (ProfileInfoViewBuilder) PatchProxy.accessDispatch(new Object[]{new Long(id)}, this,
                    changeQuickRedirect, false, 31900, new Class[]{long.class}, ProfileInfoViewBuilder.class);
        }
        // Same effect as id(long), but typed for the builder so calls can keep chaining on
        // ProfileInfoViewBuilder.
        return this.setModelId(id);
    }

    @Override
    public ProfileInfoViewBuilder setShowAvatar(boolean hasRecordContent) {
        // The boolean travels to PatchProxy boxed as a Byte of 1 or 0, while the declared
        // parameter class stays boolean.
        if (PatchProxy.isSupport(new Object[]{new Byte(hasRecordContent ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, 31926, new Class[]{boolean.class}, ProfileInfoViewBuilder.class)) {
            return (ProfileInfoViewBuilder) PatchProxy.accessDispatch(
                    new Object[]{new Byte(hasRecordContent ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false,
                    31926, new Class[]{boolean.class}, ProfileInfoViewBuilder.class);
        }
        // The avatar switch is stored as hasRecordContent, setFlags bit 0.
        return this.hasRecordContent(hasRecordContent);
    }

    @Override
    public ProfileInfoViewBuilder setShowName(boolean visibleOnlyLevelView) {
        if (PatchProxy.isSupport(new Object[]{new Byte(visibleOnlyLevelView ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, 31925, new Class[]{boolean.class}, ProfileInfoViewBuilder.class)) {
            return (ProfileInfoViewBuilder) PatchProxy.accessDispatch(
                    new Object[]{new Byte(visibleOnlyLevelView ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect,
                    false, 31925, new Class[]{boolean.class}, ProfileInfoViewBuilder.class);
        }
        // The name switch is stored as visibleOnlyLevelView, setFlags bit 1.
        return this.visibleOnlyLevelView(visibleOnlyLevelView);
    }

    @Override
    public ProfileInfoViewBuilder setShowBirthday(boolean canLookReport) {
        if (PatchProxy.isSupport(new Object[]{new Byte(canLookReport ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, 31924, new Class[]{boolean.class}, ProfileInfoViewBuilder.class)) {
            return (ProfileInfoViewBuilder) PatchProxy.accessDispatch(
                    new Object[]{new Byte(canLookReport ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false,
                    31924, new Class[]{boolean.class}, ProfileInfoViewBuilder.class);
        }
        // The birthday switch is stored as canLookReport, setFlags bit 2.
        return this.canLookReport(canLookReport);
    }

    @Override
    public ProfileInfoViewBuilder setShowCharacter(boolean canRecord) {
        if (PatchProxy.isSupport(new Object[]{new Byte(canRecord ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, 31923, new Class[]{boolean.class}, ProfileInfoViewBuilder.class)) {
            return (ProfileInfoViewBuilder) PatchProxy.accessDispatch(
                    new Object[]{new Byte(canRecord ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false,
                    31923, new Class[]{boolean.class}, ProfileInfoViewBuilder.class);
        }
        // The character switch is stored as canRecord, setFlags bit 3.
        return this.canRecord(canRecord);
    }

    @Override
    public ProfileInfoViewBuilder setOnClickListener(Function1 onClickListener) {
        if (PatchProxy.isSupport(new Object[]{onClickListener}, this, changeQuickRedirect, false, 31902,
                new Class[]{Function1.class}, ProfileInfoViewBuilder.class)) {
            return (ProfileInfoViewBuilder) PatchProxy.accessDispatch(new Object[]{onClickListener}, this,
                    changeQuickRedirect, false, 31902, new Class[]{Function1.class}, ProfileInfoViewBuilder.class);
        }
        // The raw Function1 is passed on unchecked as the recordClick callback, so its argument
        // type is not verified here.
        return this.setRecordClick(onClickListener);
    }

    @Override
    public ProfileInfoViewBuilder setOnLongClickListener(Function1 listener) {
        if (PatchProxy.isSupport(new Object[]{listener}, this, changeQuickRedirect, false, 31901,
                new Class[]{Function1.class}, ProfileInfoViewBuilder.class)) {
            return (ProfileInfoViewBuilder) PatchProxy.accessDispatch(new Object[]{listener}, this,
                    changeQuickRedirect, false, 31901, new Class[]{Function1.class}, ProfileInfoViewBuilder.class);
        }
        // Stored as clickListener and handed to view.setClickListener at bind time, like any other
        // click callback of this model.
        return this.setClickListener(listener);
    }

    @Override
    public void addTo(EpoxyController controller) {
        if (PatchProxy.isSupport(new Object[]{controller}, this, changeQuickRedirect, false, 31814,
                new Class[]{EpoxyController.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{controller}, this, changeQuickRedirect, false, 31814,
                    new Class[]{EpoxyController.class}, void.class);
            return;
        }
        // The base addTo puts the model into the controller first, and only then is the debug
        // validation set up for it.
        super.addTo(controller);
        // Pairs with the validateStateHasNotChangedSinceAdded calls in handleModelChangedOnBind
        // and bindWithCallback, which compare against the state at this point.
        this.addWithDebugValidation(controller);
    }

    public ProfileTestReportView createView(ViewGroup group) {
        if (PatchProxy.isSupport(new Object[]{group}, this, changeQuickRedirect, false, 31815,
                new Class[]{ViewGroup.class}, ProfileTestReportView.class)) {
            return (ProfileTestReportView) PatchProxy.accessDispatch(new Object[]{group}, this, changeQuickRedirect,
                    false, 31815, new Class[]{ViewGroup.class}, ProfileTestReportView.class);
        }
        // The view is built from the parent's Context, with no layout inflation.
        ProfileTestReportView view = new ProfileTestReportView(group.getContext());
        // Width MATCH_PARENT and height WRAP_CONTENT, so the view fills the row horizontally and
        // sizes itself vertically to its content.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return view;
    }

    public void handleModelChangedOnBind(EpoxyViewHolder holder, ProfileTestReportView view, int position) {
        if (PatchProxy.isSupport(new Object[]{holder, view, new Integer(position)}, this, changeQuickRedirect, false,
                31816, new Class[]{EpoxyViewHolder.class, ProfileTestReportView.class, int.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{holder, view, new Integer(position)}, this, changeQuickRedirect,
                    false, 31816, new Class[]{EpoxyViewHolder.class, ProfileTestReportView.class, int.class},
                    void.class);
            return;
        }
        // Throws with this message when a setter ran after the model was added to the controller
        // but before this bind.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public void bindFields(ProfileTestReportView view) {
        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 31817,
                new Class[]{ProfileTestReportView.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 31817,
                    new Class[]{ProfileTestReportView.class}, void.class);
            return;
        }
        // The base bind runs first, then every attribute is pushed, so the view never keeps a
        // value from the model it showed before.
        super.bind(view);
        view.setRecordClick(this.recordClick);
        view.setHasRecordContent(this.hasRecordContent);
        // StringAttributeData resolves its value against the view's Context here; a null value set
        // earlier is passed on as produced by that conversion.
        view.setContent(this.content.toString(view.getContext()));
        view.setClickListener(this.clickListener);
        view.setFrom(this.from.toString(view.getContext()));
        view.setTo(this.to.toString(view.getContext()));
        view.setDate(this.date.toString(view.getContext()));
        view.setVisibleOnlyLevelView(this.visibleOnlyLevelView);
        view.setType(this.type.toString(view.getContext()));
        view.setCanRecord(this.canRecord);
        view.setCanLookReport(this.canLookReport);
    }

    public void bindChanges(ProfileTestReportView view, EpoxyModel<?> previousModel) {
        if (PatchProxy.isSupport(new Object[]{view, previousModel}, this, changeQuickRedirect, false, 31818,
                new Class[]{ProfileTestReportView.class, EpoxyModel.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{view, previousModel}, this, changeQuickRedirect, false, 31818,
                    new Class[]{ProfileTestReportView.class, EpoxyModel.class}, void.class);
            return;
        }
        // Covers a null previous model or one of another class: nothing can be compared, so the
        // full bindFields path runs.
        if (!(previousModel instanceof ProfileTestReportViewModel)) {
            this.bindFields(view);
        } else {
            ProfileTestReportViewModel previous = (ProfileTestReportViewModel) previousModel;
            // The base bind still runs on this path before the attribute comparisons.
            super.bind(view);
            // Callbacks are compared only by null-ness, matching equals and hashCode, so the
            // view's callback is set only when one side is null and the other is not.
            if ((this.recordClick == null) != (previous.recordClick == null)) {
                view.setRecordClick(this.recordClick);
            }

            // Booleans are pushed only on a change; previous true and current false calls
            // setHasRecordContent(false), two equal values call nothing.
            boolean hasRecordContent = this.hasRecordContent;
            if (hasRecordContent != previous.hasRecordContent) {
                view.setHasRecordContent(hasRecordContent);
            }

            // Text is compared with StringAttributeData.equals; previous "A" and current "A" skips
            // the setter, while current "B" resolves and pushes the new text.
            if (this.content != null) {
                if (!this.content.equals(previous.content)) {
                    view.setContent(this.content.toString(view.getContext()));
                }
            } else if (previous.content != null) {
                view.setContent(this.content.toString(view.getContext()));
            }

            // Same null-ness rule as recordClick: one non-null lambda replacing another leaves the
            // view's current callback in place.
            if ((this.clickListener == null) != (previous.clickListener == null)) {
                view.setClickListener(this.clickListener);
            }

            // The from, to, date and type attributes follow the same compare-then-resolve pattern
            // as content.
            if (this.from != null) {
                if (!this.from.equals(previous.from)) {
                    view.setFrom(this.from.toString(view.getContext()));
                }
            } else if (previous.from != null) {
                view.setFrom(this.from.toString(view.getContext()));
            }

            if (this.to != null) {
                if (!this.to.equals(previous.to)) {
                    view.setTo(this.to.toString(view.getContext()));
                }
            } else if (previous.to != null) {
                view.setTo(this.to.toString(view.getContext()));
            }

            if (this.date != null) {
                if (!this.date.equals(previous.date)) {
                    view.setDate(this.date.toString(view.getContext()));
                }
            } else if (previous.date != null) {
                view.setDate(this.date.toString(view.getContext()));
            }

            // Each remaining flag is compared separately, so only the flags that actually changed
            // reach the view.
            boolean visibleOnlyLevelView = this.visibleOnlyLevelView;
            if (visibleOnlyLevelView != previous.visibleOnlyLevelView) {
                view.setVisibleOnlyLevelView(visibleOnlyLevelView);
            }

            if (this.type != null) {
                if (!this.type.equals(previous.type)) {
                    view.setType(this.type.toString(view.getContext()));
                }
            } else if (previous.type != null) {
                view.setType(this.type.toString(view.getContext()));
            }

            boolean canRecord = this.canRecord;
            if (canRecord != previous.canRecord) {
                view.setCanRecord(canRecord);
            }

            boolean canLookReport = this.canLookReport;
            if (canLookReport != previous.canLookReport) {
                view.setCanLookReport(canLookReport);
            }

        }
    }

    public void bindWithCallback(ProfileTestReportView view, int position) {
        if (PatchProxy.isSupport(new Object[]{view, new Integer(position)}, this, changeQuickRedirect, false, 31819,
                new Class[]{ProfileTestReportView.class, int.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{view, new Integer(position)}, this, changeQuickRedirect, false,
                    31819, new Class[]{ProfileTestReportView.class, int.class}, void.class);
            return;
        }
        // The listener is optional; without it the method only performs the validation.
        if (this.boundListener != null) {
            this.boundListener.onModelBound(this, view, position);
        }

        // Runs after the listener, so a listener that changes the model during bind is also
        // reported.
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void unbindView(ProfileTestReportView view) {
        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 31821,
                new Class[]{ProfileTestReportView.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 31821,
                    new Class[]{ProfileTestReportView.class}, void.class);
            return;
        }
        // The base unbind runs first, then the listener sees the view before its callbacks are
        // removed.
        super.unbind(view);
        if (this.unbindListener != null) {
            this.unbindListener.onModelUnbound(this, view);
        }

        // Clearing both callbacks leaves the recycled view holding no reference to this model's
        // lambdas, and the next full bind starts from null.
        view.setRecordClick((Function1) null);
        view.setClickListener((Function1) null);
    }

    public void notifyVisibilityChanged(int visibilityState, ProfileTestReportView view) {
        if (PatchProxy.isSupport(new Object[]{new Integer(visibilityState), view}, this, changeQuickRedirect, false,
                31823, new Class[]{int.class, ProfileTestReportView.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(visibilityState), view}, this, changeQuickRedirect,
                    false, 31823, new Class[]{int.class, ProfileTestReportView.class}, void.class);
            return;
        }
        // The listener is told first, and the base class is notified afterwards whether or not a
        // listener is present.
        if (this.visibilityListener != null) {
            this.visibilityListener.onVisibilityStateChanged(this, view, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, view);
    }

    public void notifyVisibilityStateChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ProfileTestReportView view) {
        if (PatchProxy.isSupport(new Object[]{new Float(percentVisibleHeight), new Float(percentVisibleWidth),
                        new Integer(visibleHeight), new Integer(visibleWidth), view}, this,
                changeQuickRedirect, false, 31825,
                new Class[]{float.class, float.class, int.class, int.class, ProfileTestReportView.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{new Float(percentVisibleHeight), new Float(percentVisibleWidth),
                            new Integer(visibleHeight), new Integer(visibleWidth), view},
                    this, changeQuickRedirect, false, 31825,
                    new Class[]{float.class, float.class, int.class, int.class, ProfileTestReportView.class},
                    void.class);
            return;
        }
        // Same order as the state variant: optional listener first, then the base class with the
        // unchanged arguments.
        if (this.visibilityStateListener != null) {
            this.visibilityStateListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    public ProfileTestReportViewModel hasRecordContent(boolean hasRecordContent) {
        if (PatchProxy.isSupport(new Object[]{new Byte(hasRecordContent ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, 31827, new Class[]{boolean.class}, ProfileTestReportViewModel.class)) {
            return (ProfileTestReportViewModel) PatchProxy.accessDispatch(
                    new Object[]{new Byte(hasRecordContent ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false,
                    31827, new Class[]{boolean.class}, ProfileTestReportViewModel.class);
        }
        // Bit 0 is marked, then onMutation runs before the assignment, so a rejected mutation
        // leaves the stored flag unchanged.
        this.setFlags.set(0);
        this.onMutation();
        this.hasRecordContent = hasRecordContent;
        return this;
    }

    public ProfileTestReportViewModel visibleOnlyLevelView(boolean visibleOnlyLevelView) {
        if (PatchProxy.isSupport(new Object[]{new Byte(visibleOnlyLevelView ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, 31828, new Class[]{boolean.class}, ProfileTestReportViewModel.class)) {
            return (ProfileTestReportViewModel) PatchProxy.accessDispatch(
                    new Object[]{new Byte(visibleOnlyLevelView ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect,
                    false, 31828, new Class[]{boolean.class}, ProfileTestReportViewModel.class);
        }
        // Bit 1, with the same order as hasRecordContent.
        this.setFlags.set(1);
        this.onMutation();
        this.visibleOnlyLevelView = visibleOnlyLevelView;
        return this;
    }

    public ProfileTestReportViewModel canLookReport(boolean canLookReport) {
        if (PatchProxy.isSupport(new Object[]{new Byte(canLookReport ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, 31829, new Class[]{boolean.class}, ProfileTestReportViewModel.class)) {
            return (ProfileTestReportViewModel) PatchProxy.accessDispatch(
                    new Object[]{new Byte(canLookReport ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false,
                    31829, new Class[]{boolean.class}, ProfileTestReportViewModel.class);
        }
        // Bit 2, with the same order as hasRecordContent.
        this.setFlags.set(2);
        this.onMutation();
        this.canLookReport = canLookReport;
        return this;
    }

    public ProfileTestReportViewModel canRecord(boolean canRecord) {
        if (PatchProxy.isSupport(new Object[]{new Byte(canRecord ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, 31830, new Class[]{boolean.class}, ProfileTestReportViewModel.class)) {
            return (ProfileTestReportViewModel) PatchProxy.accessDispatch(
                    new Object[]{new Byte(canRecord ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false,
                    31830, new Class[]{boolean.class}, ProfileTestReportViewModel.class);
        }
        // Bit 3, which completes the four boolean bits.
        this.setFlags.set(3);
        this.onMutation();
        this.canRecord = canRecord;
        return this;
    }

    public ProfileTestReportViewModel setType(CharSequence type) {
        if (PatchProxy.isSupport(new Object[]{type}, this, changeQuickRedirect, false, 31832,
                new Class[]{CharSequence.class}, ProfileTestReportViewModel.class)) {
            return (ProfileTestReportViewModel) PatchProxy.accessDispatch(new Object[]{type}, this,
                    changeQuickRedirect, false, 31832, new Class[]{CharSequence.class},
                    ProfileTestReportViewModel.class);
        }
        // For text attributes onMutation comes before the bit is marked; the value replaces the
        // contents of the existing StringAttributeData instead of creating a new object.
        this.onMutation();
        this.setFlags.set(4);
        this.type.setValue(type);
        return this;
    }

    public ProfileTestReportViewModel setFrom(CharSequence from) {
        if (PatchProxy.isSupport(new Object[]{from}, this, changeQuickRedirect, false, 31837,
                new Class[]{CharSequence.class}, ProfileTestReportViewModel.class)) {
            return (ProfileTestReportViewModel) PatchProxy.accessDispatch(new Object[]{from}, this,
                    changeQuickRedirect, false, 31837, new Class[]{CharSequence.class},
                    ProfileTestReportViewModel.class);
        }
        this.onMutation();
        // Bit 5; for example, after setType and setFrom, bits 4 and 5 are set and bits 6 to 8 are
        // still clear.
        this.setFlags.set(5);
        this.from.setValue(from);
        return this;
    }

    public ProfileTestReportViewModel setTo(CharSequence to) {
        if (PatchProxy.isSupport(new Object[]{to}, this, changeQuickRedirect, false, 31842,
                new Class[]{CharSequence.class}, ProfileTestReportViewModel.class)) {
            return (ProfileTestReportViewModel) PatchProxy.accessDispatch(new Object[]{to}, this,
                    changeQuickRedirect, false, 31842, new Class[]{CharSequence.class},
                    ProfileTestReportViewModel.class);
        }
        this.onMutation();
        // Bit 6, with the same mutation-then-store order.
        this.setFlags.set(6);
        this.to.setValue(to);
        return this;
    }

    public ProfileTestReportViewModel setContent(CharSequence content) {
        if (PatchProxy.isSupport(new Object[]{content}, this, changeQuickRedirect, false, 31847,
                new Class[]{CharSequence.class}, ProfileTestReportViewModel.class)) {
            return (ProfileTestReportViewModel) PatchProxy.accessDispatch(new Object[]{content}, this,
                    changeQuickRedirect, false, 31847, new Class[]{CharSequence.class},
                    ProfileTestReportViewModel.class);
        }
        this.onMutation();
        // Bit 7, with the same mutation-then-store order.
        this.setFlags.set(7);
        this.content.setValue(content);
        return this;
    }

    public ProfileTestReportViewModel setDate(CharSequence date) {
        if (PatchProxy.isSupport(new Object[]{date}, this, changeQuickRedirect, false, 31852,
                new Class[]{CharSequence.class}, ProfileTestReportViewModel.class)) {
            return (ProfileTestReportViewModel) PatchProxy.accessDispatch(new Object[]{date}, this,
                    changeQuickRedirect, false, 31852, new Class[]{CharSequence.class},
                    ProfileTestReportViewModel.class);
        }
        this.onMutation();
        // Bit 8, the last of the five text bits.
        this.setFlags.set(8);
        this.date.setValue(date);
        return this;
    }

    public ProfileTestReportViewModel setRecordClick(Function1<? super View, Unit> recordClick) {
        if (PatchProxy.isSupport(new Object[]{recordClick}, this, changeQuickRedirect, false, 31856,
                new Class[]{Function1.class}, ProfileTestReportViewModel.class)) {
            return (ProfileTestReportViewModel) PatchProxy.accessDispatch(new Object[]{recordClick}, this,
                    changeQuickRedirect, false, 31856, new Class[]{Function1.class},
                    ProfileTestReportViewModel.class);
        }
        // Bit 9; callbacks mark their bit before onMutation, like the boolean setters.
        this.setFlags.set(9);
        this.onMutation();
        this.recordClick = recordClick;
        return this;
    }

    public ProfileTestReportViewModel setClickListener(Function1<? super View, Unit> clickListener) {
        if (PatchProxy.isSupport(new Object[]{clickListener}, this, changeQuickRedirect, false, 31857,
                new Class[]{Function1.class}, ProfileTestReportViewModel.class)) {
            return (ProfileTestReportViewModel) PatchProxy.accessDispatch(new Object[]{clickListener}, this,
                    changeQuickRedirect, false, 31857, new Class[]{Function1.class},
                    ProfileTestReportViewModel.class);
        }
        // Bit 10, the highest index, which matches the BitSet size of 11.
        this.setFlags.set(10);
        this.onMutation();
        this.clickListener = clickListener;
        return this;
    }

    public ProfileTestReportViewModel setModelId(long id) {
        if (PatchProxy.isSupport(new Object[]{new Long(id)}, this, changeQuickRedirect, false, 31858,
                new Class[]{long.class}, ProfileTestReportViewModel.class)) {
            return (ProfileTestReportViewModel) PatchProxy.accessDispatch(new Object[]{new Long(id)}, this,
                    changeQuickRedirect, false, 31858, new Class[]{long.class}, ProfileTestReportViewModel.class);
        }
        // The base id call does the work; returning this keeps the concrete model type for further
        // chaining.
        super.id(id);
        return this;
    }

    public ProfileTestReportViewModel setIds(Number... numbers) {
        if (PatchProxy.isSupport(new Object[]{numbers}, this, changeQuickRedirect, false, 31859,
                new Class[]{Number[].class}, ProfileTestReportViewModel.class)) {
            return (ProfileTestReportViewModel) PatchProxy.accessDispatch(new Object[]{numbers}, this,
                    changeQuickRedirect, false, 31859, new Class[]{Number[].class}, ProfileTestReportViewModel.class);
        }
        // Several numbers are folded into one id by the base class, and this returns the concrete
        // type.
        super.id(numbers);
        return this;
    }

    public ProfileTestReportViewModel setIdString(CharSequence sequence) {
        if (PatchProxy.isSupport(new Object[]{sequence}, this, changeQuickRedirect, false, 31861,
                new Class[]{CharSequence.class}, ProfileTestReportViewModel.class)) {
            return (ProfileTestReportViewModel) PatchProxy.accessDispatch(new Object[]{sequence}, this,
                    changeQuickRedirect, false, 31861, new Class[]{CharSequence.class},
                    ProfileTestReportViewModel.class);
        }
        // Text id handled by the base class, which returns this concrete type for chaining.
        super.id(sequence);
        return this;
    }

    @Override
    public int getDefaultLayout() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 31869, new Class[0], Integer.TYPE)) {
            return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 31869,
                    new Class[0], Integer.TYPE);
        }
        // Views come from createView through buildView, so any request for a layout resource fails
        // immediately.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public boolean equals(Object object) {
        // A dispatched result arrives boxed and is unboxed with booleanValue.
        if (PatchProxy.isSupport(new Object[]{object}, this, changeQuickRedirect, false, 31871, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{object}, this, changeQuickRedirect, false, 31871, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (object == this) {
            return true;
        } else if (!(object instanceof ProfileTestReportViewModel)) {
            return false;
        } else if (!super.equals(object)) {
            return false;
        } else {
            ProfileTestReportViewModel other = (ProfileTestReportViewModel) object;
            // Listeners count only by whether they are set, so two models with different non-null
            // listeners compare equal.
            if ((this.boundListener == null) != (other.boundListener == null)) {
                return false;
            } else if ((this.unbindListener == null) != (other.unbindListener == null)) {
                return false;
            } else if ((this.visibilityListener == null) != (other.visibilityListener == null)) {
                return false;
            } else if ((this.visibilityStateListener == null) != (other.visibilityStateListener == null)) {
                return false;
            } else if (this.hasRecordContent != other.hasRecordContent) {
                return false;
            } else if (this.visibleOnlyLevelView != other.visibleOnlyLevelView) {
                return false;
            } else if (this.canLookReport != other.canLookReport) {
                return false;
            } else if (this.canRecord != other.canRecord) {
                return false;
            } else {
                // Each text attribute is equal when both sides are null or
                // StringAttributeData.equals agrees, so a null value on one side only is a
                // difference.
                if (this.type != null) {
                    if (!this.type.equals(other.type)) {
                        return false;
                    }
                } else if (other.type != null) {
                    return false;
                }

                if (this.from != null) {
                    if (!this.from.equals(other.from)) {
                        return false;
                    }
                } else if (other.from != null) {
                    return false;
                }

                if (this.to != null) {
                    if (!this.to.equals(other.to)) {
                        return false;
                    }
                } else if (other.to != null) {
                    return false;
                }

                if (this.content != null) {
                    if (!this.content.equals(other.content)) {
                        return false;
                    }
                } else if (other.content != null) {
                    return false;
                }

                if (this.date != null) {
                    if (!this.date.equals(other.date)) {
                        return false;
                    }
                } else if (other.date != null) {
                    return false;
                }

                // The callbacks are the last check and again count only by presence, which keeps
                // equals consistent with the partial bind.
                if ((this.recordClick == null) != (other.recordClick == null)) {
                    return false;
                } else {
                    return (this.clickListener == null) == (other.clickListener == null);
                }
            }
        }
    }

    @Override
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 31872, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 31872, new Class[0], Integer.TYPE)).intValue();
        } else {
            // Builds the usual 31-multiplier hash starting from the base class hash, adding one
            // term per field in the same order that equals uses; int overflow simply wraps.
            int result = super.hashCode();
            int hash = result * 31;
            byte present;
            // Presence of a listener contributes 1, absence 0, mirroring the null-ness comparison
            // in equals.
            if (this.boundListener != null) {
                present = 1;
            } else {
                present = 0;
            }

            result = (hash + present) * 31;
            if (this.unbindListener != null) {
                present = 1;
            } else {
                present = 0;
            }

            hash = (result + present) * 31;
            if (this.visibilityListener != null) {
                present = 1;
            } else {
                present = 0;
            }

            hash = (hash + present) * 31;
            if (this.visibilityStateListener != null) {
                present = 1;
            } else {
                present = 0;
            }

            // Folds in the four flags; with a running value of 0 and all flags true this gives 1,
            // 32, 993, 30784 and finally 954304 after the trailing multiply.
            result = (((((hash + present) * 31 + (this.hasRecordContent ? 1 : 0)) * 31 + (this.visibleOnlyLevelView ? 1 : 0)) * 31 + (this.canLookReport ? 1 : 0)) * 31 + (this.canRecord ? 1 : 0)) * 31;
            // A null text attribute contributes 0, otherwise its own hashCode, matching the null
            // handling in equals.
            if (this.type != null) {
                hash = this.type.hashCode();
            } else {
                hash = 0;
            }

            result = (result + hash) * 31;
            if (this.from != null) {
                hash = this.from.hashCode();
            } else {
                hash = 0;
            }

            result = (result + hash) * 31;
            if (this.to != null) {
                hash = this.to.hashCode();
            } else {
                hash = 0;
            }

            result = (result + hash) * 31;
            if (this.content != null) {
                hash = this.content.hashCode();
            } else {
                hash = 0;
            }

            result = (result + hash) * 31;
            if (this.date != null) {
                hash = this.date.hashCode();
            } else {
                hash = 0;
            }

            // The variable hash is reused here as the running total for the two callback terms.
            hash = (result + hash) * 31;
            if (this.recordClick != null) {
                present = 1;
            } else {
                present = 0;
            }

            hash = (hash + present) * 31;
            if (this.clickListener != null) {
                present = 1;
            } else {
                present = 0;
            }

            // The last term is added without a further multiply, ending the chain.
            return hash + present;
        }
    }

    @Override
    public String toString() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 31873, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 31873, new Class[0], String.class);
        } else {
            // Lists the flags and text attributes in a fixed order; callbacks and listeners are
            // left out of the text.
            StringBuilder builder = new StringBuilder();
            builder.append("ProfileTestReportViewModel_{");
            builder.append("hasRecordContent_Boolean=");
            builder.append(this.hasRecordContent);
            builder.append(", ");
            builder.append("visibleOnlyLevelView_Boolean=");
            builder.append(this.visibleOnlyLevelView);
            builder.append(", ");
            builder.append("canLookReport_Boolean=");
            builder.append(this.canLookReport);
            builder.append(", ");
            builder.append("canRecord_Boolean=");
            builder.append(this.canRecord);
            builder.append(", ");
            builder.append("type_StringAttributeData=");
            builder.append(this.type);
            builder.append(", ");
            builder.append("from_StringAttributeData=");
            builder.append(this.from);
            builder.append(", ");
            builder.append("to_StringAttributeData=");
            builder.append(this.to);
            builder.append(", ");
            builder.append("content_StringAttributeData=");
            builder.append(this.content);
            builder.append(", ");
            builder.append("date_StringAttributeData=");
            builder.append(this.date);
            builder.append("}");
            // The base description is appended after the closing brace, so it follows this class's
            // fields.
            builder.append(super.toString());
            return builder.toString();
        }
    }
}
