package com.galvano.digital;

import k3.d_2;

/**
 * 更新配置使用的回调，仅交由父类处理
 */
public final class MainActivity$PageScrollListener extends d_2 {
    @Override
    public void n(int newFirstVisibleItem, int firstItemHeight) {
        super.n(newFirstVisibleItem, firstItemHeight);
    }
}
