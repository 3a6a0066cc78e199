/* Part of the API server stand-in: draws the captcha and placeholder PNGs with ImageIO, reads a
 * video's size and builds the update package it serves. */
package stubserver;

import javax.imageio.ImageIO;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class Pics {
    // Seven-segment masks for 0..9 (bits a,b,c,d,e,f,g); drawn with lines so no font is needed.
    private static final int[] SEGMENTS = {63, 6, 91, 79, 102, 109, 125, 7, 127, 111};
    private static final Random RND = new Random();

    static {
        if (System.getProperty("java.awt.headless") == null) System.setProperty("java.awt.headless", "true");
    }

    private Pics() {
    }

    static String captcha(String code) {
        BufferedImage img = new BufferedImage(120, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(new Color(240, 244, 250));
        g.fillRect(0, 0, 120, 40);
        for (int i = 0; i < 6; i++) {
            g.setColor(new Color(RND.nextInt(200), RND.nextInt(200), RND.nextInt(200)));
            g.drawLine(RND.nextInt(120), RND.nextInt(40), RND.nextInt(120), RND.nextInt(40));
        }
        g.setStroke(new BasicStroke(3f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
        for (int i = 0; i < code.length(); i++) {
            int mask = SEGMENTS[code.charAt(i) - '0'];
            int x = 12 + i * 27 + RND.nextInt(4), y = 6 + RND.nextInt(4), w = 15, h = 26, m = y + h / 2;
            g.setColor(new Color(RND.nextInt(120), RND.nextInt(120), 80 + RND.nextInt(120)));
            int[][] seg = {{x, y, x + w, y}, {x + w, y, x + w, m}, {x + w, m, x + w, y + h}, {x, y + h, x + w, y + h},
                    {x, m, x, y + h}, {x, y, x, m}, {x, m, x + w, m}};
            for (int s = 0; s < 7; s++) {
                if ((mask & (1 << s)) != 0) g.drawLine(seg[s][0], seg[s][1], seg[s][2], seg[s][3]);
            }
        }
        for (int i = 0; i < 40; i++) img.setRGB(RND.nextInt(120), RND.nextInt(40), RND.nextInt(0xffffff));
        g.dispose();
        return Base64.getEncoder().encodeToString(png(img));
    }

    /** A plain picture standing for a seeded or generated image, coloured after its name. */
    static byte[] placeholder(String name, int w, int h) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        Color c = new Color(0x404040 | (name.hashCode() & 0xbfbfbf));
        g.setColor(c);
        g.fillRect(0, 0, w, h);
        g.setColor(c.brighter());
        g.fillOval(w / 4, h / 4, w / 2, h / 2);
        g.dispose();
        return png(img);
    }

    static int[] imageSize(byte[] data) {
        try {
            BufferedImage img = ImageIO.read(new ByteArrayInputStream(data));
            return img == null ? new int[]{0, 0} : new int[]{img.getWidth(), img.getHeight()};
        } catch (IOException | RuntimeException e) {
            return new int[]{0, 0};
        }
    }

    /** "width*height" from the first MP4 track header ('tkhd') with a picture size, else "0*0". */
    static String videoSize(byte[] b) {
        for (int i = 0; i + 100 < b.length; i++) {
            if (b[i] != 't' || b[i + 1] != 'k' || b[i + 2] != 'h' || b[i + 3] != 'd') continue;
            int off = i + 8 + (b[i + 4] == 1 ? 32 : 20) + 52;
            int w = readInt(b, off) >>> 16, h = readInt(b, off + 4) >>> 16;
            if (w > 0 && h > 0) return w + "*" + h;
        }
        return "0*0";
    }

    private static int readInt(byte[] b, int o) {
        return ((b[o] & 0xff) << 24) | ((b[o + 1] & 0xff) << 16) | ((b[o + 2] & 0xff) << 8) | (b[o + 3] & 0xff);
    }

    /** The update package: a zip naming the version it carries. */
    static byte[] apk(int verCode) {
        try {
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bo)) {
                zip.putNextEntry(new ZipEntry("version.txt"));
                zip.write(("versionCode=" + verCode + "\n").getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
            return bo.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] png(BufferedImage img) {
        try {
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            ImageIO.write(img, "png", bo);
            return bo.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
