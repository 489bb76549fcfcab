// Stands for okio's HEX_DIGIT_CHARS. Declaration for SerialUtils' uncalled members only.
package hex;

public final class Hex {
    public static final char[] DIGITS = "0123456789abcdef".toCharArray();
}
