/* Stand-in for cn.bingoogolapple.bgabanner.BGALocalImageSize (BGABanner library, not served in a fitting version): the size limits for banner images from local resources. */
package cn.bingoogolapple.bgabanner;

public class BGALocalImageSize {
    private final int maxWidth;
    private final int maxHeight;
    private final float minWidth;
    private final float minHeight;

    public BGALocalImageSize(int maxWidth, int maxHeight, float minWidth, float minHeight) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
    }
}
