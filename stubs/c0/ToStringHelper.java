// Stands in for a minified Kotlin-compiler outline (`c0.ToStringHelper`) that the generated
// toString of data classes calls: appendWithSuffix(sb, value, suffix) appends both and returns the text.
package c0;

public final class ToStringHelper {
    private ToStringHelper() {
    }

    public static String appendWithSuffix(StringBuilder sb, boolean value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
