// Stand-in for the Dx channel SDK, which no registry serves.
package com.dxsdk.plugin;

/**
 * Gets the init result.
 */
public class DxDefault extends DxPlugin {
    private static final DxDefault INSTANCE = new DxDefault();

    public static DxDefault getInstance() {
        return INSTANCE;
    }
}
