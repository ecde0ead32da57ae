/*
 * Holds a picture book subject as an id and a name, with equals and hashCode over both fields and
 * clone as a shallow copy. Each of these first routes through PatchProxy when changeQuickRedirect
 * supplies a patch.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class PicBookSubjectStrcut implements Serializable, Cloneable {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  private static final long serialVersionUID = 0L;
  
  @e(id = 1)
  public int id;
  
  @e(id = 2)
  public String name;
  
  public boolean equals(Object object) {

    if (PatchProxy.isSupport(new Object[]{object}, this, changeQuickRedirect, false, 5417, new Class[]{Object.class}, boolean.class)) {
      return ((Boolean)PatchProxy.accessDispatch(new Object[]{object}, this, changeQuickRedirect, false, 5417, new Class[]{Object.class}, boolean.class)).booleanValue();
    }   
    if (object == this)
      return true; 
    // A null argument or one of another type falls to Object.equals, which returns false after the
    // identity test above.
    if (!(object instanceof PicBookSubjectStrcut))
      return super.equals(object); 
    PicBookSubjectStrcut that = (PicBookSubjectStrcut)object;
    if (this.id != that.id)
      return false; 
    // Null-safe name check: two null names match, and a null name against a non-null one differs.
    if (this.name != null ? 
      !this.name.equals(that.name) : 
      that.name != null)
      return false; 
    return true;
  }
  
  public int hashCode() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5418, new Class[0], int.class))
      return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5418, new Class[0], int.class)).intValue(); 
    int nameHash = 0;
    if (this.name != null)
      nameHash = this.name.hashCode(); 
    // The result is the id times 31 plus the name hash; for id 2 and a null name that gives 62.
    // Equal objects agree because equals compares the same two fields.
    return (this.id + 0) * 31 + nameHash;
  }
  
  public Object clone() throws CloneNotSupportedException {
    return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5419, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5419, new Class[0], Object.class) : super.clone();
  }
}
