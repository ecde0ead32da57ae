/*
 * Describes one ProfileInfoView row for an Epoxy list: the controller adds the model, Epoxy asks
 * it to build the view in code, and the bind overloads copy two nullable drawable Integers and
 * three StringAttributeData texts onto that view, either all of them or only those that differ
 * from the previously bound model. Setters mark each attribute in assignedFlags and pass through
 * onMutation, while equals and hashCode cover the same values, so Epoxy's diffing and its add-time
 * state check see every change. ProfileHeaderSetters calls are forwarded to these same setters.
 * Each method first asks PatchProxy whether it supports the call and, if so, returns what
 * accessDispatch gives instead of running its own body.
 */
package com.ss.android.ex.profile.view;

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

/**
 * Implements ProfileHeaderSetters by forwarding each of its calls to one of this model's own
 * setters, so both entry points write the same five fields; which field each header setter writes
 * is fixed by its body below, not by its name.
 */
public class ProfileInfoViewModel extends EpoxyModel implements GeneratedModel, ProfileHeaderSetters {
    /**
     * Static, so one value is handed to PatchProxy by every method of every instance of this
     * class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Optional callbacks; only whether each is present, not which object it is, takes part in
     * equals and hashCode, and none of them appears in toString.
     */
    private OnModelBoundListener onModelBoundListener;
    private OnModelUnboundListener onModelUnboundListener;
    private OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener onModelVisibilityChangedListener;
    /**
     * Bit 0 marks headerDrawable, 1 characterDrawable, 2 cnName, 3 birthday and 4 character as
     * assigned; within this class bits are only ever set, never cleared.
     */
    private final BitSet assignedFlags = new BitSet(5);
    /**
     * Nullable Integer values handed unchanged to the view's setHeaderDrawable and
     * setCharacterDrawable; null is a legal value and is pushed like any other.
     */
    public Integer headerDrawable = null;
    public Integer characterDrawable = null;
    /**
     * Each text holder starts with a null CharSequence and is only changed in place through
     * setValue, never replaced, so equals and the diff bind compare the holders' contents.
     */
    private StringAttributeData cnName = new StringAttributeData((CharSequence) null);
    private StringAttributeData birthday = new StringAttributeData((CharSequence) null);
    private StringAttributeData character = new StringAttributeData((CharSequence) null);

    public ProfileInfoViewModel() {
    }

    /**
     * The header title is stored as cnName; the model itself is returned, typed as
     * ProfileHeaderSetters.
     */
    @Override
    public ProfileHeaderSetters setTitle(CharSequence nameTitle) {
        // The argument array, changeQuickRedirect, the constant and the parameter and return types
        // are passed identically to isSupport and accessDispatch; a change to this method's
        // signature has to be mirrored in both calls, as in every method below.
        if (PatchProxy.isSupport(new Object[]{nameTitle}, this, changeQuickRedirect, false, 31790, new Class[]{CharSequence.class}, ProfileHeaderSetters.class)) {
            return (ProfileHeaderSetters) PatchProxy.accessDispatch(new Object[]{nameTitle}, this, changeQuickRedirect, false, 31790, new Class[]{CharSequence.class}, ProfileHeaderSetters.class);
        } else {
            return this.setCnName(nameTitle);
        }
    }

    /**
     * The nickname is stored in the birthday holder, so on bind it reaches the view through
     * setBirthday.
     */
    @Override
    public ProfileHeaderSetters setNickname(CharSequence nickname) {
        if (PatchProxy.isSupport(new Object[]{nickname}, this, changeQuickRedirect, false, 31786, new Class[]{CharSequence.class}, ProfileHeaderSetters.class)) {
            return (ProfileHeaderSetters) PatchProxy.accessDispatch(new Object[]{nickname}, this, changeQuickRedirect, false, 31786, new Class[]{CharSequence.class}, ProfileHeaderSetters.class);
        } else {
            return this.setBirthday(nickname);
        }
    }

    /**
     * Epoxy's entry point for creating the view; createView does the work and is typed to return
     * ProfileInfoView.
     */
    @Override
    public View buildView(ViewGroup parent) {
        if (PatchProxy.isSupport(new Object[]{parent}, this, changeQuickRedirect, false, 31769, new Class[]{ViewGroup.class}, View.class)) {
            return (View) PatchProxy.accessDispatch(new Object[]{parent}, this, changeQuickRedirect, false, 31769, new Class[]{ViewGroup.class}, View.class);
        } else {
            return this.createView(parent);
        }
    }

    /**
     * The three id overloads route to setId or setIdNumbers, which call EpoxyModel.id and return
     * this model, so chained calls keep the concrete ProfileInfoViewModel type.
     */
    @Override
    public EpoxyModel id(long id) {
        if (PatchProxy.isSupport(new Object[]{id}, this, changeQuickRedirect, false, 31763, new Class[]{Long.TYPE}, EpoxyModel.class)) {
            return (EpoxyModel) PatchProxy.accessDispatch(new Object[]{id}, this, changeQuickRedirect, false, 31763, new Class[]{Long.TYPE}, EpoxyModel.class);
        } else {
            return this.setId(id);
        }
    }

    @Override
    public EpoxyModel id(CharSequence key) {
        if (PatchProxy.isSupport(new Object[]{key}, this, changeQuickRedirect, false, 31760, new Class[]{CharSequence.class}, EpoxyModel.class)) {
            return (EpoxyModel) PatchProxy.accessDispatch(new Object[]{key}, this, changeQuickRedirect, false, 31760, new Class[]{CharSequence.class}, EpoxyModel.class);
        } else {
            return this.setId(key);
        }
    }

    @Override
    public EpoxyModel id(Number... keys) {
        if (PatchProxy.isSupport(new Object[]{keys}, this, changeQuickRedirect, false, 31762, new Class[]{Number[].class}, EpoxyModel.class)) {
            return (EpoxyModel) PatchProxy.accessDispatch(new Object[]{keys}, this, changeQuickRedirect, false, 31762, new Class[]{Number[].class}, EpoxyModel.class);
        } else {
            return this.setIdNumbers(keys);
        }
    }

    /**
     * These untyped callbacks cast the view to ProfileInfoView before reaching the typed
     * overloads; a view of any other class fails here with ClassCastException, and the same holds
     * for the bind and unbind bridges below.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object view) {
        if (PatchProxy.isSupport(new Object[]{percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view}, this, changeQuickRedirect, false, 31764, new Class[]{Float.TYPE, Float.TYPE, Integer.TYPE, Integer.TYPE, Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view}, this, changeQuickRedirect, false, 31764, new Class[]{Float.TYPE, Float.TYPE, Integer.TYPE, Integer.TYPE, Object.class}, Void.TYPE);
        } else {
            this.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, (ProfileInfoView) view);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Object view) {
        if (PatchProxy.isSupport(new Object[]{visibilityState, view}, this, changeQuickRedirect, false, 31765, new Class[]{Integer.TYPE, Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{visibilityState, view}, this, changeQuickRedirect, false, 31765, new Class[]{Integer.TYPE, Object.class}, Void.TYPE);
        } else {
            this.onVisibilityStateChanged(visibilityState, (ProfileInfoView) view);
        }
    }

    /**
     * Called by Epoxy before the bind methods; it casts the view and runs the check that the model
     * has not changed since it was added.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
        if (PatchProxy.isSupport(new Object[]{holder, object, position}, this, changeQuickRedirect, false, 31771, new Class[]{EpoxyViewHolder.class, Object.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{holder, object, position}, this, changeQuickRedirect, false, 31771, new Class[]{EpoxyViewHolder.class, Object.class, Integer.TYPE}, Void.TYPE);
        } else {
            this.bind(holder, (ProfileInfoView) object, position);
        }
    }

    /**
     * Called after binding: the typed overload notifies the bound listener and then repeats the
     * state check with a message naming the bind call.
     */
    @Override
    public void handlePostBind(Object object, int position) {
        if (PatchProxy.isSupport(new Object[]{object, position}, this, changeQuickRedirect, false, 31770, new Class[]{Object.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{object, position}, this, changeQuickRedirect, false, 31770, new Class[]{Object.class, Integer.TYPE}, Void.TYPE);
        } else {
            this.bind((ProfileInfoView) object, position);
        }
    }

    /**
     * Diffing bind entry: the typed overload decides between pushing every attribute and pushing
     * only the changed ones.
     */
    @Override
    public void bind(Object view, EpoxyModel previouslyBoundModel) {
        if (PatchProxy.isSupport(new Object[]{view, previouslyBoundModel}, this, changeQuickRedirect, false, 31767, new Class[]{Object.class, EpoxyModel.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view, previouslyBoundModel}, this, changeQuickRedirect, false, 31767, new Class[]{Object.class, EpoxyModel.class}, Void.TYPE);
        } else {
            this.bind((ProfileInfoView) view, previouslyBoundModel);
        }
    }

    /**
     * The lesson text is stored in the character holder.
     */
    @Override
    public ProfileHeaderSetters setLesson(CharSequence lesson) {
        if (PatchProxy.isSupport(new Object[]{lesson}, this, changeQuickRedirect, false, 31782, new Class[]{CharSequence.class}, ProfileHeaderSetters.class)) {
            return (ProfileHeaderSetters) PatchProxy.accessDispatch(new Object[]{lesson}, this, changeQuickRedirect, false, 31782, new Class[]{CharSequence.class}, ProfileHeaderSetters.class);
        } else {
            return this.setCharacter(lesson);
        }
    }

    /**
     * The avatar text becomes the model's CharSequence id through setId rather than a displayed
     * text; two models given the same avatar text therefore get the same id.
     */
    @Override
    public ProfileHeaderSetters setAvatar(CharSequence avatarUrl) {
        if (PatchProxy.isSupport(new Object[]{avatarUrl}, this, changeQuickRedirect, false, 31775, new Class[]{CharSequence.class}, ProfileHeaderSetters.class)) {
            return (ProfileHeaderSetters) PatchProxy.accessDispatch(new Object[]{avatarUrl}, this, changeQuickRedirect, false, 31775, new Class[]{CharSequence.class}, ProfileHeaderSetters.class);
        } else {
            return this.setId(avatarUrl);
        }
    }

    /**
     * Full bind entry, used when Epoxy has no previous model to compare against.
     */
    @Override
    public void bind(Object view) {
        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 31768, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 31768, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.bind((ProfileInfoView) view);
        }
    }

    /**
     * Unbind entry; the typed overload runs EpoxyModel's unbind and then the unbound listener.
     */
    @Override
    public void unbind(Object view) {
        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 31766, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 31766, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.unbind((ProfileInfoView) view);
        }
    }

    /**
     * The icon value goes to headerDrawable and sets flag bit 0.
     */
    @Override
    public ProfileHeaderSetters setIconRes(Integer icon) {
        if (PatchProxy.isSupport(new Object[]{icon}, this, changeQuickRedirect, false, 31792, new Class[]{Integer.class}, ProfileHeaderSetters.class)) {
            return (ProfileHeaderSetters) PatchProxy.accessDispatch(new Object[]{icon}, this, changeQuickRedirect, false, 31792, new Class[]{Integer.class}, ProfileHeaderSetters.class);
        } else {
            return this.setHeaderDrawable(icon);
        }
    }

    /**
     * The background value goes to characterDrawable and sets flag bit 1.
     */
    @Override
    public ProfileHeaderSetters setBackgroundRes(Integer background) {
        if (PatchProxy.isSupport(new Object[]{background}, this, changeQuickRedirect, false, 31791, new Class[]{Integer.class}, ProfileHeaderSetters.class)) {
            return (ProfileHeaderSetters) PatchProxy.accessDispatch(new Object[]{background}, this, changeQuickRedirect, false, 31791, new Class[]{Integer.class}, ProfileHeaderSetters.class);
        } else {
            return this.setCharacterDrawable(background);
        }
    }

    /**
     * The parent call runs before addWithDebugValidation(controller); keep that order.
     */
    @Override
    public void addTo(EpoxyController controller) {
        if (PatchProxy.isSupport(new Object[]{controller}, this, changeQuickRedirect, false, 31706, new Class[]{EpoxyController.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{controller}, this, changeQuickRedirect, false, 31706, new Class[]{EpoxyController.class}, Void.TYPE);
        } else {
            super.addTo(controller);
            this.addWithDebugValidation(controller);
        }
    }

    /**
     * Builds the view in code from the parent's Context rather than inflating a layout, which is
     * why getDefaultLayout throws unless a patch answers it.
     */
    public ProfileInfoView createView(ViewGroup parent) {
        if (PatchProxy.isSupport(new Object[]{parent}, this, changeQuickRedirect, false, 31707, new Class[]{ViewGroup.class}, ProfileInfoView.class)) {
            return (ProfileInfoView) PatchProxy.accessDispatch(new Object[]{parent}, this, changeQuickRedirect, false, 31707, new Class[]{ViewGroup.class}, ProfileInfoView.class);
        } else {
            ProfileInfoView profileInfoView = new ProfileInfoView(parent.getContext());
            // -1 and -2 are ViewGroup.LayoutParams.MATCH_PARENT and WRAP_CONTENT: the row fills
            // the parent's width and takes the height its content needs.
            profileInfoView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
            return profileInfoView;
        }
    }

    public void bind(EpoxyViewHolder holder, ProfileInfoView object, int position) {
        if (PatchProxy.isSupport(new Object[]{holder, object, position}, this, changeQuickRedirect, false, 31708, new Class[]{EpoxyViewHolder.class, ProfileInfoView.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{holder, object, position}, this, changeQuickRedirect, false, 31708, new Class[]{EpoxyViewHolder.class, ProfileInfoView.class, Integer.TYPE}, Void.TYPE);
        } else {
            // Compares the model with the state recorded when addTo ran; if a setter changed it in
            // between, the check fails with this message for the given position.
            this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
        }
    }

    /**
     * Full bind: after super.bind(view), every attribute is pushed, nulls included. Texts are
     * resolved against the view's Context at bind time, not when they are set.
     */
    public void bind(ProfileInfoView view) {
        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 31709, new Class[]{ProfileInfoView.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 31709, new Class[]{ProfileInfoView.class}, Void.TYPE);
        } else {
            // Taken on the first bind and, from the diffing overload, whenever the previous model
            // was of another class or null.
            super.bind(view);
            view.setCharacterDrawable(this.characterDrawable);
            view.setHeaderDrawable(this.headerDrawable);
            view.setCnName(this.cnName.toString(view.getContext()));
            view.setCharacter(this.character.toString(view.getContext()));
            view.setBirthday(this.birthday.toString(view.getContext()));
        }
    }

    public void bind(ProfileInfoView view, EpoxyModel previouslyBoundModel) {
        if (PatchProxy.isSupport(new Object[]{view, previouslyBoundModel}, this, changeQuickRedirect, false, 31710, new Class[]{ProfileInfoView.class, EpoxyModel.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view, previouslyBoundModel}, this, changeQuickRedirect, false, 31710, new Class[]{ProfileInfoView.class, EpoxyModel.class}, Void.TYPE);
        } else if (!(previouslyBoundModel instanceof ProfileInfoViewModel)) {
            // The previous model is null or of another class, so there is nothing to diff against
            // and every attribute is pushed.
            this.bind(view);
        } else {
            // Only push the values that differ from the previously bound model.
            ProfileInfoViewModel that = (ProfileInfoViewModel) previouslyBoundModel;
            super.bind(view);
            // Skips when both values are equal or both are null. Example: this 5 and previous 5
            // skips; this 5 and previous null pushes 5; this null and previous 5 pushes null so
            // the view drops the old value.
            if ((this.characterDrawable == null || this.characterDrawable.equals(that.characterDrawable)) && (this.characterDrawable != null || that.characterDrawable == null)) {
                ;
            } else {
                view.setCharacterDrawable(this.characterDrawable);
            }

            if ((this.headerDrawable == null || this.headerDrawable.equals(that.headerDrawable)) && (this.headerDrawable != null || that.headerDrawable == null)) {
                ;
            } else {
                view.setHeaderDrawable(this.headerDrawable);
            }

            // Text holders compare by content; only when they differ is the text resolved against
            // the view's Context and set.
            if ((this.cnName == null || this.cnName.equals(that.cnName)) && (this.cnName != null || that.cnName == null)) {
                ;
            } else {
                view.setCnName(this.cnName.toString(view.getContext()));
            }

            if ((this.character == null || this.character.equals(that.character)) && (this.character != null || that.character == null)) {
                ;
            } else {
                view.setCharacter(this.character.toString(view.getContext()));
            }

            // Birthday comes last because its unchanged cases return from the method; any
            // attribute placed below this check would be skipped whenever birthday is unchanged.
            if (this.birthday != null) {
                if (this.birthday.equals(that.birthday)) {
                    return;
                }
            } else if (that.birthday == null) {
                return;
            }

            view.setBirthday(this.birthday.toString(view.getContext()));
        }
    }

    /**
     * The listener runs before the check, so a listener that changes the model during bind is
     * reported by the validation that follows.
     */
    public void bind(ProfileInfoView view, int position) {
        if (PatchProxy.isSupport(new Object[]{view, position}, this, changeQuickRedirect, false, 31711, new Class[]{ProfileInfoView.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view, position}, this, changeQuickRedirect, false, 31711, new Class[]{ProfileInfoView.class, Integer.TYPE}, Void.TYPE);
        } else {
            if (this.onModelBoundListener != null) {
                this.onModelBoundListener.onModelBound(this, view, position);
            }

            // Same state check as the pre-bind step, with a message that blames the bind call
            // rather than the time between add and bind.
            this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        }
    }

    public void unbind(ProfileInfoView view) {
        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 31713, new Class[]{ProfileInfoView.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 31713, new Class[]{ProfileInfoView.class}, Void.TYPE);
        } else {
            // EpoxyModel's unbind runs before the listener is told, the reverse of the two
            // visibility callbacks, which notify their listener first and EpoxyModel after.
            super.unbind(view);
            if (this.onModelUnboundListener != null) {
                this.onModelUnboundListener.onModelUnbound(this, view);
            }

        }
    }

    public void onVisibilityStateChanged(int visibilityState, ProfileInfoView view) {
        if (PatchProxy.isSupport(new Object[]{visibilityState, view}, this, changeQuickRedirect, false, 31715, new Class[]{Integer.TYPE, ProfileInfoView.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{visibilityState, view}, this, changeQuickRedirect, false, 31715, new Class[]{Integer.TYPE, ProfileInfoView.class}, Void.TYPE);
        } else {
            if (this.onModelVisibilityStateChangedListener != null) {
                this.onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
            }

            super.onVisibilityStateChanged(visibilityState, view);
        }
    }

    /**
     * Percent and pixel visibility values are passed through unchanged, first to the listener and
     * then to EpoxyModel.
     */
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ProfileInfoView view) {
        if (PatchProxy.isSupport(new Object[]{percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view}, this, changeQuickRedirect, false, 31717, new Class[]{Float.TYPE, Float.TYPE, Integer.TYPE, Integer.TYPE, ProfileInfoView.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view}, this, changeQuickRedirect, false, 31717, new Class[]{Float.TYPE, Float.TYPE, Integer.TYPE, Integer.TYPE, ProfileInfoView.class}, Void.TYPE);
        } else {
            if (this.onModelVisibilityChangedListener != null) {
                this.onModelVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
            }

            super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
        }
    }

    /**
     * Drawable setters set their flag before onMutation, text setters call onMutation first; if
     * onMutation throws, a drawable's flag stays set while a text's flag does not, and in both
     * cases the value keeps its old content.
     */
    public ProfileInfoViewModel setHeaderDrawable(Integer headerDrawable) {
        if (PatchProxy.isSupport(new Object[]{headerDrawable}, this, changeQuickRedirect, false, 31719, new Class[]{Integer.class}, ProfileInfoViewModel.class)) {
            return (ProfileInfoViewModel) PatchProxy.accessDispatch(new Object[]{headerDrawable}, this, changeQuickRedirect, false, 31719, new Class[]{Integer.class}, ProfileInfoViewModel.class);
        } else {
            this.assignedFlags.set(0);
            this.onMutation();
            this.headerDrawable = headerDrawable;
            return this;
        }
    }

    public ProfileInfoViewModel setCharacterDrawable(Integer characterDrawable) {
        if (PatchProxy.isSupport(new Object[]{characterDrawable}, this, changeQuickRedirect, false, 31720, new Class[]{Integer.class}, ProfileInfoViewModel.class)) {
            return (ProfileInfoViewModel) PatchProxy.accessDispatch(new Object[]{characterDrawable}, this, changeQuickRedirect, false, 31720, new Class[]{Integer.class}, ProfileInfoViewModel.class);
        } else {
            this.assignedFlags.set(1);
            this.onMutation();
            this.characterDrawable = characterDrawable;
            return this;
        }
    }

    /**
     * The holder object is kept and only its value replaced, so the diff bind and equals keep
     * comparing the same holders across updates.
     */
    public ProfileInfoViewModel setCnName(CharSequence cnName) {
        if (PatchProxy.isSupport(new Object[]{cnName}, this, changeQuickRedirect, false, 31722, new Class[]{CharSequence.class}, ProfileInfoViewModel.class)) {
            return (ProfileInfoViewModel) PatchProxy.accessDispatch(new Object[]{cnName}, this, changeQuickRedirect, false, 31722, new Class[]{CharSequence.class}, ProfileInfoViewModel.class);
        } else {
            this.onMutation();
            this.assignedFlags.set(2);
            this.cnName.setValue(cnName);
            return this;
        }
    }

    public ProfileInfoViewModel setBirthday(CharSequence birthday) {
        if (PatchProxy.isSupport(new Object[]{birthday}, this, changeQuickRedirect, false, 31727, new Class[]{CharSequence.class}, ProfileInfoViewModel.class)) {
            return (ProfileInfoViewModel) PatchProxy.accessDispatch(new Object[]{birthday}, this, changeQuickRedirect, false, 31727, new Class[]{CharSequence.class}, ProfileInfoViewModel.class);
        } else {
            this.onMutation();
            this.assignedFlags.set(3);
            this.birthday.setValue(birthday);
            return this;
        }
    }

    public ProfileInfoViewModel setCharacter(CharSequence character) {
        if (PatchProxy.isSupport(new Object[]{character}, this, changeQuickRedirect, false, 31732, new Class[]{CharSequence.class}, ProfileInfoViewModel.class)) {
            return (ProfileInfoViewModel) PatchProxy.accessDispatch(new Object[]{character}, this, changeQuickRedirect, false, 31732, new Class[]{CharSequence.class}, ProfileInfoViewModel.class);
        } else {
            this.onMutation();
            this.assignedFlags.set(4);
            this.character.setValue(character);
            return this;
        }
    }

    /**
     * Passes the id to EpoxyModel.id and returns this model typed as ProfileInfoViewModel for
     * chaining.
     */
    public ProfileInfoViewModel setId(long id) {
        if (PatchProxy.isSupport(new Object[]{id}, this, changeQuickRedirect, false, 31736, new Class[]{Long.TYPE}, ProfileInfoViewModel.class)) {
            return (ProfileInfoViewModel) PatchProxy.accessDispatch(new Object[]{id}, this, changeQuickRedirect, false, 31736, new Class[]{Long.TYPE}, ProfileInfoViewModel.class);
        } else {
            super.id(id);
            return this;
        }
    }

    /**
     * Several numbers are combined into one id inside EpoxyModel.id; the same sequence of numbers
     * gives the same id.
     */
    public ProfileInfoViewModel setIdNumbers(Number... idNumbers) {
        if (PatchProxy.isSupport(new Object[]{idNumbers}, this, changeQuickRedirect, false, 31737, new Class[]{Number[].class}, ProfileInfoViewModel.class)) {
            return (ProfileInfoViewModel) PatchProxy.accessDispatch(new Object[]{idNumbers}, this, changeQuickRedirect, false, 31737, new Class[]{Number[].class}, ProfileInfoViewModel.class);
        } else {
            super.id(idNumbers);
            return this;
        }
    }

    public ProfileInfoViewModel setId(CharSequence key) {
        if (PatchProxy.isSupport(new Object[]{key}, this, changeQuickRedirect, false, 31739, new Class[]{CharSequence.class}, ProfileInfoViewModel.class)) {
            return (ProfileInfoViewModel) PatchProxy.accessDispatch(new Object[]{key}, this, changeQuickRedirect, false, 31739, new Class[]{CharSequence.class}, ProfileInfoViewModel.class);
        } else {
            super.id(key);
            return this;
        }
    }

    /**
     * Unless a patch answers the call, this always throws, since the view comes from createView
     * and not from a layout resource; the inverted test makes the exception the normal path.
     */
    @Override
    public int getDefaultLayout() {
        if (!PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 31747, new Class[0], Integer.TYPE)) {
            throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
        } else {
            return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 31747, new Class[0], Integer.TYPE);
        }
    }

    /**
     * Two models are equal only if EpoxyModel's equals agrees, the same listeners are present or
     * absent, and all five values match, with null matching only null.
     */
    @Override
    public boolean equals(Object o) {
        if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 31749, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 31749, new Class[]{Object.class}, Boolean.TYPE);
        } else if (o == this) {
            return true;
        } else if (!(o instanceof ProfileInfoViewModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            ProfileInfoViewModel that = (ProfileInfoViewModel) o;
            // Listeners count only by presence: two models holding different non-null bound
            // listeners are still equal, so replacing one listener with another does not count as
            // a change.
            if ((this.onModelBoundListener == null) != (that.onModelBoundListener == null)) {
                return false;
            } else if ((this.onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
                return false;
            } else if ((this.onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
                return false;
            } else if ((this.onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
                return false;
            } else {
                // The five values are compared in the same null-safe way, each returning false at
                // the first mismatch.
                if (this.headerDrawable != null) {
                    if (!this.headerDrawable.equals(that.headerDrawable)) {
                        return false;
                    }
                } else if (that.headerDrawable != null) {
                    return false;
                }

                if (this.characterDrawable != null) {
                    if (!this.characterDrawable.equals(that.characterDrawable)) {
                        return false;
                    }
                } else if (that.characterDrawable != null) {
                    return false;
                }

                if (this.cnName != null) {
                    if (!this.cnName.equals(that.cnName)) {
                        return false;
                    }
                } else if (that.cnName != null) {
                    return false;
                }

                if (this.birthday != null) {
                    if (!this.birthday.equals(that.birthday)) {
                        return false;
                    }
                } else if (that.birthday != null) {
                    return false;
                }

                if (this.character != null) {
                    if (!this.character.equals(that.character)) {
                        return false;
                    }
                } else if (that.character != null) {
                    return false;
                }

                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 31750, new Class[0], Integer.TYPE)) {
            return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 31750, new Class[0], Integer.TYPE);
        } else {
            // Folds in the same nine parts that equals compares, so equal models always hash
            // alike.
            int result = super.hashCode();
            // Example: from a running value r, a present bound listener gives 31r + 1, then an
            // absent unbound listener gives 31(31r + 1) + 0 = 961r + 31.
            result = 31 * result + (this.onModelBoundListener != null ? 1 : 0);
            result = 31 * result + (this.onModelUnboundListener != null ? 1 : 0);
            result = 31 * result + (this.onModelVisibilityStateChangedListener != null ? 1 : 0);
            result = 31 * result + (this.onModelVisibilityChangedListener != null ? 1 : 0);
            // Null values add 0; text holders are never null here, so their own hashCode, which
            // depends on their content, is always used.
            result = 31 * result + (this.headerDrawable != null ? this.headerDrawable.hashCode() : 0);
            result = 31 * result + (this.characterDrawable != null ? this.characterDrawable.hashCode() : 0);
            result = 31 * result + (this.cnName != null ? this.cnName.hashCode() : 0);
            result = 31 * result + (this.birthday != null ? this.birthday.hashCode() : 0);
            result = 31 * result + (this.character != null ? this.character.hashCode() : 0);
            return result;
        }
    }

    @Override
    public String toString() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 31751, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 31751, new Class[0], String.class);
        } else {
            // Lists the five values but no listeners, then appends EpoxyModel's own toString.
            return "ProfileInfoViewModel_{headerDrawable_Integer=" + this.headerDrawable + ", characterDrawable_Integer=" + this.characterDrawable + ", cnName_StringAttributeData=" + this.cnName + ", birthday_StringAttributeData=" + this.birthday + ", character_StringAttributeData=" + this.character + "}" + super.toString();
        }
    }

    /**
     * Every instance reports view type 0, so all ProfileInfoViewModels share one type for view
     * recycling.
     */
    @Override
    public int getViewType() {
        return 0;
    }

    /**
     * Takes a full row in a grid: with 3 spans in total the item gets all 3, whatever its position
     * or the item count.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }
}
