/*
 * Holds a video reference as two strings, vid and fileName, with null-safe equality on both, a
 * hash over the same two fields and a shallow clone; each method can be taken over by the Robust
 * PatchProxy hook before its own body runs.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class QuestionVideoInfo implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final long serialVersionUID = 0;
    @e( id = 1 )
    public String vid;

    /**
     * Gson reads and writes this field under the JSON key file_name; vid carries no such
     * annotation.
     */
    @SerializedName ( "file_name" )
    @e( id = 2 )
    public String fileName;

    @Override
    public boolean equals( Object object ) {
        if ( PatchProxy.isSupport( new Object[] { object }, this, changeQuickRedirect, false,
                5484, new Class[] { Object.class }, Boolean.TYPE ) ) {
            return ( Boolean ) PatchProxy.accessDispatch( new Object[] { object }, this,
                    changeQuickRedirect, false, 5484, new Class[] { Object.class }, Boolean.TYPE );
        }
        if ( object == this ) {
            return true;
        }
        // Any other type, or null, falls to Object.equals and so compares false.
        if ( !( object instanceof QuestionVideoInfo ) ) {
            return super.equals( object );
        }
        QuestionVideoInfo rhs = ( QuestionVideoInfo ) object;

        // Two null vids count as equal; one null and one non-null never do.
        if ( this.vid == null ? rhs.vid != null : !this.vid.equals( rhs.vid ) ) {
            return false;
        }
        if ( this.fileName == null ? rhs.fileName != null
                : !this.fileName.equals( rhs.fileName ) ) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        if ( PatchProxy.isSupport( new Object[] {}, this, changeQuickRedirect, false, 5485,
                new Class[] {}, Integer.TYPE ) ) {
            return ( Integer ) PatchProxy.accessDispatch( new Object[] {}, this,
                    changeQuickRedirect, false, 5485, new Class[] {}, Integer.TYPE );
        }
        int result = 0;
        // Example: vid "a" (hash 97) and fileName null give 97 after the first step and 97*31 =
        // 3007 after the second; both null give 0.
        result = result * 31 + ( this.vid == null ? 0 : this.vid.hashCode() );
        result = result * 31 + ( this.fileName == null ? 0 : this.fileName.hashCode() );
        return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        if ( PatchProxy.isSupport( new Object[] {}, this, changeQuickRedirect, false, 5486,
                new Class[] {}, Object.class ) ) {
            return PatchProxy.accessDispatch( new Object[] {}, this, changeQuickRedirect, false,
                    5486, new Class[] {}, Object.class );
        }
        // Both fields are strings, which cannot be modified, so sharing them in the shallow copy
        // has no side effects.
        return super.clone();
    }
}
