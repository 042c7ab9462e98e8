/*
 * Base of an optional value: absent() returns one shared empty instance, and of() wraps a non-null
 * object in a PresentOptional.
 */
package optional;

import java.io.Serializable;
import java.util.Objects;

public abstract class Optional implements Serializable {

    public static Optional absent() {
        return Absent.INSTANCE;
    }

    public static Optional of(Object obj) {
        // A null argument throws NullPointerException here, so an optional built through of never
        // holds null.
        return new PresentOptional(Objects.requireNonNull(obj));
    }

    Optional() {
    }

    public abstract Object get();

    public abstract boolean isPresent();
}
