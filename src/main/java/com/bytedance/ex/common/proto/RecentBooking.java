/*
 * Holds six lists of TeacherDataCount, paired as week and month versions of slots, bookings and
 * hot slots, each bound by Gson to a snake_case JSON key and tagged with an @e id from 1 to 6.
 * equals compares the six lists in declaration order, hashCode folds them in that same order, and
 * clone copies the object shallowly. Each method first asks the Robust PatchProxy hook whether a
 * patch handles it.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class RecentBooking implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final long serialVersionUID = 0;
    /**
     * Gson uses this key, not the field name, so renaming the Java field alone leaves the JSON key
     * unchanged.
     */
    @SerializedName ( "week_slots" )
    @e( Dl = e.a_2.REPEATED, id = 1 )
    public List< TeacherDataCount > weekSlots;

    @SerializedName ( "month_slots" )
    @e( Dl = e.a_2.REPEATED, id = 2 )
    public List< TeacherDataCount > monthSlots;

    @SerializedName ( "week_bookings" )
    @e( Dl = e.a_2.REPEATED, id = 3 )
    public List< TeacherDataCount > weekBookings;

    @SerializedName ( "month_bookings" )
    @e( Dl = e.a_2.REPEATED, id = 4 )
    public List< TeacherDataCount > monthBookings;

    @SerializedName ( "week_hot_slots" )
    @e( Dl = e.a_2.REPEATED, id = 5 )
    public List< TeacherDataCount > weekHotSlots;

    @SerializedName ( "month_hot_slots" )
    @e( Dl = e.a_2.REPEATED, id = 6 )
    public List< TeacherDataCount > monthHotSlots;

    @Override
    public boolean equals( Object object ) {
        // A patch that claims this method returns its own answer and the comparison below never
        // runs.
        if ( PatchProxy.isSupport( new Object[] { object }, this, changeQuickRedirect, false,
                5487, new Class[] { Object.class }, Boolean.TYPE ) ) {
            return ( Boolean ) PatchProxy.accessDispatch( new Object[] { object }, this,
                    changeQuickRedirect, false, 5487, new Class[] { Object.class }, Boolean.TYPE );
        }
        if ( object == this ) {
            return true;
        }
        // Non-RecentBooking arguments, null included, go to Object.equals, which only reports
        // identity and so yields false.
        if ( !( object instanceof RecentBooking ) ) {
            return super.equals( object );
        }
        RecentBooking rhs = ( RecentBooking ) object;

        // Equality depends on TeacherDataCount.equals for each element and on element order; a
        // null list equals only another null list.
        if ( this.weekSlots == null ? rhs.weekSlots != null
                : !this.weekSlots.equals( rhs.weekSlots ) ) {
            return false;
        }
        if ( this.monthSlots == null ? rhs.monthSlots != null
                : !this.monthSlots.equals( rhs.monthSlots ) ) {
            return false;
        }
        if ( this.weekBookings == null ? rhs.weekBookings != null
                : !this.weekBookings.equals( rhs.weekBookings ) ) {
            return false;
        }
        if ( this.monthBookings == null ? rhs.monthBookings != null
                : !this.monthBookings.equals( rhs.monthBookings ) ) {
            return false;
        }
        if ( this.weekHotSlots == null ? rhs.weekHotSlots != null
                : !this.weekHotSlots.equals( rhs.weekHotSlots ) ) {
            return false;
        }
        if ( this.monthHotSlots == null ? rhs.monthHotSlots != null
                : !this.monthHotSlots.equals( rhs.monthHotSlots ) ) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        if ( PatchProxy.isSupport( new Object[] {}, this, changeQuickRedirect, false, 5488,
                new Class[] {}, Integer.TYPE ) ) {
            return ( Integer ) PatchProxy.accessDispatch( new Object[] {}, this,
                    changeQuickRedirect, false, 5488, new Class[] {}, Integer.TYPE );
        }
        int result = 0;
        // A null list adds 0 while an empty list adds 1, the List hash of an empty list, so null
        // and empty fields hash differently just as equals treats them as different.
        result = result * 31 + ( this.weekSlots == null ? 0 : this.weekSlots.hashCode() );
        result = result * 31 + ( this.monthSlots == null ? 0 : this.monthSlots.hashCode() );
        result = result * 31 + ( this.weekBookings == null ? 0 : this.weekBookings.hashCode() );
        result = result * 31 + ( this.monthBookings == null ? 0 : this.monthBookings.hashCode() );
        result = result * 31 + ( this.weekHotSlots == null ? 0 : this.weekHotSlots.hashCode() );
        result = result * 31 + ( this.monthHotSlots == null ? 0 : this.monthHotSlots.hashCode() );
        return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        if ( PatchProxy.isSupport( new Object[] {}, this, changeQuickRedirect, false, 5489,
                new Class[] {}, Object.class ) ) {
            return PatchProxy.accessDispatch( new Object[] {}, this, changeQuickRedirect, false,
                    5489, new Class[] {}, Object.class );
        }
        // The copy shares all six list objects with this one, so mutating a list through either
        // instance changes both.
        return super.clone();
    }
}
