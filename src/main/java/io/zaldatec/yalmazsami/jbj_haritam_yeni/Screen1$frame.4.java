package io.zaldatec.yalmazsami.jbj_haritam_yeni;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/*
 * Routes calls made through the module method selectors to the matching
 * handlers and event methods of Screen1.
 */
public class Screen1$frame extends ModuleBody {
	Screen1 $main;
	/**
	 * Calls the two-argument procedure chosen by method.selector. The cases that cast to a
	 * narrower type throw WrongType naming the procedure and the 1-based argument position, so a
	 * bad argument is reported against its Scheme name. Any selector not listed here goes to
	 * ModuleBody.
	 */
	public Object apply2 (ModuleMethod method, Object arg1, Object arg2) {
		try {
		switch (method.selector) {
		case 8: {
			Symbol symbol;
			try {
				symbol = (Symbol) arg1;
			} catch (ClassCastException e) {
				throw new WrongType(e, "add-to-form-environment", 1, arg1);
			}
			$main.addToFormEnvironment(symbol, arg2);
			// Procedures that return void answer Values.empty, the empty multiple-value result,
			// rather than null.
			return Values.empty;
		}
		case 9: {
			Symbol symbol;
			try {
				symbol = (Symbol) arg1;
			} catch (ClassCastException e) {
				throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
			}
			return $main.lookupInFormEnvironment(symbol, arg2);
		}
		case 12: {
			Symbol symbol;
			try {
				symbol = (Symbol) arg1;
			} catch (ClassCastException e) {
				throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
			}
			$main.addToGlobalVarEnvironment(symbol, arg2);
			return Values.empty;
		}
		case 13:
			$main.addToEvents(arg1, arg2);
			return Values.empty;
		case 15:
			$main.addToGlobalVars(arg1, arg2);
			return Values.empty;
		case 21:
			return $main.lookupHandler(arg1, arg2);
		case 507:
			return $main.any$Label$Click(arg1, arg2);
		case 519:
			return $main.any$MakeroidFab$Click(arg1, arg2);
		case 523:
			return $main.any$Button$Click(arg1, arg2);
		case 651:
			return $main.AdMob_Banner2$AdFailedToLoad(arg1, arg2);
		case 684:
			return $main.Canvas1$TouchUp(arg1, arg2);
		case 891:
			return $main.Bottom_Navigation1$ItemSelected(arg1, arg2);
		case 938:
			return $main.Map1$TapAtPoint(arg1, arg2);
		case 941:
			return $main.Map1$LongPressAtPoint(arg1, arg2);
		case 1010:
			return $main.AdMob_Banner1$AdFailedToLoad(arg1, arg2);
		default:
			return super.apply2(method, arg1, arg2);
		    }
		} catch (Throwable undeclared$) {
			// Passes any throwable on as it is, without wrapping it, so callers see the handler's
			// own exception type even though apply2 declares no checked exceptions.
			throw rethrow$(undeclared$);
		}
	    }
	/**
	 * Checks the arguments for the selector before apply2 runs. On success it stores them in ctx,
	 * sets proc, and records the argument count in pc, then returns 0. A failed instanceof check
	 * returns a negative code, and the shown codes rise by one per argument position, from -786431
	 * for the first to -786428 for the fourth.
	 */
	public int match2(ModuleMethod method, Object arg1, Object arg2,
			    CallContext ctx) {
		switch (method.selector) {
		case 8:
			if (! (arg1 instanceof Symbol))
				return -786431;
			ctx.value1 = arg1;
			ctx.value2 = arg2;
			ctx.proc = method;
			// pc holds the number of arguments stored in value1 to valueN, here 2, so it must
			// match the arity of the apply method that follows.
			ctx.pc = 2;
			return 0;
		case 9:
			if (! (arg1 instanceof Symbol))
				return -786431;
			ctx.value1 = arg1;
			ctx.value2 = arg2;
			ctx.proc = method;
			ctx.pc = 2;
			return 0;
		case 12:
			if (! (arg1 instanceof Symbol))
				return -786431;
			ctx.value1 = arg1;
			ctx.value2 = arg2;
			ctx.proc = method;
			ctx.pc = 2;
			return 0;
		case 13:
			ctx.value1 = arg1;
			ctx.value2 = arg2;
			ctx.proc = method;
			ctx.pc = 2;
			return 0;
		case 15:
			ctx.value1 = arg1;
			ctx.value2 = arg2;
			ctx.proc = method;
			ctx.pc = 2;
			return 0;
		case 21:
			ctx.value1 = arg1;
			ctx.value2 = arg2;
			ctx.proc = method;
			ctx.pc = 2;
			return 0;
		case 507:
			ctx.value1 = arg1;
			ctx.value2 = arg2;
			ctx.proc = method;
			ctx.pc = 2;
			return 0;
		case 519:
			ctx.value1 = arg1;
			ctx.value2 = arg2;
			ctx.proc = method;
			ctx.pc = 2;
			return 0;
		case 523:
			ctx.value1 = arg1;
			ctx.value2 = arg2;
			ctx.proc = method;
			ctx.pc = 2;
			return 0;
		case 651:
			ctx.value1 = arg1;
			ctx.value2 = arg2;
			ctx.proc = method;
			ctx.pc = 2;
			return 0;
		case 684:
			ctx.value1 = arg1;
			ctx.value2 = arg2;
			ctx.proc = method;
			ctx.pc = 2;
			return 0;
		case 891:
			ctx.value1 = arg1;
			ctx.value2 = arg2;
			ctx.proc = method;
			ctx.pc = 2;
			return 0;
		case 938:
			ctx.value1 = arg1;
			ctx.value2 = arg2;
			ctx.proc = method;
			ctx.pc = 2;
			return 0;
		case 941:
			ctx.value1 = arg1;
			ctx.value2 = arg2;
			ctx.proc = method;
			ctx.pc = 2;
			return 0;
		case 1010:
			ctx.value1 = arg1;
			ctx.value2 = arg2;
			ctx.proc = method;
			ctx.pc = 2;
			return 0;
		default:
			// Unknown selectors must reach the superclass so that procedures handled elsewhere
			// still match.
			return super.match2(method, arg1, arg2, ctx);
		    }
	    }
	/**
	 * Calls the four-argument procedure for the selector. Cases 19 and 20 cast each typed argument
	 * in order and report the first that fails. Case 20 reads no string from arg3 and treats it as
	 * a flag instead.
	 */
	public Object apply4 (ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) {
		try {
		switch (method.selector) {
		case 14:
			$main.addToComponents(arg1, arg2, arg3, arg4);
			return Values.empty;
		case 19: {
			Component component;
			try {
				component = (Component) arg1;
			} catch (ClassCastException e) {
				throw new WrongType(e, "dispatchEvent", 1, arg1);
			}
			String componentName;
			try {
				componentName = (String) arg2;
			} catch (ClassCastException e) {
				throw new WrongType(e, "dispatchEvent", 2, arg2);
			}
			String eventName;
			try {
				eventName = (String) arg3;
			} catch (ClassCastException e) {
				throw new WrongType(e, "dispatchEvent", 3, arg3);
			}
			Object[] args;
			try {
				args = (Object[]) arg4;
			} catch (ClassCastException e) {
				throw new WrongType(e, "dispatchEvent", 4, arg4);
			}
			// The primitive result is mapped to the shared Boolean constants, because the caller
			// expects an Object.
			return $main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
		}
		case 20: {
			Component component;
			try {
				component = (Component) arg1;
			} catch (ClassCastException e) {
				throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
			}
			String eventName;
			try {
				eventName = (String) arg2;
			} catch (ClassCastException e) {
				throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
			}
			Object[] args;
			try {
				args = (Object[]) arg4;
			} catch (ClassCastException e) {
				throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
			}
			// Any value other than Boolean.FALSE counts as true here, null and non-Boolean objects
			// included; only the exact Boolean.FALSE instance turns the flag off.
			$main.dispatchGenericEvent(component, eventName, arg3 != Boolean.FALSE, args);
			return Values.empty;
		}
		case 545:
			return $main.Screen1$ErrorOccurred(arg1, arg2, arg3, arg4);
		case 643:
			return $main.List_View$LongClick(arg1, arg2, arg3, arg4);
		case 644:
			return $main.List_View$Click(arg1, arg2, arg3, arg4);
		case 1045:
			return $main.Location_Sensorx$LocationChanged(arg1, arg2, arg3, arg4);
		case 1112:
			return $main.Web_iQ$GotText(arg1, arg2, arg3, arg4);
		case 1125:
			return $main.navigation1$GotDirections(arg1, arg2, arg3, arg4);
		default:
			return super.apply4(method, arg1, arg2, arg3, arg4);
		    }
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	    }
	/**
	 * Stores the four arguments in ctx for the selector, with pc set to 4. Cases 19 and 20 stop at
	 * the first argument that fails its check and return that argument's code.
	 */
	public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4,
			    CallContext ctx) {
		switch (method.selector) {
		case 14:
			ctx.value1 = arg1;
			ctx.value2 = arg2;
			ctx.value3 = arg3;
			ctx.value4 = arg4;
			ctx.proc = method;
			ctx.pc = 4;
			return 0;
		case 19:
			if (! (arg1 instanceof Screen1))
				return -786431;
			ctx.value1 = arg1;
			if (! (arg2 instanceof Component))
				return -786430;
			ctx.value2 = arg2;
			if (! (arg3 instanceof String))
				return -786429;
			ctx.value3 = arg3;
			if (! (arg4 instanceof String))
				return -786428;
			ctx.value4 = arg4;
			ctx.proc = method;
			ctx.pc = 4;
			return 0;
		case 20:
			if (! (arg1 instanceof Screen1))
				return -786431;
			ctx.value1 = arg1;
			if (! (arg2 instanceof Component))
				return -786430;
			ctx.value2 = arg2;
			if (! (arg3 instanceof String))
				return -786429;
			ctx.value3 = arg3;
			if (false)
				return -786428;
			ctx.value4 = arg4;
			ctx.proc = method;
			ctx.pc = 4;
			return 0;
		case 545:
			ctx.value1 = arg1;
			ctx.value2 = arg2;
			ctx.value3 = arg3;
			ctx.value4 = arg4;
			ctx.proc = method;
			ctx.pc = 4;
			return 0;
		case 643:
			ctx.value1 = arg1;
			ctx.value2 = arg2;
			ctx.value3 = arg3;
			ctx.value4 = arg4;
			ctx.proc = method;
			ctx.pc = 4;
			return 0;
		case 644:
			ctx.value1 = arg1;
			ctx.value2 = arg2;
			ctx.value3 = arg3;
			ctx.value4 = arg4;
			ctx.proc = method;
			ctx.pc = 4;
			return 0;
		case 1045:
			ctx.value1 = arg1;
			ctx.value2 = arg2;
			ctx.value3 = arg3;
			ctx.value4 = arg4;
			ctx.proc = method;
			ctx.pc = 4;
			return 0;
		case 1112:
			ctx.value1 = arg1;
			ctx.value2 = arg2;
			ctx.value3 = arg3;
			ctx.value4 = arg4;
			ctx.proc = method;
			ctx.pc = 4;
			return 0;
		case 1125:
			ctx.value1 = arg1;
			ctx.value2 = arg2;
			ctx.value3 = arg3;
			ctx.value4 = arg4;
			ctx.proc = method;
			ctx.pc = 4;
			return 0;
		default:
			return super.match4(method, arg1, arg2, arg3, arg4, ctx);
		    }
	    }
	/**
	 * This method declares Throwable, so unlike apply2 and apply4 it needs no rethrow$ wrapper
	 * around the handler calls.
	 */
	public Object apply3 (ModuleMethod method, Object arg1, Object arg2, Object arg3) throws Throwable {
		switch (method.selector) {
		case 537:
			return $main.any$Radiobutton$Changed(arg1, arg2, arg3);
		case 1064:
			return $main.Orientation_Sensor1$OrientationChanged(arg1, arg2, arg3);
		default:
			return super.apply3(method, arg1, arg2, arg3);
		    }
	    }
	/**
	 * Every three-argument selector here accepts arguments of any type, so the match always
	 * succeeds with pc set to 3.
	 */
	public int match3(ModuleMethod method, Object arg1, Object arg2, Object arg3,
			    CallContext ctx) {
		switch (method.selector) {
		case 537:
			ctx.value1 = arg1;
			ctx.value2 = arg2;
			ctx.value3 = arg3;
			ctx.proc = method;
			ctx.pc = 3;
			return 0;
		case 1064:
			ctx.value1 = arg1;
			ctx.value2 = arg2;
			ctx.value3 = arg3;
			ctx.proc = method;
			ctx.pc = 3;
			return 0;
		default:
			return super.match3(method, arg1, arg2, arg3, ctx);
		    }
	    }
	// Rethrows any throwable, checked ones included, without declaring it.
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// The cast to T is unchecked and erased at run time, so the original throwable, checked or
		// not, leaves this method unchanged; the declared RuntimeException return type only lets
		// callers write "throw rethrow$(...)" so the compiler sees the branch end.
		throw (T) thrown;
	}
}
