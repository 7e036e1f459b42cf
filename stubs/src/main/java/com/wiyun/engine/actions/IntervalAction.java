// Stand-in for the WiEngine engine (not served by any registry): an action that lasts a given time.
package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Node;

public class IntervalAction extends Action {
    final float duration;
    float elapsed;

    protected IntervalAction(float duration) {
        this.duration = duration;
    }

    @Override
    public void start(Node target) {
        elapsed = 0;
        super.start(target);
    }

    @Override
    public boolean step(float dt) {
        elapsed += dt;
        float t = duration > 0 ? Math.min(1, elapsed / duration) : 1;
        update(t);
        updated(t);
        return elapsed >= duration;
    }

    /** Applies the action at t, from 0 to 1, of its time. */
    protected void update(float t) {
    }
}
