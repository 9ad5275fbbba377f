/*
 * Starts the web screen through its companion starter from a bare activity, builds a new screen
 * from the recorded intent, and checks that the title bar shows the given title, that the web view
 * loaded the given URL, and that the title bar's back button finishes the screen.
 */
package com.galvano.digital.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.galvano.digital.databinding.ActivityWebBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The in-app web page shows the page and the title it is started with. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @Test
    public void showsThePageItIsGivenWithItsTitle() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        WebActivity.Companion.start(caller, "https://www.app.example/userAgree?show=false", "用户协议");
        // Under Robolectric the starter only records the intent, so building the screen from it
        // tests the extras it packs.
        Intent intent = shadowOf(caller).getNextStartedActivity();

        WebActivity page = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        ActivityWebBinding views = page.getBinding();
        assertEquals("用户协议", views.titleBar.getTitle());
        assertEquals("https://www.app.example/userAgree?show=false", shadowOf(views.web).getLastLoadedUrl());

        views.titleBar.binding.back.performClick();
        assertTrue(page.isFinishing());
    }
}
