/*
 * Plain holder that carries the ad SDK's version out of AdToolsConfig.
 */
package adtools;

public final class SdkVersionInfo {

    /** The ad SDK's version, such as "9.37". */
    public String version;
}
