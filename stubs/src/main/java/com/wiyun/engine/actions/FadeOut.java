// Stand-in for the WiEngine engine (not served by any registry): nothing is drawn, so a fade only
// takes its time.
package com.wiyun.engine.actions;

public class FadeOut extends IntervalAction {

    private FadeOut(float duration) {
        super(duration);
    }

    public static FadeOut make(float duration) {
        return new FadeOut(duration);
    }
}
