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

import com.sydenex.frasesmotivacion.R;

import java.io.IOException;
import java.io.OutputStream;

public final class BitmapStoreTask extends x3.c_2 {

	public final int mode;
	public final ContentResolver resolver;
	public final Activity activity;

	public BitmapStoreTask(ContentResolver resolver, Activity activity, int mode) {
		super();
		this.mode = mode;
		this.resolver = resolver;
		this.activity = activity;
	}

	@Override
	public final void g(Drawable placeholder) {}

	@Override
	public final void h(Object bitmap) {
		switch (mode) {
			case 0: saveBitmap((Bitmap) bitmap); break;
			default: saveBitmap((Bitmap) bitmap); break;
		}
	}

	public final void saveBitmap(Bitmap bitmap) {
		final Activity a = activity;
		switch (mode) {
			case 0: {
				ContentValues values = new ContentValues();
				values.put(MediaStore.MediaColumns.DISPLAY_NAME, "Image_" + System.currentTimeMillis() + ".jpg");
				values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
					String appName = a.getString(R.string.app_name);
					g8.c_2.n("activity.getString(R.string.app_name)", appName);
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
						g8.c_2.l(stream);
						if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)) {
							throw new IOException("Failed to save bitmap.");
						}
					} catch (Throwable cause) {
						com.bumptech.glide.d_2.o(stream, cause);
						throw cause;
					}
					com.bumptech.glide.d_2.o(stream, null);
					Toast.makeText(a, a.getString(R.string.image_saved), Toast.LENGTH_LONG).show();
				} catch (IOException e) {
					Toast.makeText(a, a.getString(R.string.error_store_image_title), Toast.LENGTH_LONG).show();
					// Don't leave an orphan entry in the MediaStore
					if (uri != null) {
						resolver.delete(uri, null, null);
					}
				}
				break;
			}
			default: {
				ContentValues values = new ContentValues();
				values.put(MediaStore.MediaColumns.DISPLAY_NAME, "Image_" + System.currentTimeMillis() + ".png");
				values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
					String appName = a.getString(R.string.app_name);
					g8.c_2.n("activity.getString(R.string.app_name)", appName);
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
						g8.c_2.l(stream);
						if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)) {
							throw new IOException("Failed to save bitmap.");
						}
					} catch (Throwable cause) {
						com.bumptech.glide.d_2.o(stream, cause);
						throw cause;
					}
					com.bumptech.glide.d_2.o(stream, null);
					Toast.makeText(a, a.getString(R.string.image_saved), Toast.LENGTH_LONG).show();
				} catch (IOException e) {
					Toast.makeText(a, a.getString(R.string.error_store_image_title), Toast.LENGTH_LONG).show();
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
