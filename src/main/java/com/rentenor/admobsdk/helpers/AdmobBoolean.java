package com.rentenor.admobsdk.helpers;

/**
 * A yes/no choice for the blocks.
 */
public enum AdmobBoolean {
  /**
   * The blocks also accept the names "True" and "False" and plain booleans.
   */
  True(true),
  False(false);

  private final boolean value;

  AdmobBoolean(boolean value) {
    this.value = value;
  }

  public boolean toUnderlyingValue() {
    return value;
  }
}
