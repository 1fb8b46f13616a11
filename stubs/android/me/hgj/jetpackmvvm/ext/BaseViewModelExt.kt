// Stand-in for the JetpackMvvm library (not served by any registry here): runs a server call off
// the main thread and hands its data, or an AppException, back on the main thread.
package me.hgj.jetpackmvvm.ext

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.base.activity.BaseVmActivity
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.network.BaseResponse
import me.hgj.jetpackmvvm.state.ResultState

/** The envelope's data when it reports success, else an AppException with its code and message. */
private fun <T> BaseResponse<T>.dataOrThrow(): T =
    if (isSucces()) getResponseData() else throw AppException(getResponseCode(), getResponseMsg())

/** Runs [block] and posts Loading (with a dialog if asked), then Success or Error, to [resultState]. */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    resultState: MutableLiveData<ResultState<T>>,
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
) {
    // Posted from the main thread, as the library does, whichever thread calls.
    viewModelScope.launch { resultState.value = ResultState.Loading(loadingMessage) }
    request(block, { resultState.value = ResultState.Success(it) }, { resultState.value = ResultState.Error(it) },
        isShowDialog, loadingMessage)
}

/** Runs [block]; [success] gets the envelope's data, [error] any failure. */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
) {
    viewModelScope.launch {
        if (isShowDialog) loadingChange.showDialog.value = loadingMessage
        val result = runCatching { withContext(Dispatchers.IO) { block().dataOrThrow() } }
        if (isShowDialog) loadingChange.dismissDialog.value = false
        result.onSuccess(success).onFailure { error(AppException.of(it)) }
    }
}

/** As [request], with the loading dialog shown on [activity] itself. */
fun <T> BaseViewModel.request(
    activity: BaseVmActivity<*>,
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
) {
    if (isShowDialog) activity.showLoading(loadingMessage)
    request(block, {
        if (isShowDialog) activity.dismissLoading()
        success(it)
    }, {
        if (isShowDialog) activity.dismissLoading()
        error(it)
    })
}

/** Hands a request's state to the matching callback. */
fun <T> BaseVmActivity<*>.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) = dispatch(resultState, onSuccess, onError, onLoading)

/** The Fragment form of [parseState]. */
fun <T> BaseVmFragment<*>.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) = dispatch(resultState, onSuccess, onError, onLoading)

private fun <T> dispatch(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)?,
    onLoading: (() -> Unit)?
) {
    when (resultState) {
        is ResultState.Loading -> onLoading?.invoke()
        is ResultState.Success -> onSuccess(resultState.data)
        is ResultState.Error -> onError?.invoke(resultState.error)
    }
}
