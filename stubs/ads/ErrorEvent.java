// Stands for an ad SDK's tracking error event. Declaration for SerialUtils' uncalled members only.
package ads;

public class ErrorEvent {
    public final String name;
    public final String message;

    public ErrorEvent(String name, String message, String adType, String location, Object mediation, int mask) {
        this.name = name;
        this.message = message;
    }
}
