// Stands for kotlin.NoWhenBranchMatchedException. Declaration for SerialUtils' uncalled members only.
package errors;

public class NoBranchMatchedException extends RuntimeException {
}
