// Stands for an ad SDK's privacy consent storage. Declaration for SerialUtils' uncalled members only.
package ads;

import android.content.SharedPreferences;
import java.util.HashMap;
import java.util.Map;
import privacy.DataUseConsent;

public class ConsentStorage {
    public final Map<String, DataUseConsent> consents = new HashMap<>();
    public SharedPreferences preferences;
}
