package com.ironsource.mediationsdk.logger;

/** Stand-in for the IronSource ad SDK's error value. */
public class IronSourceError {
}
