package consent;

import listeners.ConsentListener;

/** Stand-in for the consent SDK's form: it has nothing to fetch, so loading succeeds on the main thread. */
public final class ConsentFormImpl {
    public final ConsentFormConfig config;

    public ConsentFormImpl(ConsentFormConfig config) {
        this.config = config;
    }

    public void load(ConsentListener onSuccess, ConsentListener onFailure) {
        MainThreadUtil.handler.post(() -> onSuccess.onFormLoaded(this));
    }
}
