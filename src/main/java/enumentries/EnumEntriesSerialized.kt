package enumentries

import java.io.Serializable
import t6.AlertDialogs

/** Placeholder used for the serialized form of [EnumEntries]. */
class EnumEntriesSerialized(entries: Array<out Enum<*>>) : Serializable {
  /**
   * The array's component type is the enum class, kept so deserialization can rebuild the entries.
   */
  private val enumClass = entries.javaClass.componentType!!

  private fun readResolve(): Any = AlertDialogs.enumEntries(enumClass.enumConstants)

  companion object {
    private const val serialVersionUID: Long = 0L
  }
}
