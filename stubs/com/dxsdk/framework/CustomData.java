// Stand-in for the Dx channel SDK, which no registry serves.
package com.dxsdk.framework;

import java.util.HashMap;

/**
 * The data that comes with a Dx result, by key.
 */
public class CustomData extends HashMap<String, String> {
}
