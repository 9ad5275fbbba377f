/*
 * Supplies the header that SmartRefreshLayout shows while refreshing, drawn from the
 * refresh_loading_header layout. SimpleComponent provides the header behaviour, so this class only
 * inflates its view.
 */
package app.refresh;

import android.content.Context;
import android.view.LayoutInflater;

import com.galvano.base.databinding.RefreshLoadingHeaderBinding;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * The app's pull-to-refresh header: a spinning progress bar (refresh_loading_header).
 */
public class AppRefreshHeader extends SimpleComponent implements RefreshHeader {

    public AppRefreshHeader(Context context) {
        super(context, null, 0);
        // With attachToParent set to true, the inflated layout becomes a child of this component.
        RefreshLoadingHeaderBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
