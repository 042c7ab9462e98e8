/*
 * Supplier that returns the same object on every get, with value-based equality and hashing and a
 * Suppliers.ofInstance(...) text form. Being Serializable, it carries the held object with it when
 * serialized.
 */
package optional;

import java.io.Serializable;
import java.util.Arrays;

final class InstanceSupplier implements Supplier, Serializable {
    final Object instance;

    InstanceSupplier(Object instance2) {
        this.instance = instance2;
    }

    @Override
    public final Object get() {
        return this.instance;
    }

    @Override
    public final int hashCode() {
        // The hash of a one-element array is 31 plus the object's hash, so a null instance hashes
        // to 31.
        return Arrays.hashCode(new Object[]{this.instance});
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof InstanceSupplier) {
            return androidx.core.util.b_2.k(this.instance, ((InstanceSupplier) obj).instance);
        }
        return false;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.instance);
        // The capacity is exact: the prefix is 21 characters and the closing parenthesis adds one,
        // giving the extra 22.
        StringBuilder sb = new StringBuilder(valueOf.length() + 22);
        sb.append("Suppliers.ofInstance(");
        sb.append(valueOf);
        sb.append(")");
        return sb.toString();
    }
}
