/* Stand-in for ShareSDK's Platform (cn.sharesdk.framework): the target a share went to; the app reads nothing from it (not served here). */
package cn.sharesdk.framework;

public class Platform {
}
