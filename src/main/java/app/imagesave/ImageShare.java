/*
 * Glide target that, once an image has loaded, writes it to a file in the activity's cache
 * directory, turns that file into a content URI through FileProvider and opens a share chooser for
 * the caller's intent. The kind value picks the path: 0 and 1 treat the loaded object as a
 * GifDrawable and write its encoded bytes to image.gif, while any other value treats it as a
 * Bitmap and compresses it to image.png. The stream and URI holders are Ref.ObjectRef objects
 * handed in by the caller, so both sides see what is stored in them. Each share path records the
 * open stream and the URI there, deletes the held URI when it catches an IOException, and closes
 * the held stream at the end.
 */
package app.imagesave;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.sydenex.frasesmotivacion.R;
import com.sydenex.frasesmotivacion.activities.ImageFullSliderActivity;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gif.GifDrawableResource;
import com.bumptech.glide.load.resource.transcode.GifDrawableBytesTranscoder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

public final class ImageShare extends CustomTarget {
    /**
     * Chooses both the resource type and the branch taken inside shareGif and sharePng; the caller
     * must load a GifDrawable for 0 or 1 and a Bitmap for any other value, or the cast in
     * onResourceReady throws ClassCastException.
     */
    public final int kind;

    /**
     * Caller-owned intent; each share that gets as far as the chooser adds the stream extra and a
     * MIME type to it first, so values set by an earlier call stay on it.
     */
    public final Intent intent;
    /**
     * Shared slot for the output stream opened on the cache file; the finally blocks read it again
     * to close that stream.
     */
    public final Ref.ObjectRef streamHolder;
    /**
     * Shared slot for the FileProvider URI; it is set just before the chooser starts, and whatever
     * it holds is deleted through the resolver when an IOException is caught.
     */
    public final Ref.ObjectRef uriHolder;
    public final ContentResolver resolver;
    public final Activity activity;

    @Override
    public final void onResourceReady(Object obj, Transition transition) {
        // Kinds 0 and 1 reach shareGif; 2, 3 and any negative value reach sharePng. For example,
        // kind 1 goes to shareGif, matches no case there and runs the default branch, which does
        // the same steps as case 0.
        switch (this.kind) {
            case 0:
                shareGif((GifDrawable) obj);
                return;
            case 1:
                shareGif((GifDrawable) obj);
                return;
            case 2:
                sharePng((Bitmap) obj);
                return;
            default:
                sharePng((Bitmap) obj);
                return;
        }
    }

    /**
     * Nothing to release: the loaded resource is used only during onResourceReady and no reference
     * to it is kept.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {}

    public final void shareGif(GifDrawable resource) {
        final int i = this.kind;
        Ref.ObjectRef streamHolder = this.streamHolder;
        Activity activity = this.activity;
        Ref.ObjectRef uriHolder = this.uriHolder;
        Intent intent = this.intent;
        ContentResolver contentResolver = this.resolver;
        switch (i) {
            case 0:
                try {
                    File file = new File(activity.getCacheDir(), "image.gif");
                    // The file is marked for deletion only when the VM exits normally; until then
                    // image.gif is reused and overwritten by each share.
                    file.deleteOnExit();
                    streamHolder.element = contentResolver.openOutputStream(Uri.fromFile(file));
                    if (streamHolder.element == null) {
                        Toast.makeText(activity, R.string.error_share_image_title, Toast.LENGTH_LONG).show();
                    }
                    // Glide's transcoder returns the encoded GIF data behind the drawable, so the
                    // file receives the whole animation rather than one rendered frame.
                    Resource gifBytes = new GifDrawableBytesTranscoder().transcode(new GifDrawableResource(resource), new Options());
                    OutputStream outputStream = (OutputStream) streamHolder.element;
                    if (outputStream != null) {
                        outputStream.write((byte[]) gifBytes.get());
                    }
                    OutputStream flushStream = (OutputStream) streamHolder.element;
                    if (flushStream != null) {
                        flushStream.flush();
                    }
                    // Closed here so the file is complete before it is shared; the finally block
                    // closes the same held stream again and ignores any exception from that.
                    OutputStream closeStream = (OutputStream) streamHolder.element;
                    if (closeStream != null) {
                        closeStream.close();
                    }

                    // The authority is the package name plus .provider. It must match a
                    // FileProvider declared for the app whose paths cover the cache directory;
                    // otherwise getUriForFile throws IllegalArgumentException, which the
                    // IOException handler does not catch.
                    Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
                    uriHolder.element = uri;
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    intent.setType("image/gif");
                    activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_app_choose_title)));
                } catch (IOException unused) {
                    // uriHolder is set only after every write in this block, so an IOException
                    // here finds whatever URI the holder already had before this call, if any.
                    if (uriHolder.element != null) {
                        contentResolver.delete((Uri) uriHolder.element, null, null);
                    }
                } finally {
                    OutputStream stream = (OutputStream) streamHolder.element;
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (Exception ignored) {}
                    }
                }
                break;
            default:
                // Same steps as case 0; kind 1 is the value that reaches this branch from
                // onResourceReady.
                try {
                    File file = new File(activity.getCacheDir(), "image.gif");
                    file.deleteOnExit();
                    streamHolder.element = contentResolver.openOutputStream(Uri.fromFile(file));
                    if (streamHolder.element == null) {
                        Toast.makeText(activity, R.string.error_share_image_title, Toast.LENGTH_LONG).show();
                    }
                    Resource gifBytes = new GifDrawableBytesTranscoder().transcode(new GifDrawableResource(resource), new Options());
                    OutputStream outputStream = (OutputStream) streamHolder.element;
                    if (outputStream != null) {
                        outputStream.write((byte[]) gifBytes.get());
                    }
                    OutputStream flushStream = (OutputStream) streamHolder.element;
                    if (flushStream != null) {
                        flushStream.flush();
                    }
                    OutputStream closeStream = (OutputStream) streamHolder.element;
                    if (closeStream != null) {
                        closeStream.close();
                    }

                    Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
                    uriHolder.element = uri;
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    intent.setType("image/gif");
                    activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_app_choose_title)));
                } catch (IOException unused) {
                    if (uriHolder.element != null) {
                        contentResolver.delete((Uri) uriHolder.element, null, null);
                    }
                } finally {
                    OutputStream stream = (OutputStream) streamHolder.element;
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (Exception ignored) {}
                    }
                }
                break;
        }
    }

    public final void sharePng(Bitmap resource) {
        final int i = this.kind;
        Ref.ObjectRef streamHolder = this.streamHolder;
        Activity activity = this.activity;
        Ref.ObjectRef uriHolder = this.uriHolder;
        Intent intent = this.intent;
        ContentResolver contentResolver = this.resolver;

        switch (i) {
            case 2:
                try {
                    File file = new File(activity.getCacheDir(), "image.png");
                    file.deleteOnExit();
                    OutputStream stream = contentResolver.openOutputStream(Uri.fromFile(file));
                    // Kotlin's checkNotNull throws NullPointerException on a null stream. That is
                    // not an IOException, so it leaves this method, and the finally block then
                    // closes whatever stream the holder held before.
                    Intrinsics.checkNotNull(stream);
                    streamHolder.element = stream;
                    // PNG is lossless, so the quality argument 100 does not change the output.
                    // When encoding fails, compress returns false, and the user gets a toast with
                    // no chooser.
                    if (!resource.compress(Bitmap.CompressFormat.PNG, 100, stream)) {
                        Toast.makeText(activity, R.string.error_share_image_title, Toast.LENGTH_LONG).show();
                    } else {
                        intent.setType("image/png");

                        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
                        uriHolder.element = uri;
                        intent.putExtra("android.intent.extra.STREAM", uri);
                        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_app_choose_title)));
                    }
                } catch (IOException unused) {
                    if (uriHolder.element != null) {
                        contentResolver.delete((Uri) uriHolder.element, null, null);
                    }
                } finally {
                    OutputStream stream = (OutputStream) streamHolder.element;
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (Exception ignored) {}
                    }
                }
                break;
            // Reached for kind 3 and above and for negative kinds.
            default:
                try {
                    File file = new File(activity.getCacheDir(), "image.png");
                    file.deleteOnExit();
                    streamHolder.element = contentResolver.openOutputStream(Uri.fromFile(file));
                    // Unlike case 2, a null stream shows a toast and then throws IOException, so
                    // the catch block runs and no chooser is opened.
                    if (streamHolder.element == null) {
                        Toast.makeText(activity, R.string.error_share_image_title, Toast.LENGTH_LONG).show();
                        throw new IOException();
                    } else if (!resource.compress(Bitmap.CompressFormat.PNG, 100, (OutputStream) streamHolder.element)) {
                        Toast.makeText(activity, R.string.error_share_image_title, Toast.LENGTH_LONG).show();
                    } else {
                        intent.setType("image/png");

                        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
                        uriHolder.element = uri;
                        intent.putExtra("android.intent.extra.STREAM", uri);
                        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_app_choose_title)));
                    }
                } catch (IOException unused) {
                    if (uriHolder.element != null) {
                        contentResolver.delete((Uri) uriHolder.element, null, null);
                    }
                } finally {
                    OutputStream stream = (OutputStream) streamHolder.element;
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (Exception ignored) {}
                    }
                }
                break;
        }
    }

    /**
     * The two constructors differ only in whether the intent or the URI holder comes fourth. Both
     * store the same six fields, with kind as the last argument.
     */
    public ImageShare(ImageFullSliderActivity imageFullSliderActivity, Ref.ObjectRef streamHolder, ContentResolver contentResolver, Intent intent, Ref.ObjectRef uriHolder, int i) {
        this.kind = i;
        this.activity = imageFullSliderActivity;
        this.streamHolder = streamHolder;
        this.resolver = contentResolver;
        this.intent = intent;
        this.uriHolder = uriHolder;
    }

    /**
     * Overload resolution is by type, since Intent and Ref.ObjectRef differ, so each call site
     * just has to match one of the two orders.
     */
    public ImageShare(ImageFullSliderActivity imageFullSliderActivity, Ref.ObjectRef streamHolder, ContentResolver contentResolver, Ref.ObjectRef uriHolder, Intent intent, int i) {
        this.kind = i;
        this.activity = imageFullSliderActivity;
        this.streamHolder = streamHolder;
        this.resolver = contentResolver;
        this.uriHolder = uriHolder;
        this.intent = intent;

    }
}
