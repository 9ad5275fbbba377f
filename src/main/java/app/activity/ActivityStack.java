/*
 * Tracks activities in one static list of weak references, so an entry never keeps an activity
 * from being garbage-collected. Each push and each remove also prunes entries whose activity has
 * already been collected, which keeps the list from filling with dead references.
 */
package app.activity;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 以弱引用保存 Activity 列表
 */
public final class ActivityStack {
    public static final ActivityStack instance = new ActivityStack();
    /**
     * The list is static, so every caller shares it; entries stay in push order, oldest first.
     */
    public static final List<WeakReference<Activity>> activityRefs = new ArrayList<>();

    public final void push(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        removeCleared();

        activityRefs.add(new WeakReference<>(activity));
    }

    public final void remove(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Iterator<WeakReference<Activity>> iterator = activityRefs.iterator();
        while (iterator.hasNext()) {
            WeakReference<Activity> reference = iterator.next();
            // An entry matches when its referent equals the given activity, and cleared entries
            // are dropped in the same pass.
            if (reference.get() == null || Intrinsics.areEqual(reference.get(), activity)) {
                iterator.remove();
            }
        }
    }

    public final void removeCleared() {
        Iterator<WeakReference<Activity>> iterator = activityRefs.iterator();
        while (iterator.hasNext()) {
            WeakReference<Activity> reference = iterator.next();

            if (reference.get() == null) {
                iterator.remove();
            }
        }
    }
}
