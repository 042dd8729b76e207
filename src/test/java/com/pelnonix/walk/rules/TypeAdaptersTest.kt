/*
 * Checks that the app's Moshi instance maps each enum's wire value to its constant. GenderType,
 * SignedStatus and Weekday are read from quoted strings, while BadgeType and OrderStatus are read
 * from bare numbers. An unknown code lands on a fixed fallback constant instead of throwing.
 */
package com.pelnonix.walk.rules

import com.pelnonix.walk.core.model.enums.BadgeType
import com.pelnonix.walk.core.model.enums.GenderType
import com.pelnonix.walk.core.model.enums.OrderStatus
import com.pelnonix.walk.core.model.enums.SignedStatus
import com.pelnonix.walk.core.model.enums.Weekday
import com.pelnonix.walk.di.WebModule
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

/** The app's Moshi (WebModule.provideMoshi with TypeAdapters): the enums' wire forms and their fallbacks. */
class TypeAdaptersTest {
    private val moshi = WebModule.provideMoshi()

    @Test
    fun enumsReadTheirWireFormsAndFallBackOnUnknownValues() {
        // The !! makes a null result fail the test. That is why the JSON null case at the end
        // calls the adapter directly instead of going through this helper.
        fun <T> read(type: Class<T>, json: String): T = moshi.adapter(type).fromJson(json)!!
        assertSame(GenderType.Female, read(GenderType::class.java, "\"2\""))
        assertSame(GenderType.UnKnow, read(GenderType::class.java, "\"9\""))
        assertSame(SignedStatus.SignEd, read(SignedStatus::class.java, "\"2\""))
        assertSame(SignedStatus.SignUn, read(SignedStatus::class.java, "\"x\""))
        assertSame(Weekday.Sunday, read(Weekday::class.java, "\"7\""))
        assertSame(BadgeType.TypeContinuous, read(BadgeType::class.java, "3"))
        assertSame(BadgeType.TypeFirst, read(BadgeType::class.java, "9"))
        assertSame(OrderStatus.ReviewPending, read(OrderStatus::class.java, "30"))
        assertSame(OrderStatus.PayFail, read(OrderStatus::class.java, "99"))
        // A JSON null yields null, not the fallback constant that unknown codes get.
        assertNull(moshi.adapter(GenderType::class.java).fromJson("null"))
    }
}
