/*
 * Holds one answer option of a question as plain public fields: three strings, lists of audio,
 * image and video entries, a question id, two ints and a knowledge list, tagged with @e ids 1 to
 * 10. equals and hashCode both walk all ten fields in the same order, so options with equal field
 * values compare equal and hash alike. Each method first offers the call to the Robust patch hook
 * through PatchProxy and runs its own body only when no patch takes it. clone returns a shallow
 * copy.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class QuestionOptionData implements Serializable, Cloneable {
    /**
     * While this is null, the PatchProxy checks in every method let the normal body run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Fixed stream id for Java serialization, so the id does not depend on the class layout.
     */
    private static final long serialVersionUID = 0;
    @e( id = 1 )
    public String id;

    @e( id = 2 )
    public String html;

    @e( id = 3 )
    public String text;

    @e( Dl = e.a_2.REPEATED, id = 4 )
    public List< QuestionAudioInfo > audio;

    @e( Dl = e.a_2.REPEATED, id = 5 )
    public List< QuestionImageInfo > image;

    @e( Dl = e.a_2.REPEATED, id = 6 )
    public List< QuestionVideoInfo > video;

    @e( id = 7 )
    public String questionId;

    @e( id = 8 )
    public int checked;

    @e( id = 9 )
    public int positionIndex;

    @e( id = 10 )
    public QuestionKnowledgeDataList knowledge;

    @Override
    public boolean equals( Object object ) {
        // When the patch hook reports support for this method, its result replaces the whole
        // comparison; both calls pass the same method number so the check and the dispatch refer
        // to the same method.
        if ( PatchProxy.isSupport( new Object[] { object }, this, changeQuickRedirect, false,
                5478, new Class[] { Object.class }, Boolean.TYPE ) ) {
            return ( Boolean ) PatchProxy.accessDispatch( new Object[] { object }, this,
                    changeQuickRedirect, false, 5478, new Class[] { Object.class }, Boolean.TYPE );
        }
        if ( object == this ) {
            return true;
        }
        // Any other type, null included, goes to Object.equals, which only tests identity and so
        // returns false, because the identity case was handled above.
        if ( !( object instanceof QuestionOptionData ) ) {
            return super.equals( object );
        }
        QuestionOptionData rhs = ( QuestionOptionData ) object;

        // Every reference field uses this null-safe pattern: two nulls match, one null never
        // matches, otherwise the field's own equals decides. For the lists, element order matters
        // and a null list differs from an empty one.
        if ( this.id == null ? rhs.id != null : !this.id.equals( rhs.id ) ) {
            return false;
        }
        if ( this.html == null ? rhs.html != null : !this.html.equals( rhs.html ) ) {
            return false;
        }
        if ( this.text == null ? rhs.text != null : !this.text.equals( rhs.text ) ) {
            return false;
        }
        if ( this.audio == null ? rhs.audio != null : !this.audio.equals( rhs.audio ) ) {
            return false;
        }
        if ( this.image == null ? rhs.image != null : !this.image.equals( rhs.image ) ) {
            return false;
        }
        if ( this.video == null ? rhs.video != null : !this.video.equals( rhs.video ) ) {
            return false;
        }
        if ( this.questionId == null ? rhs.questionId != null
                : !this.questionId.equals( rhs.questionId ) ) {
            return false;
        }
        if ( this.checked != rhs.checked ) {
            return false;
        }
        if ( this.positionIndex != rhs.positionIndex ) {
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
        if ( PatchProxy.isSupport( new Object[] {}, this, changeQuickRedirect, false, 5479,
                new Class[] {}, Integer.TYPE ) ) {
            return ( Integer ) PatchProxy.accessDispatch( new Object[] {}, this,
                    changeQuickRedirect, false, 5479, new Class[] {}, Integer.TYPE );
        }
        int result = 0;
        // Folds each field in the order equals checks them, multiplying by 31 each step and
        // letting int overflow wrap; null adds 0. A field added to equals must be added here too,
        // or equal objects could hash differently.
        result = result * 31 + ( this.id == null ? 0 : this.id.hashCode() );
        result = result * 31 + ( this.html == null ? 0 : this.html.hashCode() );
        result = result * 31 + ( this.text == null ? 0 : this.text.hashCode() );
        result = result * 31 + ( this.audio == null ? 0 : this.audio.hashCode() );
        result = result * 31 + ( this.image == null ? 0 : this.image.hashCode() );
        result = result * 31 + ( this.video == null ? 0 : this.video.hashCode() );
        result = result * 31 + ( this.questionId == null ? 0 : this.questionId.hashCode() );
        // The ints are added as raw values: with every reference null, checked 1 and positionIndex
        // 2, the result is 1, then 1*31+2 = 33, then 33*31 = 1023 after knowledge.
        result = result * 31 + this.checked;
        result = result * 31 + this.positionIndex;
        result = result * 31 + ( this.knowledge == null ? 0 : this.knowledge.hashCode() );
        return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        if ( PatchProxy.isSupport( new Object[] {}, this, changeQuickRedirect, false, 5480,
                new Class[] {}, Object.class ) ) {
            return PatchProxy.accessDispatch( new Object[] {}, this, changeQuickRedirect, false,
                    5480, new Class[] {}, Object.class );
        }
        // Object.clone copies field references, so the copy shares the same lists and nested
        // objects and a list changed through one instance changes in the other.
        return super.clone();
    }
}
