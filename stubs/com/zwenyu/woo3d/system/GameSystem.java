// Stand-in for the woo3d engine's system base, which is not part of this project.
package com.zwenyu.woo3d.system;

import com.zwenyu.woo3d.game.Game;

public abstract class GameSystem {
    private final Game game;

    public GameSystem(Game game) {
        this.game = game;
    }

    public Game getGame() {
        return game;
    }

    /** This stand-in never disables a system. */
    public boolean isEnabled() {
        return true;
    }

    public abstract void update(long elapsed);

    public void reset() {
    }
}
