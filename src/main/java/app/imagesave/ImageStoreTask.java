/*
 * Glide target that receives an animated GifDrawable and saves it as a new MediaStore image, using
 * ContentValues prepared by the caller. onResourceReady passes the drawable to saveImage, which
 * inserts a record, encodes the drawable back into GIF bytes and writes them to the record's
 * stream. The created uri and the opened stream are published through the caller's Kotlin Ref
 * holders as soon as they exist, so the error handler and the finally block can reach them.
 * Failures show an error toast and delete the record.
 */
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
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.io.IOException;
import java.io.OutputStream;

public final class ImageStoreTask extends CustomTarget {

	public final int mode;
	public final Activity activity;
	public final ContentResolver resolver;
	public final ContentValues values;
	/**
	 * Shared with the caller: uriRef receives the inserted uri and streamRef the opened stream,
	 * and either may hold null.
	 */
	public final Ref.ObjectRef uriRef, streamRef;

	public ImageStoreTask(Ref.ObjectRef uriRef, ContentResolver resolver, ContentValues values, Activity activity, Ref.ObjectRef streamRef, int mode) {
		super();
		this.mode = mode;
		this.uriRef = uriRef;
		this.resolver = resolver;
		this.values = values;
		this.activity = activity;
		this.streamRef = streamRef;
	}

	@Override
	public final void onResourceReady(Object o, Transition transition) {
		switch (mode) {
			// Both modes call saveImage. The cast assumes the request was built to deliver GIFs.
			case 0: saveImage((GifDrawable) o); break;
			default: saveImage((GifDrawable) o); break;
		}
	}

	@Override
	public final void onLoadCleared(Drawable placeholder) {

	}

	public final void saveImage(GifDrawable imageDrawable) {
		switch (mode) {
			case 0: {
				Uri uri;
				try {
					try {
						// The display name, MIME type and location come entirely from the caller's
						// values.
						uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
						uriRef.element = uri;
						if (uri == null) {
							Toast.makeText(activity, R.string.error_store_image_title, Toast.LENGTH_LONG).show();
							return;
						}
						OutputStream stream = resolver.openOutputStream(uri);
						streamRef.element = stream;
						// A null stream means nothing can be written, so the record just created
						// is deleted before returning. The finally block then finds streamRef null
						// and skips closing.
						if (stream == null) {
							Toast.makeText(activity, R.string.error_store_image_title, Toast.LENGTH_LONG).show();
							resolver.delete(uri, null, null);
							return;
						}
						// Re-encodes the drawable into a byte-array resource holding the GIF data,
						// which is then written in one call.
						Resource gifBytes = new GifDrawableBytesTranscoder().transcode(
							new GifDrawableResource(imageDrawable),
							new Options()
						);
						Intrinsics.checkNotNull(streamRef.element);
						((OutputStream) streamRef.element).write((byte[]) gifBytes.get());
						// Closing here ends the write before the success toast. The finally block
						// below closes the held stream once more on every path and ignores any
						// exception from doing so.
						Intrinsics.checkNotNull(streamRef.element);
						((OutputStream) streamRef.element).close();
						Toast.makeText(activity, activity.getString(R.string.image_saved), Toast.LENGTH_LONG).show();
					}
					catch (IOException ex) {
						// Reached on an IOException from opening, writing or closing the stream,
						// after the record may already exist.
						Toast.makeText(activity, R.string.error_store_image_title, Toast.LENGTH_LONG).show();
						// Don't leave an orphan entry in the MediaStore
						if (uriRef.element != null) {
							resolver.delete((Uri) uriRef.element, null, null);
						}
					}
				}finally{
					try {
						if (streamRef.element != null){
							((OutputStream) streamRef.element).close();
						}
					}catch (Exception e){}
				}
				break;
			}
			// Same steps as mode 0.
			default: {
				Uri uri;
				try {
					try {
						uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
						uriRef.element = uri;
						if (uri == null) {
							Toast.makeText(activity, R.string.error_store_image_title, Toast.LENGTH_LONG).show();
							return;
						}
						OutputStream stream = resolver.openOutputStream(uri);
						streamRef.element = stream;
						if (stream == null) {
							Toast.makeText(activity, R.string.error_store_image_title, Toast.LENGTH_LONG).show();
							resolver.delete(uri, null, null);
							return;
						}
						Resource gifBytes = new GifDrawableBytesTranscoder().transcode(
							new GifDrawableResource(imageDrawable),
							new Options()
						);
						Intrinsics.checkNotNull(streamRef.element);
						((OutputStream) streamRef.element).write((byte[]) gifBytes.get());
						Intrinsics.checkNotNull(streamRef.element);
						((OutputStream) streamRef.element).close();
						Toast.makeText(activity, activity.getString(R.string.image_saved), Toast.LENGTH_LONG).show();
					}
					catch (IOException ex) {
						Toast.makeText(activity, R.string.error_store_image_title, Toast.LENGTH_LONG).show();
						// Don't leave an orphan entry in the MediaStore
						if (uriRef.element != null) {
							resolver.delete((Uri) uriRef.element, null, null);
						}
					}
				}finally{
					try {
						if (streamRef.element != null){
							((OutputStream) streamRef.element).close();
						}
					}catch (Exception e){}
				}
				break;
			}
		}
	}

}
