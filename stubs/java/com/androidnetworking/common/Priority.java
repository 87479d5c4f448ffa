/*
 * Stand-in for Fast Android Networking's Priority (com.androidnetworking.common), which no registry here
 * serves. The request priorities callers pass to setPriority; this replacement
 * accepts them and runs every request as it comes.
 */
package com.androidnetworking.common;

public enum Priority {
    LOW,
    MEDIUM,
    HIGH,
    IMMEDIATE
}
