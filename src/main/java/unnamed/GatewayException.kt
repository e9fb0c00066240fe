package unnamed

/**
 * A gateway request that failed, as DictationViewModel.checkConnection catches it: the gateway's
 * client (StreamClient) throws RetryableException, whose userMessage is the text the app shows.
 */
typealias GatewayException = RetryableException
