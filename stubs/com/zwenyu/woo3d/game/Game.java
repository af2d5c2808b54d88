// Stand-in for the woo3d engine's Game, which is not part of this project. Frames on the main
// looper every 16 ms stand in for the renderer's; each passes the elapsed time to every system.
package com.zwenyu.woo3d.game;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.zwenyu.woo3d.system.GameSystem;

import java.util.ArrayList;
import java.util.List;

public class Game implements Runnable {
    private static final long FRAME_MILLIS = 16;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<GameSystem> systems = new ArrayList<GameSystem>();
    private long lastFrame;

    public Game(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public Handler getHandler() {
        return handler;
    }

    public void addSystem(GameSystem system) {
        systems.add(system);
    }

    public void start() {
        lastFrame = SystemClock.uptimeMillis();
        handler.postDelayed(this, FRAME_MILLIS);
    }

    /** The engine's restart: every system starts over. */
    public void reset() {
        for (GameSystem system : systems) {
            system.reset();
        }
    }

    @Override
    public void run() {
        long now = SystemClock.uptimeMillis();
        for (GameSystem system : systems) {
            system.update(now - lastFrame);
        }
        lastFrame = now;
        handler.postDelayed(this, FRAME_MILLIS);
    }
}
