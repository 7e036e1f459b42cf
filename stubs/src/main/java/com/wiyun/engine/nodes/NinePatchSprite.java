// Stand-in for the WiEngine engine (not served by any registry): a sprite stretched by its nine-patch
// rect to any content size. Nothing is drawn, so the rect is not kept.
package com.wiyun.engine.nodes;

import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

public class NinePatchSprite extends Sprite {

    private NinePatchSprite(Texture2D texture) {
        super(texture);
    }

    public static NinePatchSprite make(Texture2D texture, WYRect patchRect) {
        return new NinePatchSprite(texture);
    }
}
