/*
 * Holds a level's unit numbers and, at construction, builds one label per item in the same order:
 * 0 gets a fixed label, any other n gets "Unit n", so [0, 2] gives two labels.
 */
package com.ss.android.ex.ui.select.dup

class LevelUnitsInfo(
        @JvmField var levelType: Int,
        @JvmField var levelNo: Int,
        @JvmField var items: List<Int>
) {
    @JvmField
    var extraData: Any? = null
    @JvmField
    var itemLabels: List<String> = mutableListOf<String>()

    init {
        for (item in this.items) {
            when (item) {
                0 -> (this.itemLabels as MutableList<String>).add("体验课")
                else -> (this.itemLabels as MutableList<String>).add("Unit ${item}")
            }
        }
    }
}
