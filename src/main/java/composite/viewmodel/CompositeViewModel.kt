/*
 * Loads composite records, collection lists and material details through ComposeService, with each
 * request launched in viewModelScope. A CoroutineExceptionHandler turns any thrown error into the
 * same failure state that a non-success response produces. List results go to ListViewModel's
 * show* state methods, while detail and sync results go to the two LiveData fields. loadData and
 * the page field share paging state: a refresh resets page to 1, and page advances only when a
 * full page of 20 items arrives.
 */
package composite.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.ComposeService
import app.state.ListViewModel
import app.util.ToastUtil
import com.galvano.digital.bean.CompositeEntity
import com.galvano.digital.bean.CompositeMaterialEntity
import com.galvano.digital.bean.request.BasePageReq
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class CompositeViewModel(application: Application) :
    ListViewModel<List<CompositeEntity>>(application) {

    companion object {
        /**
         * The default-argument form the composite tab calls: bit 2 of mask makes loadMore false.
         */
        @JvmStatic
        fun loadDataDefault(viewModel: CompositeViewModel, api: ComposeService, loadMore: Boolean, mask: Int, marker: Any?) {
            viewModel.loadData(api, if (mask and 2 != 0) false else loadMore)
        }
    }

    /**
     * Next page number that loadData requests. A refresh resets it to 1, and only a full 20-item
     * response moves it forward.
     */
    private var page: Int = 1

    /**
     * Observers get a value on every outcome: the fetched material on success, or an entity with
     * is_error = true after a failed response or a thrown exception.
     */
    public val detailLiveData = MutableLiveData<CompositeMaterialEntity>()

    /**
     * Holds true only when syncCollection reports success. A failed response or a thrown exception
     * sets it to false.
     */
    public val resultLiveData = MutableLiveData<Boolean>()

    /**
     * Fetches the history in one unpaged call. A 20-item response passes the "HASE_MORE" marker,
     * 19 items pass null, and 0 items show the empty state.
     */
    public fun obtainCompositeRecordList(api: ComposeService) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
            showRefreshFail(null, null)
        }) {
            val result = async {
                api.getComposeHistory()
            }
            val response = result.await()
            if (response.isSuccess) {
                if (response.data.isEmpty()) {
                    showRefreshEmpty(null, null)
                } else if (response.data.size < 20) {
                    showRefreshSuccess(response.data, null, null)
                } else {
                    showRefreshSuccess(response.data, null, "HASE_MORE")
                }
            } else {
                ToastUtil.showToast(response.message, getApplication())
                showRefreshFail(null, null)
            }
        }
    }

    /**
     * Sends coll_id to syncCollection and reports the outcome through resultLiveData. A failed
     * response also shows its message as a toast.
     */
    public fun composite(api: ComposeService, coll_id: String) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
            resultLiveData.setValue(false)
        }) {
            val result = async {
                api.syncCollection(coll_id)
            }
            val response = result.await()
            if (response.isSuccess) {
                resultLiveData.value = true
            } else {
                resultLiveData.value = false
                ToastUtil.showToast(response.message, getApplication())
            }
        }
    }

    /**
     * Requests the materials for coll_id and always leaves detailLiveData with a value, either the
     * data or an error entity.
     */
    public fun obtainCompositeDetail(api: ComposeService, coll_id: String) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
            detailLiveData.value = CompositeMaterialEntity(is_error = true)
        }) {
            val result = async {
                api.getCollMaterial(coll_id)
            }
            val response = result.await()
            if (response.isSuccess) {
                detailLiveData.value = response.data
            } else {
                detailLiveData.value = CompositeMaterialEntity(is_error = true)
                ToastUtil.showToast(response.message, getApplication())
            }
        }
    }

    /**
     * Example: a refresh gets 20 items from page 1, so page becomes 2; a later loadMore then gets
     * 7 items from page 2, shows them with a null marker and leaves page at 2.
     */
    public fun loadData(api: ComposeService, loadMore: Boolean = false) {
        // The reset happens before the launch so that the request reads page 1.
        if (!loadMore) {
            page = 1
        }
        // The thrown-error path uses loadMore to pick the same fail method that a non-success
        // response would use.
        viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
            if (loadMore) {
                showMoreFail(null, null)
            } else {
                showRefreshFail(null, null)
            }
        }) {
            val result = async {
                api.getCollList(BasePageReq(20, page))
            }
            val response = result.await()
            if (response.isSuccess) {
                if (loadMore) {
                    if (response.data.isEmpty()) {
                        showMoreEmpty(null, null)
                    } else if (response.data.size < 20) {
                        showMoreSuccess(response.data, null, null)
                    } else {
                        // Page goes up before more data is signalled, so the next loadMore asks
                        // for the following page instead of repeating this one.
                        page++
                        showMoreSuccess(response.data, null, "HASE_MORE")
                    }
                } else {
                    if (response.data.isEmpty()) {
                        showRefreshEmpty(null, null)
                    } else if (response.data.size < 20) {
                        showRefreshSuccess(response.data, null, null)
                    } else {
                        page++
                        showRefreshSuccess(response.data, null, "HASE_MORE")
                    }
                }
            } else {
                // A non-success response shows its message and sets the matching fail state.
                ToastUtil.showToast(response.message, getApplication())
                if (loadMore) showMoreFail(null, null) else showRefreshFail(null, null)
            }
        }
    }
}
