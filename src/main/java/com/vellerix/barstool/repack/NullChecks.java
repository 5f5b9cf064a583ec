package com.vellerix.barstool.repack;

import java.util.Arrays;

/**
 * Utility methods for checking for nulls in a nicer way.
 */
public class NullChecks {
    private NullChecks() {
        // No instances
    }

    /**
     * @param prefix The leading text.
     * @param value An object whose {@code toString} will be called; {@code null} is appended as "null".
     * @return The concat of the {@code prefix} and the {@code value}.
     */
    public static String concat(String prefix, Object value) {
        // StringBuilder appends a null prefix or value as the text "null".
        return new StringBuilder().append(prefix).append(value).toString();
    }

    private static Throwable trimStackTrace(Throwable throwable) {
        return trimStackTraceAbove(throwable, NullChecks.class.getName());
    }

    // Drops every frame up to and including the last one of the given class.
    private static Throwable trimStackTraceAbove(Throwable throwable, String className) {
        final StackTraceElement[] stacktrace = throwable.getStackTrace();
        final int length = stacktrace.length;
        // Starting at -1 means the increment below yields 0 when no frame matches, so the whole
        // trace is kept.
        int startAt = -1;
        for (int i = 0; i < length; i++) {
            // No break here, so the last matching frame wins and nested calls inside this class
            // are all dropped.
            if (className.equals(stacktrace[i].getClassName())) {
                startAt = i;
            }
        }
        startAt++;
        throwable.setStackTrace(Arrays.copyOfRange(stacktrace, startAt, length));
        return throwable;
    }

    /**
     * Make sure {@code reference} is not {@code null}.
     * @throws NullPointerException if {@code reference} is {@code null}
     */
    public static void checkNotNull(Object reference, String name) {
        if (reference == null) {
            // The cast holds because the trim step returns the same object it was given.
            throw (NullPointerException) trimStackTrace(new NullPointerException(name + " must not be null"));
        }
    }

    /**
     * Make sure the parameter {@code name} of the calling method is not {@code null}.
     * @throws NullPointerException naming the calling method if {@code value} is {@code null}
     */
    public static void checkParameterNotNull(Object value, String name) {
        if (value == null) {
            // The frames are getStackTrace, this method, then the caller that checks its
            // parameter, at index 2.
            final StackTraceElement currentFrame = Thread.currentThread().getStackTrace()[2];
            throw (NullPointerException) trimStackTrace(
                new NullPointerException(
                    "Parameter specified as non-null is null: method " + currentFrame.getClassName() + "." +
                        currentFrame.getMethodName() + ", parameter " + name
                )
            );
        }
    }
}
