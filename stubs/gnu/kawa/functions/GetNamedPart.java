// Stand-in for Kawa's gnu.kawa.functions.GetNamedPart (see README): (object, name) gives a procedure calling that method.
package gnu.kawa.functions;

import gnu.kawa.reflect.Invoke;
import gnu.mapping.Procedure;

public class GetNamedPart extends Procedure {
    public static final GetNamedPart getNamedPart = new GetNamedPart();

    @Override
    public Object applyN(Object[] args) {
        Object target = args[0];
        String method = args[1].toString();
        return new Procedure() {
            @Override
            public Object applyN(Object[] methodArgs) {
                return Invoke.invoke(target, method, methodArgs);
            }
        };
    }
}
