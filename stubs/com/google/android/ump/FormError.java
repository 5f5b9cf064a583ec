// Stand-in for the User Messaging Platform, a consent service that is not rebuilt here: consent
// follows the request's debug settings, and a form that is shown is taken as accepted.
package com.google.android.ump;

/** Why a consent request or form failed. */
public class FormError {
  public static class ErrorCode {
    public static final int INVALID_OPERATION = 3;
  }

  private final int errorCode;
  private final String message;

  FormError(int errorCode, String message) {
    this.errorCode = errorCode;
    this.message = message;
  }

  public int getErrorCode() {
    return errorCode;
  }

  public String getMessage() {
    return message;
  }
}
