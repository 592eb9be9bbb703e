/*
 * Glide target that receives a decoded Bitmap and saves it as a new image in the shared MediaStore
 * images collection. Glide calls onResourceReady, which hands the bitmap to saveBitmap, and mode
 * picks JPEG when it is 0 and PNG otherwise. saveBitmap inserts a record, compresses the bitmap
 * into that record's output stream, then shows a success or error toast on the activity. When an
 * IOException occurs after the record was created, the record is deleted again.
 */
package app.imagesave;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.widget.Toast;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sydenex.frasesmotivacion.R;

import java.io.IOException;
import java.io.OutputStream;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

public final class BitmapStoreTask extends CustomTarget {

	/**
	 * Format selector: 0 writes JPEG, any other value writes PNG.
	 */
	public final int mode;
	public final ContentResolver resolver;
	public final Activity activity;

	public BitmapStoreTask(ContentResolver resolver, Activity activity, int mode) {
		super();
		this.mode = mode;
		this.resolver = resolver;
		this.activity = activity;
	}

	/**
	 * Nothing to release here, because the target keeps no reference to the bitmap once it has
	 * been saved.
	 */
	@Override
	public final void onLoadCleared(Drawable placeholder) {}

	@Override
	public final void onResourceReady(Object bitmap, Transition transition) {
		switch (mode) {
			case 0: saveBitmap((Bitmap) bitmap); break;
			default: saveBitmap((Bitmap) bitmap); break;
		}
	}

	public final void saveBitmap(Bitmap bitmap) {
		switch (mode) {
			case 0: {
				ContentValues values = new ContentValues();
				// The name is Image_ followed by the current epoch milliseconds, so saves made in
				// different milliseconds get different names.
				values.put(MediaStore.MediaColumns.DISPLAY_NAME, "Image_" + System.currentTimeMillis() + ".jpg");
				values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
				// RELATIVE_PATH is only set from API level Q on. On older versions the record goes
				// to the collection's default location.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
					String appName = activity.getString(R.string.app_name);
					Intrinsics.checkNotNullExpressionValue(appName, "activity.getString(R.string.app_name)");
					values.put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/" + appName);
				}
				Uri uri = null;
				try {
					// insert returns null when the provider cannot create the row. That case is
					// turned into an IOException so that the same error path handles it.
					uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
					if (uri == null) {
						throw new IOException("Failed to create new MediaStore record.");
					}
					OutputStream stream = resolver.openOutputStream(uri);
					try {
						Intrinsics.checkNotNull(stream);
						if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)) {
							throw new IOException("Failed to save bitmap.");
						}
					} catch (Throwable cause) {
						// closeFinally closes the stream and attaches any failure from closing to
						// cause as a suppressed exception, then cause is rethrown. An IOException
						// reaches the handler below.
						CloseableKt.closeFinally(stream, cause);
						throw cause;
					}
					// On the normal path the stream is closed before the success toast, so the
					// compressed data is written out first.
					CloseableKt.closeFinally(stream, null);
					Toast.makeText(activity, activity.getString(R.string.image_saved), Toast.LENGTH_LONG).show();
				} catch (IOException e) {
					Toast.makeText(activity, activity.getString(R.string.error_store_image_title), Toast.LENGTH_LONG).show();
					// Don't leave an orphan entry in the MediaStore
					if (uri != null) {
						resolver.delete(uri, null, null);
					}
				}
				break;
			}
			default: {
				// Same steps as mode 0, except that the name ends in .png, the MIME type is
				// image/png and the bitmap is compressed as PNG.
				ContentValues values = new ContentValues();
				values.put(MediaStore.MediaColumns.DISPLAY_NAME, "Image_" + System.currentTimeMillis() + ".png");
				values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
					String appName = activity.getString(R.string.app_name);
					Intrinsics.checkNotNullExpressionValue(appName, "activity.getString(R.string.app_name)");
					values.put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/" + appName);
				}
				Uri uri = null;
				try {
					uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
					if (uri == null) {
						throw new IOException("Failed to create new MediaStore record.");
					}
					OutputStream stream = resolver.openOutputStream(uri);
					try {
						Intrinsics.checkNotNull(stream);
						if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)) {
							throw new IOException("Failed to save bitmap.");
						}
					} catch (Throwable cause) {
						CloseableKt.closeFinally(stream, cause);
						throw cause;
					}
					CloseableKt.closeFinally(stream, null);
					Toast.makeText(activity, activity.getString(R.string.image_saved), Toast.LENGTH_LONG).show();
				} catch (IOException e) {
					Toast.makeText(activity, activity.getString(R.string.error_store_image_title), Toast.LENGTH_LONG).show();
					// Don't leave an orphan entry in the MediaStore
					if (uri != null) {
						resolver.delete(uri, null, null);
					}
				}
				break;
			}
		}
	}

}
