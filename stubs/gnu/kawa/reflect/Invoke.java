// Stand-in for Kawa's gnu.kawa.reflect.Invoke (see README): builds objects and calls methods by name through reflection.
package gnu.kawa.reflect;

import gnu.expr.ModuleBody;
import gnu.mapping.Procedure;
import java.lang.invoke.MethodType;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class Invoke {
    /** (make class-name arg ...): a new object of the named class, built with the constructor that takes the args. */
    public static final Procedure make = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            Object[] constructorArgs = Arrays.copyOfRange(args, 1, args.length);
            for (Constructor<?> constructor : Class.forName(args[0].toString()).getConstructors()) {
                Object[] fitted = fit(constructor.getParameterTypes(), constructorArgs);
                if (fitted != null) {
                    try {
                        return constructor.newInstance(fitted);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
            }
            throw new NoSuchMethodException("no constructor of " + args[0] + " takes " + Arrays.toString(constructorArgs));
        }
    };

    /** Calls target's public method of that name whose parameters take the args. */
    public static Object invoke(Object target, String name, Object... args) {
        try {
            // Takes the first fitting method in getMethods order, which is unspecified, whereas
            // Kawa's Invoke picks the most specific applicable method.
            for (Method method : target.getClass().getMethods()) {
                Object[] fitted = method.getName().equals(name) ? fit(method.getParameterTypes(), args) : null;
                if (fitted != null) {
                    return method.invoke(target, fitted);
                }
            }
            throw new NoSuchMethodException("no method " + name + " of " + target.getClass().getName() + " takes " + Arrays.toString(args));
        } catch (InvocationTargetException e) {
            throw ModuleBody.rethrow(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw ModuleBody.rethrow(e);
        }
    }

    /** The args as the parameter types take them (a number for an int is narrowed), or null when they don't fit. */
    static Object[] fit(Class<?>[] types, Object[] args) {
        if (types.length != args.length) {
            return null;
        }
        Object[] fitted = args.clone();
        for (int i = 0; i < args.length; i++) {
            // Only an int parameter gets a Number narrowed; a long or double parameter needs an
            // argument already of that class, where Kawa converts.
            if (types[i] == int.class && args[i] instanceof Number) {
                fitted[i] = ((Number) args[i]).intValue();
            } else if (args[i] == null ? types[i].isPrimitive() : !MethodType.methodType(types[i]).wrap().returnType().isInstance(args[i])) {
                return null;
            }
        }
        return fitted;
    }
}
