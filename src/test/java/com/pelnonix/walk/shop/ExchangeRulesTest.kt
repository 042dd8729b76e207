/*
 * Reads the condition rows of the exchange confirm screen for a goods id and checks how they
 * follow server state set through api. The new-user condition flips once an order exists, the
 * sign-in streak counts up, and the gold and cash rows show a balance and a price.
 */
package com.pelnonix.walk.shop

import com.pelnonix.walk.start.api
import com.pelnonix.walk.start.loginNewUser
import com.pelnonix.walk.start.tap
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.walk.R
import com.pelnonix.walk.ui.exchange.ExchangeGoodConfirmActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The exchange conditions the confirm screen lists from the server's goods and user state
 * (ExchangeGoodConfirmActivity.setConditionData): met or not, with the goal where there is one.
 */
@RunWith(RobolectricTestRunner::class)
class ExchangeRulesTest {
    private lateinit var token: String

    @Before
    fun setUp() {
        token = loginNewUser().token!!
    }

    /** Each condition row as "title|goal" or "title|met" / "title|unmet" from its icon. */
    private fun conditions(goodsId: String, n: Int): List<String> {
        val app = RuntimeEnvironment.getApplication()
        val screen = launch<ExchangeGoodConfirmActivity>(Intent(app, ExchangeGoodConfirmActivity::class.java).putExtra("goodsId", goodsId))
        val rv = screen.view<RecyclerView>("rv_consumption")
        // A row is read only once the list holds at least n rows, so callers must pass the full
        // condition count. With a hidden goal, whether the row counts as met is decided only by
        // the icon's resource id.
        return (0 until n).map { i ->
            val row = rv.row(i, n)
            val goal = row.findViewById<TextView>(R.id.tv_condition_desc)
            val icon = shadowOf(row.findViewById<ImageView>(R.id.iv_condition).drawable).createdFromResId
            row.findViewById<TextView>(R.id.tv_condition).text.toString() + "|" +
                if (goal.isShown) goal.text else if (icon == R.mipmap.ic_exchange_right) "met" else "unmet"
        }
    }

    @Test
    fun newUserOnly_metUntilTheFirstOrder() {
        assertEquals("仅限新用户兑换|met", conditions("1", 2)[0])
        // 20,000 / 20,000 gives one step upload, which is enough gold for goods 1. The Alipay
        // account is set before ordersubmit, and after one order the user no longer counts as new.
        earnGold(token, 20_000)
        api("user/modifyalipay", token, "alipay" to "pay@example.com", "realName" to "张三")
        api("index/ordersubmit", token, "goods_id" to "1")
        assertEquals("仅限新用户兑换|unmet", conditions("1", 2)[0])
    }

    @Test
    fun signStreak_showsGoalAndCurrentStreak() {
        assertEquals("连续签到3天（已连续0天）|unmet", conditions("2", 2)[0])
        // The sign uuid is keyed on today's date, so this single call moves the shown streak from
        // 0 to 1.
        api("index/sign", token, "uuid" to "sign:" + java.time.LocalDate.now())
        assertEquals("连续签到3天（已连续1天）|unmet", conditions("2", 2)[0])
    }

    @Test
    fun goldAndCash_showBalanceAndPrice() {
        api("index/sign", token, "uuid" to "sign:" + java.time.LocalDate.now())
        // The balance is read after signing in, because signing changes it. The gold row shows the
        // balance in its title and the 800 price as its goal.
        val gold = api("user/userinfo", token).getJSONObject("data").getString("gold")
        assertEquals(listOf("金币余额：$gold|800", "需支付|¥9.9"), conditions("4", 2))
    }
}
