// Stands for an ad SDK's logger. Declaration for SerialUtils' uncalled members only.
package helpers;

import android.util.Log;

public final class LogHelper {
    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
