package consent;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import forms.FormBuilder;

/** Stand-in for the consent SDK's form loader: it has no form configuration unless a caller sets one. */
public final class ConsentFormLoader {
    public final AtomicReference<ConsentFormConfig> formConfig = new AtomicReference<>();
    public final Supplier<Object> formBuilderProvider;

    public ConsentFormLoader(ConsentComponent component) {
        formBuilderProvider = () -> new FormBuilder(component);
    }
}
