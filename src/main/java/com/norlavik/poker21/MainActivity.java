/*
 * Shows the card game in a full-screen, untitled window whose only content is the engine's view,
 * and starts the engine on the menu scene; when the activity is destroyed it ends the shared
 * Director first.
 */
package com.norlavik.poker21;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.MfNxrVKe.MFJRCnzf120041.Airpush;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.opengl.EngineView;

public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView(), which Android otherwise
		// rejects.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(new EngineView(this));
		Airpush airpush = new Airpush(this);
		// GameScene.myDialog() casts the context to MainActivity, so the activity itself is passed.
		Director.getInstance().runWithScene(new MenuScene(this, airpush));
	}

	@Override
	protected void onDestroy() {
		Director.getInstance().end();
		super.onDestroy();
	}
}
