// Stand-in for the Airpush ad SDK (not served by any registry): ad services are not rebuilt, so a
// wall ad is only logged under the tag "Airpush".
package com.MfNxrVKe.MFJRCnzf120041;

import android.content.Context;
import android.util.Log;

public class Airpush {

    public Airpush(Context context) {
    }

    public void startSmartWallAd() {
        Log.i("Airpush", "startSmartWallAd: a smart wall ad was asked for");
    }
}
