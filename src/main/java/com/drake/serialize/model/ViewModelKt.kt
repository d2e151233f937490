package com.drake.serialize.model

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Delegate attribute creation [StateViewModel] for [FragmentActivity]
 */
inline fun <reified V : StateViewModel> FragmentActivity.stateModels(): Lazy<V> =
    lazy { ViewModelProvider(this, SavedStateViewModelFactory(application, this)).get(V::class.java) }

/**
 * Delegate attribute creation [StateViewModel] for [Fragment]
 */
inline fun <reified V : StateViewModel> Fragment.stateModels(): Lazy<V> =
    lazy { ViewModelProvider(this, SavedStateViewModelFactory(requireActivity().application, this)).get(V::class.java) }

/**
 * Delegate property whose value is kept in the saved state of the [StateViewModel].
 * The key is [name], or the property name when [name] is null.
 */
inline fun <reified V : Any> StateViewModel.stateHandle(
    defValue: V? = null,
    name: String? = null
): ReadWriteProperty<StateViewModel, V> = object : ReadWriteProperty<StateViewModel, V> {
    // A missing key and a stored null both fall back to defValue. The cast is not checked, so a
    // null defValue can reach a non-null V.
    override fun getValue(thisRef: StateViewModel, property: KProperty<*>): V {
        return thisRef.savedStateHandle.get<V>(name ?: property.name) ?: defValue as V
    }

    override fun setValue(thisRef: StateViewModel, property: KProperty<*>, value: V) {
        // Uses the same key as the getter. Renaming the property without setting name makes
        // earlier saved values unreachable.
        thisRef.savedStateHandle.set(name ?: property.name, value)
    }
}
