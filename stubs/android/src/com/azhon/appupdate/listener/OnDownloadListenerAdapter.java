// Stand-in for azhon AppUpdate 3.x (not served by the registries): an OnDownloadListener whose
// callbacks do nothing, so a subclass overrides only the ones it needs.
package com.azhon.appupdate.listener;

import java.io.File;

public abstract class OnDownloadListenerAdapter implements OnDownloadListener {
    @Override
    public void start() {
    }

    @Override
    public void downloading(int max, int progress) {
    }

    @Override
    public void done(File apk) {
    }

    @Override
    public void error(Exception e) {
    }
}
