// Stands for an ad SDK's config repository. Declaration for SerialUtils' uncalled members only.
package ads;

public interface ConfigRepository {
    Config getConfig();

    class Config {
        public boolean enabled;
    }
}
