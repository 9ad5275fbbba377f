/*
 * Drives the home offering list, the offering calendar list, item detail, order creation, payment
 * and reminder setup by launching coroutines in viewModelScope that call the passed HomeService.
 * Responses become list states of the ListViewModel base, values on the three LiveData fields, or
 * toasts. Only obtainDigitalListDefault reads or changes page: it resets page on refresh and
 * advances it after a full page of 20 items. Both list loaders put a banner row with itemType 1 at
 * index 0 when banners come back. Failures surface as toasts, fail states or an error entity,
 * depending on the method.
 */
package digital.home.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.HomeService
import app.state.ListViewModel
import app.util.ToastUtil
import auth.UserSession
import com.galvano.digital.bean.BannerEntity
import com.galvano.digital.bean.DigitalEntity
import com.galvano.digital.bean.request.BackPayReq
import com.galvano.digital.bean.request.DigitalDetailUserReq
import com.galvano.digital.bean.request.DigitalUserReq
import com.galvano.digital.bean.request.NoticeReq
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * 获取首页数字供养数据
 *
 * @property page Int
 * @property detailResult MutableLiveData<DigitalEntity>
 * @property payResult MutableLiveData<Boolean>
 */
class DigitalViewModel(application: Application) : ListViewModel<List<DigitalEntity>>(application) {

    /** 分页查询页码  */
    private var page = 1

    /**
     * Set by obtainDetail to the fetched entity, or to DigitalEntity(error = true) when the
     * response is unsuccessful or the request throws, so observers receive a value in each of
     * these cases.
     */
    val detailResult = MutableLiveData<DigitalEntity>()

    /**
     * Set by pay: true for status 200 and false for 202. Other statuses and thrown errors leave it
     * unchanged and only show a toast.
     */
    val payResult = MutableLiveData<Boolean>()

    /**
     * Holds the data string from a successful createOrder. An empty string marks failure, both on
     * an unsuccessful response and when the request throws.
     */
    val orderResult = MutableLiveData<String>()

    /**
     * 获取首页列表
     */
    fun obtainDigitalListDefault(api: HomeService, isLoadMore: Boolean) {
        // A refresh restarts paging at page 1, while load more keeps the page that the last full
        // result advanced to.
        if (!isLoadMore) {
            page = 1
        }

        // An exception from either async request propagates to this launch and reaches this
        // handler, which sets the fail state matching the mode.
        viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
            if (isLoadMore) {
                showMoreFail("", "")
            } else {
                showRefreshFail("", "")
            }
        }) {
            // 首页数据
            val homeAsync = async {
                // Started before the banner request so both run at once. page is read when this
                // block runs, after the reset above.
                api.getHomeList(
                    DigitalUserReq(
                        pagesize = 20,
                        page = page,
                        uid = UserSession.instance.getUid()
                    )
                )
            }

            val banners: MutableList<BannerEntity> = mutableListOf()
            // 如果PullLayout是加载更多，则不请求banners
            if (!isLoadMore) {
                // Banner数据
                val bannerAsync = async {
                    api.getBanners()
                }
                // Awaiting banners first means the list result is handled only after the banners
                // arrive.
                val bannerResponse = bannerAsync.await()
                banners.addAll(bannerResponse.data)
            }

            val homeResponse = homeAsync.await()
            if (homeResponse.isSuccess) {
                val entity = homeResponse.data as MutableList
                if (isLoadMore) {
                    if (entity.isEmpty()) {
                        // 数据为空
                        showMoreEmpty("", "")
                    } else {
                        // Fewer than 20 items marks the last page, so page is not advanced. For
                        // example, page 2 returning 7 items keeps page at 2 and omits HASE_MORE.
                        if (entity.size < 20) {
                            // 没有更多数据
                            showMoreSuccess(entity, "", "")
                        } else {
                            // A full page of 20 moves page forward, so the next load more asks for
                            // the following page.
                            page++
                            showMoreSuccess(entity, "", "HASE_MORE")
                        }
                    }

                } else {
                    if (entity.isEmpty()) {
                        // 数据为空
                        showRefreshEmpty("", "")
                    } else {
                        if (entity.size < 20) {
                            // 如果Banner数据不为空则添加到第一位
                            if (banners.isNotEmpty()) {
                                // The banner row is inserted after the size check, so it never
                                // counts toward the 20 items that decide paging.
                                entity.add(
                                    0,
                                    DigitalEntity(itemType = 1, banners = banners)
                                )
                            }
                            // 没有更多数据
                            showRefreshSuccess(entity, "", "")
                        } else {
                            page++
                            // 如果Banner数据不为空则添加到第一位
                            if (banners.isNotEmpty()) {
                                entity.add(
                                    0,
                                    DigitalEntity(itemType = 1, banners = banners)
                                )
                            }
                            // 有更多数据
                            showRefreshSuccess(entity, "", "HASE_MORE")
                        }
                    }
                }

            } else {
                // A non-success response shows a toast and sets the refresh or load-more fail state
                // in this branch.
                ToastUtil.showToast(homeResponse.message, getApplication<Application>())
                if (isLoadMore) {
                    showMoreFail("", "")
                } else {
                    showRefreshFail("", "")
                }
            }


        }

    }

    /**
     * 供养订单
     */
    fun order(api: HomeService, collId: String) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
            ToastUtil.showToast("服务器错误", getApplication<Application>())
            orderResult.value = ""
        }) {
            // async followed by an immediate await runs the request one step at a time inside this
            // coroutine.
            val orderAsync = async { api.createOrder(collId) }
            val orderResponse = orderAsync.await()
            if (orderResponse.isSuccess) {
                orderResult.value = orderResponse.data
            } else {
                orderResult.value = ""
                ToastUtil.showToast(orderResponse.message, getApplication<Application>())
            }
        }
    }

    /**
     * 数字供养
     */
    fun pay(api: HomeService, shopOrderId: String, pwd: String) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
            ToastUtil.showToast("服务器错误", getApplication<Application>())
        }) {
            val payAsync = async { api.payOrder(BackPayReq(pwd, shopOrderId)) }
            val payResponse = payAsync.await()
            // Matches on status instead of isSuccess, so a 202 reports false to observers rather
            // than showing a toast.
            when (payResponse.status) {
                200 -> {
                    payResult.value = true
                }

                202 -> {
                    payResult.value = false
                }

                else -> {
                    ToastUtil.showToast(payResponse.message, getApplication<Application>())
                }
            }
        }
    }

    /**
     * 通知
     */
    fun notice(api: HomeService, noticeReq: NoticeReq) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
            ToastUtil.showToast("服务器错误", getApplication<Application>())
        }) {
            // Only a toast reports the result. No LiveData is updated, so callers cannot observe
            // the outcome.
            val payAsync = async { api.addRemindUser(noticeReq) }
            val noticeResponse = payAsync.await()
            if (noticeResponse.isSuccess) {
                ToastUtil.showToast("设置提醒成功", getApplication<Application>())
            } else {
                ToastUtil.showToast(noticeResponse.message, getApplication<Application>())
            }
        }
    }

    /**
     * 供养日历首页列表是没有下拉LoadMore操作,所有本方法只用于供养日历首页列表直接刷新列表
     */
    fun obtainCalendarDigitalList(api: HomeService) {
        // Unlike the home list, this handler always reports a refresh failure, since this list has
        // no load more.
        viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
            showRefreshFail("", "")
        }) {

            // 供养日历
            val collAsync = async { api.getOfferingCalendar() }

            // The calendar request is awaited before the banner request starts, so the two run one
            // after another.
            val homeResponse = collAsync.await()
            // Banner
            val bannerAsync = async { api.getBanners() }
            val bannerResponse = bannerAsync.await()
            // Banner data is read whether or not bannerResponse succeeded.
            val banners = bannerResponse.data
            if (homeResponse.isSuccess) {
                val entity = homeResponse.data as MutableList<DigitalEntity>
                // banners不为空则添加item
                if (banners.isNotEmpty()) {
                    entity.add(
                        0,
                        DigitalEntity(itemType = 1, banners = banners)
                    )
                }
                // The check runs after the banner row is inserted, so an empty calendar with
                // banners still reaches showRefreshSuccess with only the banner row.
                if (entity.isEmpty()) {
                    showRefreshEmpty("", "")
                } else {
                    showRefreshSuccess(entity, "", "")
                }

            } else {
                // An unsuccessful calendar response only shows its message. No refresh state is
                // set in this branch.
                ToastUtil.showToast(homeResponse.message, getApplication<Application>())
            }

        }

    }


    /**
     * 获取详情信息
     */
    fun obtainDetail(api: HomeService, id: String) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
            ToastUtil.showToast("服务器错误", getApplication<Application>())
            detailResult.value = DigitalEntity(error = true)
        }) {
            val homeAsync = async {
                api.getHomeDetail(
                    DigitalDetailUserReq(
                        coll_id = id,
                        uid = UserSession.instance.getUid()
                    )
                )
            }
            val homeResponse = homeAsync.await()
            if (homeResponse.isSuccess) {
                detailResult.value = homeResponse.data
            } else {
                detailResult.value = DigitalEntity(error = true)
                ToastUtil.showToast(homeResponse.message, getApplication<Application>())
            }
        }
    }

    companion object {
        /**
         * The default-argument form the home list calls: bit 2 of mask makes isLoadMore false.
         */
        @JvmStatic
        fun `obtainDigitalListDefault$default`(viewModel: DigitalViewModel, api: HomeService, isLoadMore: Boolean, mask: Int, marker: Any?) {
            // Forwards to obtainDigitalListDefault and ignores marker. For example, mask 2 gives 2
            // and 2 = 2, which is nonzero, so false is passed and a refresh runs; mask 0 gives 0,
            // so the given isLoadMore is kept.
            viewModel.obtainDigitalListDefault(api, if (mask and 2 != 0) false else isLoadMore)
        }
    }
}
