// Stand-in for the BzSDK aggregation library (com.bzsuper.sdk), which no registry serves.
package com.bzsuper.sdk;

public class InitResult {
}
