package com.vellerix.barstool.repack;

/**
 * Marker type whose public constructor gives access to the private one.
 */
public final class PrivateCtorTag {
   private PrivateCtorTag() {
   }

   /**
    * The byte argument is not used; it only makes this signature differ from the private
    * constructor.
    */
   public PrivateCtorTag(byte ignored) {
      this();
   }
}
