// Stand-in for the WiEngine engine (not served by any registry): a layer fills the window.
package com.wiyun.engine.nodes;

import com.wiyun.engine.types.WYSize;

public class Layer extends Node {

    public Layer() {
        WYSize size = Director.getInstance().getWindowSize();
        setContentSize(size.width, size.height);
        setAnchorPercent(0, 0);
    }
}
