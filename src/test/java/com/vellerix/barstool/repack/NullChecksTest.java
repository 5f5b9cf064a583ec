/*
 * Checks the null-check helpers: the message each one builds, the frame at which the thrown
 * exception's stack trace starts, and how concat turns its operands into text.
 */
package com.vellerix.barstool.repack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class NullChecksTest {
  /**
   * A wrapper method, so that the check has a caller whose class and method name appear in the
   * message.
   */
  private static void greet(String name) {
    NullChecks.checkParameterNotNull(name, "name");
  }

  @Test
  public void checkParameterNotNullNamesTheCallingMethodAndParameter() {
    greet("Ana");
    try {
      greet(null);
      fail();
    } catch (NullPointerException e) {
      assertEquals("Parameter specified as non-null is null: method " + NullChecksTest.class.getName()
          + ".greet, parameter name", e.getMessage());
      // The trace begins at greet, the method whose parameter was null, and not inside the helper.
      assertEquals("greet", e.getStackTrace()[0].getMethodName());
    }
  }

  @Test
  public void checkNotNullNamesTheReferenceAndStartsTheTraceAtItsCaller() {
    NullChecks.checkNotNull("", "window");
    try {
      NullChecks.checkNotNull(null, "window");
      fail();
    } catch (NullPointerException e) {
      assertEquals("window must not be null", e.getMessage());
      assertEquals("checkNotNullNamesTheReferenceAndStartsTheTraceAtItsCaller", e.getStackTrace()[0].getMethodName());
    }
  }

  @Test
  public void concatAppendsTheValueAsText() {
    assertEquals("code: 2", NullChecks.concat("code: ", 2));
    // Null operands are written out as the text null.
    assertEquals("nullnull", NullChecks.concat(null, null));
  }
}
