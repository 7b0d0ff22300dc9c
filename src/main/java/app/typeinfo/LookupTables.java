/*
 * Holds three HashMaps, stored as the references passed in, under the names names, ids and
 * indices.
 */
package app.typeinfo;

import java.util.HashMap;

public final class LookupTables {
    public final HashMap names;
    public final HashMap ids;
    public final HashMap indices;

    public LookupTables(HashMap hashMap, HashMap hashMap2, HashMap hashMap3) {
        this.names = hashMap;
        this.ids = hashMap2;
        this.indices = hashMap3;
    }
}
