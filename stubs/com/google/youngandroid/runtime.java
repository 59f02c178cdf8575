// Stand-in for App Inventor's YAIL runtime module (see README): the blocks' calls, coercions and primitives,
// working on the current form (*this-form*) and its environments.
package com.google.youngandroid;

import android.app.Activity;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.math.IntNum;
import java.math.BigDecimal;
import java.util.concurrent.ThreadLocalRandom;

public class runtime extends ModuleBody {
    public static final runtime $instance = new runtime();
    /** Set by the companion (REPL), where each block takes effect at once. */
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    public static Object $Stthis$Mnform$St;
    public static final ModuleMethod random$Mninteger = new ModuleMethod($instance, 1, "random-integer", 8194);
    public static final ModuleMethod get$Mnstart$Mnvalue = new ModuleMethod($instance, 2, "get-start-value", 0);
    public static final ModuleMethod yail$Mnnot = new ModuleMethod($instance, 3, "yail-not", 4097);
    public static final ModuleMethod yail$Mnequal$Qu = new ModuleMethod($instance, 4, "yail-equal?", 8194);
    public static final ModuleMethod close$Mnscreen = new ModuleMethod($instance, 5, "close-screen", 0);

    /** The module's body: its state is all in the fields above, so there is nothing more to run. */
    public void run() {}

    @Override
    public Object apply0(ModuleMethod method) throws Throwable {
        if (method == get$Mnstart$Mnvalue) {
            return ((Form) $Stthis$Mnform$St).getStartValue();
        }
        // close-screen
        ((Activity) $Stthis$Mnform$St).finish();
        return null;
    }

    /**
     * A value that is not a Boolean throws ClassCastException here, while YAIL's yail-not is
     * Scheme's not and gives false for any value but false.
     */
    @Override
    public Object apply1(ModuleMethod method, Object value) {
        // yail-not
        return !(Boolean) value;
    }

    /**
     * A low bound above the high bound throws here, whereas YAIL's random-integer swaps reversed
     * bounds.
     */
    @Override
    public Object apply2(ModuleMethod method, Object arg1, Object arg2) {
        if (method == yail$Mnequal$Qu) {
            // This is plain equal?, so the text "1" and the number 1 differ here, whereas YAIL's
            // yail-equal? compares texts that look like numbers as numbers.
            return IsEqual.apply(arg1, arg2);
        }
        // random-integer: both bounds included
        return IntNum.make(ThreadLocalRandom.current().nextInt(((Number) arg1).intValue(), ((Number) arg2).intValue() + 1));
    }

    public static void initRuntime() {
        setThisForm();
    }

    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    public static Object lookupInCurrentFormEnvironment(Symbol name) {
        return Invoke.invoke($Stthis$Mnform$St, "lookupInFormEnvironment", name);
    }

    public static Object addToCurrentFormEnvironment(Symbol name, Object value) {
        return Invoke.invoke($Stthis$Mnform$St, "addToFormEnvironment", name, value);
    }

    public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) {
        return Invoke.invoke($Stthis$Mnform$St, "addToGlobalVarEnvironment", name, value);
    }

    /** Creates the component in its container at once, binds it and runs its property block. */
    public static Object addComponentWithinRepl(Symbol containerName, Object type, Symbol name, Object initThunk) throws Throwable {
        Object component = Invoke.make.apply2(type, lookupInCurrentFormEnvironment(containerName));
        addToCurrentFormEnvironment(name, component);
        if (initThunk != Boolean.FALSE) {
            ((Procedure) initThunk).apply0();
        }
        return component;
    }

    public static Object setAndCoerceProperty$Ex(Symbol component, Symbol property, Object value, Symbol type) {
        return callComponentMethod(component, property, LList.list1(value), LList.list1(type));
    }

    public static Object callComponentMethod(Symbol component, Symbol method, LList args, LList types) {
        return Invoke.invoke(lookupInCurrentFormEnvironment(component), method.getName(), coerce(args, types, method.getName()));
    }

    public static Object callYailPrimitive(Procedure primitive, LList args, LList types, String name) throws Throwable {
        return primitive.applyN(coerce(args, types, name));
    }

    /** Each argument as its type name wants it; one that cannot be is a runtime error. */
    static Object[] coerce(LList args, LList types, String caller) {
        Object[] values = args.toArray();
        Object[] typeNames = types.toArray();
        for (int i = 0; i < values.length; i++) {
            Object value = values[i];
            boolean fits;
            switch (typeNames[i].toString()) {
                case "text":
                    fits = value != null;
                    values[i] = String.valueOf(value);
                    break;
                case "number":
                    values[i] = value instanceof Number ? value : number(value);
                    fits = values[i] != null;
                    break;
                case "boolean":
                    fits = value instanceof Boolean;
                    break;
                case "component":
                    // Only a Component object fits here, while YAIL's coercion also takes a
                    // component's name and looks it up.
                    fits = value instanceof Component;
                    break;
                // Every other type name passes the value unchanged in this stub, whereas YAIL
                // converts further types, lists among them.
                default:
                    fits = true;
            }
            if (!fits) {
                signalRuntimeError("The operation " + caller + " cannot accept the argument " + getDisplayRepresentation(value), "Bad arguments to " + caller);
            }
        }
        return values;
    }

    private static Number number(Object value) {
        try {
            return new BigDecimal(String.valueOf(value));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Component data as the blocks see it: text as a plain string, anything else as it is. */
    public static Object sanitizeComponentData(Object data) {
        return data instanceof CharSequence ? data.toString() : data;
    }

    public static Object signalRuntimeError(Object message, Object errorType) {
        throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
    }

    public static String getDisplayRepresentation(Object value) {
        return String.valueOf(value);
    }
}
