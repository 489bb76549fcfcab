// Stands for an ad SDK's PutDataUseConsentUseCase. Declaration for SerialUtils' uncalled members only.
package ads;

public class ConsentUseCase {
    public ConsentStorage storage;
}
