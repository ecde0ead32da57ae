/*
 * A LinearLayout that inflates a profile layout into itself and fills in a name, a birthday and a
 * character text plus two images, using fallback string or drawable resources when a value is
 * missing. Each public setter first checks PatchProxy with the static changeQuickRedirect. If a
 * dispatch is reported, the call is forwarded and the setter returns without touching any view.
 * Child views are looked up by id on every call, so the setters depend on init having inflated the
 * layout during construction.
 */
package com.ss.android.ex.profile.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.exo.kid.R

class ProfileInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * initLayout runs before inflate, so the clipping flags are already set on this container when
     * the inflated children are added.
     */
    init {
        initLayout()
        inflate(context, R.layout.layout_profile_bottom, this)
    }


    private fun initLayout() {
        // Guard shared by every method here: when PatchProxy.isSupport reports support for this
        // method's key with these argument types, accessDispatch runs in its place and the body
        // below is skipped.
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 31698, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                31698,
                arrayOf<Class<*>>(),
                Void.TYPE
            )
            return
        }
        // Turning off both flags lets children draw outside their own bounds and into this view's
        // padding instead of being cut off.
        clipChildren = false
        clipToPadding = false
    }

    fun setCnName(
        name: CharSequence?
    ) {
        if (PatchProxy.isSupport(arrayOf(name), this, changeQuickRedirect, false, 31699, arrayOf(CharSequence::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(name), this, changeQuickRedirect, false, 31699, arrayOf(CharSequence::class.java), Void.TYPE)
            return
        }
        // Both null and the String "" select the default name resource; for example "Tom" is shown
        // as given, while "" shows profiler_default_replace_name.
        if ("" != name && name != null) {
            findViewById<TextView>(R.id.tvCnName).text = name
        } else {
            findViewById<TextView>(R.id.tvCnName).text = resources.getText(R.string.profiler_default_replace_name)
        }
    }

    fun setBirthday(
        birth: CharSequence?
    ) {
        if (PatchProxy.isSupport(arrayOf(birth), this, changeQuickRedirect, false, 31700, arrayOf(CharSequence::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(birth), this, changeQuickRedirect, false, 31700, arrayOf(CharSequence::class.java), Void.TYPE)
            return
        }
        // Same fallback rule as setCnName: a null or "" birthday shows
        // profiler_default_replace_birthday.
        if ("" != birth && birth != null) {

            findViewById<TextView>(R.id.tvBirthday).text = birth
        } else {
            findViewById<TextView>(R.id.tvBirthday).text = resources.getText(R.string.profiler_default_replace_birthday)
        }
    }

    fun setCharacter(
        character: CharSequence?
    ) {
        if (PatchProxy.isSupport(arrayOf(character), this, changeQuickRedirect, false, 31701, arrayOf(CharSequence::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(character), this, changeQuickRedirect, false, 31701, arrayOf(CharSequence::class.java), Void.TYPE)
            return
        }
        // The checks are written in the reverse order from the other setters, but the result is
        // the same: null or "" shows profiler_default_replace_character.
        if (character != null && "" != character) {

            findViewById<TextView>(R.id.tvCharacter).text = character
        } else {
            findViewById<TextView>(R.id.tvCharacter).text = resources.getText(R.string.profiler_default_replace_character)
        }
    }

    fun setHeaderDrawable(
        resId: Int?
    ) {
        // The Int? argument is declared to PatchProxy as Integer, the boxed type, because the
        // Kotlin parameter is nullable.
        if (PatchProxy.isSupport(arrayOf(resId), this, changeQuickRedirect, false, 31702, arrayOf<Class<*>>(Integer::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(resId), this, changeQuickRedirect, false, 31702, arrayOf<Class<*>>(Integer::class.java), Void.TYPE)
            return
        }
        // A null resId falls back to ic_profile_boy. Any non-null id, including 0, is passed to
        // setImageResource unchanged.
        findViewById<ImageView>(R.id.ivCnHeader).setImageResource(resId ?: R.drawable.ic_profile_boy)
    }

    fun setCharacterDrawable(
        resId: Int?
    ) {
        if (PatchProxy.isSupport(arrayOf(resId), this, changeQuickRedirect, false, 31703, arrayOf<Class<*>>(Integer::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(resId), this, changeQuickRedirect, false, 31703, arrayOf<Class<*>>(Integer::class.java), Void.TYPE)
            return
        }
        // A null resId falls back to ic_profile_character01.
        findViewById<ImageView>(R.id.ivCharacter).setImageResource(resId ?: R.drawable.ic_profile_character01)
    }

    companion object {
        /**
         * One static field is shared by all instances. It starts as null, and every setter's
         * PatchProxy guard reads it.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
