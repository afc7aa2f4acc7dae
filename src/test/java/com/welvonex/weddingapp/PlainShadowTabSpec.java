package com.welvonex.weddingapp;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;

/** Test set-up (named in robolectric.properties): a plain shadow of TabHost.TabSpec, so that its own code runs. */
@Implements(TabHost.TabSpec.class)
public class PlainShadowTabSpec {
}
