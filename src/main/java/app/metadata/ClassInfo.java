/*
 * Declares the lookups a type-metadata source must offer: flags, indexed names and lists,
 * annotations, kind, outer type and name.
 */
package app.metadata;

import java.util.List;

public interface ClassInfo {
    boolean hasFlag(int i5);

    List listAt(int i5);

    List getAnnotations();

    int indexOf(String str);

    boolean isNullable();

    boolean isInline();

    int size();

    String nameAt(int i5);

    O6.a_2 getKind();

    ClassInfo getOuter(int i5);

    String getName();
}
