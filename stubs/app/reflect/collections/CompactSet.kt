// Stand-in for kotlin-reflect's SmartSet (a set that stays small), whose constructor is private: an
// insertion-ordered set.
package app.reflect.collections

class CompactSet<T> : java.util.LinkedHashSet<T>()
