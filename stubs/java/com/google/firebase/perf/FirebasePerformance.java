/*
 * Stand-in for Firebase Performance Monitoring's FirebasePerformance (com.google.firebase.perf), which no
 * registry here serves. newTrace gives a Trace that logs how long it ran; nothing is uploaded.
 */
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

public class FirebasePerformance {

    private static FirebasePerformance instance;

    private FirebasePerformance() {
    }

    public static synchronized FirebasePerformance getInstance() {
        if (instance == null) {
            instance = new FirebasePerformance();
        }
        return instance;
    }

    public Trace newTrace(String traceName) {
        return new Trace(traceName);
    }
}
