// Stand-in for the CmGame SDK: called when a game in the list is tapped.
package com.cmcm.cmgame;

public interface IAppCallback {
    void gameClickCallback(String gameName, String gameID);
}
