// Stand-in for the WiEngine engine (not served by any registry): a button the size of its normal
// state. A tap calls the target's public method with no arguments of the given name. Nothing is
// drawn, so the other states are not kept.
package com.wiyun.engine.nodes;

import java.lang.reflect.Method;

public class Button extends Node {
    private final Object target;
    private final String selector;

    private Button(Node normal, Object target, String selector) {
        this.target = target;
        this.selector = selector;
        setContentSize(normal.getWidth(), normal.getHeight());
    }

    public static Button make(Node normal, Node selected, Node disabled, Node focused, Object target, String selector) {
        return new Button(normal, target, selector);
    }

    public static Button make(int normalResId, int selectedResId, Object target, String selector) {
        return new Button(Sprite.make(normalResId), target, selector);
    }

    void click() {
        try {
            Method method = target.getClass().getMethod(selector);
            method.setAccessible(true);
            method.invoke(target);
        } catch (Exception e) {
            throw new RuntimeException("button handler " + selector, e);
        }
    }
}
