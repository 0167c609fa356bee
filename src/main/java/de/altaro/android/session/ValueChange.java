/*
 * Holds the old and new value of one change as a Pair, together with the class of whichever value
 * is non-null and an optional stack trace of where the change was made. isChanged decides whether
 * an event is worth sending, and toString renders both values, the type and any captured trace for
 * logging. The notifiable flag makes LoggingObserver log at warning level. The nested
 * ValidationRules enums are the rule flags that SessionValidator interprets.
 */
package de.altaro.android.session;

import android.util.Pair;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Collection;

/**
 * Object-oriented representation of a value change event
 */
class ValueChange<T> {
    /**
     * Defaults to false and is protected so subclasses can set it.
     */
    protected boolean notifiable = false;
    StackTraceElement[] stackTrace;
    private final Pair<T, T> values;
    private final Class<? extends Object> valueType;

    ValueChange(T oldValue, T newValue) {
        values = Pair.create(oldValue, newValue);
        valueType = resolveValueType(oldValue, newValue);
    }

    private Class<?> resolveValueType(T oldValue, T newValue) {
        // Prefers the old value's class and falls back to the new one. It is null when both are
        // null, and getTypeString then gives "null".
        return oldValue != null ? oldValue.getClass() : (null != newValue ? newValue.getClass() : null);
    }

    protected void captureStackTrace() {
        stackTrace = Thread.currentThread().getStackTrace();
    }

    boolean isChanged() {
        // Compares with the old value's equals: null to null is no change, null to "a" and "a" to
        // null are changes, and "a" to "a" is not.
        return getOldValue() == null ? getNewValue() != null : !getOldValue().equals(getNewValue());
    }

    Class<? extends Object> getValueType() {
        return valueType;
    }

    T getOldValue() {
        return values.first;
    }

    T getNewValue() {
        return values.second;
    }

    StackTraceElement[] getStackTrace2() {
        return stackTrace;
    }

    String getNewValueString() {
        return toDisplayString(getNewValue());
    }

    String getOldValueString() {
        return toDisplayString(getOldValue());
    }

    String getTypeString() {
        return String.valueOf(getValueType());
    }

    @Override
    public String toString() {
        final StringBuilder result = new StringBuilder(200);
        result.append(getClass().getSimpleName()).append(" ");
        result.append("OLD value:\"").append(getOldValueString()).append("\" ");
        result.append("New value:\"").append(getNewValueString()).append("\" ");
        result.append("Type:").append(getTypeString()).append(" ");
        return result.append(formatStackTrace("\n")).toString();
    }

    boolean isNotifiable() {
        return notifiable;
    }

    private String toDisplayString(Object value) {
        // Collections print as their elements, for example a list of 1 and 2 as "[1, 2]", and null
        // prints as "null".
        return value instanceof Collection ? Arrays.toString(((Collection) value).toArray()) : String.valueOf(value);
    }

    String formatStackTrace(String lineBreakerPrefix) {
        // Without a prior captureStackTrace there is nothing to append, so toString ends after the
        // type.
        if (stackTrace == null) {
            return "";
        }
        final StringBuilder result = new StringBuilder(100);
        for (StackTraceElement traceElement : getStackTrace2()) {
            result.append(lineBreakerPrefix).append(traceElement);
        }
        return String.valueOf(result);
    }

    <T> T[] copyOfRange(T[] original, int start, int end) {
        // Copies original[start, end) into a new array of the same component type, padding the
        // tail with nulls when end passes the array length. For example, length 3, start 1 and end
        // 5 give 4 slots, 2 copied and 2 null. start > end throws IllegalArgumentException, and
        // start outside 0..length throws ArrayIndexOutOfBoundsException.
        final int originalLength = original.length;
        if (start > end) {
            throw new IllegalArgumentException();
        }
        if (start < 0 || start > originalLength) {
            throw new ArrayIndexOutOfBoundsException();
        }
        final int resultLength = end - start;
        final int copyLength = Math.min(resultLength, originalLength - start);
        final T[] result = (T[]) Array.newInstance(original.getClass().getComponentType(), resultLength);
        System.arraycopy(original, start, result, 0, copyLength);
        return result;
    }

    /**
     * Rule flags are grouped into separate enums by kind, so SessionValidator can route each flag
     * by its enum type.
     */
    protected static final class ValidationRules {

        enum SignRule {POSITIVE}

        enum EmptyRule {NOT_EMPTY}

        enum NullRule {NOT_NULL, IS_VALID, LIST_IS_VALID}
    }
}
