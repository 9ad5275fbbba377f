/*
 * Supplies the five tab titles for the published-items screen, in the same order as the five list
 * fragments that screen creates. One shared instance serves as the lazy initializer.
 */
package com.galvano.digital.market.publish;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PublishActivity$TabTitlesProvider extends Lambda<List<String>> implements Function0<List<String>> {
	public static final PublishActivity$TabTitlesProvider INSTANCE = new PublishActivity$TabTitlesProvider();

	public PublishActivity$TabTitlesProvider() {
		super(0);
	}

	@Override
	public final List<String> invoke() {
		return CollectionsKt.listOf(new String[]{"全部", "发布中", "已售罄", "被锁定", "已取消"});
	}
}
