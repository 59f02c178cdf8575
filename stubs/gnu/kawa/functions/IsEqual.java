// Stand-in for Kawa's gnu.kawa.functions.IsEqual (see README): Scheme's equal?, texts compared by their characters.
package gnu.kawa.functions;

public class IsEqual {
    public static boolean apply(Object arg1, Object arg2) {
        if (arg1 instanceof CharSequence && arg2 instanceof CharSequence) {
            return arg1.toString().equals(arg2.toString());
        }
        // Lists match only by identity here, while Scheme's equal? compares them element by
        // element.
        return arg1 == null ? arg2 == null : arg1.equals(arg2);
    }
}
