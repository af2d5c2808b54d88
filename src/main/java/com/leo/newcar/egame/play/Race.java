/*
 * Base race holding its Game and one Player made with it; subclasses fill in the player, and
 * formatTime renders lap times.
 */
package com.leo.newcar.egame.play;

import com.zwenyu.woo3d.game.Game;

import java.util.Locale;

public class Race {
    private final Game game;
    private final Player player = new Player();

    public Race(Game game) {
        this.game = game;
    }

    public Game getGame() {
        return game;
    }

    public Player getPlayer() {
        return player;
    }

    /**
     * minutes:seconds.hundredths, e.g. 83450 gives 01:23.45.
     */
    public static String formatTime(long millis) {
        // Minutes do not wrap at 60 and the hundredths are truncated, so 83459 also gives
        // 01:23.45.
        return String.format(Locale.US, "%02d:%02d.%02d", millis / 60000, millis / 1000 % 60, millis / 10 % 100);
    }
}
