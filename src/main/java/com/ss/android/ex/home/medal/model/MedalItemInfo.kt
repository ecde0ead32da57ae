/*
 * Medal row data; a null imgUrl makes the adapter show the default image.
 */
package com.ss.android.ex.home.medal.model

class MedalItemInfo: MedalInfo() {

    var imgUrl: String? = null

    override val title: String? = null
}
