/*
 * Stand-in for Fabric's Kit (io.fabric.sdk.android), which no registry here serves. The base of what
 * Fabric.with is given (here Crashlytics).
 */
package io.fabric.sdk.android;

/**
 * Empty here; the real Kit is generic and declares getIdentifier and getVersion.
 */
public abstract class Kit {
}
