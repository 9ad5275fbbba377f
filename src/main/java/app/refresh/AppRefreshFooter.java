/*
 * Supplies the footer that SmartRefreshLayout shows while loading more, drawn from the
 * refresh_loading_footer layout. SimpleComponent provides the footer behaviour, so this class only
 * inflates its view.
 */
package app.refresh;

import android.content.Context;
import android.view.LayoutInflater;

import com.galvano.base.databinding.RefreshLoadingFooterBinding;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * The app's pull-to-refresh footer: a spinning progress bar (refresh_loading_footer).
 */
public class AppRefreshFooter extends SimpleComponent implements RefreshFooter {

    public AppRefreshFooter(Context context) {
        super(context, null, 0);
        // With attachToParent set to true, the inflated layout becomes a child of this component.
        RefreshLoadingFooterBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
