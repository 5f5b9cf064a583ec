/*
 * Holds one value in $id and exposes five zero-argument procedures, lambda$Fn815 through
 * lambda$Fn823. Their selectors 1 to 5 are routed by match0 and apply0 to checkValue1 through
 * checkValue5. Each check reads $id, raises an "Unbound Variable" runtime error if it holds a
 * Package, and otherwise compares it with yail-equal? against its own Screen1 constant. $id is
 * read at call time, so whatever is stored there when a procedure runs is what gets compared. The
 * static lambda817 to lambda825 methods instead compare a property of Screen1.Lit641 with false.
 */
package io.zaldatec.yalmazsami.jbj_haritam_yeni;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

/**
 * Closure frame for Screen1: equality checks on the bound variable and on a component property.
 */
public class Screen1$frame0 extends ModuleBody {
    /**
     * Value tested by every checkValue method. A Package instance here counts as unbound, and
     * anything else, null included, goes straight into the comparison.
     */
    Object $id;
    /**
     * The second constructor argument is the selector that apply0 and match0 switch on, so this
     * procedure maps to checkValue1 and the next four map in order to checkValue2 through
     * checkValue5. The final 0 gives each of them a zero-argument form.
     */
    final ModuleMethod lambda$Fn815 = new ModuleMethod(this, 1, null, 0);
    final ModuleMethod lambda$Fn817 = new ModuleMethod(this, 2, null, 0);
    final ModuleMethod lambda$Fn819 = new ModuleMethod(this, 3, null, 0);
    final ModuleMethod lambda$Fn821 = new ModuleMethod(this, 4, null, 0);
    final ModuleMethod lambda$Fn823 = new ModuleMethod(this, 5, null, 0);

    /**
     * Reads property Lit183 of Screen1.Lit641 and tests it with yail-equal? against Boolean.FALSE.
     * The four similar static methods below differ only in the constant passed after the argument
     * list.
     */
    static Object lambda817() throws Throwable {
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.getProperty$1(Screen1.Lit641, Screen1.Lit183), Boolean.FALSE), Screen1.Lit3293, "=");
    }

    static Object lambda819() throws Throwable {
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.getProperty$1(Screen1.Lit641, Screen1.Lit183), Boolean.FALSE), Screen1.Lit3297, "=");
    }

    static Object lambda821() throws Throwable {
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.getProperty$1(Screen1.Lit641, Screen1.Lit183), Boolean.FALSE), Screen1.Lit3308, "=");
    }

    /**
     * Runs for selector 1. It resolves $id first, then compares the result with Screen1.Lit133
     * through callYailPrimitive, labelled "=".
     */
    Object checkValue1() {
        ModuleMethod moduleMethod = runtime.yail$Mnequal$Qu;
        Object result;
        // A Package in $id is treated as unbound. The message becomes "The variable " plus the
        // display form of Lit3291 plus " is not bound in the current context", and it goes to
        // signalRuntimeError with the title "Unbound Variable". Whatever that call returns becomes
        // the value compared below.
        if (this.$id instanceof Package) {
            Object[] objArr = new Object[3];
            objArr[0] = "The variable ";
            Object[] objArr2 = objArr;
            objArr2[1] = runtime.getDisplayRepresentation(Screen1.Lit3291);
            Object[] objArr3 = objArr2;
            objArr3[2] = " is not bound in the current context";
            result = runtime.signalRuntimeError(strings.stringAppend(objArr3), "Unbound Variable");
        } else {
            result = this.$id;
        }
        // The comparison always runs with the resolved value, so the bound and unbound paths reach
        // the same primitive call.
        return runtime.callYailPrimitive(moduleMethod, LList.list2(result, Screen1.Lit133), Screen1.Lit3292, "=");
    }

    /**
     * Runs for selector 2. It follows the same steps as checkValue1, but compares with
     * Screen1.Lit115 and passes Lit3296.
     */
    Object checkValue2() {
        ModuleMethod moduleMethod = runtime.yail$Mnequal$Qu;
        Object result;
        if (this.$id instanceof Package) {
            Object[] objArr = new Object[3];
            objArr[0] = "The variable ";
            Object[] objArr2 = objArr;
            objArr2[1] = runtime.getDisplayRepresentation(Screen1.Lit3291);
            Object[] objArr3 = objArr2;
            objArr3[2] = " is not bound in the current context";
            result = runtime.signalRuntimeError(strings.stringAppend(objArr3), "Unbound Variable");
        } else {
            result = this.$id;
        }
        return runtime.callYailPrimitive(moduleMethod, LList.list2(result, Screen1.Lit115), Screen1.Lit3296, "=");
    }

    /**
     * Runs for selector 3. It follows the same steps, comparing with Screen1.Lit256 and passing
     * Lit3307.
     */
    Object checkValue3() {
        ModuleMethod moduleMethod = runtime.yail$Mnequal$Qu;
        Object result;
        if (this.$id instanceof Package) {
            Object[] objArr = new Object[3];
            objArr[0] = "The variable ";
            Object[] objArr2 = objArr;
            objArr2[1] = runtime.getDisplayRepresentation(Screen1.Lit3291);
            Object[] objArr3 = objArr2;
            objArr3[2] = " is not bound in the current context";
            result = runtime.signalRuntimeError(strings.stringAppend(objArr3), "Unbound Variable");
        } else {
            result = this.$id;
        }
        return runtime.callYailPrimitive(moduleMethod, LList.list2(result, Screen1.Lit256), Screen1.Lit3307, "=");
    }

    static Object lambda823() throws Throwable {
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.getProperty$1(Screen1.Lit641, Screen1.Lit183), Boolean.FALSE), Screen1.Lit3313, "=");
    }

    static Object lambda825() throws Throwable {
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.getProperty$1(Screen1.Lit641, Screen1.Lit183), Boolean.FALSE), Screen1.Lit3321, "=");
    }

    /**
     * Runs for selector 4. It follows the same steps, comparing with Screen1.Lit296 and passing
     * Lit3312.
     */
    Object checkValue4() {
        ModuleMethod moduleMethod = runtime.yail$Mnequal$Qu;
        Object result;
        if (this.$id instanceof Package) {
            Object[] objArr = new Object[3];
            objArr[0] = "The variable ";
            Object[] objArr2 = objArr;
            objArr2[1] = runtime.getDisplayRepresentation(Screen1.Lit3291);
            Object[] objArr3 = objArr2;
            objArr3[2] = " is not bound in the current context";
            result = runtime.signalRuntimeError(strings.stringAppend(objArr3), "Unbound Variable");
        } else {
            result = this.$id;
        }
        return runtime.callYailPrimitive(moduleMethod, LList.list2(result, Screen1.Lit296), Screen1.Lit3312, "=");
    }

    /**
     * Runs for selector 5. It follows the same steps, comparing with Screen1.Lit626 and passing
     * Lit3320.
     */
    Object checkValue5() {
        ModuleMethod moduleMethod = runtime.yail$Mnequal$Qu;
        Object result;
        if (this.$id instanceof Package) {
            Object[] objArr = new Object[3];
            objArr[0] = "The variable ";
            Object[] objArr2 = objArr;
            objArr2[1] = runtime.getDisplayRepresentation(Screen1.Lit3291);
            Object[] objArr3 = objArr2;
            objArr3[2] = " is not bound in the current context";
            result = runtime.signalRuntimeError(strings.stringAppend(objArr3), "Unbound Variable");
        } else {
            result = this.$id;
        }
        return runtime.callYailPrimitive(moduleMethod, LList.list2(result, Screen1.Lit626), Screen1.Lit3320, "=");
    }

    @Override 
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        // Selectors 1 to 5 come from the field initializers, and any other selector falls through
        // to ModuleBody's default handling.
        switch (moduleMethod.selector) {
            case 1:
                return checkValue1();
            case 2:
                return checkValue2();
            case 3:
                return checkValue3();
            case 4:
                return checkValue4();
            case 5:
                return checkValue5();
            default:
                return super.apply0(moduleMethod);
        }
    }

    @Override 
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        // Each known selector accepts a zero-argument call by storing the procedure in
        // callContext.proc, resetting pc to 0 and returning 0. Other selectors defer to
        // ModuleBody.
        switch (moduleMethod.selector) {
            case 1:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 2:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 3:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 4:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 5:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }
}
