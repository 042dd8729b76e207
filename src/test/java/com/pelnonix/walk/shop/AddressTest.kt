/*
 * Drives the address screens against the backend for a fresh user. The list starts empty; an
 * address is added through the editor, then edited, then deleted. After each save the test checks
 * both the toast and the server's stored list via api. Choosing a region takes three dialogs in a
 * row, and each editor is built from the Intent its list screen started.
 */
package com.pelnonix.walk.shop

import com.pelnonix.walk.start.api
import com.pelnonix.walk.start.loginNewUser
import com.pelnonix.walk.start.tap
import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.pelnonix.walk.R
import com.pelnonix.walk.idleUntil
import com.pelnonix.walk.ui.address.AddressEditActivity
import com.pelnonix.walk.ui.address.AddressListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** The address list and editor (add with region picker and field checks, edit, delete). */
@RunWith(RobolectricTestRunner::class)
class AddressTest {
    /**
     * Polls until the newest toast has exactly this text, for saves whose reply comes back
     * asynchronously. The validation toasts are raised at once and are asserted directly.
     */
    private fun toast(text: String) = idleUntil { ShadowToast.getTextOfLatestToast() == text }

    /** Picks the first entry of each region dialog (province, city, area). */
    private fun pickRegion() {
        // Remembers the dialog just clicked, so the wait only passes once a new dialog for the
        // next region level is showing, not the old one still reported as latest.
        var last: AlertDialog? = null
        repeat(3) {
            idleUntil { ShadowAlertDialog.getLatestAlertDialog().let { it != null && it !== last && it.isShowing } }
            last = ShadowAlertDialog.getLatestAlertDialog()
            shadowOf(last).clickOnItem(0)
        }
    }

    @Test
    fun addresses_addEditDelete() {
        val token = loginNewUser().token!!
        val app = RuntimeEnvironment.getApplication()
        val list = launch<AddressListActivity>(Intent(app, AddressListActivity::class.java).putExtra("isFromOrder", false))
        // A new user has no addresses, so the empty-state view must show before the add button is
        // used.
        idleUntil { list.view<View>("view_no_address").visibility == View.VISIBLE }
        list.view<View>("btn_add").tap()
        val add = open(nextStarted(list, AddressEditActivity::class.java))
        // The save checks run in order: with every field empty the contact check refuses first,
        // and with name and phone filled the region check refuses next.
        add.view<View>("btn_save").tap()
        assertEquals("请填写联系人!", ShadowToast.getTextOfLatestToast())
        add.view<EditText>("et_name").setText("王五")
        add.view<EditText>("et_phone").setText("13900000000")
        add.view<View>("btn_save").tap()
        assertEquals("请选择省,市,区!", ShadowToast.getTextOfLatestToast())
        add.view<View>("tv_address").tap()
        pickRegion()
        // The field joins province, city and area with spaces. The server stores them as separate
        // fields that concatenate without spaces, as the check below shows.
        assertEquals("广东省 广州市 天河区", add.view<TextView>("tv_address").text.toString())
        add.view<EditText>("et_address_detailed").setText("体育西路1号")
        add.view<View>("btn_save").tap()
        toast("添加成功!")
        assertTrue(add.isFinishing)
        val saved = api("index/deliverlist", token).getJSONObject("data").getJSONArray("list").getJSONObject(0)
        assertEquals("广东省广州市天河区体育西路1号", saved.getString("province") + saved.getString("city") + saved.getString("area") + saved.getString("address"))

        var again = launch<AddressListActivity>()
        var row = again.view<RecyclerView>("rv_data").row(0)
        assertEquals("王五  13900000000", row.findViewById<TextView>(R.id.tv_address_name).text.toString())
        row.tap()
        var edit = open(nextStarted(again, AddressEditActivity::class.java))
        // The editor fills its fields asynchronously from the row it was opened for. The old name
        // is waited for before it is overwritten.
        idleUntil { edit.view<EditText>("et_name").text.toString() == "王五" }
        edit.view<EditText>("et_name").setText("王小五")
        edit.view<View>("btn_save").tap()
        toast("保存成功!")
        assertEquals("王小五", api("index/deliverlist", token).getJSONObject("data").getJSONArray("list").getJSONObject(0).getString("linkman"))

        again = launch()
        row = again.view<RecyclerView>("rv_data").row(0)
        // This time the editor is reached through the row's iv_eidt icon, not by tapping the row.
        row.findViewById<View>(R.id.iv_eidt).tap()
        edit = open(nextStarted(again, AddressEditActivity::class.java))
        idleUntil { edit.view<EditText>("et_name").text.toString() == "王小五" }
        edit.view<View>("btn_delete").tap()
        toast("删除成功!")
        assertEquals(0, api("index/deliverlist", token).getJSONObject("data").getJSONArray("list").length())
        // Back on the list, the deleted address is gone from it too.
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(again); callActivityOnResume(again) }
        idleUntil { again.view<View>("view_no_address").visibility == View.VISIBLE }
        assertEquals(0, again.view<RecyclerView>("rv_data").adapter!!.itemCount)
    }
}
