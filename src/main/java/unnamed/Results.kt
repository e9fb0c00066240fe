package unnamed

/** Kotlin's Result helpers under the name Results: ResultChecks (createFailure). */
typealias Results = ResultChecks
