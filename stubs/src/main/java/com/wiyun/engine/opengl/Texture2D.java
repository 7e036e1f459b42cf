// Stand-in for the WiEngine engine (not served by any registry): a texture is an image's size in
// pixels, as Android scales the drawable for the display; nothing is uploaded or drawn.
package com.wiyun.engine.opengl;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.wiyun.engine.BaseObject;
import com.wiyun.engine.nodes.Director;

public class Texture2D extends BaseObject {
    private final float width;
    private final float height;

    private Texture2D(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public static Texture2D makePNG(int resId) {
        Bitmap bitmap = BitmapFactory.decodeResource(Director.getInstance().getContext().getResources(), resId);
        Texture2D texture = new Texture2D(bitmap.getWidth(), bitmap.getHeight());
        bitmap.recycle();
        return texture;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
