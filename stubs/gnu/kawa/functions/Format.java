// Stand-in for Kawa's gnu.kawa.functions.Format (see README): fills each ~A of a format with the next argument.
package gnu.kawa.functions;

public class Format {
    /** args[0] is the format, the rest its arguments. */
    public static String formatToString(int column, Object... args) {
        String format = args[0].toString();
        StringBuilder out = new StringBuilder();
        int next = 1;
        for (int i = 0; i < format.length(); i++) {
            // Only ~A is filled; ~S, ~% and Kawa's other directives stay as literal text, and
            // column is ignored.
            if (format.regionMatches(true, i, "~A", 0, 2)) {
                out.append(args[next++]);
                i++;
            } else {
                out.append(format.charAt(i));
            }
        }
        return out.toString();
    }
}
