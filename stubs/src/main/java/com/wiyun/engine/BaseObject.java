// Stand-in for the WiEngine engine (not served by any registry): the common base of its objects.
package com.wiyun.engine;

public class BaseObject {

    /**
     * The engine frees native memory later; here there is none, so the object itself comes back.
     */
    public BaseObject autoRelease() {
        return this;
    }
}
