package app.migration

/** One step that Migrations runs: DataStore's own migration interface. */
typealias Migration<T> = androidx.datastore.core.DataMigration<T>

/** Where Migrations runs its steps: one update of the stored data (DataStore keeps its own such type internal). */
interface TransactionRunner<T> {
    // The transform gets the current data and returns the data to store.
    suspend fun updateData(transform: suspend (t: T) -> T): T
}
