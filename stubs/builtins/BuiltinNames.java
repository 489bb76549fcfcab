// Stands for kotlin-reflect's builtins.StandardNames. Declaration for SerialUtils' uncalled members only.
package builtins;

import names.FqName;

public final class BuiltinNames {
    public static final FqName RESULT_FQ_NAME = new FqName("kotlin.Result");
}
