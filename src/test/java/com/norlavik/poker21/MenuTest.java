/*
 * Checks the menu that MainActivity opens and its three buttons, tapped by their position among
 * the menu layer's children. Play fades into GameScene with both counters at zero. Help leads to
 * HelpScene and back to the very same menu scene. More logs one wall-ad request and leaves the
 * menu in place, and each tap plays the click effect.
 */
package com.norlavik.poker21;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.WindowManager;

import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.transitions.TransitionScene;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;

public class MenuTest extends EngineTestCase {

    @Test
    public void startShowsTheMenuFullScreenAndPreloadsTheEffects() {
        assertTrue(Director.getInstance().getRunningScene() instanceof MenuScene);
        assertEquals(3, buttons(runningLayer()).size());
        // Five effects are preloaded at start, and the first logged line is a preload.
        assertEquals(5, effects().size());
        assertTrue(effects().get(0).startsWith("preloadEffect"));
        // The masked flag is nonzero only when the window was made full screen.
        assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Test
    public void playFadesIntoTheGame() {
        tap(buttons(runningLayer()).get(0));
        assertTrue(effects().contains("playEffect " + R.raw.click));
        // Straight after the tap the Director runs a TransitionScene; only after the fade has had
        // its time does GameScene take over.
        assertTrue(Director.getInstance().getRunningScene() instanceof TransitionScene);

        advance(1100);
        assertTrue(Director.getInstance().getRunningScene() instanceof GameScene);
        GameScene.GameLayer game = (GameScene.GameLayer) runningLayer();
        assertTrue(game.startButton.isVisible());
        assertEquals("0", game.yingLabel.getText());
        assertEquals("0", game.myPointsLabel.getText());
    }

    @Test
    public void helpGoesBackToTheMenu() {
        Scene menu = Director.getInstance().getRunningScene();
        tap(buttons(runningLayer()).get(1));
        advance(1100);
        assertTrue(Director.getInstance().getRunningScene() instanceof HelpScene);

        tap(buttons(runningLayer()).get(0));
        // Two clicks: one from Help on the menu, one from the help scene's back button.
        assertEquals(2, Collections.frequency(effects(), "playEffect " + R.raw.click));
        advance(1100);
        // assertSame: the menu object below is shown again, not rebuilt.
        assertSame(menu, Director.getInstance().getRunningScene());
    }

    @Test
    public void moreAsksForAWallAdAndStaysOnTheMenu() {
        Scene menu = Director.getInstance().getRunningScene();
        tap(buttons(runningLayer()).get(2));
        assertTrue(effects().contains("playEffect " + R.raw.click));
        // Airpush logs one line under its tag for each wall ad asked for, so this counts requests.
        assertEquals(1, ShadowLog.getLogsForTag("Airpush").size());
        advance(1100);
        assertSame(menu, Director.getInstance().getRunningScene());
    }
}
