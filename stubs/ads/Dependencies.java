// Stands for an ad SDK's dependency container. Declaration for SerialUtils' uncalled members only.
package ads;

import android.app.Application;
import android.content.Context;
import kotlin.Lazy;

public class Dependencies {
    public final Context context;
    public final Application application;
    public Lazy configLazy;
    private final PrivacyModule privacyModule = new PrivacyModule();

    public Dependencies(Context context) {
        this.context = context;
        this.application = (Application) context.getApplicationContext();
    }

    public PrivacyModule privacyModule() {
        return privacyModule;
    }

    public static class PrivacyModule {
        private final ConsentManager consentManager = new ConsentManager();

        public ConsentManager consentManager() {
            return consentManager;
        }
    }

    public static class ConsentManager {
        public ConsentUseCase useCase;
    }
}
