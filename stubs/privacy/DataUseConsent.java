// Stands for an ad SDK's privacy.model.DataUseConsent. Declaration for SerialUtils' uncalled members only.
package privacy;

public interface DataUseConsent {
    String getPrivacyStandard();

    Object getConsent();
}
