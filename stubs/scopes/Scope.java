// Stands for kotlin-reflect's resolve.scopes.MemberScope. Declaration for SerialUtils' uncalled members only.
package scopes;

public interface Scope {
    final class Empty implements Scope {
        public static final Empty INSTANCE = new Empty();

        private Empty() {
        }
    }
}
