package message

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.MessageService
import app.state.ListEntity
import app.state.ListViewModel
import app.util.ToastUtil
import com.galvano.digital.bean.MessageEntity
import com.galvano.digital.bean.request.BasePageReq
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * The message list, paged through my/msgs/list, marking one message read, and the unread flag
 * behind the dot on the "我的" tab.
 */
class MessageViewModel(application: Application) : ListViewModel<List<MessageEntity>>(application) {

    /**
     * The 1-based page to request next; it advances only after a full page arrives.
     */
    private var page = 1

    /**
     * The list outcomes, under the name the message screen reads them by.
     */
    @JvmField
    val listState: MutableLiveData<ListEntity<List<MessageEntity>>> = result

    private val pointVisible = MutableLiveData<Boolean>()

    /**
     * True while the user has at least one unread message.
     */
    fun getPointVisible(): LiveData<Boolean> = pointVisible

    fun loadMessages(api: MessageService, loadMore: Boolean) {
        if (!loadMore) {
            // A refresh restarts at page 1 before the request is built.
            page = 1
        }
        viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
            if (loadMore) showMoreFail(null, null) else showRefreshFail(null, null)
        }) {
            val response = api.getMessageList(BasePageReq(PAGE_SIZE, page))
            if (!response.isSuccess) {
                ToastUtil.show(response.message, getApplication())
                if (loadMore) showMoreFail(response.message, null) else showRefreshFail(response.message, null)
                return@launch
            }
            // Every successful list response, refresh or more, updates the unread dot.
            pointVisible.postValue(!response.data.has_read)
            val list = response.data.data
            // A full page means another one may follow.
            val flag = if (list.size < PAGE_SIZE) null else HASE_MORE
            if (flag != null) {
                page++
            }
            when {
                // An empty page ends paging on load-more and shows the empty state on refresh.
                list.isEmpty() && loadMore -> showMoreEmpty(null, null)
                list.isEmpty() -> showRefreshEmpty(null, null)
                loadMore -> showMoreSuccess(list, null, flag)
                else -> showRefreshSuccess(list, null, flag)
            }
        }
    }

    /**
     * Tells the server the message was read; the screen has already shown it as read.
     */
    fun markRead(api: MessageService, id: String) {
        // Failures are dropped, so the message stays read on screen either way.
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            api.readMessage(id)
        }
    }

    /**
     * Asks for the first page only to learn whether anything is unread; failures leave the dot
     * as it was.
     */
    fun fetchUnread(api: MessageService) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            val response = api.getMessageList(BasePageReq(PAGE_SIZE, 1))
            if (response.isSuccess) {
                pointVisible.postValue(!response.data.has_read)
            }
        }
    }

    companion object {
        private const val PAGE_SIZE = 20
        private const val HASE_MORE = "HASE_MORE"

        /**
         * The default-argument form the message screen calls: bit 2 of mask makes loadMore false.
         */
        @JvmStatic
        fun `loadMessages$default`(viewModel: MessageViewModel, api: MessageService, loadMore: Boolean, mask: Int, marker: Any?) {
            // A mask of 2 always loads page 1. A mask of 0 passes loadMore through.
            viewModel.loadMessages(api, if (mask and 2 != 0) false else loadMore)
        }
    }
}
