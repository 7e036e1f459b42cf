// Stand-in for the WiEngine engine (not served by any registry): moves a node by an offset from
// where it is when the action begins.
package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Node;

public class MoveBy extends IntervalAction {
    private final float dx, dy;
    private float startX, startY;

    private MoveBy(float duration, float dx, float dy) {
        super(duration);
        this.dx = dx;
        this.dy = dy;
    }

    public static MoveBy make(float duration, float dx, float dy) {
        return new MoveBy(duration, dx, dy);
    }

    @Override
    public void start(Node target) {
        startX = target.getPositionX();
        startY = target.getPositionY();
        super.start(target);
    }

    @Override
    protected void update(float t) {
        target.setPosition(startX + dx * t, startY + dy * t);
    }
}
