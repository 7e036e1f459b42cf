// Stand-in for the WiEngine engine (not served by any registry): an action that the Director steps
// on the main looper's clock. Its callback hears onStart when it begins, onUpdate on each step and
// onStop when it ends.
package com.wiyun.engine.actions;

import com.wiyun.engine.BaseObject;
import com.wiyun.engine.nodes.Node;

public abstract class Action extends BaseObject {

    public interface Callback {
        void onStart(int actionPointer);

        void onUpdate(int actionPointer, float t);

        void onStop(int actionPointer);
    }

    protected Node target;
    private Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /** Begins on the node. */
    public void start(Node target) {
        this.target = target;
        if (callback != null) {
            callback.onStart(System.identityHashCode(this));
        }
    }

    /** Advances by dt seconds; true once the action is done. */
    public abstract boolean step(float dt);

    protected void updated(float t) {
        if (callback != null) {
            callback.onUpdate(System.identityHashCode(this), t);
        }
    }

    /** Ends the action. */
    public void stop() {
        if (callback != null) {
            callback.onStop(System.identityHashCode(this));
        }
    }
}
