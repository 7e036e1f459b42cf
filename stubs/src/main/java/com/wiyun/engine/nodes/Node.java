// Stand-in for the WiEngine engine (not served by any registry): the node tree. A node's position
// is its anchor point (the centre unless setAnchorPercent moves it) in its parent's space, whose
// origin is the parent's bottom-left corner. Nothing is drawn.
package com.wiyun.engine.nodes;

import com.wiyun.engine.BaseObject;
import com.wiyun.engine.actions.Action;

import java.util.ArrayList;
import java.util.List;

public class Node extends BaseObject {
    private final List<Node> children = new ArrayList<Node>();
    private float x, y, width, height;
    private float anchorX = 0.5f, anchorY = 0.5f;
    private boolean visible = true;
    private Object userData;

    public void addChild(Node child) {
        children.add(child);
    }

    public List<Node> getChildren() {
        return children;
    }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getPositionX() {
        return x;
    }

    public float getPositionY() {
        return y;
    }

    public void setContentSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public void setAnchorPercent(float x, float y) {
        anchorX = x;
        anchorY = y;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }

    /** Nothing is drawn, so the opacity is not kept. */
    public void setAlpha(int alpha) {
    }

    public void setUserData(Object userData) {
        this.userData = userData;
    }

    public Object getUserData() {
        return userData;
    }

    public void runAction(Action action) {
        Director.getInstance().runAction(this, action);
    }

    public void stopAllActions() {
        Director.getInstance().stopAllActions(this);
    }

    /**
     * The topmost visible button under (px, py), given in the space whose origin this node's parent
     * has at (originX, originY); later children lie above earlier ones.
     */
    Button buttonAt(float px, float py, float originX, float originY) {
        if (!visible) {
            return null;
        }
        float left = originX + x - anchorX * width;
        float bottom = originY + y - anchorY * height;
        for (int i = children.size() - 1; i >= 0; i--) {
            Button button = children.get(i).buttonAt(px, py, left, bottom);
            if (button != null) {
                return button;
            }
        }
        boolean inside = px >= left && px <= left + width && py >= bottom && py <= bottom + height;
        return inside && this instanceof Button ? (Button) this : null;
    }
}
