/*
 * Base AndroidViewModel that reports list loading through a single LiveData of ListEntity. Each
 * show method posts an entity carrying the matching status singleton, and the order list observes
 * result.
 */
package app.state;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class ListViewModel<T> extends AndroidViewModel {
    /**
     * postValue may be called from any thread; if several posts arrive before the main thread
     * runs, observers receive only the last one.
     */
    public MutableLiveData<ListEntity<T>> mutableResult = new MutableLiveData<>();
    /**
     * Refers to the same object as mutableResult and is assigned once at construction.
     */
    public MutableLiveData<ListEntity<T>> result = mutableResult;

    public ListViewModel(Application application) {
        super(application);
    }

    /**
     * 上拉加载失败
     */
    public void showMoreFail(String message, String flag) {
        // The fail and empty methods always pass null data; only the two success methods pass data
        // through.
        mutableResult.postValue(new ListEntity<T>(ListMoreFail.INSTANCE, null, message, flag));
    }

    /**
     * 上拉加载成功
     */
    public void showMoreSuccess(T data, String message, String flag) {
        mutableResult.postValue(new ListEntity<T>(ListMoreSuccess.INSTANCE, data, message, flag));
    }

    /**
     * 上拉加载没有数据
     */
    public void showMoreEmpty(String message, String flag) {
        mutableResult.postValue(new ListEntity<T>(ListMoreEmpty.INSTANCE, null, message, flag));
    }

    /**
     * 下拉刷新失败
     */
    public void showRefreshFail(String message, String flag) {
        mutableResult.postValue(new ListEntity<T>(ListRefreshFail.INSTANCE, null, message, flag));
    }

    /**
     * 下拉刷新成功
     */
    public void showRefreshSuccess(T data, String message, String flag) {
        mutableResult.postValue(new ListEntity<T>(ListRefreshSuccess.INSTANCE, data, message, flag));
    }

    /**
     * 下拉刷新没有数据
     */
    public void showRefreshEmpty(String message, String flag) {
        mutableResult.postValue(new ListEntity<T>(ListRefreshEmpty.INSTANCE, null, message, flag));
    }
}
