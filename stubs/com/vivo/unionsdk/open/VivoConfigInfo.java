package com.vivo.unionsdk.open;

/** Stand-in for the vivo union SDK's settings. */
public class VivoConfigInfo {
    boolean passPrivacy;

    public void setPassPrivacy(boolean value) {
        passPrivacy = value;
    }
}
