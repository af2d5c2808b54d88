/*
 * Drives a three-lap NormalRace frame by frame by advancing the main looper clock, and checks what
 * reaches HudBridge and the toast. Lap figures appear after one frame, speed and coins only after
 * seven.
 */
package com.leo.newcar.egame.play.normalrace;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.leo.newcar.egame.bridge.HudBridge;
import com.zwenyu.woo3d.entity.Component;
import com.zwenyu.woo3d.entity.MoveComponent;
import com.zwenyu.woo3d.game.Game;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RaceScoreReporterTest {
    private Game game;
    private NormalRace race;
    private ScoreComponent score;
    private MoveComponent move;

    @Before
    public void startRace() {
        // Every HUD field starts at -9, so any other value seen later came from a frame.
        clearHud();
        game = new Game(RuntimeEnvironment.getApplication());
        race = new NormalRace(game, 3);
        score = (ScoreComponent) race.getPlayer().components.get(Component.ComponentType.SCORE);
        move = (MoveComponent) race.getPlayer().components.get(Component.ComponentType.MOVE);
        game.start();
    }

    private static void clearHud() {
        HudBridge.setTotalLaps(-9);
        HudBridge.setLap(-9);
        HudBridge.setRank(-9);
        HudBridge.setSpeed(-9);
        HudBridge.setCoins(-9);
    }

    private static void frames(int count) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16L * count));
    }

    @Test
    public void hudFollowsTheRace() {
        move.speed = 120.5f;
        race.stats.coins = 40;
        frames(1);
        // One frame in: lap 0 and rank 0 come from the fresh ScoreComponent, while speed and coins
        // still hold -9.
        assertEquals(3, HudBridge.totalLaps);
        assertEquals(0, HudBridge.lap);
        assertEquals(0, HudBridge.rank);
        assertEquals(-9, HudBridge.speed);
        assertEquals(-9, HudBridge.coins);

        // Seven frames in all bring speed and coins across; 120.5 shows as 120.
        frames(6);
        assertEquals(120, HudBridge.speed);
        assertEquals(40, HudBridge.coins);

        // totalLaps stays -9 below, so frames after the first do not rewrite it.
        HudBridge.setTotalLaps(-9);
        score.rank = 2;
        score.finishLap(60000);
        move.speed = -5;
        race.stats.coins = 41;
        frames(1);
        assertEquals(-9, HudBridge.totalLaps);
        assertEquals(1, HudBridge.lap);
        assertEquals(2, HudBridge.rank);
        // Speed lags: it is still 120 one frame after the change, and the -5 arrives six frames
        // later as 0.
        assertEquals(120, HudBridge.speed);
        frames(6);
        assertEquals(0, HudBridge.speed);
        assertEquals(41, HudBridge.coins);

        clearHud();
        // After a reset with the HUD cleared, seven frames rewrite lap, rank, speed and coins but
        // not totalLaps.
        game.reset();
        frames(7);
        assertEquals(-9, HudBridge.totalLaps);
        assertEquals(1, HudBridge.lap);
        assertEquals(2, HudBridge.rank);
        assertEquals(0, HudBridge.speed);
        assertEquals(41, HudBridge.coins);

        // With three of three laps finished, the next frame still shows lap 1.
        score.finishLap(60000);
        score.finishLap(60000);
        frames(1);
        assertEquals(1, HudBridge.lap);
    }

    @Test
    public void finishedLapShowsItsTime() {
        score.finishLap(83450);
        frames(1);
        // 01:23.45 is Race.formatTime of 83450, and the text names lap 1.
        assertEquals("第1圈成绩： 01:23.45", ShadowToast.getTextOfLatestToast());
    }
}
