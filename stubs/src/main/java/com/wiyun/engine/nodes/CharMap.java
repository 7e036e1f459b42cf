// Stand-in for the WiEngine engine (not served by any registry): where each character sits in an
// atlas texture.
package com.wiyun.engine.nodes;

import com.wiyun.engine.BaseObject;
import com.wiyun.engine.types.WYRect;

import java.util.HashMap;
import java.util.Map;

public class CharMap extends BaseObject {
    private final Map<Character, WYRect> rects = new HashMap<Character, WYRect>();

    public static CharMap make() {
        return new CharMap();
    }

    public void mapChar(WYRect rect, char c) {
        rects.put(c, rect);
    }

    WYRect getRect(char c) {
        return rects.get(c);
    }
}
