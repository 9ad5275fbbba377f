/*
 * Binds the digital_banner layout: a ConstraintLayout root holding one required Banner from the
 * com.youth.banner library. With a single child, bind skips the labelled block, checks the banner
 * directly and throws a NullPointerException with its resource name when it is absent.
 */
package com.galvano.digital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvano.digital.R;
import com.youth.banner.Banner;

@SuppressWarnings("unused")
public final class DigitalBannerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Banner banner;

    private DigitalBannerBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner) {
        this.rootView = rootView;
        this.banner = banner;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DigitalBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DigitalBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.digital_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DigitalBannerBinding bind(@NonNull View rootView) {
        // The generic result of findChildViewById is inferred as Banner, so a view of another
        // class under this id fails with ClassCastException at this assignment.
        final Banner banner = ViewBindings.findChildViewById(rootView, R.id.banner);
        if (banner == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.banner);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast comes after the banner check, so a missing banner is reported even when the
        // root is not a ConstraintLayout.
        final ConstraintLayout rootView1 = (ConstraintLayout) rootView;

        return new DigitalBannerBinding(rootView1, banner);
    }
}
