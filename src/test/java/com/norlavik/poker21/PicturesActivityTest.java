/*
 * Tests PicturesActivity on its own, by resource ids read back from drawables and bitmaps. The
 * picture view starts on p_1, and Next and Previous step through p_1 to p_31 and wrap. An ad view
 * is added last, at the bottom of the content. The two option items set the shown picture as
 * wallpaper, or save it as a JPEG when external storage is mounted; toast texts are matched
 * exactly.
 */
package com.norlavik.poker21;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.Gravity;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class PicturesActivityTest {
    private PicturesActivity activity;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(PicturesActivity.class).setup().get();
    }

    private int shown() {
        ImageView picture = activity.findViewById(R.id.picture);
        // Robolectric records which resource a drawable was made from, so the test learns which
        // picture is shown.
        return shadowOf(picture.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsThePicturesWithABannerAtTheBottom() {
        assertEquals(R.drawable.p_1, shown());
        activity.findViewById(R.id.next).performClick();
        assertEquals(R.drawable.p_2, shown());

        ViewGroup content = activity.findViewById(android.R.id.content);
        AdView ad = (AdView) content.getChildAt(content.getChildCount() - 1);
        // Only the vertical bits of the gravity are compared, so a horizontal setting does not
        // matter.
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) ad.getLayoutParams()).gravity & Gravity.BOTTOM);
        assertEquals(1, ShadowLog.getLogsForTag("AdView").size());
    }

    @Test
    public void nextAndPreviousWrapAtBothEnds() {
        activity.findViewById(R.id.previous).performClick();
        // Previous from the first picture wraps to the last, p_31.
        assertEquals(R.drawable.p_31, shown());
        activity.findViewById(R.id.next).performClick();
        assertEquals(R.drawable.p_1, shown());
    }

    @Test
    public void setAsWallpaper() {
        activity.findViewById(R.id.next).performClick();
        // Menu.FIRST is the wallpaper item and FIRST + 1 is save.
        shadowOf(activity).clickMenuItem(Menu.FIRST);
        assertEquals("Set as Wallpaper success!", ShadowToast.getTextOfLatestToast());
        // The WallpaperManager shadow keeps the bitmap it was given, so the picture set can be
        // checked: p_2, after one Next.
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertEquals(R.drawable.p_2, shadowOf(wallpaper).getCreatedFromResId());
    }

    @Test
    public void saveToSdCardWritesAJpeg() throws IOException {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(activity).clickMenuItem(Menu.FIRST + 1);
        assertEquals("Save to SD card success!", ShadowToast.getTextOfLatestToast());
        // The file is named after the shown picture's resource id, p_1 here since nothing was
        // stepped, inside a poker21 folder.
        File file = new File(Environment.getExternalStorageDirectory(), "poker21/" + R.drawable.p_1 + ".jpg");
        try (FileInputStream in = new FileInputStream(file)) {
            // 0xFF then 0xD8 is the start-of-image marker that every JPEG begins with.
            assertEquals(0xFF, in.read());
            assertEquals(0xD8, in.read());
        }
    }

    @Test
    public void saveWithoutStorageWritesNothing() {
        // The storage state is left as Robolectric sets it, which the app treats as unavailable.
        shadowOf(activity).clickMenuItem(Menu.FIRST + 1);
        assertEquals("SD card is not avaiable!", ShadowToast.getTextOfLatestToast());
        // Not even the poker21 folder is made.
        assertFalse(new File(Environment.getExternalStorageDirectory(), "poker21").exists());
    }
}
