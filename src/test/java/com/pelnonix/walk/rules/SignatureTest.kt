package com.pelnonix.walk.rules

import com.pelnonix.walk.start.api
import com.pelnonix.walk.checkin.appRetrofit
import com.pelnonix.walk.checkin.loginNewUser
import com.pelnonix.walk.repository.FunctionsRepositoryImpl
import com.pelnonix.walk.util.DataEncryptionUtil
import com.pelnonix.walk.viewmodel.FunctionsViewModel.FunctionState.SignedState
import com.pelnonix.walk.web.api.FunctionsApi
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The claim signature (id|time|key, MD5, lowercase hex) and the backend's checks on a badge claim. */
@RunWith(RobolectricTestRunner::class)
class SignatureTest {
    private val util = DataEncryptionUtil()

    @Test
    fun signatureFollowsTheBackendRule() {
        assertEquals("4fbcedf9fe739d6b347daebd5b435a2a", util.signEncode("f1", "1700000000"))   // md5("f1|1700000000|pelnonix-walk")
        assertNotEquals(util.signEncode("f1", "1700000000"), util.signEncode("f1", "1700000001"))
        assertNotEquals(util.signEncode("f1", "1700000000"), util.signEncode("f2", "1700000000"))
    }

    @Test
    fun tamperedSignAndSecondClaimAreRefused() {
        val user = loginNewUser()
        api("index/step", user.token!!, "step" to 1000)   // earns badge f1
        val repo = FunctionsRepositoryImpl(appRetrofit().create(FunctionsApi::class.java))
        fun claim(sign: (String) -> String): SignedState = runBlocking {
            val t = (System.currentTimeMillis() / 1000).toString()
            repo.postBadge("f1", t, sign(t)).toList().filterIsInstance<SignedState>().single()
        }
        val tampered = claim { util.signEncode("f2", it) }
        assertEquals(0 to "签名校验失败", tampered.result.code to tampered.result.msg)
        val upper = claim { util.signEncode("f1", it).uppercase() }   // hex case does not matter
        assertEquals(1, upper.result.code)
        assertEquals("100", upper.result.data!!.gold)
        val second = claim { util.signEncode("f1", it) }
        assertEquals(0 to "该徽章已领取", second.result.code to second.result.msg)
        assertEquals("100", api("user/userinfo", user.token!!).getJSONObject("data").getString("gold"))
    }
}
