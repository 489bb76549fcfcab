// Stands for an ad SDK's container of its parts (consent). Declaration for SerialUtils' uncalled members only.
package ads;

import android.content.Context;

public class Sdk {
    public static final Sdk INSTANCE = new Sdk();
    public Dependencies dependencies;

    public boolean isInitialized() {
        return dependencies != null;
    }

    public void initialize(Context context) {
        dependencies = new Dependencies(context);
    }
}
