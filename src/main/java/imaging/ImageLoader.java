package imaging;

import android.content.Context;
import android.widget.ImageView;

import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.sydenex.frasesmotivacion.R;

import app.imagesave.GlideApp;

/** Loads an image by name into a view: an http name by URL, any other from the app's folder of the storage bucket. */
public class ImageLoader {
    public static void loadImage(String imageName, ImageView imageView, Context context) {
        Object model = imageName.startsWith("http") ? imageName : bucketReference(context, imageName);
        GlideApp.with(context).load(model).into(imageView);
    }

    /** The image's reference in the app's folder of the storage bucket. */
    public static StorageReference bucketReference(Context context, String imageName) {
        String bucket = context.getResources().getString(R.string.google_storage_bucket);
        return FirebaseStorage.getInstance().getReferenceFromUrl("gs://" + bucket + "/" + context.getPackageName()).child(imageName);
    }
}
