/*
 * Matches ViewWrapper but declares CompatViewContract instead of ViewContract; the constructor
 * only hands the root View to ViewComponent.
 */
package app.view;

import android.annotation.SuppressLint;
import android.view.View;

import app.component.ViewComponent;
import app.contract.CompatViewContract;

@SuppressLint("ViewConstructor")
public class ViewWrapperCompat extends ViewComponent implements CompatViewContract {

    public ViewWrapperCompat(View viewRoot) {
        super(viewRoot);
    }
}
