// Stands for kotlinx-serialization's json.internal JsonExceptions. Declaration for SerialUtils' uncalled members only.
package runtime;

public final class JsonErrors {
    public static IllegalArgumentException decodingError(int offset, String message) {
        return new IllegalArgumentException(offset >= 0 ? "Unexpected JSON token at offset " + offset + ": " + message : message);
    }

    public static IllegalArgumentException decodingErrorWithInput(int offset, String message, String input) {
        // Appends the whole input; kotlinx-serialization shortens it around the offset.
        return decodingError(offset, message + "\nJSON input: " + input);
    }
}
