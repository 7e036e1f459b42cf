// Stand-in for the WiEngine engine (not served by any registry): a sprite has its texture's size,
// or the content size it is given once auto-fit is on. Nothing is drawn.
package com.wiyun.engine.nodes;

import com.wiyun.engine.opengl.Texture2D;

public class Sprite extends Node {
    private Texture2D texture;
    private boolean autoFit;

    protected Sprite(Texture2D texture) {
        setTexture(texture);
    }

    public static Sprite make(int resId) {
        return new Sprite(Texture2D.makePNG(resId));
    }

    public void setTexture(Texture2D texture) {
        this.texture = texture;
        if (!autoFit) {
            setContentSize(texture.getWidth(), texture.getHeight());
        }
    }

    public Texture2D getTexture() {
        return texture;
    }

    public void setAutoFit(boolean autoFit) {
        this.autoFit = autoFit;
    }
}
