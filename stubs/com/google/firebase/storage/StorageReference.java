package com.google.firebase.storage;

import java.io.File;

/** Stand-in for a Firebase Storage reference: a path in the local storage folder. */
public class StorageReference {
    public final File file;

    public StorageReference(File file) {
        this.file = file;
    }

    public StorageReference child(String path) {
        return new StorageReference(new File(file, path));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StorageReference && ((StorageReference) other).file.equals(file);
    }

    @Override
    public int hashCode() {
        return file.hashCode();
    }
}
