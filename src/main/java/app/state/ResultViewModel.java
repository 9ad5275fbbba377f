/*
 * Base AndroidViewModel that reports a single request's outcome through one LiveData of
 * ResultEntity, posting fail or success entities with message and flag.
 */
package app.state;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class ResultViewModel<T> extends AndroidViewModel {
    public MutableLiveData<ResultEntity<T>> mutableResult = new MutableLiveData<>();
    public MutableLiveData<ResultEntity<T>> result = mutableResult;

    public ResultViewModel(Application application) {
        super(application);
    }

    public void showFail(String message, String flag) {
        mutableResult.postValue(new ResultEntity<>(ResultFail.INSTANCE, null, message, flag));
    }

    public void showSuccess(T data, String message, String flag) {
        mutableResult.postValue(new ResultEntity<>(ResultSuccess.INSTANCE, data, message, flag));
    }

    public void showSuccessEmpty(T data, String message, String flag) {
        // Uses setValue instead of postValue, so it must run on the main thread, and active
        // observers receive the value before it returns.
        mutableResult.setValue(new ResultEntity<>(ResultSuccess.INSTANCE, data, message, flag));
    }

}
