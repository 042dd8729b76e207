// Stand-in for the CmGame SDK: called when an ad inside a game acts.
package com.cmcm.cmgame;

public interface IGameAdCallback {
    void onGameAdAction(String gameId, int adType, int adAction, String adChannel);
}
