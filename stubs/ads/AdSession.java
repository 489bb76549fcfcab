// Stands for the Open Measurement SDK's AdSession. Declaration for SerialUtils' uncalled members only.
package ads;

public class AdSession {
    public boolean started;
    public boolean finished;
    public SessionConfig config;
}
