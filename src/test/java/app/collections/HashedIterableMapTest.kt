package app.collections

import org.junit.Assert.assertEquals
import org.junit.Test

/** The first value of a key stays; removing while iterating is safe; getEntry gives the entry before a key. */
class HashedIterableMapTest {
    @Test fun putRemoveWhileIteratingAndPrevious() {
        val map = HashedIterableMap()
        listOf("a", "b", "c").forEach { map.putIfAbsent(it, it.uppercase()) }
        // putIfAbsent on a key already present keeps the first value and returns it.
        assertEquals("A", map.putIfAbsent("a", "other"))
        assertEquals("a", map.getEntry("b").key)
        val seen = mutableListOf<Any>()
        for (entry in map) {
            entry as Map.Entry<*, *>
            seen += entry.key!!
            if (entry.key == "a") map.remove("b")
        }
        // "b" was removed while the loop was at "a", so the loop never reaches it.
        assertEquals(listOf("a", "c"), seen)
        assertEquals(2, map.size())
        assertEquals("a", map.getEntry("c").key)
    }
}
