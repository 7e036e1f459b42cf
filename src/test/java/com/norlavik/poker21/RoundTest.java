/*
 * Plays whole rounds through taps, with every card fixed in advance. The girl draws on Start or
 * Continue, and the player adds cards and checks. The tests read the win counter, the points
 * labels and which sprites show. The totals show an ace counting 1 and a king 10.
 */
package com.norlavik.poker21;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Card ids: 1-13 spades, 14-26 hearts, 27-39 clubs, 40-52 diamonds, ace first; 53 and 54 jokers. */
public class RoundTest extends EngineTestCase {

    @Test
    public void aRoundFromStartToContinue() {
        GameScene.GameLayer game = play();
        // 10 + 5 = 15 draws once more; the ace makes 16, and she stops.
        round(game, game.startButton, 10, 5, 14);
        // She holds three cards, the third face down, and her points stay hidden until Check.
        assertTrue(game.beimianSprite3.isVisible());
        assertFalse(game.beimianSprite4.isVisible());
        assertFalse(game.girlPointsLabel.isVisible());

        // 23 is the ten of hearts and 9 the nine of spades: 19.
        add(game, 23, 9);
        assertTrue(game.paiSprite2.isVisible());
        assertEquals("19", game.myPointsLabel.getText());

        tap(game.checkButton);
        // 19 beats her 16, so Check wins: the counter goes to 1, her points show and her face-down
        // card gets a texture other than the back.
        assertTrue(game.winSprite.isVisible());
        assertEquals("1", game.yingLabel.getText());
        assertEquals("16", game.girlPointsLabel.getText());
        assertTrue(game.girlPointsLabel.isVisible());
        assertNotSame(game.beimianTexture2D, game.beimianSprite3.getTexture());
        assertEquals("+1", game.addScoreLabel.getText());
        // The +1 label climbs during the next second.
        float y = game.addScoreLabel.getPositionY();
        advance(1000);
        assertTrue(game.addScoreLabel.getPositionY() > y);
        assertFalse(game.addButton.isVisible());

        // 10 and 6 make 16, so she stops at two cards.
        round(game, game.continueButton, 10, 6);
        // 52 ids, not what the first round's five cards and these two would leave, so the deck is
        // refilled between rounds.
        assertEquals(52, game.paiList.size());
        assertFalse(game.winSprite.isVisible());
        assertFalse(game.girlPointsLabel.isVisible());
        assertEquals("0", game.myPointsLabel.getText());
        assertTrue(game.addButton.isVisible());
    }

    @Test
    public void theGirlsBustWins() {
        GameScene.GameLayer game = play();
        // Ten, five and king: she busts at 25, and the round is won at once.
        round(game, game.startButton, 10, 5, 13);
        assertTrue(game.winSprite.isVisible());
        assertEquals("25", game.girlPointsLabel.getText());
        assertEquals("1", game.yingLabel.getText());
        assertTrue(game.continueButton.isVisible());
        assertFalse(game.addButton.isVisible());
    }

    @Test
    public void theGirlsFiveCardsWin() {
        GameScene.GameLayer game = play();
        // Five cards totalling only 15 still win for her, and the player loses 1.
        round(game, game.startButton, 1, 2, 3, 4, 5);
        assertTrue(game.loseSprite.isVisible());
        assertEquals("15", game.girlPointsLabel.getText());
        assertEquals("-1", game.yingLabel.getText());
        assertEquals("-1", game.addScoreLabel.getText());
    }

    @Test
    public void thePlayersBustLoses() {
        GameScene.GameLayer game = play();
        round(game, game.startButton, 10, 6);
        // 10 + 9 + 5 = 24 is a bust, lost without Check.
        add(game, 23, 9, 5);
        assertEquals("24", game.myPointsLabel.getText());
        assertTrue(game.loseSprite.isVisible());
        assertEquals("-1", game.yingLabel.getText());
        assertFalse(game.checkButton.isVisible());
    }

    @Test
    public void thePlayersFiveCardsWin() {
        GameScene.GameLayer game = play();
        round(game, game.startButton, 10, 6);
        // 1 + 2 + 3 + 4, plus the ace of hearts as 1, make 11 on five cards, a win.
        add(game, 1, 2, 3, 4, 14);
        assertEquals("11", game.myPointsLabel.getText());
        assertTrue(game.winSprite.isVisible());
        assertEquals("1", game.yingLabel.getText());
    }

    @Test
    public void aTieOnCheckLoses() {
        GameScene.GameLayer game = play();
        round(game, game.startButton, 10, 6);
        // 23 and 19 are the ten and six of hearts: 16, equal to hers, and a tie loses.
        add(game, 23, 19);
        tap(game.checkButton);
        assertTrue(game.loseSprite.isVisible());
        assertFalse(game.winSprite.isVisible());
        assertEquals("-1", game.yingLabel.getText());
    }

    @Test
    public void addOrCheckWhileACardMovesIsIgnored() {
        GameScene.GameLayer game = play();
        round(game, game.startButton, 10, 6);
        deal(game, 9, 8);
        tap(game.addButton);
        advance(50);
        // This second Add comes 50 ms into the first card's flight and draws nothing, so id 8
        // stays queued for the next tap.
        tap(game.addButton);
        advance(1000);
        assertEquals("9", game.myPointsLabel.getText());
        assertFalse(game.paiSprite2.isVisible());

        tap(game.addButton);
        advance(1000);
        assertEquals("17", game.myPointsLabel.getText());

        // Check while a card moves does nothing either; the round is settled on the new total.
        deal(game, 4);
        tap(game.addButton);
        advance(50);
        tap(game.checkButton);
        advance(1000);
        assertEquals("21", game.myPointsLabel.getText());
        assertFalse(game.winSprite.isVisible());
        assertEquals("0", game.yingLabel.getText());
        // Once the card has landed, Check settles 21 against 16 as a win.
        tap(game.checkButton);
        assertEquals("1", game.yingLabel.getText());
    }
}
