package com.welvonex.weddingapp;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Test set-up (named in robolectric.properties): a plain shadow of TabHost in place of Robolectric's
 * ShadowTabHost, so that TabHost's own code runs and the tab labels sit in the tab row as on a device.
 */
@Implements(TabHost.class)
public class PlainShadowTabHost extends ShadowViewGroup {
}
