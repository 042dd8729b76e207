package com.pelnonix.walk.rules

import com.pelnonix.walk.core.model.enums.BadgeType
import com.pelnonix.walk.core.model.enums.GenderType
import com.pelnonix.walk.core.model.enums.NewUserType
import com.pelnonix.walk.core.model.enums.OrderStatus
import com.pelnonix.walk.core.model.enums.SignedStatus
import com.pelnonix.walk.core.model.enums.Weekday
import com.pelnonix.walk.data.BaseResponse
import com.pelnonix.walk.data.CodeResponse
import com.pelnonix.walk.data.IndexResponse
import com.pelnonix.walk.data.OrderItem
import com.pelnonix.walk.data.UserBean
import com.pelnonix.walk.di.WebModule
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Types
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

/** The app's Moshi (WebModule.provideMoshi: TypeAdapters + the wrappers' adapters) on the backend's wire forms. */
class TypeAdaptersTest {
    private val moshi = WebModule.provideMoshi()
    private val userResponse = moshi.adapter<BaseResponse<UserBean>>(
        Types.newParameterizedType(BaseResponse::class.java, UserBean::class.java))

    private fun user(gender: String) = """{"token":"t","isNewUser":"1","uid":"7","avatar":"a","nickname":"n","mobile":"m",
        "gender":$gender,"height":"170","weight":"60","gold":"5","signed":"0","stepToday":"10","calorieToday":"0.4",
        "stepTotal":"10"}"""

    @Test
    fun enumsReadTheirWireFormsAndFallBackOnUnknownValues() {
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
        assertNull(moshi.adapter(GenderType::class.java).fromJson("null"))
    }

    @Test
    fun savedUserReadsBackTheSame() {
        // SharedPrefService keeps the user as this adapter's JSON: the enums are written as ids and read back
        val bean = userResponse.fromJson("""{"code":1,"msg":"success","time":1700000000,"jia":"0","sn":"k","data":${user("\"1\"")}}""")!!.data!!
        assertSame(GenderType.Male, bean.gender)
        assertSame(NewUserType.IsNew, bean.isNewUser)
        val adapter = moshi.adapter(UserBean::class.java)
        val again = adapter.fromJson(adapter.toJson(bean))!!
        assertEquals(bean, again)
        assertSame(GenderType.Male, again.gender)
    }

    @Test
    fun wrappersOnErrorAndEmptyAnswers() {
        val fail = userResponse.fromJson("""{"code":0,"msg":"请先登录","time":1700000000,"jia":"0","sn":"s","data":null}""")!!
        assertEquals(0, fail.code)
        assertEquals("请先登录", fail.msg)
        assertEquals("1700000000", fail.time)
        assertNull(fail.data)
        val bare = userResponse.fromJson("""{"code":1,"msg":"ok"}""")!!
        assertNull(bare.data)
        assertNull(bare.jia)
        assertEquals(CodeResponse(0, null), moshi.adapter(CodeResponse::class.java).fromJson("""{"code":0,"extra":[1]}"""))
        val index = moshi.adapter(IndexResponse::class.java)
            .fromJson("""{"code":0,"msg":"请先登录","time":1,"jia":"0","sn":"s09dbz8AMS","data":null}""")!!
        assertEquals("0", index.jia)
        assertEquals("s09dbz8AMS", index.sn)
        for (bad in listOf("""{"msg":"no code"}""", """{"code":null,"msg":"x"}""")) {
            try {
                userResponse.fromJson(bad)
                throw AssertionError("accepted $bad")
            } catch (expected: JsonDataException) {
            }
        }
    }

    @Test
    fun orderItemReadsTheBackendsOrder() {
        val json = """{"orderSn":"2026","status":30,"statusText":"待审核","type":"2","goodsId":"1","goodsName":"新人红包0.3元",
            "goodsImage":"i","goodsGold":"300","goodsJewel":"0","goodsPrice":"0","money":null,"quantity":1,"linkman":"张三",
            "tel":"a@b.c","province":"","city":"","area":"","address":"","createTime":1700000000}"""
        val order = moshi.adapter(OrderItem::class.java).fromJson(json)!!
        assertSame(OrderStatus.ReviewPending, order.status)
        assertEquals(com.pelnonix.walk.core.model.enums.GoodsType.Red, order.type)
        assertEquals(1700000000L, order.createTime)
    }
}
