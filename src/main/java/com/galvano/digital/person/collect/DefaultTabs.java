/*
 * Supplies the collection page's two tab titles as a fixed list; MyCollectActivity hands the
 * shared instance to a lazy delegate, so invoke runs once per activity, on first access.
 */
package com.galvano.digital.person.collect;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

import java.util.List;

import kotlin.jvm.internal.Lambda;

// 「我的收藏」页的页签标题集合
public final class DefaultTabs extends Lambda<List<String>> implements Function0<List<String>> {
    public static final DefaultTabs instance = new DefaultTabs();

    public DefaultTabs() {
        super(0);
    }

    @Override
    public final List<String> invoke() {
        return CollectionsKt.listOf(new String[]{"收藏", "盲盒"});
    }
}
