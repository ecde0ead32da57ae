/*
 * Groups a type number with lists of question and option entries, an explain item and a knowledge
 * list, and gives the group value equality, a matching hash and a shallow clone. Every method
 * first lets the Robust PatchProxy hook take the call and otherwise runs its own body.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class QuestionStruct implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final long serialVersionUID = 0;
    @e( id = 1 )
    public int type;

    @e( Dl = e.a_2.REPEATED, id = 2 )
    public List< QuestionData > question;

    @e( Dl = e.a_2.REPEATED, id = 3 )
    public List< QuestionOptionData > option;

    @e( id = 4 )
    public QuestionItemData explain;

    @e( id = 5 )
    public QuestionKnowledgeDataList knowledge;

    @Override
    public boolean equals( Object object ) {
        if ( PatchProxy.isSupport( new Object[] { object }, this, changeQuickRedirect, false,
                5481, new Class[] { Object.class }, Boolean.TYPE ) ) {
            return ( Boolean ) PatchProxy.accessDispatch( new Object[] { object }, this,
                    changeQuickRedirect, false, 5481, new Class[] { Object.class }, Boolean.TYPE );
        }
        if ( object == this ) {
            return true;
        }
        // Non-QuestionStruct arguments, null included, reach Object.equals, which yields false
        // here since identity was already checked.
        if ( !( object instanceof QuestionStruct ) ) {
            return super.equals( object );
        }
        QuestionStruct rhs = ( QuestionStruct ) object;

        // type is compared first as a plain int, so a mismatch there skips the list comparisons.
        if ( this.type != rhs.type ) {
            return false;
        }
        // List.equals compares elements in order, so the same options in another order make two
        // structs unequal; a null list and an empty list are also unequal.
        if ( this.question == null ? rhs.question != null
                : !this.question.equals( rhs.question ) ) {
            return false;
        }
        if ( this.option == null ? rhs.option != null : !this.option.equals( rhs.option ) ) {
            return false;
        }
        if ( this.explain == null ? rhs.explain != null
                : !this.explain.equals( rhs.explain ) ) {
            return false;
        }
        if ( this.knowledge == null ? rhs.knowledge != null
                : !this.knowledge.equals( rhs.knowledge ) ) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        if ( PatchProxy.isSupport( new Object[] {}, this, changeQuickRedirect, false, 5482,
                new Class[] {}, Integer.TYPE ) ) {
            return ( Integer ) PatchProxy.accessDispatch( new Object[] {}, this,
                    changeQuickRedirect, false, 5482, new Class[] {}, Integer.TYPE );
        }
        int result = 0;
        // Worked case: type 2 with every other field null gives 2, then 62, 1922, 59582 and
        // finally 1847042, each null field multiplying by 31 and adding 0.
        result = result * 31 + this.type;
        result = result * 31 + ( this.question == null ? 0 : this.question.hashCode() );
        result = result * 31 + ( this.option == null ? 0 : this.option.hashCode() );
        result = result * 31 + ( this.explain == null ? 0 : this.explain.hashCode() );
        result = result * 31 + ( this.knowledge == null ? 0 : this.knowledge.hashCode() );
        return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        if ( PatchProxy.isSupport( new Object[] {}, this, changeQuickRedirect, false, 5483,
                new Class[] {}, Object.class ) ) {
            return PatchProxy.accessDispatch( new Object[] {}, this, changeQuickRedirect, false,
                    5483, new Class[] {}, Object.class );
        }
        // The copy shares the question and option lists and the explain and knowledge objects with
        // this instance.
        return super.clone();
    }
}
