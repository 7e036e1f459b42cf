// Stand-in for the WiEngine engine (not served by any registry): a rectangle, origin at bottom left.
package com.wiyun.engine.types;

public class WYRect {
    public float x;
    public float y;
    public float width;
    public float height;

    public static WYRect make(float x, float y, float width, float height) {
        WYRect rect = new WYRect();
        rect.x = x;
        rect.y = y;
        rect.width = width;
        rect.height = height;
        return rect;
    }
}
