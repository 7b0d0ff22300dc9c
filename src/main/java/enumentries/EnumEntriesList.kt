/*
 * Exposes an enum array as a read-only list whose contains and index lookups jump straight to the
 * element's ordinal slot and check identity there, and serializes through a separate proxy object
 * rather than the array itself.
 */
package enumentries

import java.io.Serializable

/** Serializable read-only list over the given enum entries. */
class EnumEntriesList<T : Enum<T>>(private val entries: Array<out T>) :
  AbstractList<T>(),
  EnumEntries<T>,
  Serializable {
  private fun writeReplace(): Any = EnumEntriesSerialized(entries)

  override val size: Int get() = entries.size

  override fun contains(element: T): Boolean {
    // For example, ordinal 5 against three entries makes getOrNull give null, so the result is
    // false.
    return entries.getOrNull(element.ordinal) === element
  }

  override fun get(index: Int): T {
    val length = entries.size
    if (index < 0 || index >= length) {
      throw IndexOutOfBoundsException("index: $index, size: $length")
    }
    return entries[index]
  }

  override fun indexOf(element: T): Int {
    val ordinal = element.ordinal
    return if (entries.getOrNull(ordinal) === element) ordinal else -1
  }

  override fun lastIndexOf(element: T): Int = indexOf(element)
}
