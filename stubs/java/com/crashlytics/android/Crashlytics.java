/*
 * Stand-in for Crashlytics (com.crashlytics.android), which no registry here serves. A Fabric Kit the app
 * hands to Fabric.with; it reports nothing.
 */
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
}
