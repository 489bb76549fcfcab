// Stands for an ad SDK's event tracker. Declaration for SerialUtils' uncalled members only.
package ads;

import android.util.Log;

public final class EventTracker {
    public static void track(ErrorEvent event) {
        Log.w("EventTracker", event.name + " " + event.message);
    }
}
