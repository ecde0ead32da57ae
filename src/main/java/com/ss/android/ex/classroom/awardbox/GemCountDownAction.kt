/*
 * Countdown callback that runs the cancel action and then the end callback, unless the shared flag
 * has been set to true.
 */
package com.ss.android.ex.classroom.awardbox

import kotlin.jvm.internal.Ref

internal class GemCountDownAction(private val booleanRef: Ref.BooleanRef,
                                  private val cancelAction: Function0<Unit>,
                                  private val onCountDownEnd: Function0<Unit>
) : Function0<Unit> {
    override fun invoke() {
        // The flag is read when the action is invoked, not when it is built, so setting it to true
        // at any earlier point suppresses both calls.
        if (!booleanRef.element) {
            cancelAction.invoke()
            onCountDownEnd.invoke()
        }
    }
}
