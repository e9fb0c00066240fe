package unnamed

import kotlinx.coroutines.sync.Mutex

/** kotlinx.coroutines' Mutex under the name the files build it by: one holder at a time, not reentrant. */
class MutationLock : Mutex by Mutex()
