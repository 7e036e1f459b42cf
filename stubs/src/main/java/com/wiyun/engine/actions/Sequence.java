// Stand-in for the WiEngine engine (not served by any registry): runs its actions one after another,
// each with its own callbacks; time left over by one goes to the next.
package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Node;

public class Sequence extends IntervalAction {
    private final IntervalAction[] actions;
    private int index;

    private Sequence(IntervalAction[] actions) {
        super(0);
        this.actions = actions;
    }

    public static Sequence make(IntervalAction... actions) {
        return new Sequence(actions);
    }

    @Override
    public void start(Node target) {
        super.start(target);
        index = 0;
        actions[0].start(target);
    }

    @Override
    public boolean step(float dt) {
        while (true) {
            IntervalAction action = actions[index];
            if (!action.step(dt)) {
                return false;
            }
            dt = action.elapsed - action.duration;
            action.stop();
            if (++index == actions.length) {
                return true;
            }
            actions[index].start(target);
        }
    }
}
