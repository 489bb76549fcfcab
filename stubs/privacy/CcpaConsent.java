// Stands for an ad SDK's CCPA consent. Declaration for SerialUtils' uncalled members only.
package privacy;

public class CcpaConsent extends BaseConsent {
}
