/*
 * Shows the help screen: a full-window background image and a back button in the top-left corner
 * that plays a click and returns to the previous scene with a one-second fade through white.
 */
package com.norlavik.poker21;

import android.content.Context;

import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.transitions.ColorFadeTransition;
import com.wiyun.engine.transitions.TransitionScene;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYSize;
import com.wiyun.engine.utils.ResolutionIndependent;

public class HelpScene extends Scene {

	public HelpScene(Context context) {
		addChild(new HelpLayer(context));
	}

	public TransitionScene getTransition(Scene next){
		return (TransitionScene) ColorFadeTransition.make(1.00f, next, new WYColor3B(255, 255, 255)).autoRelease();
	}
	
	public float DP(float juli){
		return ResolutionIndependent.resolveDp(juli);
	}

	class HelpLayer extends Layer {
		Context context;
		public HelpLayer(Context context) {
			super();

			WYSize s = Director.getInstance().getWindowSize();
			this.context=context;
			
			Sprite bgSprite = Sprite.make(R.drawable.help_bg);
			bgSprite.setPosition(s.width / 2, s.height / 2);
			bgSprite.setContentSize(s.width, s.height);
			bgSprite.setAutoFit(true);
			addChild(bgSprite);
						
			Button backButton = Button.make(R.drawable.btnback, R.drawable.btnback_pressed, this, "back");
			// Button positions are centre points, so adding half the button's size plus DP(5)
			// keeps its left and top edges 5 dp inside the window's top-left corner.
			backButton.setPosition(backButton.getWidth()/2+DP(5), s.height -backButton.getHeight()/2-DP(5));
			addChild(backButton);
						
		}
		
		public void back() {
			AudioManager.playEffect(R.raw.click);
			// The help scene is popped rather than replaced, so the scene that pushed it (the
			// menu) is shown again.
			Director.getInstance().popSceneWithTransition(getTransition(Director.getInstance().getPreviousScene()));
		}

	}

}
