// Stand-in for the WiEngine engine (not served by any registry): a scene that runs for its duration,
// then the Director puts the scene it leads to in its place. Nothing is drawn.
package com.wiyun.engine.transitions;

import com.wiyun.engine.nodes.Scene;

public class TransitionScene extends Scene {
    private final float duration;
    private final Scene inScene;

    protected TransitionScene(float duration, Scene inScene) {
        this.duration = duration;
        this.inScene = inScene;
    }

    public float getDuration() {
        return duration;
    }

    public Scene getInScene() {
        return inScene;
    }
}
