/*
 * Heading row; its type alone makes the adapter use the title layout.
 */
package com.ss.android.ex.home.medal.model

class TitleInfo : MedalInfo() {

    override val title: String? = null

}
