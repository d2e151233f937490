// Stand-in for drake Net (com.drake.net:Net 3.x): the Deferred that Get/Post/Put return.
package com.drake.net.internal

import kotlinx.coroutines.Deferred

class NetDeferred<M>(private val deferred: Deferred<M>) : Deferred<M> by deferred
