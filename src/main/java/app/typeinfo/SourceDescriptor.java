/*
 * Keeps a U9.b_2 source for Ca.l_2 and does not store the Ca.k_2 argument. It prints as
 * "SourceDescriptor: " followed by the source.
 */
package app.typeinfo;

public final class SourceDescriptor implements Ca.l_2 {
    public final U9.b_2 source;

    public SourceDescriptor(U9.b_2 source, Ca.k_2 meta) {
        this.source = source;
    }

    @Override
    public final String toString() {
        return SourceDescriptor.class.getSimpleName() + ": " + this.source;
    }
}
