/*
 * Shows a full-screen picture viewer that steps through a fixed list of drawable images with next
 * and previous buttons, with an ad banner along the bottom. The shared index field selects the
 * current picture. The buttons wrap it around at both ends, and the two options-menu actions read
 * it to set that picture as the wallpaper or save it as a JPEG in a poker21 folder on external
 * storage. onCreate sets the layout before looking up the views and fills pictureSrc before any
 * listener or menu action can read it.
 */
package com.norlavik.poker21;

import android.app.Activity;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class PicturesActivity extends Activity {
	private AdView adView;
	private Button next, previous;	
	private ImageView picture;
	/**
	 * Position in pictureSrc of the current picture; both buttons wrap it, so it stays within 0 to
	 * length minus 1.
	 */
	int index = 0;
	private int[] pictureSrc;	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android requires window features to be requested before setContentView adds content.
		requestWindowFeature(Window.FEATURE_NO_TITLE);     
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.main);		
		addView();
		
		// The listing order sets the browsing order and the wrap points: 31 entries, indexes 0 to
		// 30.
		pictureSrc = new int[]{
				R.drawable.p_1,	
				R.drawable.p_2,	
				R.drawable.p_3,	
				R.drawable.p_4,	
				R.drawable.p_5,	
				R.drawable.p_6,	
				R.drawable.p_7,	
				R.drawable.p_8,	
				R.drawable.p_9,	
				R.drawable.p_10,	
				R.drawable.p_11,	
				R.drawable.p_12,	
				R.drawable.p_13,	
				R.drawable.p_14,	
				R.drawable.p_15,	
				R.drawable.p_16,	
				R.drawable.p_17,	
				R.drawable.p_18,	
				R.drawable.p_19,	
				R.drawable.p_20,	
				R.drawable.p_21,	
				R.drawable.p_22,	
				R.drawable.p_23,	
				R.drawable.p_24,	
				R.drawable.p_25,	
				R.drawable.p_26,	
				R.drawable.p_27,	
				R.drawable.p_28,	
				R.drawable.p_29,	
				R.drawable.p_30,	
				R.drawable.p_31,	
				};		
		
		picture = (ImageView) findViewById(R.id.picture);
		previous = (Button) findViewById(R.id.previous);
		next = (Button) findViewById(R.id.next);
		
		next.setOnClickListener(new Button.OnClickListener() {			
			@Override
			public void onClick(View v) {	
				// Example: at index 30, next gives 31, which is not below the length of 31, so it
				// wraps to 0.
				index++;
				if (index >= pictureSrc.length)
					index = 0;
				picture.setImageResource(pictureSrc[index]);	
			}
		});
		
		previous.setOnClickListener(new Button.OnClickListener() {			
			@Override
			public void onClick(View v) {		
				// Example: at index 0, previous gives -1, which wraps to 30.
				index--;
				if (index < 0)
					index = pictureSrc.length - 1;			
				picture.setImageResource(pictureSrc[index]);
			}
		});		
		
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
        // The ids Menu.FIRST and Menu.FIRST + 1 are matched in onOptionsItemSelected, and the
        // order values 1 and 2 list the wallpaper item first.
        menu.add(Menu.NONE, Menu.FIRST + 0, 1, "Set as Wallpaper");
        menu.add(Menu.NONE, Menu.FIRST + 1, 2, "Save to SD card");
        return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == Menu.FIRST) {			
			WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
			// The current picture is decoded from its resource each time, and an IOException from
			// setBitmap shows the failure toast instead.
			Bitmap bitmap  = BitmapFactory.decodeResource(getResources(), pictureSrc[index]);
			try {
				wallpaperManager.setBitmap(bitmap);
				Toast.makeText(this, "Set as Wallpaper success!",Toast.LENGTH_SHORT).show();				
			} catch (IOException e) {
				Toast.makeText(this, "Set as Wallpaper failure!",Toast.LENGTH_SHORT).show();
			}			
		}else if (item.getItemId() == Menu.FIRST + 1) {
			savephoto();
		}
		// Both actions fall through to the superclass, and its result is returned.
		return super.onOptionsItemSelected(item);
	}

	 public void savephoto() {
		 String sdStatus = Environment.getExternalStorageState();		 
                 //检测sd是否可用   
                if (!sdStatus.equals(Environment.MEDIA_MOUNTED)) {  
                        Log.v("TestFile",  
                                        "SD card is not avaiable/writeable right now.");   
                        Toast.makeText(this, "SD card is not avaiable!",Toast.LENGTH_SHORT).show();
                        return;  
                }
                // Reached only when storage is mounted.
                Bitmap bitmap  = BitmapFactory.decodeResource(getResources(), pictureSrc[index]);
                String pathName;  
                String name;                   
                Log.e("Environment.getExternalStorageDirectory()","="+Environment.getExternalStorageDirectory());
                // If the folder cannot be made, opening the file below throws
                // FileNotFoundException and the outer handler shows the failure toast.
                File dirfile = new File(Environment.getExternalStorageDirectory().toString()+"/poker21/");                
                if(!dirfile.exists())
                {
                         Log.d("dirfile","dirfilemake");
                        dirfile.mkdirs();// 创建文件夹
                }
                pathName = Environment.getExternalStorageDirectory().toString()+"/poker21/";   
                // The name is the picture's resource id in decimal, so saving the same picture
                // again overwrites the same file.
                name = pictureSrc[index]+".jpg";      
                try {
                	File file = new File(pathName + name);
                	// Only opening the stream can throw FileNotFoundException here, and the outer
                	// catch handles it; errors after the file is open go to the inner catch.
                	BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
                	// Always written as JPEG at the highest quality setting, 100.
                	// A write error makes compress return false; it is handled with the flush and
                	// close errors.
                	boolean written = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                	
                	try {
						bos.flush();
						bos.close();
						if (!written) throw new IOException("JPEG not written");
					} catch (IOException e) {
						e.printStackTrace();
						// A write, flush or close error closes the file, removes what was written
						// and shows the failure toast.
						try { bos.close(); } catch (IOException e1) { }
						file.delete();
						Toast.makeText(this, "Save to SD card failure!",Toast.LENGTH_SHORT).show();
						return;
					}
                	 
				} catch (FileNotFoundException e) {
					Toast.makeText(this, "Save to SD card failure!",Toast.LENGTH_SHORT).show();
					return;
				}
                // Shown only when compress, flush and close all succeeded.
                Toast.makeText(this, "Save to SD card success!",Toast.LENGTH_SHORT).show();
	  }
	 
	    public void addView(){
	        // addContentView lays the banner over the layout set in onCreate, centred at the
	        // bottom, so addView must run after setContentView.
	        adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
	        AdRequest adRequest = new AdRequest();
	        adView.loadAd(adRequest);
	        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
	            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
	        layoutParams.gravity = Gravity.CENTER | Gravity.BOTTOM;
	        addContentView(adView, layoutParams);
	    }
	    
		@Override
		public void onDestroy() {
			this.finish();
			super.onDestroy();
		}
		
		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				event.getRepeatCount();
			}			
			return super.onKeyDown(keyCode, event);
		}
    
}
