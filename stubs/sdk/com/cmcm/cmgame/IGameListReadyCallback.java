// Stand-in for the CmGame SDK: called when the game list is ready.
package com.cmcm.cmgame;

public interface IGameListReadyCallback {
    void onGameListReady();
}
