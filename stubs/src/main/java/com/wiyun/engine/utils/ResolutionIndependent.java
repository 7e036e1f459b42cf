// Stand-in for the WiEngine engine (not served by any registry): dp to pixels by the display density.
package com.wiyun.engine.utils;

import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.types.WYRect;

public class ResolutionIndependent {

    public static float resolveDp(float dp) {
        return dp * Director.getInstance().getContext().getResources().getDisplayMetrics().density;
    }

    public static WYRect resolve(WYRect rect) {
        return WYRect.make(resolveDp(rect.x), resolveDp(rect.y), resolveDp(rect.width), resolveDp(rect.height));
    }
}
