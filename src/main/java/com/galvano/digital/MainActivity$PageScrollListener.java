/*
 * A download listener that adds nothing of its own, since downloading only forwards its two values
 * to OnDownloadListenerAdapter.
 */
package com.galvano.digital;

import com.azhon.appupdate.listener.OnDownloadListenerAdapter;

/**
 * 更新配置使用的回调，仅交由父类处理
 */
public final class MainActivity$PageScrollListener extends OnDownloadListenerAdapter {
    @Override
    public void downloading(int newFirstVisibleItem, int firstItemHeight) {
        super.downloading(newFirstVisibleItem, firstItemHeight);
    }
}
