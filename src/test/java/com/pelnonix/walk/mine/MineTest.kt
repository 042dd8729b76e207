/*
 * Covers the Mine tab and the screens it opens: profile figures, menu routing, avatar and
 * nickname, sign-out, account deletion, gender and height, feedback and about. Each test starts
 * from a fresh login kept in token, acts through the UI, then reads the backend profile with
 * user() to see what was saved. Picture picking is answered by calling
 * PictureSelectionConfig.listener directly with a PNG from picture(). This happens once the test
 * has checked that the selector screen was started.
 */
package com.pelnonix.walk.mine

import com.pelnonix.walk.start.api
import com.pelnonix.walk.start.loginNewUser
import com.pelnonix.walk.start.pauseFrames
import com.pelnonix.walk.start.tap
import com.pelnonix.walk.ui.main.MineFragment
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.PictureSelectorActivity
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.pelnonix.walk.R
import com.pelnonix.walk.idleUntil
import com.pelnonix.walk.service.SharedPrefService
import com.pelnonix.walk.shop.launch
import com.pelnonix.walk.shop.nextStarted
import com.pelnonix.walk.shop.row
import com.pelnonix.walk.shop.sessionCode
import com.pelnonix.walk.shop.view
import com.pelnonix.walk.ui.MainActivity
import com.pelnonix.walk.ui.exchange.ExchangeGoodsActivity
import com.pelnonix.walk.ui.exchange.ExchangeOrdersActivity
import com.pelnonix.walk.ui.login.LoginActivity
import com.pelnonix.walk.ui.mine.AboutActivity
import com.pelnonix.walk.ui.mine.FeedbackActivity
import com.pelnonix.walk.ui.mine.SettingActivity
import com.pelnonix.walk.ui.mine.SettingInfoActivity
import com.pelnonix.walk.ui.mine.StepHistoryActivity
import com.pelnonix.walk.di.WebModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** The Mine tab, settings, profile, feedback, about. */
@RunWith(RobolectricTestRunner::class)
class MineTest {
    /**
     * Set in setUp for every test. settings_deleteAccount later uses it to show that the old
     * session no longer works.
     */
    private lateinit var token: String
    /**
     * A getter, so each read asks RuntimeEnvironment for the current application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        token = loginNewUser().token!!
    }

    /**
     * Fetches on each call, so a read after an action reflects the save rather than an earlier
     * snapshot.
     */
    private fun user() = api("user/userinfo", token).getJSONObject("data")
    /**
     * Waits for this exact latest toast text, because save results arrive after the network call.
     */
    private fun toast(text: String) = idleUntil { ShadowToast.getTextOfLatestToast() == text }

    /** A picture on disk, as the gallery would hand it over. */
    private fun picture(): LocalMedia {
        // Every call overwrites the same cache file. The blank 64×64 image only gives the upload a
        // real file.
        val f = File(app.cacheDir, "pick.png")
        ImageIO.write(BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "png", f)
        // path, realPath and cutPath all point at the file, so whichever one the app reads finds
        // it.
        return LocalMedia().apply { path = f.path; realPath = f.path; cutPath = f.path }
    }

    @Test
    fun mineTab_showsProfileAndOpensMenu() {
        api("index/step", token, "step" to 1234)
        pauseFrames()   // the tabs' endless animations would never let the looper idle
        // MainActivity adds its first fragment after launch, so the wait comes before the
        // transaction that uses fm.fragments.
        val main = launch<MainActivity>()
        val fm = main.supportFragmentManager
        idleUntil { fm.fragments.isNotEmpty() }
        // the Mine page as MainActivity shows it (MainTabsTest switches tabs)
        fm.beginTransaction().apply { fm.fragments.forEach { hide(it) } }.add(R.id.container, MineFragment(), "mine").commitNow()
        lateinit var mine: View
        idleUntil {
            // The fragment's view may still be null. In that case return@idleUntil false keeps
            // polling, and mine holds the view from the pass that succeeds.
            mine = fm.fragments.firstOrNull { it is MineFragment }?.view ?: return@idleUntil false
            mine.findViewById<TextView>(R.id.tv_steps).text.toString() == "1234"
        }
        // Name and ID are compared with the backend's own record, with the ID prefix as displayed.
        assertEquals(user().getString("nickname"), mine.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("ID：" + user().getString("uid"), mine.findViewById<TextView>(R.id.tv_id).text.toString())
        // Pairs each tapped row's id with the activity class it must start.
        mapOf(
            R.id.layout_sign to SettingActivity::class.java, R.id.layout_sports to StepHistoryActivity::class.java,
            R.id.layout_money to ExchangeGoodsActivity::class.java, R.id.item_order to ExchangeOrdersActivity::class.java,
            R.id.item_feedback to FeedbackActivity::class.java, R.id.item_about to AboutActivity::class.java,
        ).forEach { (id, screen) ->
            while (shadowOf(main).peekNextStartedActivity() != null) shadowOf(main).nextStartedActivity   // e.g. the sign-in popup
            mine.findViewById<View>(id).tap()
            // Reads the first start since the drain above, which must be the row's screen.
            assertEquals(screen.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // as the README's run command draws: the avatar's JPEG decode
    fun settings_avatarAndNickname() {
        val setting = launch<SettingActivity>()
        setting.view<View>("item_avatar").tap()
        nextStarted(setting, PictureSelectorActivity::class.java)
        // Calls the selector's static result listener as if the user had picked picture(). The
        // upload and the toast follow from this.
        PictureSelectionConfig.listener.onResult(mutableListOf(picture()))
        toast("头像设置成功！")
        // The stored avatar now points at an uploads path, so the picture reached the backend.
        assertTrue(user().getString("avatar").contains("/uploads/"))

        setting.view<View>("item_nick").tap()
        assertEquals(View.VISIBLE, setting.view<View>("layout_edit_nick").visibility)
        // The empty case comes first to show the send button disabled. A real name is entered only
        // after that.
        setting.view<EditText>("et_nick").setText("")
        assertFalse(setting.view<View>("sure_nick").isEnabled)   // an empty nickname cannot be sent
        setting.view<EditText>("et_nick").setText("晨跑的人")
        setting.view<View>("sure_nick").tap()
        toast("昵称修改成功!")
        assertEquals("晨跑的人", user().getString("nickname"))
        // Both the backend and the on-screen label are checked, so the screen must refresh itself
        // after saving.
        assertEquals("晨跑的人", setting.view<TextView>("tv_nick").text.toString())
    }

    @Test
    fun settings_signOut() {
        val setting = launch<SettingActivity>()
        setting.view<View>("sign_out").tap()
        nextStarted(setting, LoginActivity::class.java)
        // The login flag is read through a newly built SharedPrefService over the app context.
        assertFalse(SharedPrefService(app, WebModule.provideMoshi()).isLoginAuth())
    }

    @Test
    fun settings_deleteAccount() {
        val setting = launch<SettingActivity>()
        // remove_out is tapped first, then sure_remove confirms the deletion.
        setting.view<View>("remove_out").tap()
        setting.view<View>("sure_remove").tap()
        toast("注销成功!")
        nextStarted(setting, LoginActivity::class.java)
        assertEquals(401, sessionCode(token))   // the old session is gone
    }

    @Test
    fun profile_genderAndHeight() {
        // fromType 0 is passed explicitly. HealthTabTest reaches the same screen with 2.
        val info = launch<SettingInfoActivity>(Intent(app, SettingInfoActivity::class.java).putExtra("fromType", 0))
        info.view<View>("settingFemale").tap()
        val ruler = info.view<View>("rulerHeight")
        val step = 8 * info.resources.displayMetrics.density   // one tick is 1 cm
        // DOWN at x = 500, a MOVE ten ticks to the left, and UP there, all at y = 10 and time 0.
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 500f, MotionEvent.ACTION_MOVE to 500f - 10 * step, MotionEvent.ACTION_UP to 500f - 10 * step))
            ruler.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 10f, 0))
        // Starting from 170 cm, the ten ticks dragged left add 10 cm, which gives 180.
        assertEquals("180", info.view<TextView>("valueHeight").text.toString())
        info.view<View>("btnApply").tap()
        toast("保存成功！")
        assertTrue(info.isFinishing)
        // The backend records the settingFemale choice as gender "2".
        assertEquals("2", user().getString("gender"))
        assertEquals("180", user().getString("height"))
    }

    @Test
    fun feedback_checksThenSendsWithPicture() {
        val feedback = launch<FeedbackActivity>()
        // Sending with no type chosen is refused before any field is filled.
        feedback.view<View>("btnApply").tap()
        assertEquals("请选择反馈类型", ShadowToast.getTextOfLatestToast())
        feedback.view<View>("tv_type_function").tap()
        feedback.view<EditText>("et_feedback").setText("步数偶尔不同步")
        feedback.view<EditText>("et_feedback_contact").setText("13800000000")
        // The counter shows the seven characters of the typed text against the 200 limit.
        assertEquals("7/200", feedback.view<TextView>("feedback_number_tip").text.toString())
        // Row 0 of the image list holds the add button that opens the picture selector.
        feedback.view<RecyclerView>("rv_images").row(0).findViewById<View>(R.id.iv_add).tap()
        nextStarted(feedback, PictureSelectorActivity::class.java)
        // Hands over the picture the same way as the avatar, so the feedback is sent with one
        // image.
        PictureSelectionConfig.listener.onResult(mutableListOf(picture()))
        feedback.view<View>("btnApply").tap()
        toast("反馈成功，感谢您的建议！")
        assertTrue(feedback.isFinishing)
    }

    @Test
    fun about_showsVersion() {
        val about = launch<AboutActivity>()
        assertEquals("版本 1.3.0", about.view<TextView>("tv_about_version").text.toString())
    }
}
