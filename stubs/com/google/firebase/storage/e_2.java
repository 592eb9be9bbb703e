package com.google.firebase.storage;

/** FirebaseStorage under its minified name: a() is getInstance, c(url) getReferenceFromUrl. */
public class e_2 extends FirebaseStorage {
    public static e_2 a() {
        return new e_2();
    }

    public h_2 c(String url) {
        return new h_2(fileOf(url));
    }
}
