/*
 * Fetches blind-box data from PelnoVelService in viewModelScope coroutines and passes it to the
 * UI, either through the list-state callbacks inherited from ListViewModel or through three
 * LiveData fields. Every request method has the same shape: it launches with a
 * CoroutineExceptionHandler, awaits one service call, then branches on result.isSuccess. On
 * failure, the single-item requests show a toast and post a fallback value, an empty string or an
 * entity built from empty defaults. Paging rests on the shared page counter, which both list
 * loaders advance whenever a response holds a full page of 20.
 */
package pelnovel.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.PelnoVelService
import app.state.ListViewModel
import app.util.ToastUtil
import com.galvano.digital.bean.PelnoVelEntity
import com.galvano.digital.bean.PelnoVelOpenSuccessEntity
import com.galvano.digital.bean.request.PelnoVelPageReq
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class PelnoVelViewModel(application: Application) : ListViewModel<List<PelnoVelEntity>>(application) {

    /**
     * This is the next page number to request. It starts at 1 and is reset to 1 by a first-page
     * load in obtainPelnoVelList. It is incremented after any full page of 20, including one
     * loaded by obtainGroupPelnoVelList.
     */
    private var page = 1
    val pelnoVelLiveData = MutableLiveData<PelnoVelEntity>()
    val openResultLiveData = MutableLiveData<PelnoVelOpenSuccessEntity>()
    val shareImageLiveData = MutableLiveData<String>()

    /**
     * 获取拼团盲盒列表
     */
    fun obtainGroupPelnoVelList(api: PelnoVelService) {
        // Any exception thrown by the call, such as a network error, goes to this handler and is
        // shown as a refresh failure, with no toast.
        viewModelScope.launch(
            CoroutineExceptionHandler { _, _ -> showRefreshFail(null, null) }
        ) {
            val result = async {
                api.getGroupMhList()
            }.await()
            if (result.isSuccess) {
                val datas = result.data
                when {
                    datas.isEmpty() -> showRefreshEmpty(null, null)
                    // Fewer than 20 items counts as the last page, so no marker is passed. For
                    // example, 12 items reports success and stops there, while exactly 20
                    // increments page and passes "HASE_MORE".
                    datas.size < 20 -> showRefreshSuccess(datas, null, null)
                    else -> {
                        page++
                        showRefreshSuccess(datas, null, "HASE_MORE")
                    }
                }
            } else {
                ToastUtil.show(result.message, getApplication())
                showRefreshFail(null, null)
            }
        }
    }

    /**
     * 获取分享盲盒分享图片
     */
    fun obtainShareBoxImage(api: PelnoVelService, id: String) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
            ToastUtil.show("服务器错误", getApplication())
            // An empty string is posted on error so the observer still receives a value even
            // though no image arrived.
            shareImageLiveData.value = ""
        }) {
            val result = async {
                api.getPwdBoxInviteImg(id)
            }.await()
            if (result.isSuccess) {
                shareImageLiveData.value = result.data
            } else {
                shareImageLiveData.value = ""
                ToastUtil.show(result.message, getApplication())
            }
        }
    }

    /**
     * 开启普通盲盒
     */
    fun openNormalPelnoVel(api: PelnoVelService, id: String) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
            ToastUtil.show("服务器错误", getApplication())
            // The fallback entity, built from two empty strings and true, is posted on both thrown
            // and reported failures, so observers of openResultLiveData get a value on every
            // outcome.
            openResultLiveData.value = PelnoVelOpenSuccessEntity("", "", true)
        }) {
            val result = async {
                api.openOrdinaryBox(id)
            }.await()
            if (result.isSuccess) {
                openResultLiveData.value = result.data
            } else {
                openResultLiveData.value = PelnoVelOpenSuccessEntity("", "", true)
                ToastUtil.show(result.message, getApplication())
            }
        }
    }

    /**
     * 开启口令盲盒
     */
    fun openPasswordPelnoVel(api: PelnoVelService, id: String) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
            ToastUtil.show("服务器错误", getApplication())
            openResultLiveData.value = PelnoVelOpenSuccessEntity("", "", true)
        }) {
            val result = async {
                api.openPasswordBox(id)
            }.await()
            if (result.isSuccess) {
                openResultLiveData.value = result.data
            } else {
                openResultLiveData.value = PelnoVelOpenSuccessEntity("", "", true)
                ToastUtil.show(result.message, getApplication())
            }
        }
    }

    /**
     * 获取盲盒详情信息
     * @param id 盲盒的id
     */
    fun obtainPelnoVelDetail(api: PelnoVelService, id: String) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
            ToastUtil.show("服务器错误", getApplication())
            // On error, the detail observer receives an entity filled with empty strings, zeros
            // and the two flags instead of nothing.
            pelnoVelLiveData.value =
                PelnoVelEntity("", "", "", "", "", "", "",
                    "", "", "", "", "", 0,
                    "", 0, "", false, true
                )
        }) {
            val result = async {
                api.getBoxDetail(id)
            }.await()
            if (result.isSuccess) {
                pelnoVelLiveData.value = result.data
            } else {
                pelnoVelLiveData.value =
                    PelnoVelEntity("", "", "", "", "", "", "",
                        "", "", "", "", "", 0,
                        "", 0, "", false, true
                    )
                ToastUtil.show(result.message, getApplication())
            }
        }
    }

    /**
     * 分页获取盲盒列表
     * @param boxId 盲盒的id
     * @param refresh 为 true 时加载下一页，否则从第一页重新加载
     */
    fun obtainPelnoVelList(api: PelnoVelService, boxId: String, refresh: Boolean = false) {
        // A first-page load restarts at page 1. A load-more keeps the page left by the previous
        // full response, so calling it after a short page asks for the same page again.
        if (refresh.not()) {
            page = 1
        }
        // Thrown errors map to the more-failure or refresh-failure state, depending on whether
        // this call was a load-more.
        viewModelScope.launch(
            CoroutineExceptionHandler { _, _ ->
                if (refresh) {
                    showMoreFail(null, null)
                } else {
                    showRefreshFail(null, null)
                }
            }
        ) {
            val result = async {
                // page is read when the coroutine runs, after the reset above, so a first-page
                // request asks for page 1 with 20 items per page.
                api.getBoxList(
                    PelnoVelPageReq(box_cate_id = boxId, pagesize = 20, page = page)
                )
            }.await()
            if (result.isSuccess) {
                val datas = result.data
                // Load-more results go through the showMore callbacks rather than showRefresh. For
                // example, an empty next page reports showMoreEmpty instead of an empty list.
                if (refresh) {
                    when {
                        datas.isEmpty() -> showMoreEmpty(null, null)
                        datas.size < 20 -> showMoreSuccess(datas, null, null)
                        else -> {
                            page++
                            showMoreSuccess(datas, null, "HASE_MORE")
                        }
                    }
                } else {
                    when {
                        datas.isEmpty() -> showRefreshEmpty(null, null)
                        datas.size < 20 -> showRefreshSuccess(datas, null, null)
                        else -> {
                            page++
                            showRefreshSuccess(datas, null, "HASE_MORE")
                        }
                    }
                }
            } else {
                // A server-side failure shows a toast and reports failure like a thrown error.
                ToastUtil.show(result.message, getApplication())
                if (refresh) showMoreFail(null, null) else showRefreshFail(null, null)
            }
        }
    }
}
