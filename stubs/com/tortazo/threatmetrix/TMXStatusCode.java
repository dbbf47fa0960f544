package com.tortazo.threatmetrix;

/** A stand-in for the device-profiling SDK's status codes, not the vendor's code. */
public enum TMXStatusCode {
    TMX_OK,
    TMX_Connection_Error,
    TMX_HostNotFound_Error
}
