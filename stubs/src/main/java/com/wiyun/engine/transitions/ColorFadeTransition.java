// Stand-in for the WiEngine engine (not served by any registry): a fade through a colour into a
// scene. Nothing is drawn, so the colour is not kept.
package com.wiyun.engine.transitions;

import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.types.WYColor3B;

public class ColorFadeTransition extends TransitionScene {

    private ColorFadeTransition(float duration, Scene inScene) {
        super(duration, inScene);
    }

    public static ColorFadeTransition make(float duration, Scene inScene, WYColor3B color) {
        return new ColorFadeTransition(duration, inScene);
    }
}
