/*
 * Present case of Optional: it holds a reference and defines equality, hashing and an
 * Optional.of(...) text form in terms of that reference.
 */
package optional;

final class PresentOptional extends Optional {
    private final Object reference;

    PresentOptional(Object reference2) {
        this.reference = reference2;
    }

    @Override
    public final Object get() {
        return this.reference;
    }

    @Override
    public final boolean isPresent() {
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PresentOptional) {
            // Only another PresentOptional can be equal; the reference is non-null when the object
            // was built through Optional.of.
            return this.reference.equals(((PresentOptional) obj).reference);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Adds a fixed constant to the reference's hash; int addition wraps on overflow instead of
        // failing.
        return this.reference.hashCode() + 1502476572;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.reference);
        // The prefix is 12 characters plus one for the closing parenthesis, matching the extra 13.
        StringBuilder sb = new StringBuilder(valueOf.length() + 13);
        sb.append("Optional.of(");
        sb.append(valueOf);
        sb.append(")");
        return sb.toString();
    }
}
