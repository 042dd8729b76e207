/*
 * Shows an embedded game view beside a horizontal list of game reward items, with the list filled
 * from GameViewModel. initView sets up the list, inflates the game view, loads rewards once and
 * registers this activity as the SDK's click, play-time, ad and list-ready listener; onDestroy
 * removes all four. A game click from a logged-in user posts the game ID and may refresh the list,
 * and the shared view model's reward flag triggers a reload. Tapping a reward item opens
 * RedPopupGameActivity with that item's uuid.
 */
package com.pelnonix.walk.ui.main

import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cmcm.cmgame.CmGameSdk
import com.cmcm.cmgame.GameView
import com.cmcm.cmgame.IAppCallback
import com.cmcm.cmgame.IGameAdCallback
import com.cmcm.cmgame.IGameListReadyCallback
import com.cmcm.cmgame.IGamePlayTimeCallback
import com.pelnonix.walk.R
import com.pelnonix.walk.core.extension.hide
import com.pelnonix.walk.core.extension.makeShortToast
import com.pelnonix.walk.core.extension.show
import com.pelnonix.walk.core.model.BaseProperties
import com.pelnonix.walk.ui.base.BaseFeatureActivity
import com.pelnonix.walk.data.GameRewardItem
import com.pelnonix.walk.ui.game.adapter.GameRewardAdapter
import com.pelnonix.walk.ui.popup.RedPopupGameActivity
import com.pelnonix.walk.util.Logger
import com.pelnonix.walk.viewmodel.GameViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GameActivity : BaseFeatureActivity(), IAppCallback, IGameAdCallback, IGamePlayTimeCallback, IGameListReadyCallback {


    override val baseProperties: BaseProperties =
        BaseProperties(R.layout.fragment_game, false)
    private val gameViewModel: GameViewModel by viewModels()

    /**
     * Built lazily on first use in initView; both fetch paths push into this one instance through
     * setData.
     */
    private val gameRewardAdapter by lazy { GameRewardAdapter() }

    override fun initView() {
        super.initView()
        // Reading viewParent inflates the layout stub, so findViewById below finds the views.
        viewParent
        // create the view model right away
        gameViewModel

        // After reloading, the flag is set back to false so that a later redelivery of the same
        // true value does not fetch again; postValue applies that reset asynchronously.
        shareViewModel.isRewardForGame().observe(this, { shareRewardForGame ->
            if (shareRewardForGame) {
                loadGameRedPacket()
                shareViewModel.isRewardForGame().postValue(false)
            }
        })

        //红包
        findViewById<RecyclerView>(R.id.rv_reward).run {
            layoutManager = LinearLayoutManager(
                this@GameActivity, LinearLayoutManager.HORIZONTAL, false
            )
            adapter = gameRewardAdapter
            // Only GameRewardItem entries lead anywhere; clicks on any other item type are
            // ignored.
            gameRewardAdapter.setOnItemClick { _, item ->
                if (item is GameRewardItem) {
                    gotoRedPacket(item.uuid)
                }

            }

        }








        // The game view and the first reward fetch are set up before the four SDK listeners are
        // registered.
        displaysCMGame()
        loadGameRedPacket()
        CmGameSdk.setGameClickCallback(this)
        CmGameSdk.setGamePlayTimeCallback(this)
        CmGameSdk.setGameAdCallback(this)
        CmGameSdk.setGameListReadyCallback(this)

    }

    /**
     * 展示CmGame游戏
     */
    private fun displaysCMGame() {
        // Any exception from finding or inflating the game view is printed and swallowed, so
        // initView continues and the reward list still loads.
        try {
            val gameView: GameView = findViewById(R.id.game_view)
            gameView.inflate(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun loadGameRedPacket() {
        // The fetch runs on the IO dispatcher and the result is applied on Main; a null result or
        // an empty list hides the reward RecyclerView.
        lifecycleScope.launch(Dispatchers.Main) {
            val result = withContext(Dispatchers.IO) {
                gameViewModel.getGameRedPacketList()
            }
            findViewById<RecyclerView>(R.id.rv_reward).run {
                if (result != null && !result.list.isNullOrEmpty()) {
                    show()
                    gameRewardAdapter.setData(result.list)
                } else {
                    hide()
                }
            }

        }
    }

    /**
     * Unlike loadGameRedPacket, a null or empty result leaves the list as it was instead of hiding
     * it.
     */
    private fun postPlayGameID(gameID: String) {
        lifecycleScope.launch(Dispatchers.Main) {
            val result = withContext(Dispatchers.IO) {
                gameViewModel.postPlayGameID(gameID)
            }
            if (result != null && !result.list.isNullOrEmpty()) {
                findViewById<RecyclerView>(R.id.rv_reward).run {
                    show()
                    gameRewardAdapter.setData(result.list)
                }
            }

        }
    }

    fun gotoRedPacket(uuid: String) {

        val intent = Intent(this, RedPopupGameActivity::class.java)
        intent.putExtra("uuid", uuid)
        startActivity(intent)

    }

    override fun gameClickCallback(gameName: String, gameID: String) {
        Logger.d("cmgamesdk_Main2Activity", "$gameID----$gameName")
        // Only logged-in users report the game ID; anyone else gets a toast, posted to the main
        // thread through lifecycleScope.
        if (sp.isLoginAuth()) {
            postPlayGameID(gameID)
        } else {
            lifecycleScope.launch(Dispatchers.Main) {
                this@GameActivity.makeShortToast("登录后才能领取游戏次数红包!")
            }
        }
    }

    /**
     * Only logs the ad event; no state changes.
     */
    override fun onGameAdAction(gameId: String, adType: Int, adAction: Int, adChannel: String) {
        Logger.d(
            "cmgamesdk_Main2Activity",
            "onGameAdAction gameId: $gameId adType: $adType adAction: $adAction adChannel: $adChannel"
        )
    }

    /**
     * Play time is logged and not stored or sent.
     */
    override fun gamePlayTimeCallback(gameId: String, playTimeInSeconds: Int) {
        Logger.d("cmgamesdk_Main2Activity", "play game ：$gameId" + "playTimeInSeconds : $playTimeInSeconds")
    }

    override fun onGameListReady() {
        Logger.d("cmgamesdk_Main2Activity", "onGameListReady")
    }

    override fun onResume() {
        super.onResume()
        Logger.d(TAG, "onResume")
    }

    override fun onStop() {
        super.onStop()
        Logger.d(TAG, "onStop")
    }

    /**
     * Clears the four listeners set in initView, one removal for each set call.
     */
    override fun onDestroy() {
        super.onDestroy()
        CmGameSdk.removeGameClickCallback()
        CmGameSdk.removeGamePlayTimeCallback()
        CmGameSdk.removeGameAdCallback()
        CmGameSdk.removeGameListReadyCallback()

    }
}
