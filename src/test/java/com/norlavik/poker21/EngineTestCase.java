/*
 * Base for the Robolectric game tests. Before each test MainActivity is built and brought up as at
 * a real launch, and after each test it is destroyed, which ends the Director. Subclasses call
 * play() first, then round() and add(). Those rig the game layer's random source with chosen card
 * ids, tap buttons on the engine's view, and then move the paused main looper's clock on, so the
 * Director's frame callbacks run and actions finish.
 */
package com.norlavik.poker21;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Node;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

/** Starts MainActivity as a user does, and taps the engine's view. */
@RunWith(RobolectricTestRunner.class)
public abstract class EngineTestCase {
    ActivityController<MainActivity> controller;
    MainActivity activity;

    @Before
    public void launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void close() {
        controller.destroy();
    }

    void advance(long millis) {
        // Runs every main-looper task that falls due within the time, which is how the Director's
        // delayed frame callbacks fire in a test; without it no action would ever step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Taps the engine's view where the button is; the buttons sit on a full-window layer. */
    void tap(Node button) {
        View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        float x = button.getPositionX();
        // Engine y is measured up from the bottom and view y down from the top, so it is flipped:
        // in a window 800 high, a button at y 100 is touched at y 700.
        float y = Director.getInstance().getWindowSize().height - button.getPositionY();
        // Down and up land on the same point because the Director clicks a button only when the
        // same one is under both.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    Node runningLayer() {
        // The running scene's first child is taken as its layer; during a fade the running scene
        // is the transition, so wait for the fade to end first.
        return Director.getInstance().getRunningScene().getChildren().get(0);
    }

    /**
     * Buttons come back in child order, which the tests read as Play, Help and More on the menu.
     */
    List<Button> buttons(Node layer) {
        List<Button> buttons = new ArrayList<Button>();
        for (Node child : layer.getChildren()) {
            if (child instanceof Button) {
                buttons.add((Button) child);
            }
        }
        return buttons;
    }

    List<String> effects() {
        List<String> effects = new ArrayList<String>();
        // Effect calls are seen only through lines logged under the tag AudioManager, in the order
        // logged.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AudioManager")) {
            effects.add(item.msg);
        }
        return effects;
    }

    /** Taps Play and lets the fade end: the game's layer. */
    GameScene.GameLayer play() {
        tap(buttons(runningLayer()).get(0));
        advance(1100);
        return (GameScene.GameLayer) runningLayer();
    }

    /** Makes the layer's random source draw these card ids, in order, from its deck. */
    void deal(final GameScene.GameLayer game, Integer... ids) {
        final LinkedList<Integer> order = new LinkedList<Integer>(Arrays.asList(ids));
        game.random = new Random() {
            @Override
            public int nextInt(int bound) {
                // The bound is ignored: the answer is where the next wanted id sits in paiList
                // now, and once the ids run out, or an id is not in the list, indexOf gives -1.
                return game.paiList.indexOf(order.poll());
            }
        };
    }

    /** Taps Start, or Continue, and lets the girl draw. */
    void round(GameScene.GameLayer game, Node button, Integer... girlCards) {
        deal(game, girlCards);
        tap(button);
        advance(1000);
    }

    /** Taps Add for each card and lets it fly and turn. */
    void add(GameScene.GameLayer game, Integer... cards) {
        deal(game, cards);
        for (int i = 0; i < cards.length; i++) {
            tap(game.addButton);
            // Each card gets 500 ms to land, since a tap while a card moves is ignored.
            advance(500);
        }
    }
}
