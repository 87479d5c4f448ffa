/*
 * Generic one-argument callback that returns a value of ReturnType.
 */
package com.mitanix.dimelosdk.helpers;

public interface OneParamCallable<ReturnType, ParamType> {
    ReturnType call(ParamType param);
}
