/*
 * Runs an ordered list of migrations over the data inside a single updateData call, feeding each
 * migration's output to the next. Cleanups run only after that update returns, in migration order,
 * and only for migrations that were applied. buildMigrationBlock packages this as an extension
 * lambda to be run on a TransactionRunner.
 */
package app.migration

abstract class Migrations {
    companion object {
        private suspend fun <T> migrate(migrationTasks: List<Migration<T>>, transactionRunner: TransactionRunner<T>) {
            val cleanUps = mutableListOf<suspend () -> Unit>()

            transactionRunner.updateData { startingData ->
                migrationTasks.fold(startingData) { data, migration ->
                    if (migration.shouldMigrate(data)) {
                        // A cleanup is recorded only when shouldMigrate returned true for the data
                        // at that step.
                        cleanUps.add { migration.cleanUp() }
                        migration.migrate(data)
                    } else {
                        data
                    }
                }
            }

            // Every cleanup runs; the first failure is rethrown with later ones suppressed
            var cleanUpFailure: Throwable? = null
            cleanUps.forEach { cleanUp ->
                try {
                    cleanUp()
                } catch (exception: Throwable) {
                    if (cleanUpFailure == null) {
                        cleanUpFailure = exception
                    } else {
                        cleanUpFailure!!.addSuppressed(exception)
                    }
                }
            }
            cleanUpFailure?.let { throw it }
        }

        fun <T> buildMigrationBlock(migrations: List<Migration<T>>): suspend TransactionRunner<T>.() -> Unit = {
            migrate(migrations, this)
        }
    }
}
