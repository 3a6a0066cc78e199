/* Stand-in for cn.bingoogolapple.bgabanner.BGALocalImageSize (BGABanner library, not served in a fitting version): the size limits for banner images from local resources; the app hands it to nothing, so nothing here reads them. */
package cn.bingoogolapple.bgabanner;

public class BGALocalImageSize {

    public BGALocalImageSize(int maxWidth, int maxHeight, float minWidth, float minHeight) {
    }
}
