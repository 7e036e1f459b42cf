// Stand-in for the WiEngine engine (not served by any registry): a line of text cut from an atlas
// texture by a CharMap; its width is the sum of its characters' cells. Nothing is drawn, so the
// texture is not kept.
package com.wiyun.engine.nodes;

import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

public class AtlasLabel extends Node {
    private final CharMap charMap;
    private String text;

    private AtlasLabel(String text, CharMap charMap) {
        this.charMap = charMap;
        setText(text);
    }

    public static AtlasLabel make(String text, Texture2D texture, CharMap charMap) {
        return new AtlasLabel(text, charMap);
    }

    public void setText(String text) {
        this.text = text;
        float width = 0, height = 0;
        for (char c : text.toCharArray()) {
            WYRect rect = charMap.getRect(c);
            if (rect != null) {
                width += rect.width;
                height = Math.max(height, rect.height);
            }
        }
        setContentSize(width, height);
    }

    public String getText() {
        return text;
    }
}
