/*
 * Builds conditions from a minimal property whose kind, type and name are fixed when it is made.
 * equalTo with a value gives an EQUAL condition that holds the value, and equalTo with null gives
 * IS_NULL with no value. Alias properties over the same source compare equal when their name and
 * alias match, and they differ when the alias differs. A proxy over an alias reports the source
 * column's type.
 */
package app.query

import attribute.QueryAttribute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PropertyConditionTest {
    private class Column(private val columnName: String, private val columnType: Class<*>) : BaseProperty() {
        override fun getKind() = 1
        override fun getType(): Class<*> = columnType
        override fun getName() = columnName
    }

    @Test
    fun equalToBuildsEqualOrIsNullCondition() {
        val title = Column("title", String::class.java)
        val equal = title.equalTo("News")
        assertEquals(Operator.EQUAL, equal.operator)
        assertEquals("News", equal.value)
        // The expected condition is built over a fresh Column with the same name and type, so this
        // assertion passes only if the comparison does not rest on the Column instance.
        assertEquals(ConditionKey(Column("title", String::class.java), Operator.EQUAL, "News"), equal)

        val isNull = title.equalTo(null)
        assertEquals(Operator.IS_NULL, isNull.operator)
        assertNull(isNull.value)
        assertNotEquals(equal, isNull)
    }

    @Test
    fun aliasedPropertiesCompareByNameTypeAndAlias() {
        val source: QueryAttribute = Column("id", Long::class.java)
        val alias = AliasProperty(source, "id", "a")
        assertEquals(AliasProperty(source, "id", "a"), alias)
        assertEquals(AliasProperty(source, "id", "a").hashCode(), alias.hashCode())
        assertNotEquals(AliasProperty(source, "id", "b"), alias)
        assertEquals(source, alias.getParent())
        // The proxy is built over the alias with 0 and reports Long::class.java, the type given to
        // the source column.
        assertEquals(Long::class.java, ProxyProperty(alias, 0).getType())
    }
}
