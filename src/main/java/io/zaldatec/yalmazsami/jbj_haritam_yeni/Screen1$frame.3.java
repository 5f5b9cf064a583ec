package io.zaldatec.yalmazsami.jbj_haritam_yeni;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * The class containing the compiled top-level bindings for
 * Screen1.
 */
public class Screen1$frame extends ModuleBody {
    Screen1 $main;

    /**
     * Checks whether one argument fits the method picked by proc.selector before any call is made.
     * A return of 0 accepts the call and fills ctx. The negative value rejects it and leaves ctx
     * untouched. Any selector added here must also get a case in apply1 with the same number.
     * Without that case, an accepted call falls through to super.apply1 instead of reaching the
     * Screen1 member.
     */
    public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
        // The case labels here and in apply1 are the same set: 6, 7, 9, 11, 16, 17, 18 and then
        // 224 up to 1149. Changing a number on one side only sends that call to the wrong member
        // or to the superclass.
        switch (proc.selector) {
            case 6:
                // The argument, the procedure and pc = 1 are stored together, so one accepted case
                // leaves ctx in a single consistent state. Every accepting branch below repeats
                // these three steps in the same order.
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 7:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 9:
                // Only selectors 9, 11 and 18 test the argument type here. Any other value,
                // including null, is accepted by the remaining cases and passed straight to
                // apply1. For 9 and 11 a non-Symbol is rejected before ctx is touched, so the
                // later cast in apply1 only fails if apply1 is called without this check.
                if (!(arg1 instanceof Symbol)) return -786431;
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 11:
                if (!(arg1 instanceof Symbol)) return -786431;
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 16:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 17:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 18:
                // Selector 18 is rejected here unless the argument is a Screen1. apply1 passes it
                // on to processException without a cast of its own.
                if (!(arg1 instanceof Screen1)) return -786431;
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 224:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 225:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 227:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 228:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 246:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 247:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 249:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 250:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 253:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 255:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 258:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 259:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 261:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 262:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 265:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 267:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 289:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 290:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 291:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 293:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 294:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 295:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 305:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 307:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 313:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 315:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 318:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 320:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 330:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 331:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 332:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 334:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 335:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 336:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 383:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 384:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 386:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 387:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 430:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 431:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 432:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 434:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 435:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 436:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 442:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 443:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 444:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 446:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 447:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 448:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 536:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 699:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 702:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 704:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 1013:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 1039:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 1040:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 1041:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 1042:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 1065:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 1069:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 1077:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 1109:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 1149:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            // Selectors not listed here are left to ModuleBody. Its own rules then decide whether
            // the call is accepted.
            default:
                return super.match1(proc, arg1, ctx);
        }
    }

    /**
     * Runs the member chosen by moduleMethod.selector with one argument. Some cases return the
     * member's result directly. The cases that end in break call a member for its effect only, and
     * the method then yields Values.empty.
     */
    public Object apply1(ModuleMethod moduleMethod, Object arg1) {
        // Every Throwable from the called members, checked or not, is passed to rethrow$ in the
        // catch below. This lets the method keep its plain signature with no throws clause.
        try {
            switch (moduleMethod.selector) {
                case 6:
                    // Selectors 6 through 18 call instance members on $main. These cases need
                    // $main to be set before dispatch. The lambda cases call static members of
                    // Screen1 and do not use $main.
                    return this.$main.getSimpleName(arg1);
                case 7:
                    // break rather than return: this member's result, if any, is not passed on.
                    // The call yields Values.empty from the line after the switch.
                    this.$main.androidLogForm(arg1);
                    break;
                case 9: {
                    Symbol symbol;
                    try {
                        // A failed cast is reported as WrongType. The error names the procedure
                        // lookup-in-form-environment and marks the argument as position 1.
                        symbol = (Symbol) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                    }
                    return this.$main.lookupInFormEnvironment(symbol);
                }
                case 11: {
                    Symbol symbol;
                    try {
                        // The same cast rule as selector 9, reported under the name
                        // is-bound-in-form-environment.
                        symbol = (Symbol) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
                    }
                    // The boolean result is boxed as Boolean.TRUE or Boolean.FALSE, because apply1
                    // must return an Object.
                    return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
                }
                case 16:
                    // Selectors 16, 17 and 18 also end in break, so each of them yields
                    // Values.empty.
                    this.$main.addToFormDoAfterCreation(arg1);
                    break;
                case 17:
                    this.$main.sendError(arg1);
                    break;
                case 18:
                    this.$main.processException(arg1);
                    break;
                case 224:
                    return Screen1.lambda204proc(arg1);
                case 225:
                    return Screen1.lambda205proc(arg1);
                case 227:
                    return Screen1.lambda208proc(arg1);
                case 228:
                    return Screen1.lambda209proc(arg1);
                case 246:
                    return Screen1.lambda226proc(arg1);
                case 247:
                    return Screen1.lambda227proc(arg1);
                case 249:
                    return Screen1.lambda230proc(arg1);
                case 250:
                    return Screen1.lambda231proc(arg1);
                case 253:
                    return Screen1.lambda233proc(arg1);
                case 255:
                    return Screen1.lambda236proc(arg1);
                case 258:
                    return Screen1.lambda238proc(arg1);
                case 259:
                    return Screen1.lambda239proc(arg1);
                case 261:
                    return Screen1.lambda242proc(arg1);
                case 262:
                    return Screen1.lambda243proc(arg1);
                case 265:
                    return Screen1.lambda245proc(arg1);
                case 267:
                    return Screen1.lambda248proc(arg1);
                case 289:
                    return Screen1.lambda269proc(arg1);
                case 290:
                    return Screen1.lambda270(arg1);
                case 291:
                    return Screen1.lambda271(arg1);
                case 293:
                    return Screen1.lambda274proc(arg1);
                case 294:
                    return Screen1.lambda275(arg1);
                case 295:
                    return Screen1.lambda276(arg1);
                case 305:
                    return Screen1.lambda285(arg1);
                case 307:
                    return Screen1.lambda288(arg1);
                case 313:
                    return Screen1.lambda293proc(arg1);
                case 315:
                    return Screen1.lambda296proc(arg1);
                case 318:
                    return Screen1.lambda298proc(arg1);
                case 320:
                    return Screen1.lambda301proc(arg1);
                case 330:
                    return Screen1.lambda310proc(arg1);
                case 331:
                    return Screen1.lambda311(arg1);
                case 332:
                    return Screen1.lambda312(arg1);
                case 334:
                    return Screen1.lambda315proc(arg1);
                case 335:
                    return Screen1.lambda316(arg1);
                case 336:
                    return Screen1.lambda317(arg1);
                case 383:
                    return Screen1.lambda363(arg1);
                case 384:
                    return Screen1.lambda364(arg1);
                case 386:
                    return Screen1.lambda367(arg1);
                case 387:
                    return Screen1.lambda368(arg1);
                case 430:
                    return Screen1.lambda410proc(arg1);
                case 431:
                    return Screen1.lambda411(arg1);
                case 432:
                    return Screen1.lambda412(arg1);
                case 434:
                    return Screen1.lambda415proc(arg1);
                case 435:
                    return Screen1.lambda416(arg1);
                case 436:
                    return Screen1.lambda417(arg1);
                case 442:
                    return Screen1.lambda422proc(arg1);
                case 443:
                    return Screen1.lambda423(arg1);
                case 444:
                    return Screen1.lambda424(arg1);
                case 446:
                    return Screen1.lambda427proc(arg1);
                case 447:
                    return Screen1.lambda428(arg1);
                case 448:
                    return Screen1.lambda429(arg1);
                case 536:
                    return Screen1.lambda512proc(arg1);
                case 699:
                    // Event handlers from here on return whatever the $main handler returns,
                    // unchanged.
                    return this.$main.Image_Picker1$AfterPicking(arg1);
                case 702:
                    return this.$main.Surface_View1$PictureCreated(arg1);
                case 704:
                    return this.$main.Surface_View1$GotPreview(arg1);
                case 1013:
                    return this.$main.Web_Viewer_search$PageLoaded(arg1);
                case 1039:
                    return Screen1.lambda950(arg1);
                case 1040:
                    return Screen1.lambda951(arg1);
                case 1041:
                    return Screen1.lambda952(arg1);
                case 1042:
                    return Screen1.lambda953(arg1);
                case 1065:
                    return this.$main.Notifier1$CustomDialogSelection(arg1);
                case 1069:
                    return this.$main.Speech_Recognizer1$AfterGettingText(arg1);
                case 1077:
                    return this.$main.Screenshot1$GotScreenshot(arg1);
                case 1109:
                    return Screen1.lambda1000proc(arg1);
                case 1149:
                    return this.$main.Camera1$AfterPicture(arg1);
                // Unknown selectors go to ModuleBody. Its result is returned as is, and any
                // exception it throws still passes through rethrow$.
                default:
                    return super.apply1(moduleMethod, arg1);
            }
            // Reached only by the cases that end in break: 7, 16, 17 and 18.
            return Values.empty;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
