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

import gb.l_2;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

public final class ImageShare extends x3.c_2 {
    public final int kind;

    public final Intent intent;
    public final l_2 streamHolder;
    public final l_2 uriHolder;
    public final ContentResolver resolver;
    public final Activity activity;

    @Override
    public final void h(Object obj) {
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

    @Override
    public final void g(Drawable drawable) {}

    public final void shareGif(GifDrawable resource) {
        final int i = this.kind;
        l_2 streamHolder = this.streamHolder;
        Activity activity = this.activity;
        l_2 uriHolder = this.uriHolder;
        Intent intent = this.intent;
        ContentResolver contentResolver = this.resolver;
        switch (i) {
            case 0:
                try {
                    File file = new File(activity.getCacheDir(), "image.gif");
                    file.deleteOnExit();
                    streamHolder.w = contentResolver.openOutputStream(Uri.fromFile(file));
                    if (streamHolder.w == null) {
                        Toast.makeText(activity, R.string.error_share_image_title, Toast.LENGTH_LONG).show();
                    }
                    Resource encodeTask = new GifDrawableBytesTranscoder().transcode(new GifDrawableResource(resource), new Options());
                    OutputStream outputStream = (OutputStream) streamHolder.w;
                    if (outputStream != null) {
                        outputStream.write((byte[]) encodeTask.get());
                    }
                    OutputStream flushStream = (OutputStream) streamHolder.w;
                    if (flushStream != null) {
                        flushStream.flush();
                    }
                    OutputStream closeStream = (OutputStream) streamHolder.w;
                    if (closeStream != null) {
                        closeStream.close();
                    }

                    Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
                    uriHolder.w = uri;
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    intent.setType("image/gif");
                    activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_app_choose_title)));
                } catch (IOException unused) {
                    if (uriHolder.w != null) {
                        contentResolver.delete((Uri) uriHolder.w, null, null);
                    }
                } finally {
                    OutputStream stream = (OutputStream) streamHolder.w;
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (Exception ignored) {}
                    }
                }
                break;
            default:
                try {
                    File file = new File(activity.getCacheDir(), "image.gif");
                    file.deleteOnExit();
                    streamHolder.w = contentResolver.openOutputStream(Uri.fromFile(file));
                    if (streamHolder.w == null) {
                        Toast.makeText(activity, R.string.error_share_image_title, Toast.LENGTH_LONG).show();
                    }
                    Resource encodeTask = new GifDrawableBytesTranscoder().transcode(new GifDrawableResource(resource), new Options());
                    OutputStream outputStream = (OutputStream) streamHolder.w;
                    if (outputStream != null) {
                        outputStream.write((byte[]) encodeTask.get());
                    }
                    OutputStream flushStream = (OutputStream) streamHolder.w;
                    if (flushStream != null) {
                        flushStream.flush();
                    }
                    OutputStream closeStream = (OutputStream) streamHolder.w;
                    if (closeStream != null) {
                        closeStream.close();
                    }

                    Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
                    uriHolder.w = uri;
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    intent.setType("image/gif");
                    activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_app_choose_title)));
                } catch (IOException unused) {
                    if (uriHolder.w != null) {
                        contentResolver.delete((Uri) uriHolder.w, null, null);
                    }
                } finally {
                    OutputStream stream = (OutputStream) streamHolder.w;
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
        l_2 streamHolder = this.streamHolder;
        Activity activity = this.activity;
        l_2 uriHolder = this.uriHolder;
        Intent intent = this.intent;
        ContentResolver contentResolver = this.resolver;

        switch (i) {
            case 2:
                try {
                    File file = new File(activity.getCacheDir(), "image.png");
                    file.deleteOnExit();
                    OutputStream stream = contentResolver.openOutputStream(Uri.fromFile(file));
                    g8.c_2.l(stream);
                    streamHolder.w = stream;
                    if (!resource.compress(Bitmap.CompressFormat.PNG, 100, stream)) {
                        Toast.makeText(activity, R.string.error_share_image_title, Toast.LENGTH_LONG).show();
                    } else {
                        intent.setType("image/png");

                        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
                        uriHolder.w = uri;
                        intent.putExtra("android.intent.extra.STREAM", uri);
                        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_app_choose_title)));
                    }
                } catch (IOException unused) {
                    if (uriHolder.w != null) {
                        contentResolver.delete((Uri) uriHolder.w, null, null);
                    }
                } finally {
                    OutputStream stream = (OutputStream) streamHolder.w;
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (Exception ignored) {}
                    }
                }
                break;
            default:
                try {
                    File file = new File(activity.getCacheDir(), "image.png");
                    file.deleteOnExit();
                    streamHolder.w = contentResolver.openOutputStream(Uri.fromFile(file));
                    if (streamHolder.w == null) {
                        Toast.makeText(activity, R.string.error_share_image_title, Toast.LENGTH_LONG).show();
                        throw new IOException();
                    } else if (!resource.compress(Bitmap.CompressFormat.PNG, 100, (OutputStream) streamHolder.w)) {
                        Toast.makeText(activity, R.string.error_share_image_title, Toast.LENGTH_LONG).show();
                    } else {
                        intent.setType("image/png");

                        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
                        uriHolder.w = uri;
                        intent.putExtra("android.intent.extra.STREAM", uri);
                        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_app_choose_title)));
                    }
                } catch (IOException unused) {
                    if (uriHolder.w != null) {
                        contentResolver.delete((Uri) uriHolder.w, null, null);
                    }
                } finally {
                    OutputStream stream = (OutputStream) streamHolder.w;
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (Exception ignored) {}
                    }
                }
                break;
        }
    }

    public ImageShare(ImageFullSliderActivity imageFullSliderActivity, l_2 streamHolder, ContentResolver contentResolver, Intent intent, l_2 uriHolder, int i) {
        this.kind = i;
        this.activity = imageFullSliderActivity;
        this.streamHolder = streamHolder;
        this.resolver = contentResolver;
        this.intent = intent;
        this.uriHolder = uriHolder;
    }

    public ImageShare(ImageFullSliderActivity imageFullSliderActivity, l_2 streamHolder, ContentResolver contentResolver, l_2 uriHolder, Intent intent, int i) {
        this.kind = i;
        this.activity = imageFullSliderActivity;
        this.streamHolder = streamHolder;
        this.resolver = contentResolver;
        this.uriHolder = uriHolder;
        this.intent = intent;

    }
}
