/*
 * Holds six lists of TeacherDataCount in week and month pairs for missed classes, three-star
 * results and teacher lateness, each bound by Gson to its snake_case key and tagged with @e ids 1
 * to 6. equals, hashCode and clone treat the fields as plain values: null-safe list comparison in
 * declaration order, a 31-based hash over the same order, and a shallow copy. Before any of that,
 * each method offers the call to the Robust PatchProxy hook.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class RecentPerformanceStruct implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final long serialVersionUID = 0;
    @SerializedName ( "week_missed_classes" )
    @e( Dl = e.a_2.REPEATED, id = 1 )
    public List< TeacherDataCount > weekMissedClasses;

    @SerializedName ( "month_missed_classes" )
    @e( Dl = e.a_2.REPEATED, id = 2 )
    public List< TeacherDataCount > monthMissedClasses;

    /**
     * Gson's underscore naming policy would turn week3Star into week3_star, so this explicit name
     * is what binds the field to week_3_star; the same holds for month3Star below.
     */
    @SerializedName ( "week_3_star" )
    @e( Dl = e.a_2.REPEATED, id = 3 )
    public List< TeacherDataCount > week3Star;

    @SerializedName ( "month_3_star" )
    @e( Dl = e.a_2.REPEATED, id = 4 )
    public List< TeacherDataCount > month3Star;

    @SerializedName ( "week_teacher_late" )
    @e( Dl = e.a_2.REPEATED, id = 5 )
    public List< TeacherDataCount > weekTeacherLate;

    @SerializedName ( "month_teacher_late" )
    @e( Dl = e.a_2.REPEATED, id = 6 )
    public List< TeacherDataCount > monthTeacherLate;

    @Override
    public boolean equals( Object object ) {
        // A patch that claims this method returns its result here and skips the field comparison.
        if ( PatchProxy.isSupport( new Object[] { object }, this, changeQuickRedirect, false,
                5490, new Class[] { Object.class }, Boolean.TYPE ) ) {
            return ( Boolean ) PatchProxy.accessDispatch( new Object[] { object }, this,
                    changeQuickRedirect, false, 5490, new Class[] { Object.class }, Boolean.TYPE );
        }
        if ( object == this ) {
            return true;
        }
        // Any other type, or null, reaches Object.equals, which compares identity and so returns
        // false.
        if ( !( object instanceof RecentPerformanceStruct ) ) {
            return super.equals( object );
        }
        RecentPerformanceStruct rhs = ( RecentPerformanceStruct ) object;

        // Each list must be null on both sides or equal element by element in the same order; a
        // null list never equals an empty one.
        if ( this.weekMissedClasses == null ? rhs.weekMissedClasses != null
                : !this.weekMissedClasses.equals( rhs.weekMissedClasses ) ) {
            return false;
        }
        if ( this.monthMissedClasses == null ? rhs.monthMissedClasses != null
                : !this.monthMissedClasses.equals( rhs.monthMissedClasses ) ) {
            return false;
        }
        if ( this.week3Star == null ? rhs.week3Star != null
                : !this.week3Star.equals( rhs.week3Star ) ) {
            return false;
        }
        if ( this.month3Star == null ? rhs.month3Star != null
                : !this.month3Star.equals( rhs.month3Star ) ) {
            return false;
        }
        if ( this.weekTeacherLate == null ? rhs.weekTeacherLate != null
                : !this.weekTeacherLate.equals( rhs.weekTeacherLate ) ) {
            return false;
        }
        if ( this.monthTeacherLate == null ? rhs.monthTeacherLate != null
                : !this.monthTeacherLate.equals( rhs.monthTeacherLate ) ) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        if ( PatchProxy.isSupport( new Object[] {}, this, changeQuickRedirect, false, 5491,
                new Class[] {}, Integer.TYPE ) ) {
            return ( Integer ) PatchProxy.accessDispatch( new Object[] {}, this,
                    changeQuickRedirect, false, 5491, new Class[] {}, Integer.TYPE );
        }
        int result = 0;
        // Fields are folded in the same order equals checks them; a seventh list would need adding
        // both here and in equals to keep equal objects hashing alike.
        result = result * 31
                + ( this.weekMissedClasses == null ? 0 : this.weekMissedClasses.hashCode() );
        result = result * 31
                + ( this.monthMissedClasses == null ? 0 : this.monthMissedClasses.hashCode() );
        // With only week3Star non-null and empty, the result is 0 after the first two fields, 1
        // after this step, and 1*31*31*31 = 29791 at the end.
        result = result * 31 + ( this.week3Star == null ? 0 : this.week3Star.hashCode() );
        result = result * 31 + ( this.month3Star == null ? 0 : this.month3Star.hashCode() );
        result = result * 31
                + ( this.weekTeacherLate == null ? 0 : this.weekTeacherLate.hashCode() );
        result = result * 31
                + ( this.monthTeacherLate == null ? 0 : this.monthTeacherLate.hashCode() );
        return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        if ( PatchProxy.isSupport( new Object[] {}, this, changeQuickRedirect, false, 5492,
                new Class[] {}, Object.class ) ) {
            return PatchProxy.accessDispatch( new Object[] {}, this, changeQuickRedirect, false,
                    5492, new Class[] {}, Object.class );
        }
        // Object.clone copies only the six list references, so both instances see the same list
        // contents.
        return super.clone();
    }
}
