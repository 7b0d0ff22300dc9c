// Stand-in: R8's name (T1.b_2) for DataStore's Android preferences delegate (preferencesDataStore, not
// served): `a` the store's name.
package T1

class b_2(@JvmField val a: String)
