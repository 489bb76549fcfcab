// Stands for kotlin.Result (its Failure). Declaration for SerialUtils' uncalled members only.
package results;

import java.io.Serializable;

public final class Outcome {
    public static final class Failure implements Serializable {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }
}
