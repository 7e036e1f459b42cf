/*
 * Wins three rounds in a row and answers the prize dialog that the third win brings: Yes sets the
 * win count back to 0 and starts PicturesActivity, while No keeps the count at 3 and starts
 * nothing.
 */
package com.norlavik.poker21;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class PrizeTest extends EngineTestCase {

    /** Three rounds that the girl busts; the dialog comes on the third win. */
    private AlertDialog winThrice(GameScene.GameLayer game) {
        // Ids 10, 5 and 13 give 10, 5 and a king worth 10, so the girl busts at 25 and the player
        // wins without adding.
        round(game, game.startButton, 10, 5, 13);
        round(game, game.continueButton, 10, 5, 13);
        // No dialog comes after only two wins.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        round(game, game.continueButton, 10, 5, 13);
        assertEquals("3", game.yingLabel.getText());
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertTrue(effects().contains("playEffect " + R.raw.bonus));
        return dialog;
    }

    @Test
    public void yesResetsTheCounterAndOpensThePictures() {
        GameScene.GameLayer game = play();
        winThrice(game).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A dialog button's click reaches its listener through a message on the main looper, so
        // the queue is drained before checking.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0", game.yingLabel.getText());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PicturesActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void noKeepsTheCounter() {
        GameScene.GameLayer game = play();
        winThrice(game).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3", game.yingLabel.getText());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
