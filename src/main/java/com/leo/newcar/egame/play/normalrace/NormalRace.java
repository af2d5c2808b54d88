/*
 * Sets up a race of the given lap count. The player gets move and score components, and a
 * RaceScoreReporter added to the game reads them and the shared stats on later frames.
 */
package com.leo.newcar.egame.play.normalrace;

import com.leo.newcar.egame.play.Race;
import com.zwenyu.woo3d.entity.Component;
import com.zwenyu.woo3d.entity.MoveComponent;
import com.zwenyu.woo3d.game.Game;

public class NormalRace extends Race {
    public final RaceStats stats = new RaceStats();

    public NormalRace(Game game, int totalLaps) {
        super(game);
        getPlayer().totalLaps = totalLaps;
        getPlayer().components.put(Component.ComponentType.MOVE, new MoveComponent());
        getPlayer().components.put(Component.ComponentType.SCORE, new ScoreComponent());
        game.addSystem(new RaceScoreReporter(this, stats));
    }
}
