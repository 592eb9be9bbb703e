package consent;

import android.content.Context;

import java.util.function.Supplier;

/** Stand-in for the consent SDK's component: hands out the consent information and the form loader. */
public final class ConsentComponent {
    private static ConsentComponent component;

    public final Supplier<Object> consentInformationProvider;
    public final Supplier<Object> formLoaderProvider;

    private ConsentComponent() {
        ConsentInformationImpl information = new ConsentInformationImpl(new request.RequestHandler());
        ConsentFormLoader loader = new ConsentFormLoader(this);
        consentInformationProvider = () -> information;
        formLoaderProvider = () -> loader;
    }

    public static synchronized ConsentComponent get(Context context) {
        if (component == null) {
            component = new ConsentComponent();
        }
        return component;
    }
}
