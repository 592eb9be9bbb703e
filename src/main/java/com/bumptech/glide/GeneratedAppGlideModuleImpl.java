package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.google.firebase.storage.StorageImageLoader;
import com.google.firebase.storage.StorageReference;

import java.io.InputStream;
import java.util.Collections;
import java.util.Set;

import app.imagesave.GlideRequestManager;

/**
 * The app's Glide module, found by Glide under this name (Glide's annotation processor would
 * generate it): request managers are GlideRequestManager, and storage references load as images.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        registry.append(StorageReference.class, InputStream.class, new StorageImageLoader.Factory());
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return GlideRequestManager::new;
    }
}
