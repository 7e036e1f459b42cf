// Stand-in for the WiEngine engine (not served by any registry): nothing is drawn, so turning the
// camera round a node only takes its time.
package com.wiyun.engine.actions;

public class OrbitCamera extends IntervalAction {

    private OrbitCamera(float duration) {
        super(duration);
    }

    /**
     * Radius and angles are ignored here; WiEngine's OrbitCamera moves the camera by them.
     */
    public static OrbitCamera make(float duration, float radius, float deltaRadius, float angleZ, float deltaAngleZ,
            float angleX, float deltaAngleX) {
        return new OrbitCamera(duration);
    }
}
