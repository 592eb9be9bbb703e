/*
 * Runs the splash screen: onCreate shows the layout, builds a Retrofit instance with a ten-second
 * timeout and submits a startup task on a shared executor, and falls back to loading wallpaper
 * information if either step throws. loadWallpapersInfo downloads a versioned JSON file from
 * Firebase Storage into a temp file. If the temp file cannot be created, it restores a cached copy
 * from shared preferences and then either launches MainActivity or marks the launch as pending.
 * requestConsent and loadConsentForm run the consent information request and the form loading, and
 * each reports to ConsentListener instances bound to the activity.
 */
package com.sydenex.frasesmotivacion;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.widget.i4_2;

import async.RunnerTask;
import async.TaskRunner;
import async.WeakActivityCallback;

import callables.StartupTask;

import callbacks.DownloadCallback;

import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.sydenex.frasesmotivacion.activities.MainActivity;
import com.sydenex.frasesmotivacion.application.ApplicationManager;

import androidx.appcompat.app.AppCompatActivity;

import config.ConfigManager;

import consent.ConsentComponent;
import consent.ConsentFormConfig;
import consent.ConsentFormImpl;
import consent.ConsentFormLoader;
import consent.ConsentFormProvider;
import consent.ConsentInformationImpl;
import consent.InternalFormError;
import consent.MainThreadUtil;

import consentrequest.RequestParameters;

import data.DataStore;

import forms.FormBuilder;

import handlers.DownloadFailureHandler;

import httpclient.Client;
import httpclient.ClientBuilder;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import com.google.gson.Gson;

import launch.LaunchState;

import listeners.ConsentListener;

import model.WallpaperData;

import request.RequestHandler;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import runnables.ConsentRequestRunnable;

import tasks.TaskSuccessListener;

import wrappers.TaskWrapper;

/**
 * Holds the consent objects and a one-shot flag that the static consent request and the instance
 * loaders work with.
 */
public final class SplashActivity extends AppCompatActivity {

    public static final int DEFAULT_INT = 0;
    public ConsentFormImpl consentForm;
    /**
     * Set by requestConsent to the information object whose update it started.
     */
    public ConsentInformationImpl consentInformation;
    /**
     * Becomes true on the first loadWallpapersInfo call, and nothing here resets it, so later
     * calls return at once.
     */
    public boolean started;

    /**
     * Starts a consent information update for the given activity; the parameters mark the user as
     * not under age, and both outcomes go to listeners bound to that activity.
     */
    public static final void requestConsent(final SplashActivity activity) {
        RequestParameters builder = new RequestParameters();
        builder.underAgeTag = false;
        RequestParameters parameters = new RequestParameters(builder);
        final ConsentInformationImpl information = (ConsentInformationImpl) ConsentComponent.get(activity).consentInformationProvider.get();
        activity.consentInformation = information;
        ConsentListener onSuccess = new ConsentListener(activity);
        ConsentListener onFailure = new ConsentListener(activity);
        // The requesting flag is raised under the information's lock before the runnable is
        // queued, so it is already set when the update runs on the executor.
        synchronized (information.lock) {
            information.requesting = true;
        }
        // the consent info update runs on the requester's executor
        RequestHandler requester = information.requester;
        ((Executor) requester.executor).execute(new ConsentRequestRunnable(requester, activity, parameters, onSuccess, onFailure, 3));
    }

    /**
     * Builds a Retrofit instance whose client has a 10-second timeout and a Gson converter; 10
     * seconds gives 10000 ms, which is non-zero and below Integer.MAX_VALUE, so neither check
     * throws.
     */
    public static Retrofit buildRetrofit() {
        ClientBuilder clientBuilder = new ClientBuilder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        if (timeUnit == null) {
            throw new NullPointerException("unit == null");
        }
        long millis = timeUnit.toMillis(10L);
        // The millisecond timeout must fit in an int, and zero is rejected as well.
        if (millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("timeout too large.");
        }
        if (millis == 0) {
            throw new IllegalArgumentException("timeout too small.");
        }
        clientBuilder.timeoutMillis = (int) millis;
        return new Retrofit.Builder().client(new Client(clientBuilder)).baseUrl("https://api.adservice.example/ads/").addConverterFactory(GsonConverterFactory.create()).build();
    }

    /**
     * Hands a StartupTask to the shared TaskRunner executor; the callback holds the activity only
     * weakly, so a task that outlives the screen does not keep it from being garbage-collected.
     */
    public final void submitTask() {
        StartupTask task = new StartupTask(1, this);
        WeakActivityCallback callback = new WeakActivityCallback(new WeakReference<>(this));
        RunnerTask runnerTask = new RunnerTask(task, callback, null);
        TaskRunner.executor.submit(new TaskWrapper(8, runnerTask));
    }

    /**
     * Fetches wallpaper information at most once per activity instance.
     */
    public final void loadWallpapersInfo() {
        if (this.started) {
            return;
        }
        this.started = true;
        Context applicationContext = getApplicationContext();
        ConfigManager.initialize(applicationContext, true);
        FirebaseStorage storage = FirebaseStorage.getInstance();
        String bucket = getResources().getString(R.string.google_storage_bucket);
        String bucketPath = "gs://" + bucket + "/" + getPackageName();
        String versionSuffix = "";
        // A failed package lookup is ignored and leaves the file name without a version part;
        // versionName 2.1 would give wallpapers_information-2.1.json.
        try {
            versionSuffix = "-" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception ignored) {
        }
        StorageReference storageReference = storage.getReferenceFromUrl(bucketPath).child("wallpapers_information" + versionSuffix + ".json");
        try {
            // Only a failure to create this temp file leads to the cached fallback below; download
            // errors go to the failure handler instead.
            File tempFile = File.createTempFile("radio_stations", "json");
            Uri uriFromFile = Uri.fromFile(tempFile);
            FileDownloadTask downloadTask = new FileDownloadTask(storageReference, uriFromFile);
            // queue the download
            if (downloadTask.tryChangeState(2)) downloadTask.run();
            // On success the callback receives the temp file and this activity; on failure the
            // handler receives this activity.
            downloadTask.successListeners.add(null, new TaskSuccessListener(2, new DownloadCallback(tempFile, 1, this)));
            downloadTask.failureListeners.add(null, new DownloadFailureHandler(2, this));
        } catch (IOException e) {
            e.printStackTrace();
            // The fallback is the JSON stored under hd_wallpapers in default shared preferences,
            // read through the application instance.
            String cachedJson = PreferenceManager.getDefaultSharedPreferences(ApplicationManager.instance).getString("hd_wallpapers", null);
            if (cachedJson != null) {
                DataStore.instance.wallpaperData = new Gson().fromJson(cachedJson, WallpaperData.class);
                DataStore.instance.load(DataStore.instance.wallpaperData);
                // If launching is allowed now, MainActivity replaces the splash; otherwise the
                // launch is marked pending and this activity is recorded in LaunchState.
                if (LaunchState.canLaunch) {
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                    return;
                } else {
                    LaunchState.launchPending = true;
                    LaunchState.pendingActivity = this;
                    return;
                }
            }
            // With neither a temp file nor a cached copy, the user sees a long toast saying an
            // internet connection is required.
            Toast.makeText(this, getString(R.string.internet_required), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Loads the consent form and reports the result to two listeners bound to this activity; it
     * throws IllegalStateException when called off the main thread.
     */
    public final void loadConsentForm() {
        ConsentListener onSuccess = new ConsentListener(this);
        ConsentListener onFailure = new ConsentListener(this);
        ConsentFormLoader loader = (ConsentFormLoader) ConsentComponent.get(this).formLoaderProvider.get();
        Handler handler = MainThreadUtil.handler;
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        ConsentFormConfig formConfig = (ConsentFormConfig) loader.formConfig.get();
        // Without a stored form configuration, no form is built and onFailure receives an internal
        // error with code 3.
        if (formConfig == null) {
            onFailure.onFormError(new InternalFormError(3, "No available form can be built.").toFormError());
            return;
        }
        FormBuilder formBuilder = (FormBuilder) loader.formBuilderProvider.get();
        // The builder receives the configuration before the form is created from it and loaded
        // with the same two listeners.
        formBuilder.config = formConfig;
        ((ConsentFormImpl) ((ConsentFormProvider) new i4_2((ConsentComponent) formBuilder.component, formConfig).A).get()).load(onSuccess, onFailure);
    }

    /**
     * Any exception from building Retrofit or submitting the startup task falls back to loading
     * wallpaper information directly.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Below API 30 the window is set fullscreen with the window flag.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // The splash layout is shown before any startup work begins.
        setContentView(R.layout.activity_splash);
        try {
            buildRetrofit();
            submitTask();
        } catch (Exception unused) {
            loadWallpapersInfo();
        }
    }

    /**
     * Adds nothing beyond the superclass behaviour.
     */
    @Override
    public final void onPostResume() {
        super.onPostResume();
    }
}
