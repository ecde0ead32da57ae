/*
 * Base for medal list rows; each exposes an optional display title.
 */
package com.ss.android.ex.home.medal.model

abstract class MedalInfo {

    abstract val title: String?

}
