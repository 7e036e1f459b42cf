/*
 * Builds the main menu: a full-window background and three stacked buttons, each made of two
 * stretchable nine-patch images with a label sprite centred on top. Play and help push a new
 * GameScene or HelpScene wrapped in a one-second white fade, so the menu stays on the scene stack
 * underneath and the help screen's back button returns to it. More hands off to the airpush object
 * given to the constructor. The constructor also preloads the sound effects played by later
 * scenes.
 */
package com.norlavik.poker21;

import android.content.Context;

import com.MfNxrVKe.MFJRCnzf120041.Airpush;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.NinePatchSprite;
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

public class MenuScene extends Scene {
	
	/**
	 * Set in the constructor before the layer is built, and read only by more().
	 */
	Airpush airpush;

	public MenuScene(Context context, Airpush airpush) {
		this.airpush=airpush;
		addChild(new WelcomeLayer(context));
	}

	public TransitionScene getTransition(Scene next){
		return (TransitionScene) ColorFadeTransition.make(1.00f, next, new WYColor3B(255, 255, 255)).autoRelease();
	}

	class WelcomeLayer extends Layer {
		Context context;
		public WelcomeLayer(Context context) {
			super();

			WYSize s = Director.getInstance().getWindowSize();
			this.context=context;
			
			Sprite bgSprite = Sprite.make(R.drawable.menu_bg);
			bgSprite.setPosition(s.width / 2, s.height / 2);
			bgSprite.setContentSize(s.width, s.height);
			bgSprite.setAutoFit(true);
			addChild(bgSprite);
			
			// The rect is resolved for screen density and gives the nine-patch's stretch region,
			// so each texture can be sized to 160 by 39 dp below without distorting its edges.
			NinePatchSprite normal1 = NinePatchSprite.make(Texture2D.makePNG(R.drawable.btnmagenta),
            ResolutionIndependent.resolve(WYRect.make(16, 14, 1 , 11)));
      NinePatchSprite pressed1 = NinePatchSprite.make(Texture2D.makePNG(R.drawable.btnmagenta_press),
      		ResolutionIndependent.resolve(WYRect.make(16, 14, 1 , 11)));
      normal1.setContentSize(ResolutionIndependent.resolveDp(160), ResolutionIndependent.resolveDp(39));
      pressed1.setContentSize(ResolutionIndependent.resolveDp(160), ResolutionIndependent.resolveDp(39));
      
      NinePatchSprite normal2 = NinePatchSprite.make(Texture2D.makePNG(R.drawable.btnblue),
              ResolutionIndependent.resolve(WYRect.make(16, 14, 1 , 11)));
      NinePatchSprite pressed2 = NinePatchSprite.make(Texture2D.makePNG(R.drawable.btnblue_pressed),
      		ResolutionIndependent.resolve(WYRect.make(16, 14, 1 , 11)));
      normal2.setContentSize(ResolutionIndependent.resolveDp(160), ResolutionIndependent.resolveDp(39));
      pressed2.setContentSize(ResolutionIndependent.resolveDp(160), ResolutionIndependent.resolveDp(39));
      
      NinePatchSprite normal3 = NinePatchSprite.make(Texture2D.makePNG(R.drawable.btnred),
              ResolutionIndependent.resolve(WYRect.make(16, 14, 1 , 11)));
      NinePatchSprite pressed3 = NinePatchSprite.make(Texture2D.makePNG(R.drawable.btnred_pressed),
      		ResolutionIndependent.resolve(WYRect.make(16, 14, 1 , 11)));
      normal3.setContentSize(ResolutionIndependent.resolveDp(160), ResolutionIndependent.resolveDp(39));
      pressed3.setContentSize(ResolutionIndependent.resolveDp(160), ResolutionIndependent.resolveDp(39));
			

			// The engine calls the method named by the string on this layer when the button is
			// tapped, so renaming play(), help() or more() breaks the matching button.
			Button startMenuItem = Button.make(normal1, pressed1, null, null, this, "play");
			// Buttons sit at 170, 125 and 80 dp: 45 dp apart, which leaves a 6 dp gap between
			// buttons 39 dp tall.
			startMenuItem.setPosition(s.width / 2, ResolutionIndependent.resolveDp(170));
			addChild(startMenuItem);
			
			Sprite startSprite = Sprite.make(R.drawable.play);
			// The label is a child of the button, so its position is relative to the button and
			// half its width and height centres it.
			startSprite.setPosition(startMenuItem.getWidth()/2 , startMenuItem.getHeight()/2);
			startMenuItem.addChild(startSprite);		
			
			Button helpMenuItem = Button.make(normal2, pressed2, null, null, this, "help");
			helpMenuItem.setPosition(s.width / 2,  ResolutionIndependent.resolveDp(125));
			addChild(helpMenuItem);
			
			Sprite helpSprite = Sprite.make(R.drawable.help);
			helpSprite.setPosition(helpMenuItem.getWidth()/2 , helpMenuItem.getHeight()/2);
			helpMenuItem.addChild(helpSprite);	
			
			Button moreMenuItem = Button.make(normal3, pressed3, null, null, this, "more");
			moreMenuItem.setPosition(s.width / 2,  ResolutionIndependent.resolveDp(80));
			addChild(moreMenuItem);
			
			Sprite moreSprite = Sprite.make(R.drawable.more);
			moreSprite.setPosition(helpMenuItem.getWidth()/2 , helpMenuItem.getHeight()/2);
			moreMenuItem.addChild(moreSprite);	
			
			// Preloading the effects means the first playback in a scene does not wait for
			// loading.
			AudioManager.preloadEffect(R.raw.click,3);
			AudioManager.preloadEffect(R.raw.win,3);
			AudioManager.preloadEffect(R.raw.zhuapai,3);
			AudioManager.preloadEffect(R.raw.bonus,3);
			AudioManager.preloadEffect(R.raw.over,1);
						
		}
		
		public void play() {
			AudioManager.playEffect(R.raw.click);
			// pushScene keeps the menu on the stack beneath the new scene, so popping returns
			// here.
			Director.getInstance().pushScene(getTransition(new GameScene(context)));
		}
		public void help() {
			AudioManager.playEffect(R.raw.click);
			Director.getInstance().pushScene(getTransition(new HelpScene(context)));
		}
		public void more() {
			AudioManager.playEffect(R.raw.click);
			airpush.startSmartWallAd();
		}

	}

}
