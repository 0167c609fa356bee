/*
 * Mutable holder for a context, a key and a store type, with setters that return the same object
 * so calls can be chained. Equality and the hash both use all three fields and treat nulls as
 * equal to each other.
 */
package de.altaro.android.billing;

import android.content.Context;

public final class BillingProcessData {
    private Context context;
    private String key;
    private Store type;

    /**
     * Leaves all three fields null until the setters fill them.
     */
    public BillingProcessData() {
    }

    public BillingProcessData(final Context context, final String key, final Store type) {
        this.context = context;
        this.key = key;
        this.type = type;
    }

    public Context getContext() {
        return context;
    }

    public BillingProcessData setContext(final Context context) {
        this.context = context;
        return this;
    }

    public String getKey() {
        return key;
    }

    public BillingProcessData setKey(final String key) {
        this.key = key;
        return this;
    }

    public Store getType() {
        return type;
    }

    public BillingProcessData setType(final Store type) {
        this.type = type;
        return this;
    }

    @Override
    public boolean equals(Object that) {
        if (this == that) return true;
        if (that == null || getClass() != that.getClass()) return false;

        BillingProcessData data = (BillingProcessData) that;

        // Null-safe comparison: two null keys count as equal, while a null and a non-null key do
        // not.
        if (!(key != null ? key.equals(data.key) : data.key == null)) return false;
        if (!(context != null ? context.equals(data.context) : data.context == null)) return false;
        // Enum constants are compared by identity, which also matches two null types.
        if (type != data.type) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same three fields as equals with the 31 multiplier; with all three null the
        // hash is 0.
        int result = context != null ? context.hashCode() : 0;
        result = 31 * result + (key != null ? key.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "BillingProcessData{" +
                "context=" + context +
                ", key='" + key + '\'' +
                ", type=" + type +
                '}';
    }
}
