/*
 * Wraps the fragment_calendar layout's ConstraintLayout root with no child fields, so bind has
 * nothing to look up and only checks and casts the root.
 */
package com.galvano.digital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvano.digital.R;

import java.util.Objects;

@SuppressWarnings("unused")
public final class FragmentCalendarBinding implements ViewBinding {
    /**
     * The only state; getRoot returns it unchanged.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private FragmentCalendarBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCalendarBinding bind(@NonNull View rootView) {
        // Without this check, a null rootView would pass the cast unchanged and yield a binding
        // whose root is null.
        Objects.requireNonNull(rootView, "rootView");
        // A root of any other class throws ClassCastException here; no child of the layout is
        // examined.
        ConstraintLayout rootView1 = (ConstraintLayout) rootView;
        return new FragmentCalendarBinding(rootView1);
    }
}
