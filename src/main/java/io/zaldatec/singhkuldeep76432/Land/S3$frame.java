/*
 * Dispatches calls of S3's ModuleMethods to S3's members. Kawa calls apply0, apply1, apply2,
 * apply4 or applyN by argument count, and each of these switches on the method's selector. A
 * number that a method does not list goes to the ModuleBody method of the same arity. Static
 * members are called on S3 directly, and the rest go through $main, which must hold the S3
 * instance before those selectors run. Arguments whose parameter type is narrower than Object pass
 * through cast first, so a wrong value becomes WrongType with the argument's 1-based position.
 */
package io.zaldatec.singhkuldeep76432.Land;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * The module frame of S3. Each ModuleMethod made in S3() carries this frame and a selector
 * number, and the frame runs the S3 method that the number stands for. Procedures that return
 * nothing give Values.empty.
 */
public class S3$frame extends ModuleBody {
    /**
     * Nothing in this class sets it, so it stays null until assigned, and any selector that
     * reaches an instance member would then throw NullPointerException.
     */
    S3 $main;

    @Override
    public Object apply0(ModuleMethod method) throws Throwable {
        switch (method.selector) {
            // Selectors 15, 17 and 18 reach static members and work without $main. Selector 22 is
            // absent here because TitleBarIconSelected takes two arguments and is handled in
            // apply2.
            case 15:
                return S3.nullValue();
            case 16:
                $main.$define();
                return Values.empty;
            case 17:
                return S3.randomIntegerValue();
            case 18:
                return S3.setFormProperties();
            case 19:
                return $main.S3$MenuInitialize();
            case 20:
                return $main.S3$Initialize();
            case 21:
                return $main.S3$BackPressed();
            // The REPL branch of run() gets the odd *InitThunk selectors, the other branch the even
            // *AddThunk ones.
            case 23:
                return S3.linearProgressbar1ReplInit();
            case 24:
                return S3.linearProgressbar1Init();
            case 25:
                return S3.webViewer1ReplInit();
            case 26:
                return S3.webViewer1Init();
            case 28:
                return S3.adMobInterstitial1ReplInit();
            case 29:
                return S3.adMobInterstitial1Init();
            case 30:
                return $main.AdMob_Interstitial1$AdLoaded();
            case 31:
                return S3.download1ReplInit();
            case 32:
                return S3.download1Init();
            case 33:
                return S3.floatingActionButton1ReplInit();
            case 34:
                return S3.floatingActionButton1Init();
            case 35:
                return $main.Floating_Action_Button1$Click();
            case 37:
                return $main.ExtendedWebViewer1$OnDownloadFinished();
            default:
                return super.apply0(method);
        }
    }

    @Override
    public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
        switch (method.selector) {
            case 1:
                $main.androidLogForm(arg1);
                return Values.empty;
            case 3:
                // Only a Symbol passes, so selector 3 with the String "Web_Viewer1" throws
                // WrongType for argument 1 instead of looking anything up.
                return $main.lookupInFormEnvironment(cast(Symbol.class, arg1, method, 1));
            case 5:
                return $main.isBoundInFormEnvironment(cast(Symbol.class, arg1, method, 1));
            case 10:
                $main.addToFormDoAfterCreation(arg1);
                return Values.empty;
            case 11:
                $main.sendError(arg1);
                return Values.empty;
            case 12:
                $main.processException(arg1);
                return Values.empty;
            case 27:
                // arg1 is passed on uncast, so any value reaches the handler, and a non-number
                // fails only inside it.
                return $main.Web_Viewer1$ProgressChanged(arg1);
            default:
                return super.apply1(method, arg1);
        }
    }

    @Override
    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        switch (method.selector) {
            case 2:
                $main.addToFormEnvironment(cast(Symbol.class, arg1, method, 1), arg2);
                return Values.empty;
            case 3:
                // Selector 3 is also in apply1, so the same procedure takes one or two arguments,
                // and the second one here is not cast.
                return $main.lookupInFormEnvironment(cast(Symbol.class, arg1, method, 1), arg2);
            case 6:
                $main.addToGlobalVarEnvironment(cast(Symbol.class, arg1, method, 1), arg2);
                return Values.empty;
            case 7:
                $main.addToEvents(arg1, arg2);
                return Values.empty;
            case 9:
                $main.addToGlobalVars(arg1, arg2);
                return Values.empty;
            case 14:
                return $main.lookupHandler(arg1, arg2);
            case 22:
                return $main.S3$TitleBarIconSelected(arg1, arg2);
            default:
                return super.apply2(method, arg1, arg2);
        }
    }

    @Override
    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        switch (method.selector) {
            case 8:
                $main.addToComponents(arg1, arg2, arg3, arg4);
                return Values.empty;
            case 13:
                // The casts run left to right, so the first bad argument is the one reported: an
                // Object[] given as arg3 gives WrongType for argument 3.
                return $main.dispatchEvent(cast(Component.class, arg1, method, 1), cast(String.class, arg2, method, 2),
                        cast(String.class, arg3, method, 3), cast(Object[].class, arg4, method, 4));
            default:
                return super.apply4(method, arg1, arg2, arg3, arg4);
        }
    }

    @Override
    public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
        // Selector 36 reads args[0] to args[4] by index. Fewer than five arguments throw
        // ArrayIndexOutOfBoundsException instead of WrongType, and any past the fifth are ignored.
        if (method.selector == 36) {
            return $main.ExtendedWebViewer1$OnDownloadNeeded(args[0], args[1], args[2], args[3], args[4]);
        }
        return super.applyN(method, args);
    }

    /**
     * The argument as the parameter type that the method declares; any other value throws
     * WrongType.
     */
    private static <T> T cast(Class<T> type, Object arg, ModuleMethod method, int argNo) {
        try {
            // Class.cast returns null for null, so a null argument passes for every type and
            // reaches the member as null.
            return type.cast(arg);
        } catch (ClassCastException e) {
            throw new WrongType(e, method.getName(), argNo, arg);
        }
    }
}
