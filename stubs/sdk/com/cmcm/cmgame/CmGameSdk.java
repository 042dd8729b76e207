// Stand-in for the CmGame SDK: keeps the callbacks GameActivity registers; no games are offered here.
package com.cmcm.cmgame;

public final class CmGameSdk {
    static IAppCallback gameClickCallback;
    static IGamePlayTimeCallback gamePlayTimeCallback;
    static IGameAdCallback gameAdCallback;
    static IGameListReadyCallback gameListReadyCallback;

    private CmGameSdk() {
    }

    /**
     * Stored only; nothing here calls the click, play-time or ad callbacks, which the SDK fires on
     * game events.
     */
    public static void setGameClickCallback(IAppCallback callback) { gameClickCallback = callback; }

    public static void setGamePlayTimeCallback(IGamePlayTimeCallback callback) { gamePlayTimeCallback = callback; }

    public static void setGameAdCallback(IGameAdCallback callback) { gameAdCallback = callback; }

    public static void setGameListReadyCallback(IGameListReadyCallback callback) { gameListReadyCallback = callback; }

    public static void removeGameClickCallback() { gameClickCallback = null; }

    public static void removeGamePlayTimeCallback() { gamePlayTimeCallback = null; }

    public static void removeGameAdCallback() { gameAdCallback = null; }

    public static void removeGameListReadyCallback() { gameListReadyCallback = null; }
}
