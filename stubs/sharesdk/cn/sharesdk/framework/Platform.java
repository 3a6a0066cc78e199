/* Stand-in for ShareSDK's Platform (cn.sharesdk.framework): names the target a share went to (not served here). */
package cn.sharesdk.framework;

public class Platform {
    private final String name;

    public Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
