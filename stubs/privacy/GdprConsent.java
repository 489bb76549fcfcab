// Stands for an ad SDK's GDPR consent. Declaration for SerialUtils' uncalled members only.
package privacy;

public class GdprConsent extends BaseConsent {
}
