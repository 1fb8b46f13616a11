// Stand-in for the JetpackMvvm library (not served by any registry here): a BaseVmActivity whose
// content is the ViewBinding named by its second type argument.
package me.hgj.jetpackmvvm.base.activity

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import me.hgj.jetpackmvvm.base.typeArgument
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

abstract class BaseVmVbActivity<VM : BaseViewModel, VB : ViewBinding> : BaseVmActivity<VM>() {

    lateinit var mViewBind: VB

    override fun initDataBind(): View? {
        @Suppress("UNCHECKED_CAST")
        mViewBind = typeArgument(javaClass, 1).getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as VB
        (mViewBind as? ViewDataBinding)?.lifecycleOwner = this
        return mViewBind.root
    }
}
