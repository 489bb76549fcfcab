// Stands for an ad SDK's consent model. Declaration for SerialUtils' uncalled members only.
package privacy;

public interface ConsentModel {
    Object getConsent();
}
