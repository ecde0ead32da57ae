/*
 * Epoxy model that builds a ProfileHeaderView in code and pushes an avatar string and three
 * StringAttributeData texts (title, nickname, lesson) into it. Builder-style setters guard each
 * change with onMutation and mark changedFields; the TextModelBuilder methods route into them. The
 * Object-typed Epoxy callbacks cast the view to ProfileHeaderView and delegate to typed methods
 * that bind every field, bind only fields differing from a previous model, or notify optional
 * listeners. equals and hashCode cover the data fields and only the presence of each listener.
 * Most methods first ask PatchProxy whether a redirect applies and, if so, return its dispatched
 * result instead of running the body.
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

public class ProfileHeaderViewModel extends EpoxyModel
    implements GeneratedModel, TextModelBuilder {
  /**
   * One bit per data attribute, sized for four; the setters mark bit 0 for avatar, 2 for nickname
   * and 3 for lesson.
   */
  private final BitSet changedFields = new BitSet(4);
  /**
   * Static, so one redirect object is shared by every instance; each PatchProxy check in this
   * class passes it along with the call's arguments and a per-method constant.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Optional callbacks fired from bindView, unbindView and the two typed visibility methods; a
   * null field means no notification, and equals and hashCode look only at whether each is null.
   */
  private OnModelBoundListener boundListener;

  private OnModelUnboundListener unboundListener;

  private OnModelVisibilityStateChangedListener visibilityStateChangedListener;

  private OnModelVisibilityChangedListener visibilityChangedListener;

  /**
   * Plain String compared with String.equals in equals and bindChanges; null by default, and null
   * is pushed to the view as is.
   */
  public String avatar = null;

  /**
   * Kept as StringAttributeData so the text is resolved against the view's Context at bind time
   * rather than when it is set.
   */
  private StringAttributeData title;

  private StringAttributeData nickname;

  private StringAttributeData lesson;

  /**
   * Each text starts as a StringAttributeData wrapping null, so the fields are non-null from
   * construction and bindFields can call toString on them directly.
   */
  public ProfileHeaderViewModel() {
    this.title = new StringAttributeData((CharSequence) null);
    this.nickname = new StringAttributeData((CharSequence) null);
    this.lesson = new StringAttributeData((CharSequence) null);
  }

  @Override
  public TextModelBuilder firstText(CharSequence string) {
    if (PatchProxy.isSupport(new Object[]{string}, this, changeQuickRedirect, false, 31688, new Class[]{CharSequence.class}, TextModelBuilder.class)) {
      return (TextModelBuilder) PatchProxy.accessDispatch(new Object[]{string}, this, changeQuickRedirect, false, 31688, new Class[]{CharSequence.class}, TextModelBuilder.class);
    } else {
      return this.setNickname(string);
    }
  }

  @Override
  public TextModelBuilder secondText(CharSequence string) {
    if (PatchProxy.isSupport(new Object[]{string}, this, changeQuickRedirect, false, 31684, new Class[]{CharSequence.class}, TextModelBuilder.class)) {
      return (TextModelBuilder) PatchProxy.accessDispatch(new Object[]{string}, this, changeQuickRedirect, false, 31684, new Class[]{CharSequence.class}, TextModelBuilder.class);
    } else {
      return this.setLesson(string);
    }
  }

  @Override
  public TextModelBuilder thirdText(CharSequence string) {
    if (PatchProxy.isSupport(new Object[]{string}, this, changeQuickRedirect, false, 31677, new Class[]{CharSequence.class}, TextModelBuilder.class)) {
      return (TextModelBuilder) PatchProxy.accessDispatch(new Object[]{string}, this, changeQuickRedirect, false, 31677, new Class[]{CharSequence.class}, TextModelBuilder.class);
    } else {
      return this.setId(string);
    }
  }

  @Override
  public View buildView(ViewGroup parent) {
    if (PatchProxy.isSupport(new Object[]{parent}, this, changeQuickRedirect, false, 31671, new Class[]{ViewGroup.class}, View.class)) {
      return (View) PatchProxy.accessDispatch(new Object[]{parent}, this, changeQuickRedirect, false, 31671, new Class[]{ViewGroup.class}, View.class);
    } else {
      return this.createView(parent);
    }
  }

  @Override
  public EpoxyModel id(long id) {
    if (PatchProxy.isSupport(new Object[]{id}, this, changeQuickRedirect, false, 31665, new Class[]{Long.TYPE}, EpoxyModel.class)) {
      return (EpoxyModel) PatchProxy.accessDispatch(new Object[]{id}, this, changeQuickRedirect, false, 31665, new Class[]{Long.TYPE}, EpoxyModel.class);
    } else {
      return this.setIdLong(id);
    }
  }

  @Override
  public EpoxyModel id(CharSequence charSequence) {
    if (PatchProxy.isSupport(new Object[]{charSequence}, this, changeQuickRedirect, false, 31662, new Class[]{CharSequence.class}, EpoxyModel.class)) {
      return (EpoxyModel) PatchProxy.accessDispatch(new Object[]{charSequence}, this, changeQuickRedirect, false, 31662, new Class[]{CharSequence.class}, EpoxyModel.class);
    } else {
      return this.setId(charSequence);
    }
  }

  @Override
  public EpoxyModel id(Number... ids) {
    if (PatchProxy.isSupport(new Object[]{ids}, this, changeQuickRedirect, false, 31664, new Class[]{Number[].class}, EpoxyModel.class)) {
      return (EpoxyModel) PatchProxy.accessDispatch(new Object[]{ids}, this, changeQuickRedirect, false, 31664, new Class[]{Number[].class}, EpoxyModel.class);
    } else {
      return this.setIds(ids);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object view) {
    if (PatchProxy.isSupport(new Object[]{percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view}, this, changeQuickRedirect, false, 31666, new Class[]{Float.TYPE, Float.TYPE, Integer.TYPE, Integer.TYPE, Object.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view}, this, changeQuickRedirect, false, 31666, new Class[]{Float.TYPE, Float.TYPE, Integer.TYPE, Integer.TYPE, Object.class}, Void.TYPE);
    } else {
      this.onVisibilityStateChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, (ProfileHeaderView) view);
    }
  }

  @Override
  public void onVisibilityStateChanged(int position, Object view) {
    if (PatchProxy.isSupport(new Object[]{position, view}, this, changeQuickRedirect, false, 31667, new Class[]{Integer.TYPE, Object.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{position, view}, this, changeQuickRedirect, false, 31667, new Class[]{Integer.TYPE, Object.class}, Void.TYPE);
    } else {
      this.onVisibilityChanged(position, (ProfileHeaderView) view);
    }
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, Object view, int position) {
    if (PatchProxy.isSupport(new Object[]{holder, view, position}, this, changeQuickRedirect, false, 31673, new Class[]{EpoxyViewHolder.class, Object.class, Integer.TYPE}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{holder, view, position}, this, changeQuickRedirect, false, 31673, new Class[]{EpoxyViewHolder.class, Object.class, Integer.TYPE}, Void.TYPE);
    } else {
      this.bind(holder, (ProfileHeaderView) view, position);
    }
  }

  @Override
  public void handlePostBind(Object view, int position) {
    if (PatchProxy.isSupport(new Object[]{view, position}, this, changeQuickRedirect, false, 31672, new Class[]{Object.class, Integer.TYPE}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{view, position}, this, changeQuickRedirect, false, 31672, new Class[]{Object.class, Integer.TYPE}, Void.TYPE);
    } else {
      this.bindView((ProfileHeaderView) view, position);
    }
  }

  @Override
  public void bind(Object view, EpoxyModel previousModel) {
    if (PatchProxy.isSupport(new Object[]{view, previousModel}, this, changeQuickRedirect, false, 31669, new Class[]{Object.class, EpoxyModel.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{view, previousModel}, this, changeQuickRedirect, false, 31669, new Class[]{Object.class, EpoxyModel.class}, Void.TYPE);
    } else {
      this.bindChanges((ProfileHeaderView) view, previousModel);
    }
  }

  @Override
  public void bind(Object view) {
    if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 31670, new Class[]{Object.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 31670, new Class[]{Object.class}, Void.TYPE);
    } else {
      this.bindFields((ProfileHeaderView) view);
    }
  }

  @Override
  public void unbind(Object view) {
    if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 31668, new Class[]{Object.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 31668, new Class[]{Object.class}, Void.TYPE);
    } else {
      this.unbindView((ProfileHeaderView) view);
    }
  }

  @Override
  public TextModelBuilder textValue(String string) {
    if (PatchProxy.isSupport(new Object[]{string}, this, changeQuickRedirect, false, 31693, new Class[]{String.class}, TextModelBuilder.class)) {
      return (TextModelBuilder) PatchProxy.accessDispatch(new Object[]{string}, this, changeQuickRedirect, false, 31693, new Class[]{String.class}, TextModelBuilder.class);
    } else {
      return this.setAvatar(string);
    }
  }

  @Override
  public void addTo(EpoxyController controller) {
    if (PatchProxy.isSupport(new Object[]{controller}, this, changeQuickRedirect, false, 31609, new Class[]{EpoxyController.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{controller}, this, changeQuickRedirect, false, 31609, new Class[]{EpoxyController.class}, Void.TYPE);
    } else {
      super.addTo(controller);
      this.addWithDebugValidation(controller);
    }
  }

  /**
   * -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the header fills the parent's width and takes
   * its height from its content.
   */
  public ProfileHeaderView createView(ViewGroup parent) {
    if (PatchProxy.isSupport(new Object[]{parent}, this, changeQuickRedirect, false, 31610, new Class[]{ViewGroup.class}, ProfileHeaderView.class)) {
      return (ProfileHeaderView) PatchProxy.accessDispatch(new Object[]{parent}, this, changeQuickRedirect, false, 31610, new Class[]{ViewGroup.class}, ProfileHeaderView.class);
    } else {
      ProfileHeaderView v = new ProfileHeaderView(parent.getContext());
      v.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
      return v;
    }
  }

  /**
   * The message names the stage in which a change was detected; position is passed along for the
   * report.
   */
  public void bind(EpoxyViewHolder holder, ProfileHeaderView object, int position) {
    if (PatchProxy.isSupport(new Object[]{holder, object, position}, this, changeQuickRedirect, false, 31611, new Class[]{EpoxyViewHolder.class, ProfileHeaderView.class, Integer.TYPE}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{holder, object, position}, this, changeQuickRedirect, false, 31611, new Class[]{EpoxyViewHolder.class, ProfileHeaderView.class, Integer.TYPE}, Void.TYPE);
    } else {
      validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }
  }

  /**
   * super.bind runs first, then all four values are written; each text is turned into a
   * CharSequence with the view's Context, so a text that holds null gives the view a null value.
   */
  public void bindFields(ProfileHeaderView object) {
    if (PatchProxy.isSupport(new Object[]{object}, this, changeQuickRedirect, false, 31612, new Class[]{ProfileHeaderView.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{object}, this, changeQuickRedirect, false, 31612, new Class[]{ProfileHeaderView.class}, Void.TYPE);
    } else {
      super.bind(object);
      object.setAvatar(this.avatar);
      object.setLesson(this.lesson.toString(object.getContext()));
      object.setTitle(this.title.toString(object.getContext()));
      object.setNickname(this.nickname.toString(object.getContext()));
    }
  }

  /**
   * When the previous model is not a ProfileHeaderViewModel, everything is rebound; otherwise each
   * field is compared and only differing ones are set. Example: if only the nickname changed from
   * A to B, setNickname alone is called and avatar, lesson and title are left as the view already
   * shows them.
   */
  public void bindChanges(ProfileHeaderView object, EpoxyModel previousModel) {
    if (PatchProxy.isSupport(new Object[]{object, previousModel}, this, changeQuickRedirect, false, 31613, new Class[]{ProfileHeaderView.class, EpoxyModel.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{object, previousModel}, this, changeQuickRedirect, false, 31613, new Class[]{ProfileHeaderView.class, EpoxyModel.class}, Void.TYPE);
    } else if (!(previousModel instanceof ProfileHeaderViewModel)) {
      this.bindFields(object);
    } else {
      ProfileHeaderViewModel that = (ProfileHeaderViewModel) previousModel;
      super.bind(object);
      // Null-aware comparison: both null means no call, and this null with the previous non-null
      // pushes null to clear the old value.
      if (this.avatar != null) {
        if (!this.avatar.equals(that.avatar)) {
          object.setAvatar(this.avatar);
        }
      } else if (that.avatar != null) {
        object.setAvatar(this.avatar);
      }

      // The same pattern repeats for lesson, title and nickname, in the same order as bindFields.
      if (this.lesson != null) {
        if (!this.lesson.equals(that.lesson)) {
          object.setLesson(this.lesson.toString(object.getContext()));
        }
      } else if (that.lesson != null) {
        object.setLesson(this.lesson.toString(object.getContext()));
      }

      if (this.title != null) {
        if (!this.title.equals(that.title)) {
          object.setTitle(this.title.toString(object.getContext()));
        }
      } else if (that.title != null) {
        object.setTitle(this.title.toString(object.getContext()));
      }

      if (this.nickname != null) {
        if (!this.nickname.equals(that.nickname)) {
          object.setNickname(this.nickname.toString(object.getContext()));
        }
      } else if (that.nickname != null) {
        object.setNickname(this.nickname.toString(object.getContext()));
      }

    }
  }

  /**
   * The listener runs before the state check, so a listener that mutates the model makes the check
   * report a change made during bind.
   */
  public void bindView(ProfileHeaderView object, int position) {
    if (PatchProxy.isSupport(new Object[]{object, position}, this, changeQuickRedirect, false, 31614, new Class[]{ProfileHeaderView.class, Integer.TYPE}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{object, position}, this, changeQuickRedirect, false, 31614, new Class[]{ProfileHeaderView.class, Integer.TYPE}, Void.TYPE);
    } else {
      if (this.boundListener != null) {
        this.boundListener.onModelBound(this, object, position);
      }

      validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }
  }

  /**
   * super.unbind runs before the unbound listener, so the listener sees the view after the base
   * class has finished with it.
   */
  public void unbindView(ProfileHeaderView object) {
    if (PatchProxy.isSupport(new Object[]{object}, this, changeQuickRedirect, false, 31616, new Class[]{ProfileHeaderView.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{object}, this, changeQuickRedirect, false, 31616, new Class[]{ProfileHeaderView.class}, Void.TYPE);
    } else {
      super.unbind(object);
      if (this.unboundListener != null) {
        this.unboundListener.onModelUnbound(this, object);
      }

    }
  }

  /**
   * The listener is notified first, then the base class records the new state.
   */
  public void onVisibilityChanged(int position, ProfileHeaderView object) {
    if (PatchProxy.isSupport(new Object[]{new Integer(position), object}, this, changeQuickRedirect, false, 31618, new Class[]{Integer.TYPE, ProfileHeaderView.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{new Integer(position), object}, this, changeQuickRedirect, false, 31618, new Class[]{Integer.TYPE, ProfileHeaderView.class}, Void.TYPE);
    } else {
      if (this.visibilityStateChangedListener != null) {
        this.visibilityStateChangedListener.onVisibilityStateChanged(this, object, position);
      }

      super.onVisibilityStateChanged(position, object);
    }
  }

  /**
   * The listener gets the raw percentages and pixel sizes before the base class handles them.
   */
  public void onVisibilityStateChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ProfileHeaderView object) {
    if (PatchProxy.isSupport(new Object[]{new Float(percentVisibleHeight), new Float(percentVisibleWidth), new Integer(visibleHeight), new Integer(visibleWidth), object}, this, changeQuickRedirect, false, 31620, new Class[]{Float.TYPE, Float.TYPE, Integer.TYPE, Integer.TYPE, ProfileHeaderView.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{new Float(percentVisibleHeight), new Float(percentVisibleWidth), new Integer(visibleHeight), new Integer(visibleWidth), object}, this, changeQuickRedirect, false, 31620, new Class[]{Float.TYPE, Float.TYPE, Integer.TYPE, Integer.TYPE, ProfileHeaderView.class}, Void.TYPE);
    } else {
      if (this.visibilityChangedListener != null) {
        this.visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
      }

      super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }
  }

  /**
   * Marks bit 0 and calls onMutation before storing the value; returns this so calls chain.
   */
  public ProfileHeaderViewModel setAvatar(String avatar) {
    if (PatchProxy.isSupport(new Object[]{avatar}, this, changeQuickRedirect, false, 31622, new Class[]{String.class}, ProfileHeaderViewModel.class)) {
      return (ProfileHeaderViewModel) PatchProxy.accessDispatch(new Object[]{avatar}, this, changeQuickRedirect, false, 31622, new Class[]{String.class}, ProfileHeaderViewModel.class);
    } else {
      this.changedFields.set(0);
      this.onMutation();
      this.avatar = avatar;
      return this;
    }
  }

  /**
   * onMutation runs before anything is written, so if it throws, the stored nickname and its
   * changed bit stay as they were.
   */
  public ProfileHeaderViewModel setNickname(CharSequence nickname) {
    if (PatchProxy.isSupport(new Object[]{nickname}, this, changeQuickRedirect, false, 31629, new Class[]{CharSequence.class}, ProfileHeaderViewModel.class)) {
      return (ProfileHeaderViewModel) PatchProxy.accessDispatch(new Object[]{nickname}, this, changeQuickRedirect, false, 31629, new Class[]{CharSequence.class}, ProfileHeaderViewModel.class);
    } else {
      this.onMutation();
      this.changedFields.set(2);
      // Replaces the text inside the existing StringAttributeData instead of swapping the object,
      // so the field stays non-null.
      this.nickname.setValue(nickname);
      return this;
    }
  }

  public ProfileHeaderViewModel setLesson(CharSequence lesson) {
    if (PatchProxy.isSupport(new Object[]{lesson}, this, changeQuickRedirect, false, 31634, new Class[]{CharSequence.class}, ProfileHeaderViewModel.class)) {
      return (ProfileHeaderViewModel) PatchProxy.accessDispatch(new Object[]{lesson}, this, changeQuickRedirect, false, 31634, new Class[]{CharSequence.class}, ProfileHeaderViewModel.class);
    } else {
      // Same order as setNickname: mutation check, then bit 3, then the new value.
      this.onMutation();
      this.changedFields.set(3);
      this.lesson.setValue(lesson);
      return this;
    }
  }

  /**
   * These id setters add nothing beyond the base id call except the narrower return type for
   * chaining.
   */
  public ProfileHeaderViewModel setIdLong(long id) {
    if (PatchProxy.isSupport(new Object[]{new Long(id)}, this, changeQuickRedirect, false, 31638, new Class[]{Long.TYPE}, ProfileHeaderViewModel.class)) {
      return (ProfileHeaderViewModel) PatchProxy.accessDispatch(new Object[]{new Long(id)}, this, changeQuickRedirect, false, 31638, new Class[]{Long.TYPE}, ProfileHeaderViewModel.class);
    } else {
      super.id(id);
      return this;
    }
  }

  /**
   * Several numbers are passed together to the base id call, which combines them into one model
   * id.
   */
  public ProfileHeaderViewModel setIds(Number... ids) {
    if (PatchProxy.isSupport(new Object[]{ids}, this, changeQuickRedirect, false, 31639, new Class[]{Number[].class}, ProfileHeaderViewModel.class)) {
      return (ProfileHeaderViewModel) PatchProxy.accessDispatch(new Object[]{ids}, this, changeQuickRedirect, false, 31639, new Class[]{Number[].class}, ProfileHeaderViewModel.class);
    } else {
      super.id(ids);
      return this;
    }
  }

  public ProfileHeaderViewModel setId(CharSequence charSequence) {
    if (PatchProxy.isSupport(new Object[]{charSequence}, this, changeQuickRedirect, false, 31641, new Class[]{CharSequence.class}, ProfileHeaderViewModel.class)) {
      return (ProfileHeaderViewModel) PatchProxy.accessDispatch(new Object[]{charSequence}, this, changeQuickRedirect, false, 31641, new Class[]{CharSequence.class}, ProfileHeaderViewModel.class);
    } else {
      super.id(charSequence);
      return this;
    }
  }

  /**
   * A constant 0, so every instance of this model reports the same view type.
   */
  @Override
  public int getViewType() {
    return 0;
  }

  /**
   * Returns the full span count it is given, so in a grid the header takes a whole row; with 4
   * spans it returns 4.
   */
  @Override
  public int getSpanSize(int width, int height, int position) {
    return width;
  }

  /**
   * Views come from createView, so asking for a layout resource is an error.
   */
  @Override
  public int getDefaultLayout() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 31649, new Class[0], Integer.TYPE)) {
      return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 31649, new Class[0], Integer.TYPE);
    } else {
      throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }
  }

  /**
   * Identity, type and base-class checks come first; then listeners are compared only by presence
   * and the data fields by value.
   */
  @Override
  public boolean equals(Object o) {
    if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 31651, new Class[]{Object.class}, Boolean.TYPE)) {
      return (Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 31651, new Class[]{Object.class}, Boolean.TYPE);
    } else if (o == this) {
      return true;
    } else if (!(o instanceof ProfileHeaderViewModel)) {
      return false;
    } else if (!super.equals(o)) {
      return false;
    } else {
      ProfileHeaderViewModel that = (ProfileHeaderViewModel) o;
      // Presence test: a model with a bound listener and one without differ, while two models with
      // different non-null listeners pass this check.
      if (this.boundListener == null != (that.boundListener == null)) {
        return false;
      } else if (this.unboundListener == null != (that.unboundListener == null)) {
        return false;
      } else if (this.visibilityStateChangedListener == null != (that.visibilityStateChangedListener == null)) {
        return false;
      } else if (this.visibilityChangedListener == null != (that.visibilityChangedListener == null)) {
        return false;
      } else if (this.avatar != null) {
        if (!this.avatar.equals(that.avatar)) {
          return false;
        }
      } else if (that.avatar != null) {
        return false;
      }

      // Each text field uses the same null-aware rule: both null is equal, exactly one null is
      // unequal, otherwise StringAttributeData.equals decides.
      if (this.title != null) {
        if (!this.title.equals(that.title)) {
          return false;
        }
      } else if (that.title != null) {
        return false;
      }

      if (this.nickname != null) {
        if (!this.nickname.equals(that.nickname)) {
          return false;
        }
      } else if (that.nickname != null) {
        return false;
      }

      if (this.lesson != null) {
        if (!this.lesson.equals(that.lesson)) {
          return false;
        }
      } else if (that.lesson != null) {
        return false;
      }

      return true;
    }
  }

  @Override
  public int hashCode() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 31652, new Class[0], Integer.TYPE)) {
      return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 31652, new Class[0], Integer.TYPE);
    } else {
      int result = super.hashCode();
      result = 31 * result + (this.boundListener != null ? 1 : 0);
      result = 31 * result + (this.unboundListener != null ? 1 : 0);
      result = 31 * result + (this.visibilityStateChangedListener != null ? 1 : 0);
      result = 31 * result + (this.visibilityChangedListener != null ? 1 : 0);
      // Null fields add 0, matching equals treating two nulls as equal.
      result = 31 * result + (this.avatar != null ? this.avatar.hashCode() : 0);
      result = 31 * result + (this.title != null ? this.title.hashCode() : 0);
      result = 31 * result + (this.nickname != null ? this.nickname.hashCode() : 0);
      result = 31 * result + (this.lesson != null ? this.lesson.hashCode() : 0);
      return result;
    }
  }

  @Override
  public String toString() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 31653, new Class[0], String.class)) {
      return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 31653, new Class[0], String.class);
    } else {
      return "ProfileHeaderViewModel_{" + "avatar_String=" + this.avatar + ", title_StringAttributeData=" + this.title + ", nickname_StringAttributeData=" + this.nickname + ", lesson_StringAttributeData=" + this.lesson + "}" + super.toString();
    }
  }
}
