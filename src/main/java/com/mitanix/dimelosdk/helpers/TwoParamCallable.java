/*
 * Declares a generic callback that takes two typed arguments and returns a typed result.
 */
package com.mitanix.dimelosdk.helpers;

/**
 * Single-method callback taking two arguments and returning a value.
 */
public interface TwoParamCallable<ReturnType, FirstParamType, SecondParamType> {
    ReturnType call(FirstParamType firstParam, SecondParamType secondParam);
}
