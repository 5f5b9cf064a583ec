/*
 * Two display themes, each carrying a fixed integer code.
 */
package com.vellerix.barstool.repack;

public enum Theme {
    Light(1),
    Dark(2);

    public final int code;

    private Theme(int code) { this.code = code; }
}
