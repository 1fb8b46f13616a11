// Stand-in for the countrypicker library (not served by any registry here): a dialog listing Country.getAll(); a tap reports the country and closes it.
package com.sahooz.library.countrypicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.DialogFragment

class CountryPickerFragment : DialogFragment() {
    private var callback: PickCountryCallback? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val countries = Country.getAll()
        val list = ListView(requireContext())
        list.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, countries.map { "${it.name}  +${it.code}" })
        list.setOnItemClickListener { _, _, position, _ ->
            callback?.onPick(countries[position])
            dismiss()
        }
        return list
    }

    companion object {
        @JvmStatic
        fun newInstance(callback: PickCountryCallback?): CountryPickerFragment =
            CountryPickerFragment().also { it.callback = callback }
    }
}
