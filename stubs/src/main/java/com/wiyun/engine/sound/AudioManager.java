// Stand-in for the WiEngine engine (not served by any registry): the sound device is not rebuilt,
// so effects are only logged under the tag "AudioManager" and nothing is played.
package com.wiyun.engine.sound;

import android.util.Log;

public class AudioManager {
    private static final String TAG = "AudioManager";

    public static void preloadEffect(int resId, int count) {
        Log.d(TAG, "preloadEffect " + resId);
    }

    public static void playEffect(int resId) {
        Log.d(TAG, "playEffect " + resId);
    }
}
