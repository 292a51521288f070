/*
 * Checks that BaseResult.getData throws an ApiException carrying the server's code and message
 * when the code is non-zero, and returns the payload when the code is 0.
 */
package com.bit.baselib.base

import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test

class BaseResultTest {

    @Test
    fun nonZeroCodeThrowsApiExceptionWithServerMessage() {
        val result = BaseResult(1001, "帖子不存在", "payload")
        try {
            result.getData()
            fail("expected ApiException")
        } catch (e: ApiException) {
            assertEquals(1001, e.code)
            assertEquals("帖子不存在", e.msg)
        }
        assertEquals("payload", BaseResult(0, "ok", "payload").getData())
    }
}
