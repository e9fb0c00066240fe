package unnamed

/** The bodies' composable lambda (key, tracked, body) is ComposableLambdaImpl3. */
typealias ComposableLambda = ComposableLambdaImpl3
