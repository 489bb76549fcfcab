// Stands for the Open Measurement SDK's AdSessionConfiguration. Declaration for SerialUtils' uncalled members only.
package ads;

public class SessionConfig {
    public Owner impressionOwner;
}
