/*
 * Runs one screen of a card game in which the player draws cards against a computer-controlled
 * dealer, trying to get closer to 21 than the dealer without going over. The scene holds a single
 * layer that builds every sprite, label and button up front; after that it only changes
 * visibility, swaps textures and runs short animations. A round begins with start or con.
 * autoZhuaPai then deals the dealer's face-down hand, add deals the player's cards one at a time,
 * and check, a bust or a five-card hand settles the round. All of these steps share the deck list,
 * the two point totals, the two card counters and the ismoving flag. That flag stops a new deal
 * from starting while a card animation is still running. A net win count carries over between
 * rounds, and once it reaches 3 after a win it offers to open a picture screen.
 */
package com.norlavik.poker21;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.FadeOut;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.MoveBy;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.actions.OrbitCamera;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.nodes.AtlasLabel;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.CharMap;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.transitions.ColorFadeTransition;
import com.wiyun.engine.transitions.TransitionScene;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.types.WYSize;
import com.wiyun.engine.utils.ResolutionIndependent;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The scene's only content is GameLayer, which is an inner class so that its layout code can call
 * this scene's DP helper.
 */
public class GameScene extends Scene {

    /**
     * 进入游戏欢迎界面
     * @param context 上下文内容
     */
    public GameScene(Context context) {
        // Building the layer lays out the whole table at once; only the background, portraits,
        // deck pile, win count, player total and start button are visible until start is tapped.
        addChild(new GameLayer(context));
    }


    /**
     * Holds all game state and handles the four button actions; every method runs on the engine's
     * callbacks except the dialog in myDialog, which it posts to the Android UI thread.
     */
    class GameLayer extends Layer {
        Context context;
        Sprite beimianSprite1;//庄家牌1
        Sprite beimianSprite2;//庄家牌2
        Sprite beimianSprite3;//庄家牌3
        Sprite beimianSprite4;//庄家牌4
        Sprite beimianSprite5;//庄家牌5

        Sprite paiSprite1;//牌位置1
        Sprite paiSprite2;//牌位置2
        Sprite paiSprite3;//牌位置3
        Sprite paiSprite4;//牌位置4
        Sprite paiSprite5;//牌位置5

        Sprite yidaSprite;
        Sprite beimianSprite;
        Texture2D beimianTexture2D;

        AtlasLabel myPointsLabel;//玩家点数
        AtlasLabel girlPointsLabel;//庄家点数
        AtlasLabel yingLabel;//win
        Button addButton;//要牌按钮
        Button continueButton;//继续按钮
        Button startButton;//开始按钮
        Button checkButton;//查看按钮
        Sprite winSprite;//赢图片
        Sprite loseSprite;//负图片
        AtlasLabel addScoreLabel;//加分减分效果

        /**
         * Index of the player's next empty slot: add reads it to choose the target before the flip
         * and increments it only when the flip ends. A value of 5 therefore means all five slots
         * are filled and the round is over.
         */
        int num = 0;//玩家要牌张数 0-4
        /**
         * Index of the dealer's next slot, incremented after each dealer card lands; showGirlPai
         * also reads it to know how many face-down cards to reveal.
         */
        int girlNum = 0;//庄家要牌张数 0-4
        /**
         * Set by add and autoZhuaPai. It is cleared when the player's flip finishes or when the
         * dealer stands on 16 to 21. A dealer bust or five-card dealer hand leaves it set until
         * con runs.
         */
        boolean ismoving = false;//是否在移动中
        /**
         * Card ids 1 to 54 still in the deck. Each draw removes the id it picks, so no id repeats
         * within a round. At most ten cards are drawn per round (five each), so the list never
         * empties before con refills it.
         */
        List<Integer> paiList = new ArrayList<Integer>();//所有牌ID
        int myPoints = 0;// 玩家点数
        int girlPoints = 0;// 庄家点数
        /**
         * Net win count: +1 for each win and -1 for each loss, so it can go below zero. The
         * yingLabel char map includes '-', so negative counts still render.
         */
        int yingNum = 0;//胜利计数
        Random random = new Random();//随机发牌
        /**
         * Read once when the layer is built; the layout below does not react to later size
         * changes.
         */
        WYSize windowSize = Director.getInstance().getWindowSize();//窗口大小

        public GameLayer(Context context) {
            this.context = context;
            // 将所有牌放入牌库中，共有54张牌
            for (int i = 0; i < 54; i++) {
                paiList.add(i+1);
            }

            //背景
            Sprite bgSprite = Sprite.make(R.drawable.game_bg);
            // The background is centred and stretched to the full window size, whatever the
            // image's own aspect.
            bgSprite.setPosition(windowSize.width / 2, windowSize.height / 2);
            bgSprite.setContentSize(windowSize.width,windowSize.height);
            bgSprite.setAutoFit(true);
            addChild(bgSprite);

            //Girl
            final Sprite girlSprite = Sprite.make(R.drawable.girl);
            // Sprite positions are centres, so half the width and height are added to pin the
            // dealer portrait 20 dp from the top-left corner.
            girlSprite.setPosition(girlSprite.getWidth()/2+DP(20), windowSize.height - girlSprite.getHeight()/2 - DP(20));
            addChild(girlSprite);
            //Girl牌
            beimianSprite1 = Sprite.make(R.drawable.beimian);
            // The first dealer slot starts 40 dp to the right of the portrait. Each later slot
            // moves right by a third of a card width, so the cards overlap; a card 90 wide gives
            // centres at offsets 0, 30, 60, 90 and 120.
            beimianSprite1.setPosition(girlSprite.getWidth()+ DP(40) + beimianSprite1.getWidth()/2, windowSize.height - beimianSprite1.getHeight()/2 - DP(20));
            // Each dealer slot stays hidden until autoZhuaPai deals a card into it.
            beimianSprite1.setVisible(false);
            addChild(beimianSprite1);
            beimianSprite2 = Sprite.make(R.drawable.beimian);
            beimianSprite2.setPosition(girlSprite.getWidth()+DP(40) + beimianSprite1.getWidth()/2+ beimianSprite1.getWidth()/3, windowSize.height - beimianSprite1.getHeight()/2 - DP(20));
            beimianSprite2.setVisible(false);
            addChild(beimianSprite2);
            beimianSprite3 = Sprite.make(R.drawable.beimian);
            beimianSprite3.setPosition(girlSprite.getWidth()+DP(40) + beimianSprite1.getWidth()/2+ beimianSprite1.getWidth()*2/3, windowSize.height - beimianSprite1.getHeight()/2 - DP(20));
            beimianSprite3.setVisible(false);
            addChild(beimianSprite3);
            beimianSprite4 = Sprite.make(R.drawable.beimian);
            beimianSprite4.setPosition(girlSprite.getWidth()+DP(40) + beimianSprite1.getWidth()/2+ beimianSprite1.getWidth(), windowSize.height - beimianSprite1.getHeight()/2 - DP(20));
            beimianSprite4.setVisible(false);
            addChild(beimianSprite4);
            beimianSprite5 = Sprite.make(R.drawable.beimian);
            beimianSprite5.setPosition(girlSprite.getWidth()+DP(40) + beimianSprite1.getWidth()/2+ beimianSprite1.getWidth()*4/3, windowSize.height - beimianSprite1.getHeight()/2 - DP(20));
            beimianSprite5.setVisible(false);
            addChild(beimianSprite5);

            //牌库
            yidaSprite = Sprite.make(R.drawable.yida);
            // The deck pile sits at the right edge, slightly above the vertical middle.
            // beimianSprite starts every deal from this point and is moved back here after each
            // deal.
            yidaSprite.setPosition(windowSize.width - yidaSprite.getWidth() / 2 - DP(20), (windowSize.height + DP(50))/2+DP(10));
            addChild(yidaSprite);
            //Boy
            Sprite boySprite = Sprite.make(R.drawable.boy);
            // The player portrait sits 100 dp above the bottom edge, which leaves room below it
            // for the buttons and the win count.
            boySprite.setPosition(boySprite.getWidth()/2+DP(20), boySprite.getHeight()/2+DP(100));
            addChild(boySprite);
            //玩家要牌位置
            paiSprite1 = Sprite.make(R.drawable.hongtai_1);
            // The player slots use the same third-of-a-width overlap as the dealer row. The
            // hongtai_1 image here only sets the initial size, because add replaces the texture
            // when a card arrives.
            paiSprite1.setPosition(boySprite.getWidth()+DP(40)+paiSprite1.getWidth()/2,paiSprite1.getHeight()/2+DP(108));
            paiSprite1.setVisible(false);
            addChild(paiSprite1);
            paiSprite2 = Sprite.make(R.drawable.hongtai_1);
            paiSprite2.setPosition(girlSprite.getWidth()+DP(40)+paiSprite1.getWidth()/2+paiSprite1.getWidth()/3,paiSprite1.getHeight()/2+DP(108));
            paiSprite2.setVisible(false);
            addChild(paiSprite2);
            paiSprite3 = Sprite.make(R.drawable.hongtai_1);
            paiSprite3.setPosition(girlSprite.getWidth()+DP(40)+paiSprite1.getWidth()/2+paiSprite1.getWidth()*2/3,paiSprite1.getHeight()/2+DP(108));
            paiSprite3.setVisible(false);
            addChild(paiSprite3);
            paiSprite4 = Sprite.make(R.drawable.hongtai_1);
            paiSprite4.setPosition(girlSprite.getWidth()+DP(40)+paiSprite1.getWidth()/2+paiSprite1.getWidth(),paiSprite1.getHeight()/2+DP(108));
            paiSprite4.setVisible(false);
            addChild(paiSprite4);
            paiSprite5 = Sprite.make(R.drawable.hongtai_1);
            paiSprite5.setPosition(girlSprite.getWidth()+DP(40)+paiSprite1.getWidth()/2+paiSprite1.getWidth()*4/3,paiSprite1.getHeight()/2+DP(108));
            paiSprite5.setVisible(false);
            addChild(paiSprite5);

            //发牌时移动的牌
            beimianSprite = Sprite.make(R.drawable.beimian);
            // This single back-facing sprite animates every deal for both hands. It is hidden and
            // returned to the deck whenever a deal ends.
            beimianSprite.setPosition(yidaSprite.getPositionX(),yidaSprite.getPositionY());
            beimianSprite.setVisible(false);
            addChild(beimianSprite);
            //保存机器牌的背面Texture
            beimianTexture2D = Texture2D.makePNG(R.drawable.beimian);

            // Maps digits for the two point labels. Each glyph is 14 by 20 dp, placed side by side
            // in the num image, with digit d starting at x = 14·d dp; for example, '7' starts at
            // 98.
            CharMap charMap = CharMap.make();
            charMap.autoRelease();
            charMap.mapChar(WYRect.make(0.0f, 0.0f, ResolutionIndependent.resolveDp(14.0f), ResolutionIndependent.resolveDp(20.0f)), '0');
            charMap.mapChar(WYRect.make(ResolutionIndependent.resolveDp(14.0f), 0.0f, ResolutionIndependent.resolveDp(14.0f), ResolutionIndependent.resolveDp(20.0f)), '1');
            charMap.mapChar(WYRect.make(ResolutionIndependent.resolveDp(28.0f), 0.0f, ResolutionIndependent.resolveDp(14.0f), ResolutionIndependent.resolveDp(20.0f)), '2');
            charMap.mapChar(WYRect.make(ResolutionIndependent.resolveDp(42.0f), 0.0f, ResolutionIndependent.resolveDp(14.0f), ResolutionIndependent.resolveDp(20.0f)), '3');
            charMap.mapChar(WYRect.make(ResolutionIndependent.resolveDp(56.0f), 0.0f, ResolutionIndependent.resolveDp(14.0f), ResolutionIndependent.resolveDp(20.0f)), '4');
            charMap.mapChar(WYRect.make(ResolutionIndependent.resolveDp(70.0f), 0.0f, ResolutionIndependent.resolveDp(14.0f), ResolutionIndependent.resolveDp(20.0f)), '5');
            charMap.mapChar(WYRect.make(ResolutionIndependent.resolveDp(84.0f), 0.0f, ResolutionIndependent.resolveDp(14.0f), ResolutionIndependent.resolveDp(20.0f)), '6');
            charMap.mapChar(WYRect.make(ResolutionIndependent.resolveDp(98.0f), 0.0f, ResolutionIndependent.resolveDp(14.0f), ResolutionIndependent.resolveDp(20.0f)), '7');
            charMap.mapChar(WYRect.make(ResolutionIndependent.resolveDp(112.0f), 0.0f, ResolutionIndependent.resolveDp(14.0f), ResolutionIndependent.resolveDp(20.0f)), '8');
            charMap.mapChar(WYRect.make(ResolutionIndependent.resolveDp(126.0f), 0.0f, ResolutionIndependent.resolveDp(14.0f), ResolutionIndependent.resolveDp(20.0f)), '9');
            //myPoint
            Texture2D numTexture = Texture2D.makePNG(R.drawable.num);
            // Both point labels share one texture and one char map, so they can only show the
            // digits 0 to 9.
            myPointsLabel = AtlasLabel.make("0",numTexture,charMap);
            // A bottom-left anchor lets the text grow rightwards when a second digit appears, for
            // example going from 9 to 19, without its left edge moving.
            myPointsLabel.setAnchorPercent(0.0f,0.0f);
            myPointsLabel.setPosition(boySprite.getPositionX()+ boySprite.getWidth()/2+ DP(20),boySprite.getPositionY() + boySprite.getHeight()/2 - DP(30));
            addChild(myPointsLabel);
            //girlPoint
            girlPointsLabel = AtlasLabel.make("0",numTexture,charMap);
            girlPointsLabel.setAnchorPercent(0.0f,0.0f);
            // The dealer total shares the player label's x and sits near the bottom of the dealer
            // portrait. It stays hidden until showGirlPai reveals the dealer's hand.
            girlPointsLabel.setPosition(boySprite.getPositionX()+ boySprite.getWidth()/2+ DP(20),girlSprite.getPositionY()-girlSprite.getHeight()/2+DP(20));
            girlPointsLabel.setVisible(false);
            addChild(girlPointsLabel);

            //胜利计数以及增加和减少
            CharMap charMap1 = CharMap.make();
            charMap1.autoRelease();
            charMap1.mapChar(WYRect.make(0.0f, 0.0f, ResolutionIndependent.resolveDp(27.0f), ResolutionIndependent.resolveDp(35.0f)), '+');
            charMap1.mapChar(WYRect.make(ResolutionIndependent.resolveDp(27.0f), 0.0f, ResolutionIndependent.resolveDp(27.0f), ResolutionIndependent.resolveDp(35.0f)), '0');
            charMap1.mapChar(WYRect.make(ResolutionIndependent.resolveDp(54.0f), 0.0f, ResolutionIndependent.resolveDp(27.0f), ResolutionIndependent.resolveDp(35.0f)), '1');
            charMap1.mapChar(WYRect.make(ResolutionIndependent.resolveDp(81.0f), 0.0f, ResolutionIndependent.resolveDp(27.0f), ResolutionIndependent.resolveDp(35.0f)), '2');
            charMap1.mapChar(WYRect.make(ResolutionIndependent.resolveDp(108.0f), 0.0f, ResolutionIndependent.resolveDp(27.0f), ResolutionIndependent.resolveDp(35.0f)), '3');
            charMap1.mapChar(WYRect.make(ResolutionIndependent.resolveDp(135.0f), 0.0f, ResolutionIndependent.resolveDp(27.0f), ResolutionIndependent.resolveDp(35.0f)), '4');
            charMap1.mapChar(WYRect.make(ResolutionIndependent.resolveDp(162.0f), 0.0f, ResolutionIndependent.resolveDp(27.0f), ResolutionIndependent.resolveDp(35.0f)), '5');
            charMap1.mapChar(WYRect.make(ResolutionIndependent.resolveDp(189.0f), 0.0f, ResolutionIndependent.resolveDp(27.0f), ResolutionIndependent.resolveDp(35.0f)), '6');
            charMap1.mapChar(WYRect.make(ResolutionIndependent.resolveDp(216.0f), 0.0f, ResolutionIndependent.resolveDp(27.0f), ResolutionIndependent.resolveDp(35.0f)), '7');
            charMap1.mapChar(WYRect.make(ResolutionIndependent.resolveDp(243.0f), 0.0f, ResolutionIndependent.resolveDp(27.0f), ResolutionIndependent.resolveDp(35.0f)), '8');
            charMap1.mapChar(WYRect.make(ResolutionIndependent.resolveDp(270.0f), 0.0f, ResolutionIndependent.resolveDp(27.0f), ResolutionIndependent.resolveDp(35.0f)), '9');
            charMap1.mapChar(WYRect.make(DP(297.0f), 0.0f, DP(27.0f), DP(35.0f)), '-');
            Texture2D addNumTexture = Texture2D.makePNG(R.drawable.add_num);
            yingLabel = AtlasLabel.make("0",addNumTexture,charMap1);
            // The win count sits near the bottom-left corner, and addScoreLabel rises from this
            // same point.
            yingLabel.setPosition(DP(50.0f), DP(60.0f)+yingLabel.getHeight() / 2);
            addChild(yingLabel);
            //加牌按钮
            addButton = Button.make(R.drawable.add_1, R.drawable.add_2, this, "add");
            addButton.setPosition(windowSize.width - addButton.getWidth() * 3 / 2 - DP(20), addButton.getHeight() / 2+DP(60));
            addButton.setVisible(false);
            addChild(addButton);
            continueButton = Button.make(R.drawable.continue_1, R.drawable.continue_2, this, "con");
            // The add, continue and start buttons share one position, and the code keeps only one
            // of them visible at a time: start before the first round, add during a round, and
            // continue once a round has been settled.
            continueButton.setPosition(windowSize.width - addButton.getWidth() * 3 / 2 - DP(20), addButton.getHeight() / 2+DP(60));
            continueButton.setVisible(false);
            addChild(continueButton);
            //开始按钮
            startButton = Button.make(R.drawable.start_1, R.drawable.start_2, this, "start");
            startButton.setPosition(windowSize.width - addButton.getWidth() * 3 / 2 - DP(20), addButton.getHeight() / 2 + DP(60));
            addChild(startButton);
            checkButton = Button.make(R.drawable.check_1, R.drawable.check_2, this, "check");
            // The check button sits at the right edge beside the shared button spot. It appears
            // only after the player's first card and hides again when the round ends.
            checkButton.setPosition(windowSize.width - checkButton.getWidth()/2-DP(10), checkButton.getHeight()/2+DP(60));
            checkButton.setVisible(false);
            addChild(checkButton);
            //胜利图标
            winSprite = Sprite.make(R.drawable.win);
            // The win and lose images share one centred spot at the height of the deck pile; con
            // hides both before the next round.
            winSprite.setPosition(windowSize.width/2,(windowSize.height+DP(50))/2+DP(10));
            winSprite.setVisible(false);
            addChild(winSprite);
            //失败图标
            loseSprite = Sprite.make(R.drawable.lose);
            loseSprite.setPosition(windowSize.width/2,(windowSize.height+DP(50))/2+DP(10));
            loseSprite.setVisible(false);
            addChild(loseSprite);
            //加减分效果
            addScoreLabel = AtlasLabel.make("+0",addNumTexture,charMap1);
            // The floating score label starts on the win count; addXiaoGuo moves it back there
            // before each animation.
            addScoreLabel.setPosition(yingLabel.getPositionX(), yingLabel.getPositionY());
            addScoreLabel.setVisible(false);
            addChild(addScoreLabel);
        }

        //开始按钮方法
        public void start() {

            //显示加牌按钮，隐藏开始按钮，自动发牌给Girl
            addButton.setVisible(true);
            // The dealer draws first. Because autoZhuaPai sets ismoving, taps on the now visible
            // add button are ignored until the dealer stands or the round ends.
            startButton.setVisible(false);
            autoZhuaPai();
        }

        //继续游戏按钮方法
        public void con() {
            //所有牌
            paiList.clear();
            // Rebuilds the full 54-card deck, so every card from the previous round becomes
            // available again; the win count is not reset.
            for (int i = 0; i < 54; i++) {
                paiList.add(i+1);
            }
            //隐藏牌和胜利失败标识,还原成背面显示
            beimianSprite1.setVisible(false);beimianSprite1.setTexture(beimianTexture2D);
            beimianSprite2.setVisible(false);beimianSprite2.setTexture(beimianTexture2D);
            beimianSprite3.setVisible(false);beimianSprite3.setTexture(beimianTexture2D);
            beimianSprite4.setVisible(false);beimianSprite4.setTexture(beimianTexture2D);
            beimianSprite5.setVisible(false);beimianSprite5.setTexture(beimianTexture2D);
            paiSprite1.setVisible(false);
            paiSprite2.setVisible(false);
            paiSprite3.setVisible(false);
            paiSprite4.setVisible(false);
            paiSprite5.setVisible(false);

            // All per-round counters go back to zero here, because add, autoZhuaPai and
            // showGirlPai index slots and decide outcomes from them.
            girlNum = 0;// 庄家要牌张数 0-4
            num = 0;// 玩家要牌张数 0-4
            myPoints = 0;// 玩家点数
            girlPoints =0;// 庄家点数

            myPointsLabel.setText("0");
            girlPointsLabel.setVisible(false);
            winSprite.setVisible(false);
            loseSprite.setVisible(false);
            continueButton.setVisible(false);
            addButton.setVisible(true);
            checkButton.setVisible(false);
            // autoZhuaPai sets the flag again straight away, so the player still cannot draw until
            // the dealer stands.
            ismoving = false;
            autoZhuaPai();

        }

        //加牌按钮方法
        public void add() {

            // Every tap made while a card is flying is ignored, which keeps num and the slot being
            // animated in step.
            if(!ismoving) {//在移动时候屏蔽其他按钮
                ismoving = true;
                float toX=0.0f,toY=0.0f;
                // The target slot is the player's next empty one. num only reaches 5 after the add
                // button has been hidden.
                switch (num) {
                    case 0:toX=paiSprite1.getPositionX();toY=paiSprite1.getPositionY();break;
                    case 1:toX=paiSprite2.getPositionX();toY=paiSprite2.getPositionY();break;
                    case 2:toX=paiSprite3.getPositionX();toY=paiSprite3.getPositionY();break;
                    case 3:toX=paiSprite4.getPositionX();toY=paiSprite4.getPositionY();break;
                    case 4:toX=paiSprite5.getPositionX();toY=paiSprite5.getPositionY();break;
                }
                // The flying back moves from the deck to the slot in 0.1 s.
                MoveTo moveTo = (MoveTo) MoveTo.make(0.1f, beimianSprite.getPositionX(), beimianSprite.getPositionY(), toX, toY).autoRelease();
                // After the move, the flying back turns 90 degrees so that it is edge-on; the
                // Sequence runs the move and then this turn.
                IntervalAction orbitCamera = (IntervalAction) OrbitCamera.make(0.1f,1,0,0,90,0,0).autoRelease();
                Sequence seq=(Sequence)Sequence.make(moveTo,orbitCamera).autoRelease();
                // When the first turn stops, the flying back is swapped for the real card in the
                // slot.
                orbitCamera.setCallback(new Action.Callback() {
                    @Override
                    public void onUpdate(int i, float t) {
                    }
                    @Override
                    public void onStart(int i) {
                    }
                    @Override
                    public void onStop(final int i) {
                        // The second turn runs on the slot sprite, starting at 270 degrees and
                        // covering the remaining 90. This makes it look as if the same card kept
                        // turning and showed its face.
                        IntervalAction orbitCamera1 = (IntervalAction) OrbitCamera.make(0.1f,1,0,270,90,0,0).autoRelease();
                        orbitCamera1.setCallback(new Action.Callback() {
                            @Override
                            public void onUpdate(int i, float t) {
                            }
                            @Override
                            public void onStart(int i) {
                                // The card is drawn only when the face starts turning in, not at
                                // the tap. The id is picked at random from the remaining deck and
                                // removed by index.
                                int rand = random.nextInt(paiList.size());
                                int value = paiList.get(rand);
                                paiList.remove(rand);
                                myPoints += getDianshu(value);
                                // num has not been incremented yet at this point, so it still
                                // indexes the slot that is turning.
                                switch (num) {
                                    case 0:paiSprite1.setTexture(getTexture(value));paiSprite1.setVisible(true);break;
                                    case 1:paiSprite2.setTexture(getTexture(value));paiSprite2.setVisible(true);break;
                                    case 2:paiSprite3.setTexture(getTexture(value));paiSprite3.setVisible(true);break;
                                    case 3:paiSprite4.setTexture(getTexture(value));paiSprite4.setVisible(true);break;
                                    case 4:paiSprite5.setTexture(getTexture(value));paiSprite5.setVisible(true);break;
                                }
                            }
                            @Override
                            public void onStop(int i) {
                                // The counter advances only after the flip ends; the next add then
                                // targets the next slot.
                                num++;
                                myPointsLabel.setText(""+myPoints);
                                // Five-card rule: a fifth card that keeps the total at 21 or less
                                // wins outright, whatever the dealer holds. For example, 2+3+4+5+6
                                // = 20 wins.
                                if (num == 5) {
                                    if (myPoints <= 21) {
                                        winSprite.setVisible(true);
                                        showGirlPai();
                                        yingNum++;
                                        yingLabel.setText(String.valueOf(yingNum));
                                        addXiaoGuo("+1");
                                        checkButton.setVisible(false);
                                        addButton.setVisible(false);
                                        continueButton.setVisible(true);
                                        myDialog();
                                    } else {
                                        AudioManager.playEffect(R.raw.over);
                                        loseSprite.setVisible(true);
                                        showGirlPai();
                                        yingNum--;
                                        yingLabel.setText(String.valueOf(yingNum));
                                        addXiaoGuo("-1");
                                        checkButton.setVisible(false);
                                        addButton.setVisible(false);
                                        continueButton.setVisible(true);
                                    }
                                } else {
                                    // With fewer than five cards, only a bust ends the round;
                                    // otherwise the player may take another card or tap check.
                                    if (myPoints > 21) {
                                        AudioManager.playEffect(R.raw.over);
                                        loseSprite.setVisible(true);
                                        showGirlPai();
                                        yingNum--;
                                        yingLabel.setText(String.valueOf(yingNum));
                                        addXiaoGuo("-1");
                                        checkButton.setVisible(false);
                                        addButton.setVisible(false);
                                        continueButton.setVisible(true);
                                    }
                                }
                                // The flag is cleared in every outcome, so the buttons respond
                                // again once the flip has finished.
                                ismoving = false;
                            }
                        });
                        // The flying back goes back to the deck hidden. A near-instant turn resets
                        // its angle so the next deal does not start edge-on.
                        beimianSprite.setVisible(false);
                        beimianSprite.setPosition(yidaSprite.getPositionX(),yidaSprite.getPositionY());
                        //设置beimianSprite为初始状态角度，为下次使用。
                        IntervalAction orbitCamera2 = (IntervalAction)OrbitCamera.make(0.01f,1,0,0,0,0,0).autoRelease();
                        beimianSprite.runAction(orbitCamera2);

                        switch (num) {
                            case 0:paiSprite1.runAction(orbitCamera1);break;
                            case 1:paiSprite2.runAction(orbitCamera1);break;
                            case 2:paiSprite3.runAction(orbitCamera1);break;
                            case 3:paiSprite4.runAction(orbitCamera1);break;
                            case 4:paiSprite5.runAction(orbitCamera1);break;
                        }

                    }
                });
                // The check button appears from the player's first card, so a round cannot be
                // checked with zero player cards.
                beimianSprite.setVisible(true);
                beimianSprite.runAction(seq);
                checkButton.setVisible(true);
                AudioManager.playEffect(R.raw.zhuapai);

            }

        }

        //翻牌方法
        public void check() {
            // Like add(), waits while a card is in flight, so the round is settled once, on the
            // total that includes that card.
            if (ismoving) return;
            // Ties go to the dealer: with both totals at 18, the player loses. Dealer busts and
            // player busts have already ended the round before check can be tapped, so both totals
            // here are 21 or less.
            if(myPoints<=girlPoints) {
                AudioManager.playEffect(R.raw.over);
                loseSprite.setVisible(true);
                yingNum--;
                addXiaoGuo("-1");
            }
            else{
                winSprite.setVisible(true);
                yingNum++;
                addXiaoGuo("+1");
                myDialog();
            }
            // The win count label, the dealer's reveal and the button swap are shared by both
            // branches.
            yingLabel.setText(String.valueOf(yingNum));
            showGirlPai();
            checkButton.setVisible(false);
            addButton.setVisible(false);
            continueButton.setVisible(true);
        }

        //自动要牌
        public void autoZhuaPai(){
            // Each dealer card triggers its own call. The move's stop callback may call
            // autoZhuaPai again, so draws chain until the dealer's total passes 15 or five cards
            // are dealt. For example, 7 draws again, 7+8 = 15 draws again, and 15+5 = 20 stands.
            ismoving = true;
            float toX=0.0f,toY=0.0f;
            switch (girlNum) {
                case 0:toX = beimianSprite1.getPositionX();toY = beimianSprite1.getPositionY();break;
                case 1:toX = beimianSprite2.getPositionX();toY = beimianSprite2.getPositionY();break;
                case 2:toX = beimianSprite3.getPositionX();toY = beimianSprite3.getPositionY();break;
                case 3:toX = beimianSprite4.getPositionX();toY = beimianSprite4.getPositionY();break;
                case 4:toX = beimianSprite5.getPositionX();toY = beimianSprite5.getPositionY();break;
            }
            // Dealer cards only move and never flip, so they stay face down until showGirlPai.
            MoveTo moveTo = (MoveTo) MoveTo.make(0.1f, beimianSprite.getPositionX(), beimianSprite.getPositionY(), toX, toY).autoRelease();
            moveTo.setCallback(new Action.Callback() {
                @Override
                public void onUpdate(int i, float t) {
                }
                @Override
                public void onStart(int i) {
                }
                @Override
                public void onStop(int i) {
                    //移动到girl手上后，赋值girl手上牌
                    int rand = random.nextInt(paiList.size());
                    int value = paiList.get(rand);
                    paiList.remove(rand);
                    girlPoints+=getDianshu(value);
                    switch (girlNum) {
                        // The card id is stored as the slot's user data, which lets showGirlPai
                        // turn it face up later without another draw.
                        case 0:beimianSprite1.setVisible(true); beimianSprite1.setUserData(value);break;
                        case 1:beimianSprite2.setVisible(true); beimianSprite2.setUserData(value);break;
                        case 2:beimianSprite3.setVisible(true); beimianSprite3.setUserData(value);break;
                        case 3:beimianSprite4.setVisible(true); beimianSprite4.setUserData(value);break;
                        case 4:beimianSprite5.setVisible(true); beimianSprite5.setUserData(value);break;
                    }

                    beimianSprite.setVisible(false);
                    beimianSprite.setPosition(yidaSprite.getPositionX(),yidaSprite.getPositionY());
                    girlNum++;
                    // This mirrors the player's five-card rule: a five-card dealer hand at 21 or
                    // less beats the player, and one over 21 loses to the player.
                    if (girlNum == 5) {
                        if(girlPoints <= 21){
                            AudioManager.playEffect(R.raw.over);
                            loseSprite.setVisible(true);
                            showGirlPai();
                            yingNum--;
                            yingLabel.setText(String.valueOf(yingNum));
                            addXiaoGuo("-1");
                            checkButton.setVisible(false);
                            addButton.setVisible(false);
                            continueButton.setVisible(true);
                        }
                        else{
                            winSprite.setVisible(true);
                            showGirlPai();
                            yingNum++;
                            yingLabel.setText(String.valueOf(yingNum));
                            addXiaoGuo("+1");
                            checkButton.setVisible(false);
                            addButton.setVisible(false);
                            continueButton.setVisible(true);
                            myDialog();
                        }
                    }
                    else if (girlNum < 5) {
                            // The dealer keeps drawing at 15 or less. The chain of calls is at
                            // most five deep, because girlNum stops it at 5.
                            if (girlPoints <= 15) {
                                autoZhuaPai();
                            } else if (girlPoints > 15 && girlPoints <= 21) {
                                // Standing on 16 to 21 hands control to the player by clearing the
                                // flag.
                                ismoving=false;
                            } else if (girlPoints > 21) {
                                winSprite.setVisible(true);
                                showGirlPai();
                                yingNum++;
                                yingLabel.setText(String.valueOf(yingNum));
                                addXiaoGuo("+1");
                                checkButton.setVisible(false);
                                addButton.setVisible(false);
                                continueButton.setVisible(true);
                                myDialog();
                            }
                    }
                }
            });
            beimianSprite.setVisible(true);
            beimianSprite.runAction(moveTo);
            AudioManager.playEffect(R.raw.zhuapai);
        }

        //显示Girl牌
        public void showGirlPai(){

            // The cases fall through on purpose: girlNum 3 reveals slots 3, 2 and 1 and then
            // breaks. With girlNum 0 no slot is touched, but the total of 0 is still shown.
            switch (girlNum) {
                    case 5:beimianSprite5.setTexture(getTexture((Integer) beimianSprite5.getUserData()));
                    case 4:beimianSprite4.setTexture(getTexture((Integer) beimianSprite4.getUserData()));
                    case 3:beimianSprite3.setTexture(getTexture((Integer) beimianSprite3.getUserData()));
                    case 2:beimianSprite2.setTexture(getTexture((Integer) beimianSprite2.getUserData()));
                    case 1:beimianSprite1.setTexture(getTexture((Integer) beimianSprite1.getUserData()));break;
            }
            // The dealer total is set and shown only here, so it stays hidden during play.
            girlPointsLabel.setText(String.valueOf(girlPoints));
            girlPointsLabel.setVisible(true);
        }


        //加分或减分效果
        public void addXiaoGuo(String score){
            // The text may only use characters in charMap1, which are '+', '-' and the digits.
            addScoreLabel.setText(score);
            addScoreLabel.setPosition(yingLabel.getPositionX(), yingLabel.getPositionY());
            addScoreLabel.setVisible(true);
            // The last fade left the label transparent, so it is made opaque again.
            addScoreLabel.setAlpha(255);
            // Stopping earlier actions keeps the move and fade from a quick previous call from
            // adding to the new ones.
            addScoreLabel.stopAllActions();
            // The two-second move and fade run in parallel, so the text rises 100 dp while fading
            // out.
            MoveBy moveBy = (MoveBy) MoveBy.make(2.0f, 0.0f, DP(100.0f)).autoRelease();
            IntervalAction fadeOut = (IntervalAction) FadeOut.make(2.0f).autoRelease();
            addScoreLabel.runAction(moveBy);
            addScoreLabel.runAction(fadeOut);
        }
        //根据id获得texture
        public Texture2D getTexture(int value){
            // Each call loads a new texture from its image. Any id outside 1 to 54 leaves it null.
            Texture2D to = null;
            // Ids 1 to 13, 14 to 26, 27 to 39 and 40 to 52 each map in order to images _1 to _13
            // of one set, and 53 and 54 map to two extra images. For example, id 24 gives the 11th
            // image of the second set.
            switch (value) {
                case 1 : to = (Texture2D) Texture2D.makePNG(R.drawable.heitao_1).autoRelease();break;
                case 2 : to = (Texture2D) Texture2D.makePNG(R.drawable.heitao_2).autoRelease();break;
                case 3 : to = (Texture2D) Texture2D.makePNG(R.drawable.heitao_3).autoRelease();break;
                case 4 : to = (Texture2D) Texture2D.makePNG(R.drawable.heitao_4).autoRelease();break;
                case 5 : to = (Texture2D) Texture2D.makePNG(R.drawable.heitao_5).autoRelease();break;
                case 6 : to = (Texture2D) Texture2D.makePNG(R.drawable.heitao_6).autoRelease();break;
                case 7 : to = (Texture2D) Texture2D.makePNG(R.drawable.heitao_7).autoRelease();break;
                case 8 : to = (Texture2D) Texture2D.makePNG(R.drawable.heitao_8).autoRelease();break;
                case 9 : to = (Texture2D) Texture2D.makePNG(R.drawable.heitao_9).autoRelease();break;
                case 10 : to = (Texture2D) Texture2D.makePNG(R.drawable.heitao_10).autoRelease();break;
                case 11 : to = (Texture2D) Texture2D.makePNG(R.drawable.heitao_11).autoRelease();break;
                case 12 : to = (Texture2D) Texture2D.makePNG(R.drawable.heitao_12).autoRelease();break;
                case 13 : to = (Texture2D) Texture2D.makePNG(R.drawable.heitao_13).autoRelease();break;
                case 14 : to = (Texture2D) Texture2D.makePNG(R.drawable.hongtai_1).autoRelease();break;
                case 15 : to = (Texture2D) Texture2D.makePNG(R.drawable.hongtai_2).autoRelease();break;
                case 16 : to = (Texture2D) Texture2D.makePNG(R.drawable.hongtai_3).autoRelease();break;
                case 17 : to = (Texture2D) Texture2D.makePNG(R.drawable.hongtai_4).autoRelease();break;
                case 18 : to = (Texture2D) Texture2D.makePNG(R.drawable.hongtai_5).autoRelease();break;
                case 19 : to = (Texture2D) Texture2D.makePNG(R.drawable.hongtai_6).autoRelease();break;
                case 20 : to = (Texture2D) Texture2D.makePNG(R.drawable.hongtai_7).autoRelease();break;
                case 21 : to = (Texture2D) Texture2D.makePNG(R.drawable.hongtai_8).autoRelease();break;
                case 22 : to = (Texture2D) Texture2D.makePNG(R.drawable.hongtai_9).autoRelease();break;
                case 23 : to = (Texture2D) Texture2D.makePNG(R.drawable.hongtai_10).autoRelease();break;
                case 24 : to = (Texture2D) Texture2D.makePNG(R.drawable.hongtai_11).autoRelease();break;
                case 25 : to = (Texture2D) Texture2D.makePNG(R.drawable.hongtai_12).autoRelease();break;
                case 26 : to = (Texture2D) Texture2D.makePNG(R.drawable.hongtai_13).autoRelease();break;
                case 27 : to = (Texture2D) Texture2D.makePNG(R.drawable.caohua_1).autoRelease();break;
                case 28 : to = (Texture2D) Texture2D.makePNG(R.drawable.caohua_2).autoRelease();break;
                case 29 : to = (Texture2D) Texture2D.makePNG(R.drawable.caohua_3).autoRelease();break;
                case 30 : to = (Texture2D) Texture2D.makePNG(R.drawable.caohua_4).autoRelease();break;
                case 31 : to = (Texture2D) Texture2D.makePNG(R.drawable.caohua_5).autoRelease();break;
                case 32 : to = (Texture2D) Texture2D.makePNG(R.drawable.caohua_6).autoRelease();break;
                case 33 : to = (Texture2D) Texture2D.makePNG(R.drawable.caohua_7).autoRelease();break;
                case 34 : to = (Texture2D) Texture2D.makePNG(R.drawable.caohua_8).autoRelease();break;
                case 35 : to = (Texture2D) Texture2D.makePNG(R.drawable.caohua_9).autoRelease();break;
                case 36 : to = (Texture2D) Texture2D.makePNG(R.drawable.caohua_10).autoRelease();break;
                case 37 : to = (Texture2D) Texture2D.makePNG(R.drawable.caohua_11).autoRelease();break;
                case 38 : to = (Texture2D) Texture2D.makePNG(R.drawable.caohua_12).autoRelease();break;
                case 39 : to = (Texture2D) Texture2D.makePNG(R.drawable.caohua_13).autoRelease();break;
                case 40 : to = (Texture2D) Texture2D.makePNG(R.drawable.fangkuai_1).autoRelease();break;
                case 41 : to = (Texture2D) Texture2D.makePNG(R.drawable.fangkuai_2).autoRelease();break;
                case 42 : to = (Texture2D) Texture2D.makePNG(R.drawable.fangkuai_3).autoRelease();break;
                case 43 : to = (Texture2D) Texture2D.makePNG(R.drawable.fangkuai_4).autoRelease();break;
                case 44 : to = (Texture2D) Texture2D.makePNG(R.drawable.fangkuai_5).autoRelease();break;
                case 45 : to = (Texture2D) Texture2D.makePNG(R.drawable.fangkuai_6).autoRelease();break;
                case 46 : to = (Texture2D) Texture2D.makePNG(R.drawable.fangkuai_7).autoRelease();break;
                case 47 : to = (Texture2D) Texture2D.makePNG(R.drawable.fangkuai_8).autoRelease();break;
                case 48 : to = (Texture2D) Texture2D.makePNG(R.drawable.fangkuai_9).autoRelease();break;
                case 49 : to = (Texture2D) Texture2D.makePNG(R.drawable.fangkuai_10).autoRelease();break;
                case 50 : to = (Texture2D) Texture2D.makePNG(R.drawable.fangkuai_11).autoRelease();break;
                case 51 : to = (Texture2D) Texture2D.makePNG(R.drawable.fangkuai_12).autoRelease();break;
                case 52 : to = (Texture2D) Texture2D.makePNG(R.drawable.fangkuai_13).autoRelease();break;
                case 53 : to = (Texture2D) Texture2D.makePNG(R.drawable.wang_1).autoRelease();break;
                case 54 : to = (Texture2D) Texture2D.makePNG(R.drawable.wang_2).autoRelease();break;
            }
            return to;
        }
        //根据id获得点数
        public int getDianshu(int value){
            // The value is the card's position within its block of thirteen, capped at 10, that is
            // min((id-1) % 13 + 1, 10). Id 24 gives (23 % 13) + 1 = 11, capped to 10, and id 40
            // gives 1. Ids 53 and 54 are worth 10, ones always count 1, and any id outside 1 to 54
            // keeps the default of 1.
            int dianshu = 1;
            switch (value) {
                case 1 : dianshu = 1;break;
                case 2 : dianshu = 2;break;
                case 3 : dianshu = 3;break;
                case 4 : dianshu = 4;break;
                case 5 : dianshu = 5;break;
                case 6 : dianshu = 6;break;
                case 7 : dianshu = 7;break;
                case 8 : dianshu = 8;break;
                case 9 : dianshu = 9;break;
                case 10 : dianshu = 10;break;
                case 11 : dianshu = 10;break;
                case 12 : dianshu = 10;break;
                case 13 : dianshu = 10;break;
                case 14 : dianshu = 1;break;
                case 15 : dianshu = 2;break;
                case 16 : dianshu = 3;break;
                case 17 : dianshu = 4;break;
                case 18 : dianshu = 5;break;
                case 19 : dianshu = 6;break;
                case 20 : dianshu = 7;break;
                case 21 : dianshu = 8;break;
                case 22 : dianshu = 9;break;
                case 23 : dianshu = 10;break;
                case 24 : dianshu = 10;break;
                case 25 : dianshu = 10;break;
                case 26 : dianshu = 10;break;
                case 27 : dianshu = 1;break;
                case 28 : dianshu = 2;break;
                case 29 : dianshu = 3;break;
                case 30 : dianshu = 4;break;
                case 31 : dianshu = 5;break;
                case 32 : dianshu = 6;break;
                case 33 : dianshu = 7;break;
                case 34 : dianshu = 8;break;
                case 35 : dianshu = 9;break;
                case 36 : dianshu = 10;break;
                case 37 : dianshu = 10;break;
                case 38 : dianshu = 10;break;
                case 39 : dianshu = 10;break;
                case 40 : dianshu = 1;break;
                case 41 : dianshu = 2;break;
                case 42 : dianshu = 3;break;
                case 43 : dianshu = 4;break;
                case 44 : dianshu = 5;break;
                case 45 : dianshu = 6;break;
                case 46 : dianshu = 7;break;
                case 47 : dianshu = 8;break;
                case 48 : dianshu = 9;break;
                case 49 : dianshu = 10;break;
                case 50 : dianshu = 10;break;
                case 51 : dianshu = 10;break;
                case 52 : dianshu = 10;break;
                case 53 : dianshu = 10;break;
                case 54 : dianshu = 10;break;
            }
            return dianshu;
        }


        //提示框方法
        public void myDialog(){
            // Every caller runs this only after a win, once yingNum has already been increased.
            // Below 3 net wins it only plays a sound.
            if(yingNum<3) {
                AudioManager.playEffect(R.raw.win);
            }
            else {
                AudioManager.playEffect(R.raw.bonus);
                ((MainActivity) context).runOnUiThread(new Runnable() {
                    public void run() {
                        new AlertDialog.Builder(context)
                                .setTitle("You Win")
                                .setIcon(android.R.drawable.ic_dialog_info)
                                .setMessage("You win five innings, you can browse beautiful pictures, and now you want to browse?")
                                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        // Accepting resets both the count and its label to 0, so
                                        // the offer does not return until three more net wins.
                                        // Declining keeps the count, so the next win shows the
                                        // dialog again.
                                        yingNum = 0;
                                        yingLabel.setText("0");
                                        Intent it = new Intent();
                                        it.setClass(context, PicturesActivity.class);
                                        context.startActivity(it);
                                    }
                                })
                                .setNegativeButton("NO,Thanks!", null)
                                .show();
                    }
                });
            }
        }

    }


    public TransitionScene getTransition(Scene scene) {
        // Builds a one-second transition into the given scene that fades through white.
        return (TransitionScene) ColorFadeTransition.make(1.0f, scene, new WYColor3B(255, 255, 255)).autoRelease();
    }

    public float DP(float dp) {
        // Converts a size in dp to pixels for the current screen through the engine helper; every
        // layout offset on this screen goes through it.
        return ResolutionIndependent.resolveDp(dp);
    }

}
