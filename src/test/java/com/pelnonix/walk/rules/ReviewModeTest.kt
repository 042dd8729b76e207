/*
 * Feeds SharedPrefService.toSyncReview responses with different jia and sn values and reads
 * isReview_2 after each. The first test runs all five combinations in order on one instance, so
 * each assertion depends on the latest sync alone. The second test covers null answers, logout and
 * the BaseResponse overload.
 */
package com.pelnonix.walk.rules

import com.pelnonix.walk.data.BaseResponse
import com.pelnonix.walk.data.IndexResponse
import com.pelnonix.walk.service.SharedPrefService.Companion.REVIEW_KEY
import com.pelnonix.walk.start.appSp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** SharedPrefService.toSyncReview / isReview_2: review mode is off only for jia "0" with the right sn. */
@RunWith(RobolectricTestRunner::class)
class ReviewModeTest {

    /**
     * Only jia and sn vary here; the other constructor arguments stay fixed.
     */
    private fun index(jia: String?, sn: String?) = IndexResponse(1, "", null, jia, sn)

    @Test
    fun jiaAndSnCombinations() {
        val sp = appSp()
        assertEquals("on before any sync", true, sp.isReview_2())
        for ((jia, sn, review) in listOf(
            Triple("0", REVIEW_KEY, false), Triple("1", REVIEW_KEY, true), Triple("0", "other", true),
            Triple(null, REVIEW_KEY, true), Triple("0", null, true),
        )) {
            sp.toSyncReview(index(jia, sn))
            assertEquals("jia=$jia sn=$sn", review, sp.isReview_2())
        }
    }

    @Test
    fun noAnswerKeepsTheLastFlagsAndEveryWrapperSyncs() {
        val sp = appSp()
        sp.toSyncReview(BaseResponse<Unit>(1, "ok", null, "0", REVIEW_KEY))
        assertEquals(false, sp.isReview_2())
        // Both nullable overloads are called, so neither a missing IndexResponse nor a missing
        // BaseResponse clears the flags.
        sp.toSyncReview(null as IndexResponse?)
        sp.toSyncReview(null as BaseResponse<Unit>?)
        assertEquals("a failed request changes nothing", false, sp.isReview_2())
        sp.logout()
        assertEquals("logout keeps the flags", false, sp.isReview_2())
        // A response with 0 in its first field and "fail" as its message still updates the flags:
        // jia "1" turns review back on.
        sp.toSyncReview(BaseResponse<Unit>(0, "fail", null, "1", REVIEW_KEY))
        assertEquals(true, sp.isReview_2())
    }
}
