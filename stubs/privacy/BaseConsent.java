// Stands for an ad SDK's GenericDataUseConsent. Declaration for SerialUtils' uncalled members only.
package privacy;

public abstract class BaseConsent implements DataUseConsent, ConsentModel {
    public String privacyStandard;
    public Object consent;

    @Override
    public String getPrivacyStandard() {
        return privacyStandard;
    }

    @Override
    public Object getConsent() {
        return consent;
    }
}
