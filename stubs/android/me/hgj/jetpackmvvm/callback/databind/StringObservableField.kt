// Stand-in for the JetpackMvvm library (not served by any registry here): an ObservableField whose
// value is never null.
package me.hgj.jetpackmvvm.callback.databind

import androidx.databinding.ObservableField

open class StringObservableField(value: String = "") : ObservableField<String>(value) {
    override fun get(): String = super.get() ?: ""
}
