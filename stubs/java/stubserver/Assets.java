// Stand-in for the shop's servers (test double, not the real service): the image and file host.
package stubserver;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

/**
 * Pictures and files of the store (goods photos, banners, avatars, the APK link) are paths on the
 * asset host. Answers give them as absolute URLs on the server the request came to (its Host
 * header), so the app loads them from the stand-in too; the stand-in draws a plain placeholder
 * picture for each path (its colour taken from the path); uploaded files are served back as sent.
 */
public final class Assets implements Api {

    public static final String HOST = "img.shopsite.example";

    /** The absolute URL of a stored path; empty for none, unchanged when already absolute. */
    public static String url(Req req, String path) {
        if (path == null || path.isEmpty()) return "";
        if (path.startsWith("http://") || path.startsWith("https://")) return path;
        return origin(req) + "/" + HOST + "/" + path;
    }

    /** {@code http://<host:port>} of the server as the client reached it. */
    public static String origin(Req req) {
        String host = req.header("Host");
        return "http://" + (host == null ? "127.0.0.1:" + StubServer.port() : host);
    }

    @Override
    public void register(Routes routes) {
        routes.onHost(HOST, req -> {
            byte[] uploaded = req.store.file(req.path);
            if (uploaded != null) return Raw.bytes("application/octet-stream", uploaded);
            if (req.path.endsWith(".apk")) {
                return Raw.bytes("application/vnd.android.package-archive", ("stand-in package " + req.path).getBytes(StandardCharsets.UTF_8));
            }
            return Raw.bytes("image/png", picture(req.path));
        });
    }

    static byte[] picture(String path) {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        int hash = path.hashCode();
        g.setColor(new Color(0x80 | (hash & 0x7f), 0x80 | ((hash >> 8) & 0x7f), 0x80 | ((hash >> 16) & 0x7f)));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
