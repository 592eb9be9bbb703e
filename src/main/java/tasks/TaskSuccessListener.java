package tasks;

import com.google.android.gms.tasks.OnSuccessListener;

/** Hands a task's result on to the callback; kind tells the callers apart. */
public final class TaskSuccessListener implements OnSuccessListener<Object> {
    public final int kind;
    public final OnSuccessListener<Object> callback;

    public TaskSuccessListener(int kind, OnSuccessListener<Object> callback) {
        this.kind = kind;
        this.callback = callback;
    }

    /**
     * Every result goes to callback unchanged; kind plays no part in delivery.
     */
    @Override
    public void onSuccess(Object result) {
        callback.onSuccess(result);
    }
}
