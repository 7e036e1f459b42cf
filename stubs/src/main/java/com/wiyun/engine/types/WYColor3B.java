// Stand-in for the WiEngine engine (not served by any registry): an RGB colour. Nothing is drawn,
// so the colour is not kept.
package com.wiyun.engine.types;

public class WYColor3B {

    public WYColor3B(int r, int g, int b) {
    }
}
