package com.google.firebase.storage;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

/**
 * Stand-in for Firebase Storage's file download: tryChangeState(state) queues it, run() copies the
 * referenced local file to the target file Uri; success listeners or, when the file is missing,
 * failure listeners are called on the main thread, also when added after the end.
 */
public class FileDownloadTask {
    public static final int CREATED = 1;
    public static final int SUCCESS = 128;
    public static final int FAILURE = 64;

    public final StorageReference reference;
    public final Uri destination;
    /**
     * Success listeners get the task itself, where Firebase passes a TaskSnapshot.
     */
    public final Listeners<OnSuccessListener<Object>> successListeners = new Listeners<>(SUCCESS, listener -> listener.onSuccess(this));
    public final Listeners<OnFailureListener> failureListeners = new Listeners<>(FAILURE, listener -> listener.onFailure(this.error));
    private int state = CREATED;
    private Exception error;

    public FileDownloadTask(StorageReference reference, Uri destination) {
        this.reference = reference;
        this.destination = destination;
    }

    /** Moves a new task to the given state; false if it already left the created state. */
    public synchronized boolean tryChangeState(int newState) {
        if (state != CREATED) {
            return false;
        }
        state = newState;
        return true;
    }

    /** Runs the download. */
    public void run() {
        // Copies a local file on the calling thread; Firebase downloads over the network on its
        // own executor.
        try {
            Files.copy(reference.file.toPath(), new File(destination.getPath()).toPath(), StandardCopyOption.REPLACE_EXISTING);
            finish(SUCCESS, null);
        } catch (IOException e) {
            finish(FAILURE, e);
        }
    }

    private void finish(int endState, Exception exception) {
        List<Runnable> calls = new ArrayList<>();
        synchronized (this) {
            state = endState;
            error = exception;
            successListeners.pending(calls);
            failureListeners.pending(calls);
        }
        for (Runnable call : calls) {
            call.run();
        }
    }

    /** A queue of listeners called when the task ends in its state. */
    public final class Listeners<L> {
        private final int firesOn;
        private final Consumer<L> call;
        private final List<L> listeners = new ArrayList<>();

        Listeners(int firesOn, Consumer<L> call) {
            this.firesOn = firesOn;
            this.call = call;
        }

        /** Adds a listener, called through the executor (the main thread when null). */
        public void add(Executor executor, L listener) {
            boolean ended;
            synchronized (FileDownloadTask.this) {
                listeners.add(listener);
                ended = state == firesOn;
            }
            if (ended) {
                post(executor, listener);
            }
        }

        void pending(List<Runnable> calls) {
            if (state == firesOn) {
                for (L listener : listeners) {
                    calls.add(() -> post(null, listener));
                }
            }
        }

        private void post(Executor executor, L listener) {
            Runnable run = () -> call.accept(listener);
            if (executor != null) {
                executor.execute(run);
            } else {
                new Handler(Looper.getMainLooper()).post(run);
            }
        }
    }
}
