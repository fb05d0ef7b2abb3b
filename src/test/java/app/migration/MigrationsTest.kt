/*
 * Runs a three-step migration, the middle step skipped, through a runner that keeps the data in a
 * local variable, and checks the data, which clean-ups ran and how their failures are reported.
 */
package app.migration

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** Steps run in order on the previous step's output; only those that ran clean up, all of them, the first failure thrown. */
class MigrationsTest {
    private class Step(val add: String, val runs: Boolean, val log: MutableList<String>) : Migration<String> {
        override suspend fun shouldMigrate(currentData: String) = runs
        override suspend fun migrate(currentData: String) = currentData + add
        /**
         * Each clean-up logs and then throws, so the log shows later clean-ups still run after one
         * has failed.
         */
        override suspend fun cleanUp() { log += add; throw IllegalStateException(add) }
    }

    @Test fun stepsAndCleanUps() = runBlocking {
        val log = mutableListOf<String>()
        var data = "0"
        val runner = object : TransactionRunner<String> {
            // Applies the transform to the held data and keeps its result, as one transaction
            // would.
            override suspend fun updateData(transform: suspend (t: String) -> String) = transform(data).also { data = it }
        }
        val block = Migrations.buildMigrationBlock(listOf(Step("a", true, log), Step("b", false, log), Step("c", true, log)))
        val failure = runCatching { runner.block() }.exceptionOrNull()!!
        // "0" plus "a", b skipped, plus "c" gives "0ac".
        assertEquals("0ac", data)
        assertEquals(listOf("a", "c"), log)
        assertEquals("a", failure.message)
        // The second clean-up's exception rides as suppressed on the first.
        assertEquals("c", failure.suppressed.single().message)
    }
}
