package forms;

import consent.ConsentComponent;
import consent.ConsentFormConfig;

/** Stand-in for the consent SDK's form builder. */
public final class FormBuilder {
    public final Object component;
    public ConsentFormConfig config;

    public FormBuilder(ConsentComponent component) {
        this.component = component;
    }
}
