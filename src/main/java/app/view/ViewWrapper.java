/*
 * Binds a root View to ViewComponent and declares ViewContract, adding no behaviour of its own.
 */
package app.view;

import android.annotation.SuppressLint;
import android.view.View;

import app.component.ViewComponent;
import app.contract.ViewContract;

/**
 * Silences Android lint's ViewConstructor check, since only a View-root constructor exists.
 */
@SuppressLint("ViewConstructor")
public class ViewWrapper extends ViewComponent implements ViewContract {

    public ViewWrapper(View viewRoot) {
        super(viewRoot);
    }
}
