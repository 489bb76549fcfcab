// Stands for the Open Measurement SDK's Owner. Declaration for SerialUtils' uncalled members only.
package ads;

public enum Owner {
    NATIVE, JAVASCRIPT, NONE
}
