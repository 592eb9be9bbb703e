package app.imagesave;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import com.sydenex.frasesmotivacion.R;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gif.GifDrawableResource;
import com.bumptech.glide.load.resource.transcode.GifDrawableBytesTranscoder;

import gb.l_2;

import java.io.IOException;
import java.io.OutputStream;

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
			case 0: saveImage((GifDrawable) o); break;
			default: saveImage((GifDrawable) o); break;
		}
	}

	@Override
	public final void g(Drawable placeholder) {

	}

	public final void saveImage(GifDrawable imageDrawable) {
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
							Toast.makeText(activity, R.string.error_store_image_title, Toast.LENGTH_LONG).show();
							resolver.delete(uri, null, null);
							return;
						}
						Resource bitmapCompressActor = new GifDrawableBytesTranscoder().transcode(
							new GifDrawableResource(imageDrawable),
							new Options()
						);
						g8.c_2.l(uriRef.w);
						((OutputStream) uriRef.w).write((byte[]) bitmapCompressActor.get());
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
							Toast.makeText(activity, R.string.error_store_image_title, Toast.LENGTH_LONG).show();
							resolver.delete(uri, null, null);
							return;
						}
						Resource bitmapCompressActor = new GifDrawableBytesTranscoder().transcode(
							new GifDrawableResource(imageDrawable),
							new Options()
						);
						g8.c_2.l(uriRef.w);
						((OutputStream) uriRef.w).write((byte[]) bitmapCompressActor.get());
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
