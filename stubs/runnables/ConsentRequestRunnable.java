package runnables;

import android.app.Activity;

import consent.ConsentComponent;
import consent.ConsentInformationImpl;
import consent.MainThreadUtil;
import consentrequest.RequestParameters;
import listeners.ConsentListener;
import request.RequestHandler;

/**
 * Stand-in for the consent SDK's update request: no consent server here, so it answers on the
 * main thread that the update succeeded and no form is required.
 */
public final class ConsentRequestRunnable implements Runnable {
    public final RequestHandler requester;
    public final Activity activity;
    public final RequestParameters parameters;
    public final ConsentListener onSuccess;
    public final ConsentListener onFailure;
    public final int kind;

    public ConsentRequestRunnable(RequestHandler requester, Activity activity, RequestParameters parameters,
            ConsentListener onSuccess, ConsentListener onFailure, int kind) {
        this.requester = requester;
        this.activity = activity;
        this.parameters = parameters;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The onFailure listener, parameters and kind are never read here, so this stub cannot
        // report a failed update.
        ConsentInformationImpl information = (ConsentInformationImpl) ConsentComponent.get(activity).consentInformationProvider.get();
        MainThreadUtil.handler.post(() -> {
            synchronized (information.lock) {
                information.requesting = false;
            }
            onSuccess.onConsentInfoUpdated();
        });
    }
}
