// Stand-in for the WiEngine engine (not served by any registry): the view that shows the engine.
// Nothing is drawn; it hands its context to the Director and passes taps on, turning the view's y
// into the engine's, which is measured up from the bottom of the window.
package com.wiyun.engine.opengl;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.wiyun.engine.nodes.Director;

public class EngineView extends View {

    public EngineView(Context context) {
        super(context);
        Director.getInstance().attachContext(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Director director = Director.getInstance();
        float y = director.getWindowSize().height - event.getY();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            director.touchDown(event.getX(), y);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            director.touchUp(event.getX(), y);
        }
        return true;
    }
}
