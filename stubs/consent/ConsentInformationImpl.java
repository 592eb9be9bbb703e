package consent;

import request.RequestHandler;

/** Stand-in for the consent SDK's consent information: no consent form is available unless a caller says so. */
public final class ConsentInformationImpl {
    public final Object lock = new Object();
    public final RequestHandler requester;
    public boolean requesting;
    public boolean formAvailable;

    public ConsentInformationImpl(RequestHandler requester) {
        this.requester = requester;
    }

    public boolean isConsentFormAvailable() {
        synchronized (lock) {
            return formAvailable;
        }
    }
}
