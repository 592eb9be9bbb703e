package com.google.firebase.storage;

import java.io.File;

/**
 * Stand-in for Firebase Storage: serves gs://<bucket>/<path> from the local folder
 * <dir>/<bucket>/<path>, where dir is the system property "storage.dir" (default: the folder
 * "storage" of the working directory, the project's sample data).
 */
public class FirebaseStorage {
    /**
     * New each call; Firebase caches one per app.
     */
    public static FirebaseStorage getInstance() {
        return new FirebaseStorage();
    }

    public StorageReference getReferenceFromUrl(String url) {
        return new StorageReference(fileOf(url));
    }

    static File fileOf(String url) {
        if (!url.startsWith("gs://")) {
            throw new IllegalArgumentException("Not a gs:// storage URL: " + url);
        }
        return new File(System.getProperty("storage.dir", "storage"), url.substring("gs://".length()));
    }
}
