/*
 * Starts the game from onCreate: reporting is set up and started, the Fee singleton is made for
 * this activity, ShowActivity.initPay is handed the activity, and a Game carrying a three-lap
 * NormalRace begins posting frames. Resume and pause are passed on to Report's activity tracker.
 */
package com.leo.newcar.egame;

import android.app.Activity;
import android.os.Bundle;

import com.leo.newcar.egame.play.normalrace.NormalRace;
import com.leo.newcar.egame.report.Report;
import com.leo.newcar.egame.thridparty.Fee;
import com.leo.newcar.egame.thridparty.ShowActivity;
import com.zwenyu.woo3d.game.Game;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Report.init();
        Report.analyticsSdk.start(this);
        Fee.createSingleton(this);
        ShowActivity.initPay(this);
        Game game = new Game(this);
        new NormalRace(game, 3);
        game.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Report.activityTracker.onResume(this);
    }

    @Override
    protected void onPause() {
        Report.activityTracker.onPause(this);
        super.onPause();
    }
}
