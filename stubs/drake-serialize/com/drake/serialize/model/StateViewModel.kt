// Stand-in for drake Serialize: a ViewModel that keeps values in its SavedStateHandle (used by the in-tree stateModels/stateHandle).
package com.drake.serialize.model

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

open class StateViewModel(val savedStateHandle: SavedStateHandle) : ViewModel()
