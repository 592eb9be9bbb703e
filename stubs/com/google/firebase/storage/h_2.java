package com.google.firebase.storage;

import java.io.File;

/** StorageReference under its minified name: a(path) is child(path). */
public class h_2 extends StorageReference {
    public h_2(File file) {
        super(file);
    }

    public h_2 a(String path) {
        return new h_2(new File(file, path));
    }
}
