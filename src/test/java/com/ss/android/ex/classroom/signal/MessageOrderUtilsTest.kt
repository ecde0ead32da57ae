package com.ss.android.ex.classroom.signal

import com.tt.exkid.Common
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Signal messages replayed after a gap are put in id order, and only the listed codes go on. */
class MessageOrderUtilsTest {

    private fun message(id: String) = Common.Message().apply { msgId = id }

    @Test
    fun messagesSortByNumericIdNotByText() {
        val sorted = listOf("10", "9", "100", "11").map(::message)
            .sortedWith(MessageOrderUtils.getMessageIdComparator())
        assertEquals(listOf("9", "10", "11", "100"), sorted.map { it.msgId })
    }

    @Test
    fun onlyListedErrorCodesAreNotFatal() {
        listOf(400002, 400102, 400103, 400104).forEach { assertFalse(MessageOrderUtils.isFatalCode(it)) }
        listOf(0, -1, 400101, 500000).forEach { assertTrue(MessageOrderUtils.isFatalCode(it)) }
    }
}
