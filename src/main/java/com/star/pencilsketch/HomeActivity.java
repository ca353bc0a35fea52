/*
 * Lets the user take a camera picture or pick a gallery photo, turns it into one of six looks on a
 * background thread, and shows or saves the result, with interstitial and banner ads and an exit
 * dialog that advertises other apps. A picked file goes from onActivityResult to getOrientation,
 * which finds a rotation from EXIF or the media store, and then to processImage, which
 * downsamples, rotates and stores it in abhanBitmap; a camera shot goes straight into abhanBitmap.
 * Each of the six effect buttons sets its own isImage1–isImage6 flag and starts
 * ImageProcessingTask. That task's doInBackground reads the flags to choose a filter chain, and
 * its onPostExecute puts the result into mImageView. The save button writes whatever mImageView
 * currently draws to a JPEG. The exit dialogs fill their icon and name slots from the static
 * appsList, and LoadApps runs the XML parse at start-up only when a connection was detected.
 */
package com.star.pencilsketch;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Keeps all screen state in instance fields shared by click listeners, activity callbacks and the
 * inner AsyncTask. abhanBitmap is the one source image that every effect and the save check work
 * from, so anything that replaces it changes what the next effect button processes.
 */
public class HomeActivity extends Activity {

	/**
	 * Compile-time switch for the width and height logging in processImage; while it is true,
	 * those two Log.i calls run on every successful decode.
	 */
	private static final boolean					  DEBUG 						= true;
	private static final String						  TAG   						= "Sketch";

	/**
	 * Shows the source image after loading and each effect result after processing. The save
	 * button captures what this view draws, not the pixels of abhanBitmap.
	 */
	private ImageView								  mImageView					= null;

	/**
	 * Pixel width and height of the decoded file before rotation. Both stay -1 until processImage
	 * decodes a file, and processImage shows the image only when both are above zero. A camera
	 * thumbnail does not update them.
	 */
	private int										  srcWidth						= -1;
	private int										  srcHeight						= -1;
	/**
	 * Request codes given to startActivityForResult and compared in onActivityResult to tell a
	 * camera result (103) from a gallery pick (102), so the two values must stay distinct.
	 */
	private final int								  CAPTURE_CODE 					= 103;
	private final int								  SELECT_CODE  					= 102;
	/**
	 * Content URI of external images. It is used only as the fallback table in getOrientation when
	 * the EXIF tag gives no rotation this code maps.
	 */
	private Uri										  mOutPutUri   					= MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
	/**
	 * Working-folder path set in onCreate from Utils.getDataPath. chooseImage opens the picker
	 * only when this is non-null and non-empty, and ImageProcessingTask passes it to
	 * Utils.deleteFile after each result it shows.
	 */
	private String									  mPath        					= null;
	private static final String 					  FILE_NAME    				    = "/sketch.jpeg";
	private static final String 					  FILE_SEPERATOR               	= "/";
	/**
	 * True while the view shows a freshly loaded source image: set after a camera result or a
	 * successful decode. Cleared by reset, a cancelled result, an EXIF read failure and a finished
	 * effect.
	 */
	private boolean									  isImage						= false;
	/**
	 * One flag per effect button. The button's listener sets its flag before starting
	 * ImageProcessingTask, and doInBackground tests the flags in order from 1 to 6 and takes the
	 * first that is true; each of the first five branches clears its own flag after use.
	 */
	private boolean                                   isImage1						= false ;
	private boolean                                   isImage2						= false ;
	private boolean                                   isImage3						= false ;
	private boolean                                   isImage4						= false ;
	private boolean                                   isImage5						= false ;
	private boolean                                   isImage6						= false ;
	/**
	 * The current source bitmap, filled from the camera thumbnail or by processImage from a file.
	 * Every effect button and the save button test it for null to decide whether an image is
	 * loaded. Effect results go to mImageView and never back here, so each effect starts again
	 * from the unfiltered source.
	 */
	private Bitmap              					  abhanBitmap                   = null;
	/**
	 * Drawable decoded once in onCreate; reset only tests it for null.
	 */
	private Bitmap									  initBitmap					= null;
	/**
	 * Buttons bound from the layout in onCreate for the six effects, save, rate, camera and
	 * gallery; the effect and save listeners animate cam or gallery to point the user at loading
	 * an image first.
	 */
	private Button                                    btnCreateSketch               = null;
	private Button                                    btnCreateSketch1               = null;
	private Button                                    btnCreateSketch2               = null;
	private Button                                    btnCreateSketch3               = null;
	private Button                                    btnCreateSketch4               = null;
	private Button                                    btnCreateSketch5               = null;
	private Button                                    btnCreateSketch6               = null;
	private Button                                    save                          = null;
	private Button                                    rateus                        = null;
	private Button                                    cam                            = null;
	private Button                                    gallery                        = null;
	/**
	 * Endless shrink-and-grow pulse built in onCreate and applied to the cross-promotion icons in
	 * both exit dialogs.
	 */
	private Animation								  animation;
	/**
	 * Short pulse built in onCreate and played on the gallery button when an effect is tapped with
	 * no image loaded.
	 */
	Animation										  animation1;
	/**
	 * animRotate is loaded from the zoom animation resource and played on the camera button when
	 * save is tapped with no image loaded.
	 */
	Animation									  	  animRotate,zoomout;									 
	Canvas canvass1;
	/**
	 * Display size in pixels, read in onCreate from the default display's metrics.
	 */
	private int 									  screenWidth;
	private int 									  screenHeight;
	/**
	 * Snapshot of ConnectionDetector.isConnectingToInternet taken once in onCreate. LoadApps
	 * starts and the exit dialogs fill promotion slots only when it was true, and it is not read
	 * again if connectivity changes later.
	 */
	private Boolean isInternetPresent = false;
	ConnectionDetector cd;
	/**
	 * Static list of promoted apps read by both exit dialogs; this class only reads it. The icon
	 * click listeners index into it when the icon is clicked, so the list in place at click time
	 * decides which address opens.
	 */
	public static List<App> appsList;
	/**
	 * The exit dialog currently shown. It is a field so the anonymous button listeners can dismiss
	 * it, and each HOME or BACK press replaces it with a new dialog.
	 */
	Dialog dialog; 
	/**
	 * Length in bytes of the last picked file, set by getOrientation. processImage uses it to
	 * choose the downsampling factor, and the media-store fallback matches rows on it.
	 */
	long fileSize;

	/**
	 * One interstitial reused by onCreate, save and rate; each reload installs a new listener that
	 * shows the ad as soon as loading finishes.
	 */
	private InterstitialAd interstitialAd;
    /**
     * Single request built in onCreate and reused for the interstitial and for the banner.
     */
    private AdRequest adRequest;

	/**
	 * Method to get the rounded bitmap.
	 * 
	 * @param bitmap
	 * @return
	 */
	public Bitmap getRoundedBitmap(Bitmap bitmap) {
		// Same size as the input but ARGB_8888, so the result has an alpha channel and the corners
		// outside the oval can be transparent.
		Bitmap output = Bitmap.createBitmap(bitmap.getWidth(),
				bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		// All drawing goes into output through this canvas; the input bitmap is only read.
		Canvas canvas = new Canvas(output);
		Paint paint = new Paint();
		Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
		RectF rectF = new RectF(rect);
		paint.setAntiAlias(true);
		// Clears the new bitmap to fully transparent, so every pixel outside the oval stays
		// transparent after compositing.
		canvas.drawARGB(0, 0, 0, 0);
		// Red only marks where the oval covers the canvas; under SRC_IN the source colour replaces
		// it, so red never shows. Example: a 100x60 input yields an ellipse 100 wide and 60 tall,
		// with transparent corners.
		paint.setColor(Color.RED);
		canvas.drawOval(rectF, paint);

		// SRC_IN draws the source only where the destination already has alpha, that is inside the
		// oval just drawn, so the picture is clipped to that shape.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		// Source and destination rectangles are both the full bitmap, so the picture is copied at
		// 1:1 scale with no offset.
		canvas.drawBitmap(bitmap, rect, rect, paint);

		// The input is recycled before the method returns, so a caller must not draw or read the
		// passed bitmap after this call; only the returned bitmap is usable.
		bitmap.recycle();
		return output;
	}

	/**
	 * Method to capture image.
	 * 
	 * @param view
	 */
	public void captureImage(View view) {
		// Clears isImage before the camera opens; abhanBitmap keeps its old value until a new
		// result arrives.
		reset();

		// No EXTRA_OUTPUT is set, so the camera app hands back a small bitmap in the "data" extra,
		// which onActivityResult reads; no full-size file is written through this path.
		Intent camera_intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		startActivityForResult(camera_intent, CAPTURE_CODE);
	}

	/**
	 * Method to choose the image from SD Card or other locations.
	 * 
	 * @param view
	 */
	public void chooseImage(View view) {
		reset();
		// The picker opens only when the working path is non-empty; otherwise the tap does nothing
		// and no result arrives.
		if (mPath != null && mPath.length() > 0) {
			// ACTION_PICK on the external images URI returns a content URI, which onActivityResult
			// turns into a file path through the DATA column.
			Intent intent = new Intent(Intent.ACTION_PICK,
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

			startActivityForResult(intent, SELECT_CODE);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The interstitial is requested before the layout is set. Its listener calls
		// displayInterstitial as soon as the load finishes, so the ad can appear right after
		// start-up.
		interstitialAd = new InterstitialAd(this);
        adRequest = new AdRequest.Builder().build();
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener() {
            @Override
				public void onAdLoaded() {
                displayInterstitial();
				}
		});
		setContentView(R.layout.activity_abhan);

		// The banner in the layout uses the same request object as the interstitial.
		AdView adview = (AdView) findViewById(R.id.adView);
		adview.loadAd(adRequest);

		// Scales from 100% to 90% about the view's centre. With 150 ms per pass, 3 repeats and
		// REVERSE mode it plays four passes (shrink, grow, shrink, grow) over 600 ms and ends at
		// full size.
		animation1 = new ScaleAnimation(1.0f, 0.9f, 1.0f, 0.9f, Animation.RELATIVE_TO_SELF,
				0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		animation1.setDuration(150);
		animation1.setInterpolator(new LinearInterpolator());
		animation1.setRepeatCount(3);
		animation1.setRepeatMode(Animation.REVERSE);
		// Loaded from the zoom animation resource and played on the camera button when save has
		// nothing to write.
		animRotate = AnimationUtils.loadAnimation(this, R.anim.zoom);
		// Initializing the image view and button resources.
		mImageView = (ImageView) findViewById(R.id.image);
		// Buttons are bound here, before any setOnClickListener call below uses them.
		btnCreateSketch1 = (Button) findViewById(R.id.button1);
		btnCreateSketch2 = (Button) findViewById(R.id.button2);
		btnCreateSketch3 = (Button) findViewById(R.id.button3);
		btnCreateSketch4 = (Button) findViewById(R.id.button4);
		btnCreateSketch5 = (Button) findViewById(R.id.button5);
		btnCreateSketch6 = (Button) findViewById(R.id.button6);
		save = (Button) findViewById(R.id.save);
		rateus = (Button) findViewById(R.id.rate);
		cam = (Button) findViewById(R.id.camera);
		gallery = (Button) findViewById(R.id.folder);
		// Retrieve the file path.
		mPath = Utils.getDataPath("Sketch");

		// Obtain Bitmap from drawable resource.
		initBitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.cameras);

		// Initialize components to default state.
		reset();
		// Runs right after reset so the screen starts without a loaded image.
		disableButton();

		// Button registration.
		btnCreateSketch1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// With an image loaded, each effect button sets its own flag and starts a new
				// ImageProcessingTask on abhanBitmap; without one it plays animation1 on the
				// gallery button. A new task object is needed for each tap, because an AsyncTask
				// instance can execute only once.
				if (null != abhanBitmap) {
					// The flag must be set before execute, because doInBackground reads it on the
					// worker thread to choose effect one, which returns the pencil sketch itself.
					isImage1 = true;
					new ImageProcessingTask().execute(abhanBitmap);
				} else
				{
					gallery.startAnimation(animation1);
				}
			}
		});
		
		btnCreateSketch2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (null != abhanBitmap) {
					// Chooses effect two: emboss the pencil sketch, then convert it to greyscale.
					isImage2 = true;
					new ImageProcessingTask().execute(abhanBitmap);
				} else
				{
					gallery.startAnimation(animation1);
				}
			}
		});
		
		btnCreateSketch3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (null != abhanBitmap) {
					// Chooses effect three, the only chain that starts from the original image
					// rather than the pencil sketch: blur, greyscale, mean removal, then
					// changeToSketch.
					isImage3 = true;
					new ImageProcessingTask().execute(abhanBitmap);
				} else
				{
					gallery.startAnimation(animation1);
				}
			}
		});
		
		btnCreateSketch4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (null != abhanBitmap) {
					// Chooses effect four: highlight the pencil sketch, then greyscale, mean
					// removal and changeToSketch.
					isImage4 = true;
					new ImageProcessingTask().execute(abhanBitmap);
				} else
				{
					gallery.startAnimation(animation1);
				}
			}
		});
		
		btnCreateSketch5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (null != abhanBitmap) {
					// Chooses effect five: emboss the pencil sketch, then apply sepia toning.
					isImage5 = true;
					new ImageProcessingTask().execute(abhanBitmap);
				} else
				{
					gallery.startAnimation(animation1);
				}
			}
		});
		
		btnCreateSketch6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Unlike the other five buttons, this one sets its flag before the null check. It
				// chooses the branch that returns the source bitmap unchanged.
				isImage6 = true;
				if (null != abhanBitmap) {
					new ImageProcessingTask().execute(abhanBitmap);
				}else
				{
					gallery.startAnimation(animation1);
				}
			}
		});
		
		// Pulse for the promotion icons: shrinks to 90% in 500 ms, grows back in 500 ms, and
		// repeats without end because the repeat count is INFINITE.
		animation = new ScaleAnimation(1.0f, 0.9f, 1.0f, 0.9f, Animation.RELATIVE_TO_SELF,
				0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		animation.setDuration(500);
		animation.setInterpolator(new LinearInterpolator());
		animation.setRepeatCount(Animation.INFINITE);
		animation.setRepeatMode(Animation.REVERSE);

		// Fills metrics from the default display; width and height are in physical pixels.
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;

		// Connectivity is checked once, here. LoadApps starts only if a connection was reported;
		// its empty-string argument is not read by doInBackground, which parses from a fixed
		// address.
		cd = new ConnectionDetector(getApplicationContext());
		isInternetPresent = cd.isConnectingToInternet();

		
		if (isInternetPresent) {
			new LoadApps().execute("");
		}

		save.setOnClickListener(new OnClickListener() {
			// matrix1 and imageFileName belong to this one listener object, so imageFileName keeps
			// only the name from the latest save.
			private Matrix matrix1 = new Matrix();
			private String imageFileName;

			@Override
			public void onClick(View v) {
				// Saving needs a loaded source image; otherwise animRotate plays on the camera
				// button to point the user there.
				if (abhanBitmap != null) {
					// Each save reloads the interstitial and replaces its listener, so an ad shows
					// once this load completes.
					interstitialAd.loadAd(adRequest);
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
				public void onAdLoaded() {
                            displayInterstitial();
				}
		});
					// With the drawing cache enabled, getDrawingCache returns a bitmap of what the
					// view currently renders, at the view's own size and scaling. That is the
					// latest effect result or the source, not abhanBitmap's pixels. The cache is
					// disabled again after both the success and the failure path.
					mImageView.setDrawingCacheEnabled(true);
					Bitmap bm = mImageView.getDrawingCache();
					try {
						File folder = new File(
								Environment.getExternalStorageDirectory()
										+ "/SampleStudio/");
						// Creates the folder and any missing parents under external storage; the
						// return value is not checked, so a failure shows up as an exception from
						// FileOutputStream and is caught below.
						folder.mkdirs();
						// The name is the current time in milliseconds plus ".jpg", so each save
						// normally makes a new file; two saves within the same millisecond would
						// write to the same name.
						imageFileName = Long.toString(System.currentTimeMillis())
								+ ".jpg";
						File myImage = new File(folder, imageFileName);
						FileOutputStream out = new FileOutputStream(myImage);
						// The inner finally closes the stream even when compress throws, and the
						// exception then reaches the outer catch.
						try {
							// Quality 100 is the highest JPEG setting; JPEG has no alpha, so any
							// transparent pixels in the captured view are flattened.
							bm.compress(Bitmap.CompressFormat.JPEG, 100, out);
							out.flush();
						} finally {
							out.close();
						}
						// Adds a copy of the written file to the media store so gallery apps list
						// it. If this call throws, the catch shows "not saved" even though the
						// file already exists on disk.
						MediaStore.Images.Media.insertImage(
								getContentResolver(),
								myImage.getAbsolutePath(), myImage.getName(),
								myImage.getName());
						// The message appends the File, whose string form is its full path.
						Toast toast = Toast.makeText(getApplicationContext(), "File is Saved in  "
								+ myImage, 1000);
						toast.show();

						Log.d("post wall", "" + bm);
					} catch (Exception e) {
						e.printStackTrace();
						Toast.makeText(getApplicationContext(), "File is not Saved", 1000).show();
					}
					mImageView.setDrawingCacheEnabled(false);

				} else
				{
					cam.startAnimation(animRotate);
				}
			}
		});

		rateus.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each tap reloads the interstitial with a fresh listener and then opens the app's
				// store page with ACTION_VIEW.
				interstitialAd.loadAd(adRequest);
				interstitialAd.setAdListener(new AdListener() {
					@Override
				public void onAdLoaded() {
						displayInterstitial();
				}
		});
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.star.pencilsketch"));
				startActivity(i);
			}
		});

	}

	/**
	 * Shows the interstitial only if a load has completed; a call before then does nothing. The
	 * onAdLoaded listeners call it right after loading.
	 */
	public void displayInterstitial() {
        if (interstitialAd.isLoaded()) {
			interstitialAd.show();
        }
	}

	/**
	 * Method to reset components to default state.
	 */
	private void reset() {
		// Clears the loaded-image state. The two resource lookups below keep no result, so
		// clearing isImage is the only state change.
		isImage = false;
		if (null != initBitmap) {
			getResources().getDimensionPixelSize(R.dimen.shadow_size);
			getResources().getColor(R.color.shadow_color);
		}
	}

	/**
	 * Method to enable button.
	 */
	private void enableButton() {

	}

	/**
	 * Method to disable button.
	 */
	private void disableButton() {

	}

	@Override
	protected void onActivityResult(final int requestCode,
			final int resultCode, final Intent data) {
		// Only RESULT_OK and RESULT_CANCELED are handled; any other result code leaves all state
		// as it was.
		if (resultCode == Activity.RESULT_OK) {
			if (requestCode == CAPTURE_CODE) {
				// The camera thumbnail goes straight into abhanBitmap and the view, with no
				// rotation or downsampling, and srcWidth and srcHeight keep their old values.
				abhanBitmap = (Bitmap) data.getExtras().get("data");
				mImageView.setImageBitmap(abhanBitmap);
				isImage = true;
				enableButton();
			} else if (requestCode == SELECT_CODE) {
				// Retrieving the intent data and get the URI path of the image.
				Uri selectedImage = data.getData();
				// The DATA column holds the file path behind the picked content URI; querying it
				// turns the URI into a path that BitmapFactory and ExifInterface can open.
				String[] filePathColumn = { MediaStore.Images.Media.DATA };
				Cursor cursor = getContentResolver().query(selectedImage,
						filePathColumn, null, null, null);

				String picturePath = null;

				// Get the selected image file path by querying on the
				// content provider.
				if (cursor != null) {
					// Only the first row is read. An empty or null cursor leaves picturePath null,
					// and nothing is loaded.
					if (cursor.getCount() > 0) {

						cursor.moveToFirst();
						int columnIndex = cursor
								.getColumnIndex(filePathColumn[0]);
						picturePath = cursor.getString(columnIndex);
						// Continues the chain: getOrientation finds the rotation and calls
						// processImage, which sets abhanBitmap and the view.
						getOrientation(picturePath);
					}
				}
				// The cursor is closed whether or not it had rows.
				if (cursor != null) {
					cursor.close();
				}
			}
		} else if (resultCode == Activity.RESULT_CANCELED) {
			// A cancelled result clears isImage but leaves abhanBitmap as it was, so the effect
			// buttons still run on the previous image.
			isImage = false;
			Log.w(TAG, "RESULT_CANCELED");
		}
	}

	/**
	 * Records the file length, maps the EXIF orientation tag to degrees, and calls processImage.
	 * -1 marks "not yet known": it triggers the media-store lookup when EXIF gives a value this
	 * switch does not map.
	 */
	private void getOrientation(final String picturePath) {
		int rotation = -1 ;
		File file = new File(picturePath);
		// File.length returns 0 for a missing file, and that 0 feeds both the downsampling choice
		// and the media-store size match.
		fileSize = file.length();
		Log.i(TAG,"fileSize "+ fileSize +" filePath: "+picturePath);

		try {
			ExifInterface exif = new ExifInterface(picturePath);

			// A missing tag reads as ORIENTATION_NORMAL, which gives rotation 0 and skips the
			// media-store lookup.
			final int exifOrientation = exif.getAttributeInt(
					ExifInterface.TAG_ORIENTATION,
					ExifInterface.ORIENTATION_NORMAL);

			// Only the three plain rotations and normal or undefined are mapped. Values such as
			// mirrored or transposed fall to default, keep -1 and go to the media-store lookup.
			switch (exifOrientation) {
			case ExifInterface.ORIENTATION_ROTATE_90:
				rotation = 90;
				break;

			case ExifInterface.ORIENTATION_ROTATE_180:
				rotation = 180;
				break;

			case ExifInterface.ORIENTATION_ROTATE_270:
				rotation = 270;
				break;

			case ExifInterface.ORIENTATION_UNDEFINED:
			case ExifInterface.ORIENTATION_NORMAL:
				rotation = 0;
				break;

			default:
			}

			Log.i(TAG,"Exif:rotation "+ rotation);

			// A known rotation from EXIF goes straight to processImage.
			if (rotation != -1) {
				processImage(picturePath, rotation);
			}else{
				// Fallback: reads ORIENTATION and SIZE for every external image row and takes the
				// first row whose SIZE equals this file's length. Example: fileSize 523114 and a
				// row with SIZE 523114 and ORIENTATION 90 give rotation 90. If no row matches,
				// rotation stays -1 and is passed on as is.
				Cursor cursor = getContentResolver().query(mOutPutUri,
						new String[] { MediaStore.Images.ImageColumns.ORIENTATION,MediaStore.Images.ImageColumns.SIZE }, null, null,
						null);

				// A null or empty cursor means processImage is not called, so no image is loaded
				// and isImage is not changed.
				if (cursor != null && cursor.getCount() != 0) {
					long size = -1 ;
					while (cursor.moveToNext()) {
						 // Index 1 is SIZE and index 0 is ORIENTATION, following the order of the
						 // projection above.
						 size = cursor.getLong(1);
						 Log.i(TAG,"Media:size "+ size);
						 if(size == fileSize){
							 rotation = cursor.getInt(0);
							 break;
						 }
					}
					Log.i(TAG,"Media:rotation "+ rotation);
					processImage(picturePath, rotation);
					return;
				}
			}
		} catch (IOException exception) {
			// ExifInterface could not read the file; isImage is cleared and processImage is not
			// reached.
			isImage = false;
			exception.printStackTrace();
		}
	}

	private void processImage(final String picturePath, final int rotation) {
		BitmapFactory.Options templateOptions = new BitmapFactory.Options();
		// Files over 409589 bytes decode with inSampleSize 4, which keeps every fourth pixel in
		// each direction. Example: a 2,000,000-byte 4000x3000 photo decodes as 1000x750, a
		// sixteenth of the pixels; a 300,000-byte file decodes at full size.
		if(fileSize > 409589L){
			templateOptions.inSampleSize = 4;
		}else{
			templateOptions.inSampleSize = 1;
		}
		// Lets the platform release the decoded pixels under memory pressure on versions that
		// honour this flag.
		templateOptions.inPurgeable = true;
		// decodeFile returns null when the file cannot be decoded. abhanBitmap then becomes null,
		// so the effect and save buttons act as if no image is loaded even though the view still
		// shows the previous one.
		abhanBitmap = BitmapFactory.decodeFile(picturePath,
				templateOptions);

		if (abhanBitmap != null) {
			// Taken before rotation: a 1000x750 decode rotated by 90 is stored as 750x1000, but
			// these fields keep 1000 and 750.
			srcWidth = abhanBitmap.getWidth();
			srcHeight = abhanBitmap.getHeight();

			Matrix matrix = new Matrix();
			// postRotate turns the image clockwise by the given number of degrees; createBitmap
			// applies the turn and resizes the bounds to fit.
			matrix.postRotate(rotation);

			// filter is false, so rotated pixels are sampled without smoothing.
			Bitmap rotatedBitmap = Bitmap.createBitmap(abhanBitmap, 0, 0,
					srcWidth, srcHeight, matrix, false);

			// copy gives a mutable ARGB_8888 bitmap, so the effect chains always receive the same
			// pixel format whatever the decoder produced.
			rotatedBitmap = rotatedBitmap.copy(Bitmap.Config.ARGB_8888, true);
			abhanBitmap = rotatedBitmap;

			if (DEBUG) {
				Log.i(TAG, "srcWidth " + srcWidth);
				Log.i(TAG, "srcHeight " + srcHeight);
			}

			// The image is shown and flagged as loaded only when the decoded size is positive in
			// both directions.
			if ((srcWidth > 0) && (srcHeight > 0)) {
				mImageView.setImageBitmap(abhanBitmap);
				isImage = true;
				enableButton();
			}
		}
	}

	/**
	 * AsyncTask to process the image in background.
	 * 
	 */
	private class ImageProcessingTask extends
			AsyncTask<Bitmap, Void, Bitmap> {
		/**
		 * The progress dialog is created per task in onPreExecute, and returnedBitmap holds the
		 * chain's result until it is handed to onPostExecute.
		 */
		private ProgressDialog abhanDialog 	 	           = null;
		private Bitmap returnedBitmap		 		       = null;
		/*
		 * (non-Javadoc)
		 * 
		 * @see android.os.AsyncTask#onPreExecute()
		 */
		@Override
		protected void onPreExecute() {
			// Runs on the UI thread before doInBackground. The progress dialog cannot be
			// cancelled, so it stays up until onPostExecute closes it.
			returnedBitmap = null;
			abhanDialog = new ProgressDialog(HomeActivity.this);
			abhanDialog.setMessage(getString(R.string.please_wait));
			abhanDialog.setCancelable(false);
			abhanDialog.show();
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see android.os.AsyncTask#doInBackground(Params[])
		 */
		@Override
		protected Bitmap doInBackground(final Bitmap... cameraInBitmap) {

			// The pencil sketch is computed from the input with the values 480 and 800 for every
			// tap, even for effects three and six, which do not use it.
			Bitmap pencilBitmap = new PencilSketchEffect(cameraInBitmap[0],
					480, 800).getSketchBitmapFromOriginal();
			
			// Flags are tested in this fixed order, so if several are set the lowest-numbered one
			// wins.
			if ( isImage1 )
			{
				System.out.println("image1");
				// Effect one shows the pencil sketch as it is.
				returnedBitmap = pencilBitmap ;
				  isImage1 = false;
			}else if ( isImage2 )
			{
				// Emboss first, then greyscale, so the result has no colour left.
				returnedBitmap = AbhanEffects.classicEmboss(pencilBitmap);
				returnedBitmap = AbhanEffects.applyGreyscaleEffect(returnedBitmap);
				System.out.println("image2");
				  isImage2 = false;
			}else if ( isImage3 )
			{
				// Blur with radius 2 on the original input, then greyscale, mean removal and
				// changeToSketch with 5 and 100; the pencil sketch computed above is not used.
				returnedBitmap = AbhanEffects.fastBlur(cameraInBitmap[0], 2);
				returnedBitmap = AbhanEffects.applyGreyscaleEffect(returnedBitmap);
				returnedBitmap = AbhanEffects.applyMeanRemovalEffect(returnedBitmap);
				returnedBitmap = AbhanEffects.changeToSketch(returnedBitmap,5,100);
				System.out.println("image3");
				  isImage3 = false;
			}else if ( isImage4 )
			{
				// Same tail as effect three, but it starts from the highlighted pencil sketch
				// instead of the blurred original.
				returnedBitmap = AbhanEffects.applyHighlightEffect(pencilBitmap);
			    returnedBitmap = AbhanEffects.applyGreyscaleEffect(returnedBitmap);
			    returnedBitmap = AbhanEffects.applyMeanRemovalEffect(returnedBitmap);
			    returnedBitmap = AbhanEffects.changeToSketch(returnedBitmap,5,100);
			    System.out.println("image4");
			    isImage4 = false;
			}else if ( isImage5 )
			{
				returnedBitmap = AbhanEffects.classicEmboss(pencilBitmap);
				// Sepia toning applied to the embossed pencil sketch with the four fixed tone
				// values passed here.
				returnedBitmap = AbhanEffects.applySepiaToningEffect(returnedBitmap, 10, 0.20, 4.45, 4.43);
				  isImage5 = false;
			}else if ( isImage6 )
			{
				// Returns the input object itself, the same bitmap as abhanBitmap, so the view
				// shows the unprocessed source.
				returnedBitmap = cameraInBitmap[0];
				   System.out.println("image6");
			}
			// With no flag set this is still null, and onPostExecute then leaves the view and the
			// file untouched.
			return returnedBitmap;
		}

		/**
		 * After the background task has finished.
		 */
		@Override
		protected void onPostExecute(final Bitmap result) {

			// Dismiss the progress dialog.
			if (abhanDialog != null) {
				// cancel closes the dialog that onPreExecute showed; the isShowing check avoids
				// closing one already gone.
				if (abhanDialog.isShowing()) {
					abhanDialog.cancel();
				}
			}

			// Runs on the UI thread, so the view can be updated directly here.
			if (result != null) {
				// The result replaces the view's image but not abhanBitmap, so the next effect
				// again starts from the source.
				mImageView.setImageBitmap(result);

				isImage = false;
				enableButton();

				// Remove the file after displaying it
				boolean isFileDeleted = Utils.deleteFile(mPath);
				Log.i(TAG,"File Deleted: "+ isFileDeleted);
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// HOME and BACK both build the same dialog from exit_layout, with cancel, exit and more
		// buttons. The HOME version fills at most eight promotion slots, and the BACK version
		// fills up to twenty depending on the list size.
		if (keyCode == KeyEvent.KEYCODE_HOME) {

			try {
				dialog = new Dialog(this);
				// No title, full-screen size and a transparent window background, so the layout
				// alone decides the look. With setCancelable(false), the back key and outside
				// touches do not dismiss it; only its buttons do.
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.exit_layout);
				dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT,
						LayoutParams.MATCH_PARENT);
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				dialog.setCancelable(false);
				dialog.show();

				// show() has already run, so the dialog's views exist and findViewById can find
				// them.
				Button cancel = (Button) dialog.findViewById(R.id.cancel);
				Button more = (Button) dialog.findViewById(R.id.more);
				Button exitButton = (Button) dialog.findViewById(R.id.exit);

				cancel.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						// Cancel only closes the dialog and leaves the activity running.
						dialog.dismiss();
					}
				});

				exitButton.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						// Exit closes the dialog first and then finishes the activity.
						dialog.dismiss();
						finish();
					}
				});

				more.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						// More closes the dialog and opens a store search page with ACTION_VIEW.
						dialog.dismiss();
						Intent i = new Intent(Intent.ACTION_VIEW);
						i.setData(Uri
								.parse("https://play.google.com/store/search?q=samplestudio"));
						startActivity(i);
					}
				});

				/**
				 * Cross promotion code to display App Icons if device is
				 * connected to internet.
				 */
				if (isInternetPresent) {

					// Promotion slots are filled only when the start-up connectivity snapshot was
					// true; otherwise the dialog keeps the layout's default icons and names.
					ImageView app1 = (ImageView) dialog.findViewById(R.id.app1);
					ImageView app2 = (ImageView) dialog.findViewById(R.id.app2);
					ImageView app3 = (ImageView) dialog.findViewById(R.id.app3);
					ImageView app4 = (ImageView) dialog.findViewById(R.id.app4);
					ImageView app5 = (ImageView) dialog.findViewById(R.id.app5);
					ImageView app6 = (ImageView) dialog.findViewById(R.id.app6);
					ImageView app7 = (ImageView) dialog.findViewById(R.id.app7);
					ImageView app8 = (ImageView) dialog.findViewById(R.id.app8);

					TextView app1Name = (TextView) dialog
							.findViewById(R.id.app1name);
					TextView app2Name = (TextView) dialog
							.findViewById(R.id.app2name);
					TextView app3Name = (TextView) dialog
							.findViewById(R.id.app3name);
					TextView app4Name = (TextView) dialog
							.findViewById(R.id.app4name);
					TextView app5Name = (TextView) dialog
							.findViewById(R.id.app5name);
					TextView app6Name = (TextView) dialog
							.findViewById(R.id.app6name);
					TextView app7Name = (TextView) dialog
							.findViewById(R.id.app7name);
					TextView app8Name = (TextView) dialog
							.findViewById(R.id.app8name);

					// Names are set only for a list of eight or more entries, and icons only for
					// six or more. Example: with seven entries, icons 1 to 6 are set and the names
					// keep their layout text; with five, neither is set.
					if (appsList != null && appsList.size() >= 8) {

						app1Name.setText(appsList.get(0).getAppName());
						app2Name.setText(appsList.get(1).getAppName());
						app3Name.setText(appsList.get(2).getAppName());
						app4Name.setText(appsList.get(3).getAppName());
						app5Name.setText(appsList.get(4).getAppName());
						app6Name.setText(appsList.get(5).getAppName());
						app7Name.setText(appsList.get(6).getAppName());
						app8Name.setText(appsList.get(7).getAppName());
					}

					if (appsList != null && appsList.size() >= 6) {
						app1.setImageBitmap(appsList.get(0).getImage());
						app2.setImageBitmap(appsList.get(1).getImage());
						app3.setImageBitmap(appsList.get(2).getImage());
						app4.setImageBitmap(appsList.get(3).getImage());
						app5.setImageBitmap(appsList.get(4).getImage());
						app6.setImageBitmap(appsList.get(5).getImage());

					}

					// Icons 1 to 7 pulse whatever the list size.
					app1.startAnimation(animation);
					app2.startAnimation(animation);
					app3.startAnimation(animation);
					app4.startAnimation(animation);
					app5.startAnimation(animation);
					app6.startAnimation(animation);
					app7.startAnimation(animation);

					// Each of icons 1 to 7 opens the address of list entry (icon number − 1). The
					// lookup happens at click time, so the click throws if the list then has fewer
					// entries than that.
					app1.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View arg0) {
							startActivity(new Intent(Intent.ACTION_VIEW, Uri
									.parse(appsList.get(0).getAppUrl())));
						}
					});

					app2.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View arg0) {
							startActivity(new Intent(Intent.ACTION_VIEW, Uri
									.parse(appsList.get(1).getAppUrl())));
						}
					});

					app3.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View arg0) {
							startActivity(new Intent(Intent.ACTION_VIEW, Uri
									.parse(appsList.get(2).getAppUrl())));
						}
					});

					app4.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View arg0) {
							startActivity(new Intent(Intent.ACTION_VIEW, Uri
									.parse(appsList.get(3).getAppUrl())));
						}
					});

					app5.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View arg0) {
							startActivity(new Intent(Intent.ACTION_VIEW, Uri
									.parse(appsList.get(4).getAppUrl())));
						}
					});

					app6.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View arg0) {
							startActivity(new Intent(Intent.ACTION_VIEW, Uri
									.parse(appsList.get(5).getAppUrl())));
						}
					});

					app7.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View arg0) {
							startActivity(new Intent(Intent.ACTION_VIEW, Uri
									.parse(appsList.get(6).getAppUrl())));
						}
					});

				}

			} catch (Exception e) {
				// Any exception while building the dialog is printed and ignored. Because show()
				// runs before the lookups, the dialog may already be on screen when this happens.
				e.printStackTrace();
			}
		} else if (keyCode == KeyEvent.KEYCODE_BACK) {

			try {
				// Same construction as the HOME dialog; only the number of promotion slots filled
				// below differs.
				dialog = new Dialog(this);

				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.exit_layout);
				dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT,
						LayoutParams.MATCH_PARENT);
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				dialog.setCancelable(false);
				dialog.show();

				Button cancel = (Button) dialog.findViewById(R.id.cancel);
				Button more = (Button) dialog.findViewById(R.id.more);
				Button exitButton = (Button) dialog.findViewById(R.id.exit);

				// Cancel only closes the dialog and leaves the activity running.
				cancel.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});

				exitButton.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						// Exit closes the dialog and finishes the activity.
						dialog.dismiss();
						finish();
					}
				});

				more.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						// More closes the dialog and opens a store search page with ACTION_VIEW.
						dialog.dismiss();
						Intent i = new Intent(Intent.ACTION_VIEW);
						i.setData(Uri
								.parse("https://play.google.com/store/search?q=samplestudio"));
						startActivity(i);
					}
				});

				/**
				 * Cross promotion code to display App Icons if device is
				 * connected to internet.
				 */
				if (isInternetPresent) {

					// Looks up all twenty icon and name slots; each branch below uses only as many
					// as the list has entries.
					ImageView app1 = (ImageView) dialog.findViewById(R.id.app1);
					ImageView app2 = (ImageView) dialog.findViewById(R.id.app2);
					ImageView app3 = (ImageView) dialog.findViewById(R.id.app3);
					ImageView app4 = (ImageView) dialog.findViewById(R.id.app4);
					ImageView app5 = (ImageView) dialog.findViewById(R.id.app5);
					ImageView app6 = (ImageView) dialog.findViewById(R.id.app6);
					ImageView app7 = (ImageView) dialog.findViewById(R.id.app7);
					ImageView app8 = (ImageView) dialog.findViewById(R.id.app8);
					ImageView app9 = (ImageView) dialog.findViewById(R.id.app9);
					ImageView app10 = (ImageView) dialog
							.findViewById(R.id.app10);
					ImageView app11 = (ImageView) dialog
							.findViewById(R.id.app11);
					ImageView app12 = (ImageView) dialog
							.findViewById(R.id.app12);
					ImageView app13 = (ImageView) dialog
							.findViewById(R.id.app13);
					ImageView app14 = (ImageView) dialog
							.findViewById(R.id.app14);
					ImageView app15 = (ImageView) dialog
							.findViewById(R.id.app15);
					ImageView app16 = (ImageView) dialog
							.findViewById(R.id.app16);
					ImageView app17 = (ImageView) dialog
							.findViewById(R.id.app17);
					ImageView app18 = (ImageView) dialog
							.findViewById(R.id.app18);
					ImageView app19 = (ImageView) dialog
							.findViewById(R.id.app19);
					ImageView app20 = (ImageView) dialog
							.findViewById(R.id.app20);

					TextView app1Name = (TextView) dialog
							.findViewById(R.id.app1name);
					TextView app2Name = (TextView) dialog
							.findViewById(R.id.app2name);
					TextView app3Name = (TextView) dialog
							.findViewById(R.id.app3name);
					TextView app4Name = (TextView) dialog
							.findViewById(R.id.app4name);
					TextView app5Name = (TextView) dialog
							.findViewById(R.id.app5name);
					TextView app6Name = (TextView) dialog
							.findViewById(R.id.app6name);
					TextView app7Name = (TextView) dialog
							.findViewById(R.id.app7name);
					TextView app8Name = (TextView) dialog
							.findViewById(R.id.app8name);
					TextView app9Name = (TextView) dialog
							.findViewById(R.id.app9name);
					TextView app10Name = (TextView) dialog
							.findViewById(R.id.app10name);
					TextView app11Name = (TextView) dialog
							.findViewById(R.id.app11name);
					TextView app12Name = (TextView) dialog
							.findViewById(R.id.app12name);
					TextView app13Name = (TextView) dialog
							.findViewById(R.id.app13name);
					TextView app14Name = (TextView) dialog
							.findViewById(R.id.app14name);
					TextView app15Name = (TextView) dialog
							.findViewById(R.id.app15name);
					TextView app16Name = (TextView) dialog
							.findViewById(R.id.app16name);
					TextView app17Name = (TextView) dialog
							.findViewById(R.id.app17name);
					TextView app18Name = (TextView) dialog
							.findViewById(R.id.app18name);
					TextView app19Name = (TextView) dialog
							.findViewById(R.id.app19name);
					TextView app20Name = (TextView) dialog
							.findViewById(R.id.app20name);

					// Prints the list size to standard output, using 0 when the list is null.
					System.out.println("apps list ===================       "+(appsList != null ? appsList.size() : 0));
					
					// Given the earlier branches, each list size from 3 to 20 reaches exactly one
					// branch, and that branch fills exactly that many slots: this one takes 4, the
					// next takes 3, the next 5, then 6, and so on up to 20. A null list or a size
					// of 0 to 2 or above 20 matches none, and every slot keeps its layout default.
					if (appsList != null && appsList.size() > 3 && appsList.size() <= 4) {
						
                        app1Name.setText(appsList.get(0).getAppName());
						app2Name.setText(appsList.get(1).getAppName());
						app3Name.setText(appsList.get(2).getAppName());
						app4Name.setText(appsList.get(3).getAppName());
						
						// Icons are set only for the filled slots; slots beyond the list size keep
						// the layout's image and get no listener.
						app1.setImageBitmap(appsList.get(0).getImage());
						app2.setImageBitmap(appsList.get(1).getImage());
						app3.setImageBitmap(appsList.get(2).getImage());
						app4.setImageBitmap(appsList.get(3).getImage());
						// Only the filled slots pulse in this dialog, unlike the HOME dialog,
						// which always animates seven.
						app1.startAnimation(animation);
						app2.startAnimation(animation);
						app3.startAnimation(animation);
						app4.startAnimation(animation);

						// As in every branch, icon k opens the address of list entry k − 1, read
						// when it is clicked rather than when the dialog opens.
						app1.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(0).getAppUrl())));
							}
						});

						app2.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(1).getAppUrl())));
							}
						});

						app3.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(2).getAppUrl())));
							}
						});

						app4.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(3).getAppUrl())));
							}
						});
						
						
					}else if (appsList != null && appsList.size() >= 3 && appsList.size() <= 4) {
						
                        // Reached by a list of exactly 3 entries, because 4 is taken by the branch
                        // above; fills slots 1 to 3.
                        app1Name.setText(appsList.get(0).getAppName());
						app2Name.setText(appsList.get(1).getAppName());
						app3Name.setText(appsList.get(2).getAppName());
						
						app1.setImageBitmap(appsList.get(0).getImage());
						app2.setImageBitmap(appsList.get(1).getImage());
						app3.setImageBitmap(appsList.get(2).getImage());
						app1.startAnimation(animation);
						app2.startAnimation(animation);
						app3.startAnimation(animation);

						// Listeners cover only the three filled slots, so taps on slots 4 to 20 do
						// nothing.
						app1.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(0).getAppUrl())));
							}
						});

						app2.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(1).getAppUrl())));
							}
						});

						app3.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(2).getAppUrl())));
							}
						});
						
						
					}else if (appsList != null && appsList.size() >= 4 && appsList.size() <= 5) {
						
                        // Reached by a list of exactly 5 entries, because 4 is taken by the first
                        // branch; fills slots 1 to 5.
                        app1Name.setText(appsList.get(0).getAppName());
						app2Name.setText(appsList.get(1).getAppName());
						app3Name.setText(appsList.get(2).getAppName());
						app4Name.setText(appsList.get(3).getAppName());
						app5Name.setText(appsList.get(4).getAppName());
						
						
						app1.setImageBitmap(appsList.get(0).getImage());
						app2.setImageBitmap(appsList.get(1).getImage());
						app3.setImageBitmap(appsList.get(2).getImage());
						app4.setImageBitmap(appsList.get(3).getImage());
						app5.setImageBitmap(appsList.get(4).getImage());
						app1.startAnimation(animation);
						app2.startAnimation(animation);
						app3.startAnimation(animation);
						app4.startAnimation(animation);
						app5.startAnimation(animation);

						// Five listeners, one per filled slot, each reading its list entry at
						// click time.
						app1.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(0).getAppUrl())));
							}
						});

						app2.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(1).getAppUrl())));
							}
						});

						app3.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(2).getAppUrl())));
							}
						});

						app4.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(3).getAppUrl())));
							}
						});
						
						app5.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(4).getAppUrl())));
							}
						});

						
						
					}else if (appsList != null && appsList.size() >= 5 && appsList.size() <= 6) {
						
                        // Reached by a list of exactly 6 entries, because 5 is taken by the
                        // previous branch; fills slots 1 to 6.
                        app1Name.setText(appsList.get(0).getAppName());
						app2Name.setText(appsList.get(1).getAppName());
						app3Name.setText(appsList.get(2).getAppName());
						app4Name.setText(appsList.get(3).getAppName());
						app5Name.setText(appsList.get(4).getAppName());
						app6Name.setText(appsList.get(5).getAppName());
						
						
						app1.setImageBitmap(appsList.get(0).getImage());
						app2.setImageBitmap(appsList.get(1).getImage());
						app3.setImageBitmap(appsList.get(2).getImage());
						app4.setImageBitmap(appsList.get(3).getImage());
						app5.setImageBitmap(appsList.get(4).getImage());
						app6.setImageBitmap(appsList.get(5).getImage());
						app1.startAnimation(animation);
						app2.startAnimation(animation);
						app3.startAnimation(animation);
						app4.startAnimation(animation);
						app5.startAnimation(animation);
						app6.startAnimation(animation);

						// Six listeners, one per filled slot; slots 7 to 20 stay without one.
						app1.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(0).getAppUrl())));
							}
						});

						app2.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(1).getAppUrl())));
							}
						});

						app3.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(2).getAppUrl())));
							}
						});

						app4.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(3).getAppUrl())));
							}
						});
						
						app5.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(4).getAppUrl())));
							}
						});

						app6.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(5).getAppUrl())));
							}
						});
						
					}else if (appsList != null && appsList.size() >= 6 && appsList.size() <= 7) {
						
                        // Reached by a list of exactly 7 entries, because 6 is taken by the
                        // previous branch; fills slots 1 to 7.
                        app1Name.setText(appsList.get(0).getAppName());
						app2Name.setText(appsList.get(1).getAppName());
						app3Name.setText(appsList.get(2).getAppName());
						app4Name.setText(appsList.get(3).getAppName());
						app5Name.setText(appsList.get(4).getAppName());
						app6Name.setText(appsList.get(5).getAppName());
						app7Name.setText(appsList.get(6).getAppName());
						
						app1.setImageBitmap(appsList.get(0).getImage());
						app2.setImageBitmap(appsList.get(1).getImage());
						app3.setImageBitmap(appsList.get(2).getImage());
						app4.setImageBitmap(appsList.get(3).getImage());
						app5.setImageBitmap(appsList.get(4).getImage());
						app6.setImageBitmap(appsList.get(5).getImage());
						app7.setImageBitmap(appsList.get(6).getImage());
						app1.startAnimation(animation);
						app2.startAnimation(animation);
						app3.startAnimation(animation);
						app4.startAnimation(animation);
						app5.startAnimation(animation);
						app6.startAnimation(animation);
						app7.startAnimation(animation);

						// Seven listeners, one per filled slot, each reading its list entry when
						// clicked.
						app1.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(0).getAppUrl())));
							}
						});

						app2.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(1).getAppUrl())));
							}
						});

						app3.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(2).getAppUrl())));
							}
						});

						app4.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(3).getAppUrl())));
							}
						});
						
						app5.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(4).getAppUrl())));
							}
						});

						app6.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(5).getAppUrl())));
							}
						});
						
						app7.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(6).getAppUrl())));
							}
						});
						
						
					}else if (appsList != null && appsList.size() >= 7 && appsList.size() <= 8) {
						
                        // Reached by a list of exactly 8 entries, because 7 is taken by the
                        // previous branch; fills slots 1 to 8.
                        app1Name.setText(appsList.get(0).getAppName());
						app2Name.setText(appsList.get(1).getAppName());
						app3Name.setText(appsList.get(2).getAppName());
						app4Name.setText(appsList.get(3).getAppName());
						app5Name.setText(appsList.get(4).getAppName());
						app6Name.setText(appsList.get(5).getAppName());
						app7Name.setText(appsList.get(6).getAppName());
						app8Name.setText(appsList.get(7).getAppName());
						
						app1.setImageBitmap(appsList.get(0).getImage());
						app2.setImageBitmap(appsList.get(1).getImage());
						app3.setImageBitmap(appsList.get(2).getImage());
						app4.setImageBitmap(appsList.get(3).getImage());
						app5.setImageBitmap(appsList.get(4).getImage());
						app6.setImageBitmap(appsList.get(5).getImage());
						app7.setImageBitmap(appsList.get(6).getImage());
						app8.setImageBitmap(appsList.get(7).getImage());
						app1.startAnimation(animation);
						app2.startAnimation(animation);
						app3.startAnimation(animation);
						app4.startAnimation(animation);
						app5.startAnimation(animation);
						app6.startAnimation(animation);
						app7.startAnimation(animation);
						app8.startAnimation(animation);

						// Eight listeners, one per filled slot; slots 9 to 20 keep their defaults
						// and no listener.
						app1.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(0).getAppUrl())));
							}
						});

						app2.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(1).getAppUrl())));
							}
						});

						app3.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(2).getAppUrl())));
							}
						});

						app4.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(3).getAppUrl())));
							}
						});
						
						app5.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(4).getAppUrl())));
							}
						});

						app6.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(5).getAppUrl())));
							}
						});
						
						app7.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(6).getAppUrl())));
							}
						});
						
						app8.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(7).getAppUrl())));
							}
						});
						
					}else if (appsList != null && appsList.size() >= 8 && appsList.size() <= 9) {
						
                        // Reached by a list of exactly 9 entries, because 8 is taken by the
                        // previous branch; fills slots 1 to 9.
                        app1Name.setText(appsList.get(0).getAppName());
						app2Name.setText(appsList.get(1).getAppName());
						app3Name.setText(appsList.get(2).getAppName());
						app4Name.setText(appsList.get(3).getAppName());
						app5Name.setText(appsList.get(4).getAppName());
						app6Name.setText(appsList.get(5).getAppName());
						app7Name.setText(appsList.get(6).getAppName());
						app8Name.setText(appsList.get(7).getAppName());
						app9Name.setText(appsList.get(8).getAppName());
						
						app1.setImageBitmap(appsList.get(0).getImage());
						app2.setImageBitmap(appsList.get(1).getImage());
						app3.setImageBitmap(appsList.get(2).getImage());
						app4.setImageBitmap(appsList.get(3).getImage());
						app5.setImageBitmap(appsList.get(4).getImage());
						app6.setImageBitmap(appsList.get(5).getImage());
						app7.setImageBitmap(appsList.get(6).getImage());
						app8.setImageBitmap(appsList.get(7).getImage());
						app9.setImageBitmap(appsList.get(8).getImage());
						app1.startAnimation(animation);
						app2.startAnimation(animation);
						app3.startAnimation(animation);
						app4.startAnimation(animation);
						app5.startAnimation(animation);
						app6.startAnimation(animation);
						app7.startAnimation(animation);
						app8.startAnimation(animation);
						app9.startAnimation(animation);

						// Nine listeners, one per filled slot, each reading its list entry when
						// clicked.
						app1.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(0).getAppUrl())));
							}
						});

						app2.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(1).getAppUrl())));
							}
						});

						app3.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(2).getAppUrl())));
							}
						});

						app4.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(3).getAppUrl())));
							}
						});
						
						app5.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(4).getAppUrl())));
							}
						});

						app6.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(5).getAppUrl())));
							}
						});
						
						app7.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(6).getAppUrl())));
							}
						});
						
						app8.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(7).getAppUrl())));
							}
						});
						
						app9.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(8).getAppUrl())));
							}
						});
						
						
					}else if (appsList != null && appsList.size() >= 9 && appsList.size() <= 10) {
						
                        // Reached by a list of exactly 10 entries, because 9 is taken by the
                        // previous branch; fills slots 1 to 10.
                        app1Name.setText(appsList.get(0).getAppName());
						app2Name.setText(appsList.get(1).getAppName());
						app3Name.setText(appsList.get(2).getAppName());
						app4Name.setText(appsList.get(3).getAppName());
						app5Name.setText(appsList.get(4).getAppName());
						app6Name.setText(appsList.get(5).getAppName());
						app7Name.setText(appsList.get(6).getAppName());
						app8Name.setText(appsList.get(7).getAppName());
						app9Name.setText(appsList.get(8).getAppName());
						app10Name.setText(appsList.get(9).getAppName());
						
						app1.setImageBitmap(appsList.get(0).getImage());
						app2.setImageBitmap(appsList.get(1).getImage());
						app3.setImageBitmap(appsList.get(2).getImage());
						app4.setImageBitmap(appsList.get(3).getImage());
						app5.setImageBitmap(appsList.get(4).getImage());
						app6.setImageBitmap(appsList.get(5).getImage());
						app7.setImageBitmap(appsList.get(6).getImage());
						app8.setImageBitmap(appsList.get(7).getImage());
						app9.setImageBitmap(appsList.get(8).getImage());
						app10.setImageBitmap(appsList.get(9).getImage());
						app1.startAnimation(animation);
						app2.startAnimation(animation);
						app3.startAnimation(animation);
						app4.startAnimation(animation);
						app5.startAnimation(animation);
						app6.startAnimation(animation);
						app7.startAnimation(animation);
						app8.startAnimation(animation);
						app9.startAnimation(animation);
						app10.startAnimation(animation);

						// Ten listeners, one per filled slot; slots 11 to 20 stay without one.
						app1.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(0).getAppUrl())));
							}
						});

						app2.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(1).getAppUrl())));
							}
						});

						app3.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(2).getAppUrl())));
							}
						});

						app4.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(3).getAppUrl())));
							}
						});
						
						app5.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(4).getAppUrl())));
							}
						});

						app6.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(5).getAppUrl())));
							}
						});
						
						app7.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(6).getAppUrl())));
							}
						});
						
						app8.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(7).getAppUrl())));
							}
						});
						
						app9.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(8).getAppUrl())));
							}
						});
						
						app10.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(9).getAppUrl())));
							}
						});
						
					}else if (appsList != null && appsList.size() > 10 && appsList.size() <= 11) {
						
                        // From here on each condition uses a strict lower bound; a list of exactly
                        // 11 entries lands here and fills slots 1 to 11.
                        app1Name.setText(appsList.get(0).getAppName());
						app2Name.setText(appsList.get(1).getAppName());
						app3Name.setText(appsList.get(2).getAppName());
						app4Name.setText(appsList.get(3).getAppName());
						app5Name.setText(appsList.get(4).getAppName());
						app6Name.setText(appsList.get(5).getAppName());
						app7Name.setText(appsList.get(6).getAppName());
						app8Name.setText(appsList.get(7).getAppName());
						app9Name.setText(appsList.get(8).getAppName());
						app10Name.setText(appsList.get(9).getAppName());
						app11Name.setText(appsList.get(10).getAppName());
						
						app1.setImageBitmap(appsList.get(0).getImage());
						app2.setImageBitmap(appsList.get(1).getImage());
						app3.setImageBitmap(appsList.get(2).getImage());
						app4.setImageBitmap(appsList.get(3).getImage());
						app5.setImageBitmap(appsList.get(4).getImage());
						app6.setImageBitmap(appsList.get(5).getImage());
						app7.setImageBitmap(appsList.get(6).getImage());
						app8.setImageBitmap(appsList.get(7).getImage());
						app9.setImageBitmap(appsList.get(8).getImage());
						app10.setImageBitmap(appsList.get(9).getImage());
						app11.setImageBitmap(appsList.get(10).getImage());
						app1.startAnimation(animation);
						app2.startAnimation(animation);
						app3.startAnimation(animation);
						app4.startAnimation(animation);
						app5.startAnimation(animation);
						app6.startAnimation(animation);
						app7.startAnimation(animation);
						app8.startAnimation(animation);
						app9.startAnimation(animation);
						app10.startAnimation(animation);
						app11.startAnimation(animation);

						// Eleven listeners, one per filled slot, each reading its list entry when
						// clicked.
						app1.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(0).getAppUrl())));
							}
						});

						app2.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(1).getAppUrl())));
							}
						});

						app3.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(2).getAppUrl())));
							}
						});

						app4.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(3).getAppUrl())));
							}
						});
						
						app5.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(4).getAppUrl())));
							}
						});

						app6.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(5).getAppUrl())));
							}
						});
						
						app7.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(6).getAppUrl())));
							}
						});
						
						app8.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(7).getAppUrl())));
							}
						});
						
						app9.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(8).getAppUrl())));
							}
						});
						
						app10.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(9).getAppUrl())));
							}
						});
						
						app11.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(10).getAppUrl())));
							}
						});
						
					}else if (appsList != null && appsList.size() > 11 && appsList.size() <= 12) {
						
                        // Reached by a list of exactly 12 entries; fills slots 1 to 12.
                        app1Name.setText(appsList.get(0).getAppName());
						app2Name.setText(appsList.get(1).getAppName());
						app3Name.setText(appsList.get(2).getAppName());
						app4Name.setText(appsList.get(3).getAppName());
						app5Name.setText(appsList.get(4).getAppName());
						app6Name.setText(appsList.get(5).getAppName());
						app7Name.setText(appsList.get(6).getAppName());
						app8Name.setText(appsList.get(7).getAppName());
						app9Name.setText(appsList.get(8).getAppName());
						app10Name.setText(appsList.get(9).getAppName());
						app11Name.setText(appsList.get(10).getAppName());
						app12Name.setText(appsList.get(11).getAppName());
						
						app1.setImageBitmap(appsList.get(0).getImage());
						app2.setImageBitmap(appsList.get(1).getImage());
						app3.setImageBitmap(appsList.get(2).getImage());
						app4.setImageBitmap(appsList.get(3).getImage());
						app5.setImageBitmap(appsList.get(4).getImage());
						app6.setImageBitmap(appsList.get(5).getImage());
						app7.setImageBitmap(appsList.get(6).getImage());
						app8.setImageBitmap(appsList.get(7).getImage());
						app9.setImageBitmap(appsList.get(8).getImage());
						app10.setImageBitmap(appsList.get(9).getImage());
						app11.setImageBitmap(appsList.get(10).getImage());
						app12.setImageBitmap(appsList.get(11).getImage());
						app1.startAnimation(animation);
						app2.startAnimation(animation);
						app3.startAnimation(animation);
						app4.startAnimation(animation);
						app5.startAnimation(animation);
						app6.startAnimation(animation);
						app7.startAnimation(animation);
						app8.startAnimation(animation);
						app9.startAnimation(animation);
						app10.startAnimation(animation);
						app11.startAnimation(animation);
						app12.startAnimation(animation);

						// Twelve listeners, one per filled slot; slots 13 to 20 keep their
						// defaults.
						app1.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(0).getAppUrl())));
							}
						});

						app2.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(1).getAppUrl())));
							}
						});

						app3.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(2).getAppUrl())));
							}
						});

						app4.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(3).getAppUrl())));
							}
						});
						
						app5.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(4).getAppUrl())));
							}
						});

						app6.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(5).getAppUrl())));
							}
						});
						
						app7.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(6).getAppUrl())));
							}
						});
						
						app8.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(7).getAppUrl())));
							}
						});
						
						app9.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(8).getAppUrl())));
							}
						});
						
						app10.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(9).getAppUrl())));
							}
						});
						
						app11.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(10).getAppUrl())));
							}
						});
						
						
						app12.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(11).getAppUrl())));
							}
						});
						
					}else if (appsList != null && appsList.size() > 12 && appsList.size() <= 13) {
						
                        // Reached by a list of exactly 13 entries; fills slots 1 to 13.
                        app1Name.setText(appsList.get(0).getAppName());
						app2Name.setText(appsList.get(1).getAppName());
						app3Name.setText(appsList.get(2).getAppName());
						app4Name.setText(appsList.get(3).getAppName());
						app5Name.setText(appsList.get(4).getAppName());
						app6Name.setText(appsList.get(5).getAppName());
						app7Name.setText(appsList.get(6).getAppName());
						app8Name.setText(appsList.get(7).getAppName());
						app9Name.setText(appsList.get(8).getAppName());
						app10Name.setText(appsList.get(9).getAppName());
						app11Name.setText(appsList.get(10).getAppName());
						app12Name.setText(appsList.get(11).getAppName());
						app13Name.setText(appsList.get(12).getAppName());
						
						app1.setImageBitmap(appsList.get(0).getImage());
						app2.setImageBitmap(appsList.get(1).getImage());
						app3.setImageBitmap(appsList.get(2).getImage());
						app4.setImageBitmap(appsList.get(3).getImage());
						app5.setImageBitmap(appsList.get(4).getImage());
						app6.setImageBitmap(appsList.get(5).getImage());
						app7.setImageBitmap(appsList.get(6).getImage());
						app8.setImageBitmap(appsList.get(7).getImage());
						app9.setImageBitmap(appsList.get(8).getImage());
						app10.setImageBitmap(appsList.get(9).getImage());
						app11.setImageBitmap(appsList.get(10).getImage());
						app12.setImageBitmap(appsList.get(11).getImage());
						app13.setImageBitmap(appsList.get(12).getImage());
						app1.startAnimation(animation);
						app2.startAnimation(animation);
						app3.startAnimation(animation);
						app4.startAnimation(animation);
						app5.startAnimation(animation);
						app6.startAnimation(animation);
						app7.startAnimation(animation);
						app8.startAnimation(animation);
						app9.startAnimation(animation);
						app10.startAnimation(animation);
						app11.startAnimation(animation);
						app12.startAnimation(animation);
						app13.startAnimation(animation);

						// Thirteen listeners, one per filled slot, each reading its list entry
						// when clicked.
						app1.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(0).getAppUrl())));
							}
						});

						app2.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(1).getAppUrl())));
							}
						});

						app3.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(2).getAppUrl())));
							}
						});

						app4.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(3).getAppUrl())));
							}
						});
						
						app5.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(4).getAppUrl())));
							}
						});

						app6.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(5).getAppUrl())));
							}
						});
						
						app7.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(6).getAppUrl())));
							}
						});
						
						app8.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(7).getAppUrl())));
							}
						});
						
						app9.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(8).getAppUrl())));
							}
						});
						
						app10.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(9).getAppUrl())));
							}
						});
						
						app11.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(10).getAppUrl())));
							}
						});
						
						
						app12.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(11).getAppUrl())));
							}
						});
						
						
						app13.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(12).getAppUrl())));
							}
						});
						
					}else if (appsList != null && appsList.size() > 13 && appsList.size() <= 14) {
						
                        // Reached by a list of exactly 14 entries; fills slots 1 to 14.
                        app1Name.setText(appsList.get(0).getAppName());
						app2Name.setText(appsList.get(1).getAppName());
						app3Name.setText(appsList.get(2).getAppName());
						app4Name.setText(appsList.get(3).getAppName());
						app5Name.setText(appsList.get(4).getAppName());
						app6Name.setText(appsList.get(5).getAppName());
						app7Name.setText(appsList.get(6).getAppName());
						app8Name.setText(appsList.get(7).getAppName());
						app9Name.setText(appsList.get(8).getAppName());
						app10Name.setText(appsList.get(9).getAppName());
						app11Name.setText(appsList.get(10).getAppName());
						app12Name.setText(appsList.get(11).getAppName());
						app13Name.setText(appsList.get(12).getAppName());
						app14Name.setText(appsList.get(13).getAppName());
						
						app1.setImageBitmap(appsList.get(0).getImage());
						app2.setImageBitmap(appsList.get(1).getImage());
						app3.setImageBitmap(appsList.get(2).getImage());
						app4.setImageBitmap(appsList.get(3).getImage());
						app5.setImageBitmap(appsList.get(4).getImage());
						app6.setImageBitmap(appsList.get(5).getImage());
						app7.setImageBitmap(appsList.get(6).getImage());
						app8.setImageBitmap(appsList.get(7).getImage());
						app9.setImageBitmap(appsList.get(8).getImage());
						app10.setImageBitmap(appsList.get(9).getImage());
						app11.setImageBitmap(appsList.get(10).getImage());
						app12.setImageBitmap(appsList.get(11).getImage());
						app13.setImageBitmap(appsList.get(12).getImage());
						app14.setImageBitmap(appsList.get(13).getImage());
						app1.startAnimation(animation);
						app2.startAnimation(animation);
						app3.startAnimation(animation);
						app4.startAnimation(animation);
						app5.startAnimation(animation);
						app6.startAnimation(animation);
						app7.startAnimation(animation);
						app8.startAnimation(animation);
						app9.startAnimation(animation);
						app10.startAnimation(animation);
						app11.startAnimation(animation);
						app12.startAnimation(animation);
						app13.startAnimation(animation);
						app14.startAnimation(animation);

						// Fourteen listeners, one per filled slot; slots 15 to 20 stay without
						// one.
						app1.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(0).getAppUrl())));
							}
						});

						app2.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(1).getAppUrl())));
							}
						});

						app3.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(2).getAppUrl())));
							}
						});

						app4.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(3).getAppUrl())));
							}
						});
						
						app5.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(4).getAppUrl())));
							}
						});

						app6.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(5).getAppUrl())));
							}
						});
						
						app7.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(6).getAppUrl())));
							}
						});
						
						app8.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(7).getAppUrl())));
							}
						});
						
						app9.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(8).getAppUrl())));
							}
						});
						
						app10.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(9).getAppUrl())));
							}
						});
						
						app11.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(10).getAppUrl())));
							}
						});
						
						
						app12.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(11).getAppUrl())));
							}
						});
						
						
						app13.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(12).getAppUrl())));
							}
						});
						
						app14.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(13).getAppUrl())));
							}
						});
						
						
					}else if (appsList != null && appsList.size() > 14 && appsList.size() <= 15) {
						
						// Reached by a list of exactly 15 entries; fills slots 1 to 15.
						app1Name.setText(appsList.get(0).getAppName());
						app2Name.setText(appsList.get(1).getAppName());
						app3Name.setText(appsList.get(2).getAppName());
						app4Name.setText(appsList.get(3).getAppName());
						app5Name.setText(appsList.get(4).getAppName());
						app6Name.setText(appsList.get(5).getAppName());
						app7Name.setText(appsList.get(6).getAppName());
						app8Name.setText(appsList.get(7).getAppName());
						app9Name.setText(appsList.get(8).getAppName());
						app10Name.setText(appsList.get(9).getAppName());
						app11Name.setText(appsList.get(10).getAppName());
						app12Name.setText(appsList.get(11).getAppName());
						app13Name.setText(appsList.get(12).getAppName());
						app14Name.setText(appsList.get(13).getAppName());
						app15Name.setText(appsList.get(14).getAppName());
						
						app1.setImageBitmap(appsList.get(0).getImage());
						app2.setImageBitmap(appsList.get(1).getImage());
						app3.setImageBitmap(appsList.get(2).getImage());
						app4.setImageBitmap(appsList.get(3).getImage());
						app5.setImageBitmap(appsList.get(4).getImage());
						app6.setImageBitmap(appsList.get(5).getImage());
						app7.setImageBitmap(appsList.get(6).getImage());
						app8.setImageBitmap(appsList.get(7).getImage());
						app9.setImageBitmap(appsList.get(8).getImage());
						app10.setImageBitmap(appsList.get(9).getImage());
						app11.setImageBitmap(appsList.get(10).getImage());
						app12.setImageBitmap(appsList.get(11).getImage());
						app13.setImageBitmap(appsList.get(12).getImage());
						app14.setImageBitmap(appsList.get(13).getImage());
						app15.setImageBitmap(appsList.get(14).getImage());
						app1.startAnimation(animation);
						app2.startAnimation(animation);
						app3.startAnimation(animation);
						app4.startAnimation(animation);
						app5.startAnimation(animation);
						app6.startAnimation(animation);
						app7.startAnimation(animation);
						app8.startAnimation(animation);
						app9.startAnimation(animation);
						app10.startAnimation(animation);
						app11.startAnimation(animation);
						app12.startAnimation(animation);
						app13.startAnimation(animation);
						app14.startAnimation(animation);
						app15.startAnimation(animation);

						// Fifteen listeners, one per filled slot, each reading its list entry when
						// clicked.
						app1.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(0).getAppUrl())));
							}
						});

						app2.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(1).getAppUrl())));
							}
						});

						app3.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(2).getAppUrl())));
							}
						});

						app4.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(3).getAppUrl())));
							}
						});
						
						app5.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(4).getAppUrl())));
							}
						});

						app6.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(5).getAppUrl())));
							}
						});
						
						app7.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(6).getAppUrl())));
							}
						});
						
						app8.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(7).getAppUrl())));
							}
						});
						
						app9.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(8).getAppUrl())));
							}
						});
						
						app10.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(9).getAppUrl())));
							}
						});
						
						app11.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(10).getAppUrl())));
							}
						});
						
						
						app12.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(11).getAppUrl())));
							}
						});
						
						
						app13.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(12).getAppUrl())));
							}
						});
						
						app14.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(13).getAppUrl())));
							}
						});
						
						app15.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(14).getAppUrl())));
							}
						});
						
						
					}else if (appsList != null && appsList.size() > 15 && appsList.size() <= 16) {
						
                        // Reached by a list of exactly 16 entries; fills slots 1 to 16.
                        app1Name.setText(appsList.get(0).getAppName());
						app2Name.setText(appsList.get(1).getAppName());
						app3Name.setText(appsList.get(2).getAppName());
						app4Name.setText(appsList.get(3).getAppName());
						app5Name.setText(appsList.get(4).getAppName());
						app6Name.setText(appsList.get(5).getAppName());
						app7Name.setText(appsList.get(6).getAppName());
						app8Name.setText(appsList.get(7).getAppName());
						app9Name.setText(appsList.get(8).getAppName());
						app10Name.setText(appsList.get(9).getAppName());
						app11Name.setText(appsList.get(10).getAppName());
						app12Name.setText(appsList.get(11).getAppName());
						app13Name.setText(appsList.get(12).getAppName());
						app14Name.setText(appsList.get(13).getAppName());
						app15Name.setText(appsList.get(14).getAppName());
						app16Name.setText(appsList.get(15).getAppName());

						app1.setImageBitmap(appsList.get(0).getImage());
						app2.setImageBitmap(appsList.get(1).getImage());
						app3.setImageBitmap(appsList.get(2).getImage());
						app4.setImageBitmap(appsList.get(3).getImage());
						app5.setImageBitmap(appsList.get(4).getImage());
						app6.setImageBitmap(appsList.get(5).getImage());
						app7.setImageBitmap(appsList.get(6).getImage());
						app8.setImageBitmap(appsList.get(7).getImage());
						app9.setImageBitmap(appsList.get(8).getImage());
						app10.setImageBitmap(appsList.get(9).getImage());
						app11.setImageBitmap(appsList.get(10).getImage());
						app12.setImageBitmap(appsList.get(11).getImage());
						app13.setImageBitmap(appsList.get(12).getImage());
						app14.setImageBitmap(appsList.get(13).getImage());
						app15.setImageBitmap(appsList.get(14).getImage());
						app16.setImageBitmap(appsList.get(15).getImage());
						app1.startAnimation(animation);
						app2.startAnimation(animation);
						app3.startAnimation(animation);
						app4.startAnimation(animation);
						app5.startAnimation(animation);
						app6.startAnimation(animation);
						app7.startAnimation(animation);
						app8.startAnimation(animation);
						app9.startAnimation(animation);
						app10.startAnimation(animation);
						app11.startAnimation(animation);
						app12.startAnimation(animation);
						app13.startAnimation(animation);
						app14.startAnimation(animation);
						app15.startAnimation(animation);
						app16.startAnimation(animation);

						// Sixteen listeners, one per filled slot; slots 17 to 20 keep their
						// defaults.
						app1.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(0).getAppUrl())));
							}
						});

						app2.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(1).getAppUrl())));
							}
						});

						app3.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(2).getAppUrl())));
							}
						});

						app4.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(3).getAppUrl())));
							}
						});
						
						app5.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(4).getAppUrl())));
							}
						});

						app6.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(5).getAppUrl())));
							}
						});
						
						app7.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(6).getAppUrl())));
							}
						});
						
						app8.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(7).getAppUrl())));
							}
						});
						
						app9.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(8).getAppUrl())));
							}
						});
						
						app10.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(9).getAppUrl())));
							}
						});
						
						app11.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(10).getAppUrl())));
							}
						});
						
						
						app12.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(11).getAppUrl())));
							}
						});
						
						
						app13.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(12).getAppUrl())));
							}
						});
						
						app14.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(13).getAppUrl())));
							}
						});
						
						app15.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(14).getAppUrl())));
							}
						});
						
						app16.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(15).getAppUrl())));
							}
						});
						
					}else if (appsList != null && appsList.size() > 16 && appsList.size() <= 17) {
						
                        // Reached by a list of exactly 17 entries; fills slots 1 to 17.
                        app1Name.setText(appsList.get(0).getAppName());
						app2Name.setText(appsList.get(1).getAppName());
						app3Name.setText(appsList.get(2).getAppName());
						app4Name.setText(appsList.get(3).getAppName());
						app5Name.setText(appsList.get(4).getAppName());
						app6Name.setText(appsList.get(5).getAppName());
						app7Name.setText(appsList.get(6).getAppName());
						app8Name.setText(appsList.get(7).getAppName());
						app9Name.setText(appsList.get(8).getAppName());
						app10Name.setText(appsList.get(9).getAppName());
						app11Name.setText(appsList.get(10).getAppName());
						app12Name.setText(appsList.get(11).getAppName());
						app13Name.setText(appsList.get(12).getAppName());
						app14Name.setText(appsList.get(13).getAppName());
						app15Name.setText(appsList.get(14).getAppName());
						app16Name.setText(appsList.get(15).getAppName());
						app17Name.setText(appsList.get(16).getAppName());

						app1.setImageBitmap(appsList.get(0).getImage());
						app2.setImageBitmap(appsList.get(1).getImage());
						app3.setImageBitmap(appsList.get(2).getImage());
						app4.setImageBitmap(appsList.get(3).getImage());
						app5.setImageBitmap(appsList.get(4).getImage());
						app6.setImageBitmap(appsList.get(5).getImage());
						app7.setImageBitmap(appsList.get(6).getImage());
						app8.setImageBitmap(appsList.get(7).getImage());
						app9.setImageBitmap(appsList.get(8).getImage());
						app10.setImageBitmap(appsList.get(9).getImage());
						app11.setImageBitmap(appsList.get(10).getImage());
						app12.setImageBitmap(appsList.get(11).getImage());
						app13.setImageBitmap(appsList.get(12).getImage());
						app14.setImageBitmap(appsList.get(13).getImage());
						app15.setImageBitmap(appsList.get(14).getImage());
						app16.setImageBitmap(appsList.get(15).getImage());
						app17.setImageBitmap(appsList.get(16).getImage());
						app1.startAnimation(animation);
						app2.startAnimation(animation);
						app3.startAnimation(animation);
						app4.startAnimation(animation);
						app5.startAnimation(animation);
						app6.startAnimation(animation);
						app7.startAnimation(animation);
						app8.startAnimation(animation);
						app9.startAnimation(animation);
						app10.startAnimation(animation);
						app11.startAnimation(animation);
						app12.startAnimation(animation);
						app13.startAnimation(animation);
						app14.startAnimation(animation);
						app15.startAnimation(animation);
						app16.startAnimation(animation);
						app17.startAnimation(animation);

						// Seventeen listeners, one per filled slot, each reading its list entry
						// when clicked.
						app1.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(0).getAppUrl())));
							}
						});

						app2.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(1).getAppUrl())));
							}
						});

						app3.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(2).getAppUrl())));
							}
						});

						app4.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(3).getAppUrl())));
							}
						});
						
						app5.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(4).getAppUrl())));
							}
						});

						app6.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(5).getAppUrl())));
							}
						});
						
						app7.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(6).getAppUrl())));
							}
						});
						
						app8.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(7).getAppUrl())));
							}
						});
						
						app9.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(8).getAppUrl())));
							}
						});
						
						app10.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(9).getAppUrl())));
							}
						});
						
						app11.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(10).getAppUrl())));
							}
						});
						
						
						app12.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(11).getAppUrl())));
							}
						});
						
						
						app13.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(12).getAppUrl())));
							}
						});
						
						app14.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(13).getAppUrl())));
							}
						});
						
						app15.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(14).getAppUrl())));
							}
						});
						
						app16.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(15).getAppUrl())));
							}
						});
						
						app17.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(16).getAppUrl())));
							}
						});
						
					}else if (appsList != null && appsList.size() > 17 && appsList.size() <= 18) {
						
                        // Reached by a list of exactly 18 entries; fills slots 1 to 18.
                        app1Name.setText(appsList.get(0).getAppName());
						app2Name.setText(appsList.get(1).getAppName());
						app3Name.setText(appsList.get(2).getAppName());
						app4Name.setText(appsList.get(3).getAppName());
						app5Name.setText(appsList.get(4).getAppName());
						app6Name.setText(appsList.get(5).getAppName());
						app7Name.setText(appsList.get(6).getAppName());
						app8Name.setText(appsList.get(7).getAppName());
						app9Name.setText(appsList.get(8).getAppName());
						app10Name.setText(appsList.get(9).getAppName());
						app11Name.setText(appsList.get(10).getAppName());
						app12Name.setText(appsList.get(11).getAppName());
						app13Name.setText(appsList.get(12).getAppName());
						app14Name.setText(appsList.get(13).getAppName());
						app15Name.setText(appsList.get(14).getAppName());
						app16Name.setText(appsList.get(15).getAppName());
						app17Name.setText(appsList.get(16).getAppName());
						app18Name.setText(appsList.get(17).getAppName());

						app1.setImageBitmap(appsList.get(0).getImage());
						app2.setImageBitmap(appsList.get(1).getImage());
						app3.setImageBitmap(appsList.get(2).getImage());
						app4.setImageBitmap(appsList.get(3).getImage());
						app5.setImageBitmap(appsList.get(4).getImage());
						app6.setImageBitmap(appsList.get(5).getImage());
						app7.setImageBitmap(appsList.get(6).getImage());
						app8.setImageBitmap(appsList.get(7).getImage());
						app9.setImageBitmap(appsList.get(8).getImage());
						app10.setImageBitmap(appsList.get(9).getImage());
						app11.setImageBitmap(appsList.get(10).getImage());
						app12.setImageBitmap(appsList.get(11).getImage());
						app13.setImageBitmap(appsList.get(12).getImage());
						app14.setImageBitmap(appsList.get(13).getImage());
						app15.setImageBitmap(appsList.get(14).getImage());
						app16.setImageBitmap(appsList.get(15).getImage());
						app17.setImageBitmap(appsList.get(16).getImage());
						app18.setImageBitmap(appsList.get(17).getImage());
						app1.startAnimation(animation);
						app2.startAnimation(animation);
						app3.startAnimation(animation);
						app4.startAnimation(animation);
						app5.startAnimation(animation);
						app6.startAnimation(animation);
						app7.startAnimation(animation);
						app8.startAnimation(animation);
						app9.startAnimation(animation);
						app10.startAnimation(animation);
						app11.startAnimation(animation);
						app12.startAnimation(animation);
						app13.startAnimation(animation);
						app14.startAnimation(animation);
						app15.startAnimation(animation);
						app16.startAnimation(animation);
						app17.startAnimation(animation);
						app18.startAnimation(animation);

						// Eighteen listeners, one per filled slot; slots 19 and 20 stay without
						// one.
						app1.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(0).getAppUrl())));
							}
						});

						app2.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(1).getAppUrl())));
							}
						});

						app3.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(2).getAppUrl())));
							}
						});

						app4.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(3).getAppUrl())));
							}
						});
						
						app5.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(4).getAppUrl())));
							}
						});

						app6.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(5).getAppUrl())));
							}
						});
						
						app7.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(6).getAppUrl())));
							}
						});
						
						app8.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(7).getAppUrl())));
							}
						});
						
						app9.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(8).getAppUrl())));
							}
						});
						
						app10.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(9).getAppUrl())));
							}
						});
						
						app11.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(10).getAppUrl())));
							}
						});
						
						
						app12.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(11).getAppUrl())));
							}
						});
						
						
						app13.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(12).getAppUrl())));
							}
						});
						
						app14.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(13).getAppUrl())));
							}
						});
						
						app15.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(14).getAppUrl())));
							}
						});
						
						app16.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(15).getAppUrl())));
							}
						});
						
						app17.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(16).getAppUrl())));
							}
						});
						
						app18.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(17).getAppUrl())));
							}
						});
						
						
						
					}else if (appsList != null && appsList.size() > 18 && appsList.size() <= 19) {
						
                        // Reached by a list of exactly 19 entries; fills slots 1 to 19.
                        app1Name.setText(appsList.get(0).getAppName());
						app2Name.setText(appsList.get(1).getAppName());
						app3Name.setText(appsList.get(2).getAppName());
						app4Name.setText(appsList.get(3).getAppName());
						app5Name.setText(appsList.get(4).getAppName());
						app6Name.setText(appsList.get(5).getAppName());
						app7Name.setText(appsList.get(6).getAppName());
						app8Name.setText(appsList.get(7).getAppName());
						app9Name.setText(appsList.get(8).getAppName());
						app10Name.setText(appsList.get(9).getAppName());
						app11Name.setText(appsList.get(10).getAppName());
						app12Name.setText(appsList.get(11).getAppName());
						app13Name.setText(appsList.get(12).getAppName());
						app14Name.setText(appsList.get(13).getAppName());
						app15Name.setText(appsList.get(14).getAppName());
						app16Name.setText(appsList.get(15).getAppName());
						app17Name.setText(appsList.get(16).getAppName());
						app18Name.setText(appsList.get(17).getAppName());
						app19Name.setText(appsList.get(18).getAppName());

						app1.setImageBitmap(appsList.get(0).getImage());
						app2.setImageBitmap(appsList.get(1).getImage());
						app3.setImageBitmap(appsList.get(2).getImage());
						app4.setImageBitmap(appsList.get(3).getImage());
						app5.setImageBitmap(appsList.get(4).getImage());
						app6.setImageBitmap(appsList.get(5).getImage());
						app7.setImageBitmap(appsList.get(6).getImage());
						app8.setImageBitmap(appsList.get(7).getImage());
						app9.setImageBitmap(appsList.get(8).getImage());
						app10.setImageBitmap(appsList.get(9).getImage());
						app11.setImageBitmap(appsList.get(10).getImage());
						app12.setImageBitmap(appsList.get(11).getImage());
						app13.setImageBitmap(appsList.get(12).getImage());
						app14.setImageBitmap(appsList.get(13).getImage());
						app15.setImageBitmap(appsList.get(14).getImage());
						app16.setImageBitmap(appsList.get(15).getImage());
						app17.setImageBitmap(appsList.get(16).getImage());
						app18.setImageBitmap(appsList.get(17).getImage());
						app19.setImageBitmap(appsList.get(18).getImage());
						app1.startAnimation(animation);
						app2.startAnimation(animation);
						app3.startAnimation(animation);
						app4.startAnimation(animation);
						app5.startAnimation(animation);
						app6.startAnimation(animation);
						app7.startAnimation(animation);
						app8.startAnimation(animation);
						app9.startAnimation(animation);
						app10.startAnimation(animation);
						app11.startAnimation(animation);
						app12.startAnimation(animation);
						app13.startAnimation(animation);
						app14.startAnimation(animation);
						app15.startAnimation(animation);
						app16.startAnimation(animation);
						app17.startAnimation(animation);
						app18.startAnimation(animation);
						app19.startAnimation(animation);

						// Nineteen listeners, one per filled slot; only slot 20 keeps its default.
						app1.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(0).getAppUrl())));
							}
						});

						app2.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(1).getAppUrl())));
							}
						});

						app3.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(2).getAppUrl())));
							}
						});

						app4.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(3).getAppUrl())));
							}
						});
						
						app5.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(4).getAppUrl())));
							}
						});

						app6.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(5).getAppUrl())));
							}
						});
						
						app7.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(6).getAppUrl())));
							}
						});
						
						app8.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(7).getAppUrl())));
							}
						});
						
						app9.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(8).getAppUrl())));
							}
						});
						
						app10.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(9).getAppUrl())));
							}
						});
						
						app11.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(10).getAppUrl())));
							}
						});
						
						
						app12.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(11).getAppUrl())));
							}
						});
						
						
						app13.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(12).getAppUrl())));
							}
						});
						
						app14.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(13).getAppUrl())));
							}
						});
						
						app15.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(14).getAppUrl())));
							}
						});
						
						app16.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(15).getAppUrl())));
							}
						});
						
						app17.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(16).getAppUrl())));
							}
						});
						
						app18.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(17).getAppUrl())));
							}
						});
						
                        app19.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(18).getAppUrl())));
							}
						});
						
					}else if (appsList != null && appsList.size() > 19 && appsList.size() <= 20) {
						
                        // Reached by a list of exactly 20 entries, the largest size any branch
                        // handles; every slot in the layout is filled.
                        app1Name.setText(appsList.get(0).getAppName());
						app2Name.setText(appsList.get(1).getAppName());
						app3Name.setText(appsList.get(2).getAppName());
						app4Name.setText(appsList.get(3).getAppName());
						app5Name.setText(appsList.get(4).getAppName());
						app6Name.setText(appsList.get(5).getAppName());
						app7Name.setText(appsList.get(6).getAppName());
						app8Name.setText(appsList.get(7).getAppName());
						app9Name.setText(appsList.get(8).getAppName());
						app10Name.setText(appsList.get(9).getAppName());
						app11Name.setText(appsList.get(10).getAppName());
						app12Name.setText(appsList.get(11).getAppName());
						app13Name.setText(appsList.get(12).getAppName());
						app14Name.setText(appsList.get(13).getAppName());
						app15Name.setText(appsList.get(14).getAppName());
						app16Name.setText(appsList.get(15).getAppName());
						app17Name.setText(appsList.get(16).getAppName());
						app18Name.setText(appsList.get(17).getAppName());
						app19Name.setText(appsList.get(18).getAppName());
						app20Name.setText(appsList.get(19).getAppName());

						app1.setImageBitmap(appsList.get(0).getImage());
						app2.setImageBitmap(appsList.get(1).getImage());
						app3.setImageBitmap(appsList.get(2).getImage());
						app4.setImageBitmap(appsList.get(3).getImage());
						app5.setImageBitmap(appsList.get(4).getImage());
						app6.setImageBitmap(appsList.get(5).getImage());
						app7.setImageBitmap(appsList.get(6).getImage());
						app8.setImageBitmap(appsList.get(7).getImage());
						app9.setImageBitmap(appsList.get(8).getImage());
						app10.setImageBitmap(appsList.get(9).getImage());
						app11.setImageBitmap(appsList.get(10).getImage());
						app12.setImageBitmap(appsList.get(11).getImage());
						app13.setImageBitmap(appsList.get(12).getImage());
						app14.setImageBitmap(appsList.get(13).getImage());
						app15.setImageBitmap(appsList.get(14).getImage());
						app16.setImageBitmap(appsList.get(15).getImage());
						app17.setImageBitmap(appsList.get(16).getImage());
						app18.setImageBitmap(appsList.get(17).getImage());
						app19.setImageBitmap(appsList.get(18).getImage());
						app20.setImageBitmap(appsList.get(19).getImage());

						// All twenty icons pulse with the shared endless animation.
						app1.startAnimation(animation);
						app2.startAnimation(animation);
						app3.startAnimation(animation);
						app4.startAnimation(animation);
						app5.startAnimation(animation);
						app6.startAnimation(animation);
						app7.startAnimation(animation);
						app8.startAnimation(animation);
						app9.startAnimation(animation);
						app10.startAnimation(animation);
						app11.startAnimation(animation);
						app12.startAnimation(animation);
						app13.startAnimation(animation);
						app14.startAnimation(animation);
						app15.startAnimation(animation);
						app16.startAnimation(animation);
						app17.startAnimation(animation);
						app18.startAnimation(animation);
						app19.startAnimation(animation);
						app20.startAnimation(animation);

						// Twenty listeners; icon k opens the address of list entry k − 1, read
						// when clicked.
						app1.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(0).getAppUrl())));
							}
						});

						app2.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(1).getAppUrl())));
							}
						});

						app3.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(2).getAppUrl())));
							}
						});

						app4.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(3).getAppUrl())));
							}
						});
						
						app5.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(4).getAppUrl())));
							}
						});

						app6.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(5).getAppUrl())));
							}
						});
						
						app7.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(6).getAppUrl())));
							}
						});
						
						app8.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(7).getAppUrl())));
							}
						});
						
						app9.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(8).getAppUrl())));
							}
						});
						
						app10.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(9).getAppUrl())));
							}
						});
						
						app11.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(10).getAppUrl())));
							}
						});
						
						
						app12.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(11).getAppUrl())));
							}
						});
						
						
						app13.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(12).getAppUrl())));
							}
						});
						
						app14.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(13).getAppUrl())));
							}
						});
						
						app15.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(14).getAppUrl())));
							}
						});
						
						app16.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(15).getAppUrl())));
							}
						});
						
						app17.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(16).getAppUrl())));
							}
						});
						
						app18.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(17).getAppUrl())));
							}
						});
						
                        app19.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(18).getAppUrl())));
							}
						});
						
						app20.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(appsList.get(19).getAppUrl())));
							}
						});
						
						
					}
				}

			} catch (Exception e) {
				// Any exception while building the BACK dialog is printed and ignored; the dialog
				// may already be showing.
				e.printStackTrace();
			}
		}
		// Returns false for every key, including HOME and BACK after their dialog is shown, and
		// super.onKeyDown is never called.
		return false;

	}

	

	/**
	 * Runs XmlDataParser off the UI thread; onCreate starts it only when the connectivity snapshot
	 * was true.
	 */
	class LoadApps extends AsyncTask<String, Void, Boolean> {
		@Override
		protected Boolean doInBackground(String... params) {
			try {
				// A new parser is made on each run, with the fixed service address passed to
				// parseXmlData; nothing parsed is returned through this task.
				XmlDataParser parser = new XmlDataParser();
				parser.parseXmlData("http://www.samplestudio.example/services/getapps.php");
			} catch (Exception e) {
				// Any exception during parsing makes the task return false; otherwise it returns
				// true.
				return false;
			}
			return true;
		}

		@Override
		protected void onPostExecute(Boolean result) {
			// Only calls the base method, so the Boolean result changes nothing in this activity.
			super.onPostExecute(result);
		}
	}
}
