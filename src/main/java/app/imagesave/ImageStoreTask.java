package app.imagesave;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import com.sydenex.frasesmotivacion.R;

import g3.i_2;

import gb.l_2;

import i3.f0_2;

import java.io.IOException;
import java.io.OutputStream;

import p3.z_2;

public final class ImageStoreTask extends x3.c_2 {

	public final int mode;
	public final Activity activity;
	public final ContentResolver resolver;
	public final ContentValues values;
	public final l_2 streamRef, uriRef;

	public ImageStoreTask(l_2 streamRef, ContentResolver resolver, ContentValues values, Activity activity, l_2 uriRef, int mode) {
		super();
		this.mode = mode;
		this.streamRef = streamRef;
		this.resolver = resolver;
		this.values = values;
		this.activity = activity;
		this.uriRef = uriRef;
	}

	@Override
	public final void h(Object o) {
		switch (mode) {
			case 0: saveImage((r3.c_2) o); break;
			default: saveImage((r3.c_2) o); break;
		}
	}

	@Override
	public final void g(Drawable placeholder) {

	}

	public final void saveImage(r3.c_2 imageDrawable) {
		switch (mode) {
			case 0: {
				Uri uri;
				try {
					try {
						uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
						streamRef.w = uri;
						if (uri == null) {
							Toast.makeText(activity, R.string.error_store_image_title, Toast.LENGTH_LONG).show();
							return;
						}
						OutputStream stream = resolver.openOutputStream(uri);
						uriRef.w = stream;
						if (stream == null) {
							Toast.makeText(activity, R.string.error_share_image_title, Toast.LENGTH_LONG).show();
							return;
						}
						f0_2 bitmapCompressActor = new f7.e_2(22, null).h(
							new q3.b_2(imageDrawable, 1),
							new i_2()
						);
						g8.c_2.l(uriRef.w);
						((OutputStream) uriRef.w).write((byte[]) ((z_2) bitmapCompressActor).get());
						g8.c_2.l(uriRef.w);
						((OutputStream) uriRef.w).close();
						Toast.makeText(activity, activity.getString(R.string.image_saved), Toast.LENGTH_LONG).show();
					}
					catch (IOException ex) {
						Toast.makeText(activity, R.string.error_store_image_title, Toast.LENGTH_LONG).show();
						// Don't leave an orphan entry in the MediaStore
						if (streamRef.w != null) {
							resolver.delete((Uri) streamRef.w, null, null);
						}
					}
				}finally{
					try {
						if (uriRef.w != null){
							((OutputStream) uriRef.w).close();
						}
					}catch (Exception e){}
				}
				break;
			}
			default: {
				Uri uri;
				try {
					try {
						uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
						streamRef.w = uri;
						if (uri == null) {
							Toast.makeText(activity, R.string.error_store_image_title, Toast.LENGTH_LONG).show();
							return;
						}
						OutputStream stream = resolver.openOutputStream(uri);
						uriRef.w = stream;
						if (stream == null) {
							Toast.makeText(activity, R.string.error_share_image_title, Toast.LENGTH_LONG).show();
							return;
						}
						f0_2 bitmapCompressActor = new f7.e_2(22, null).h(
							new q3.b_2(imageDrawable, 1),
							new i_2()
						);
						g8.c_2.l(uriRef.w);
						((OutputStream) uriRef.w).write((byte[]) ((z_2) bitmapCompressActor).get());
						g8.c_2.l(uriRef.w);
						((OutputStream) uriRef.w).close();
						Toast.makeText(activity, activity.getString(R.string.image_saved), Toast.LENGTH_LONG).show();
					}
					catch (IOException ex) {
						Toast.makeText(activity, R.string.error_store_image_title, Toast.LENGTH_LONG).show();
						// Don't leave an orphan entry in the MediaStore
						if (streamRef.w != null) {
							resolver.delete((Uri) streamRef.w, null, null);
						}
					}
				}finally{
					try {
						if (uriRef.w != null){
							((OutputStream) uriRef.w).close();
						}
					}catch (Exception e){}
				}
				break;
			}
		}
	}

}
