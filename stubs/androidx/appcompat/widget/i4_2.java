package androidx.appcompat.widget;

import consent.ConsentComponent;
import consent.ConsentFormConfig;
import consent.ConsentFormProvider;

/** Stand-in for the consent SDK's form factory under its minified name; A is the form provider. */
public final class i4_2 {
    public final ConsentComponent component;
    public final Object A;

    public i4_2(ConsentComponent component, ConsentFormConfig config) {
        this.component = component;
        this.A = new ConsentFormProvider(config);
    }
}
