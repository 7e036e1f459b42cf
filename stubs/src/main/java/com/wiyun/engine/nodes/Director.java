// Stand-in for the WiEngine engine (not served by any registry): keeps the scene stack, steps the
// running actions from a main-looper Handler about 60 times a second by SystemClock.uptimeMillis(),
// and hands taps to the buttons of the running scene. Nothing is drawn.
package com.wiyun.engine.nodes;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;

import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.transitions.TransitionScene;
import com.wiyun.engine.types.WYSize;

import java.util.ArrayList;
import java.util.List;

public class Director {
    private static final long FRAME_MILLIS = 16;
    private static final Director instance = new Director();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Scene> scenes = new ArrayList<Scene>();
    private final List<Running> actions = new ArrayList<Running>();
    private Context context;
    private Button pressed;

    private static class Running {
        final Node target;
        final Action action;
        long last = SystemClock.uptimeMillis();

        Running(Node target, Action action) {
            this.target = target;
            this.action = action;
        }
    }

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            long now = SystemClock.uptimeMillis();
            for (Running running : new ArrayList<Running>(actions)) {
                if (!actions.contains(running)) {
                    continue;
                }
                float dt = (now - running.last) / 1000f;
                running.last = now;
                if (running.action.step(dt)) {
                    actions.remove(running);
                    running.action.stop();
                }
            }
            handler.removeCallbacks(this);
            if (!actions.isEmpty()) {
                handler.postDelayed(this, FRAME_MILLIS);
            }
        }
    };

    public static Director getInstance() {
        return instance;
    }

    /** The engine view hands over its context: resources and the display. */
    public void attachContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public WYSize getWindowSize() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new WYSize(metrics.widthPixels, metrics.heightPixels);
    }

    public void runWithScene(Scene scene) {
        scenes.clear();
        pushScene(scene);
    }

    public void pushScene(Scene scene) {
        scenes.add(scene);
        show(scene);
    }

    /** Drops the running scene; the transition leads to the scene below. */
    public void popSceneWithTransition(TransitionScene transition) {
        scenes.remove(scenes.size() - 1);
        scenes.set(scenes.size() - 1, transition);
        show(transition);
    }

    public Scene getRunningScene() {
        return scenes.isEmpty() ? null : scenes.get(scenes.size() - 1);
    }

    public Scene getPreviousScene() {
        return scenes.size() < 2 ? null : scenes.get(scenes.size() - 2);
    }

    /** Clears the scenes and actions, so that a new start begins clean. */
    public void end() {
        handler.removeCallbacks(frame);
        actions.clear();
        scenes.clear();
        pressed = null;
    }

    private void show(Scene scene) {
        if (scene instanceof TransitionScene) {
            final TransitionScene transition = (TransitionScene) scene;
            transition.runAction(new IntervalAction(transition.getDuration()) {
                @Override
                public void stop() {
                    super.stop();
                    int index = scenes.indexOf(transition);
                    if (index >= 0) {
                        scenes.set(index, transition.getInScene());
                    }
                }
            });
        }
    }

    void runAction(Node target, Action action) {
        action.start(target);
        if (actions.isEmpty()) {
            handler.postDelayed(frame, FRAME_MILLIS);
        }
        actions.add(new Running(target, action));
    }

    void stopAllActions(Node target) {
        for (Running running : new ArrayList<Running>(actions)) {
            if (running.target == target) {
                actions.remove(running);
            }
        }
    }

    /** A touch going down at (x, y) in engine space, y measured up from the bottom. */
    public void touchDown(float x, float y) {
        pressed = buttonAt(x, y);
    }

    /** A touch going up: a button pressed and released under the finger is clicked. */
    public void touchUp(float x, float y) {
        Button button = pressed;
        pressed = null;
        if (button != null && button == buttonAt(x, y)) {
            button.click();
        }
    }

    private Button buttonAt(float x, float y) {
        Scene scene = getRunningScene();
        return scene == null ? null : scene.buttonAt(x, y, 0, 0);
    }
}
